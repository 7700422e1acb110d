package app.sorting.view;

import android.content.Context;

import java.util.List;

import colors.ThemeColor;
import ui.layout.LinearLayoutBuilder;
import concurrency.core.t_2;
import app.sorting.Algorithm;
import app.sorting.SortAlgorithm;
import app.theme.TextStyle;
import widgets.RippledButton;

public final class AlgorithmButtonBinder implements t0.a {
    public final SortingView owner;

    public AlgorithmButtonBinder(final SortingView owner) {
        this.owner = owner;
    }

    /**
     * Adds one button to owner for each list entry, in list order.
     */
    @Override
    public final void a(final Object param) {
        int index = -1;
        for (final Algorithm algorithm : (List<Algorithm>) param) {
            index += 1;

            // index can only wrap negative after more than Integer.MAX_VALUE entries.
            if (!(index >= 0))
                throw new ArithmeticException("Index overflow has happened.");

            final SortingView owner = this.owner;

            final Context context = owner.getContext();
            g0.a.h(context, "getContext(...)");

            final RippledButton button = new RippledButton(context, ThemeColor.primaryTextColor, TextStyle.Body1, ThemeColor.primaryBackgroundColor, ThemeColor.selectableBackgroundColor, null, 96);

            button.setGravity(8388611);

            final Context context2 = owner.getContext();
            g0.a.h(context2, "getContext(...)");
            final int padding = t_2.e(context2, 16);
            button.setPadding(padding, padding, padding, padding);

            // Throws ClassCastException for any entry that is not a SortAlgorithm.
            final SortAlgorithm algorithm2 = (SortAlgorithm) algorithm;

            button.setText(algorithm2.nameResId);

            LinearLayoutBuilder layoutBuilder;

            layoutBuilder = (LinearLayoutBuilder) new LinearLayoutBuilder().wrapContent();
            layoutBuilder = (LinearLayoutBuilder) layoutBuilder.matchParent();
            // Only the first button gets the extra top margin.
            if (index == 0) {
                final Context context3 = owner.getContext();
                g0.a.h(context3, "getContext(...)");
                layoutBuilder = (LinearLayoutBuilder) layoutBuilder.withTopMargin(t_2.e(context3, 16));
            }

            t_2.k(button, layoutBuilder);

            // Each listener holds its own algorithm, so a click selects that button's entry.
            button.setOnClickListener(new SelectAlgorithmListener(owner, algorithm2));

            owner.addView(button);
        }
    }
}
