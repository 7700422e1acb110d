/*
 * Collects a list of algorithms and adds one full-width, start-aligned button per algorithm to the
 * owning SortingView. Each button is labelled with its algorithm's name resource and padded 16 dp
 * on every side. Only the first button also gets a 16 dp top margin. A click hands the owner and
 * that algorithm to SelectAlgorithmListener, and emit returns Unit.INSTANCE directly without
 * suspending.
 */
package app.sorting.view;

import android.content.Context;
import android.view.Gravity;

import java.util.List;

import colors.ColorRole;
import ui.layout.LinearLayoutBuilder;
import concurrency.core.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import runtime.Checks;
import app.sorting.Algorithm;
import app.sorting.SortAlgorithm;
import app.theme.TextStyle;
import widgets.RippledButton;

public final class AlgorithmButtonBinder implements FlowCollector {
    public final SortingView owner;

    public AlgorithmButtonBinder(final SortingView owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(final Object param, final Continuation continuation) {
        int index = -1;
        // The emitted value must be a List of Algorithm, or this cast throws ClassCastException.
        for (final Algorithm algorithm : (List<Algorithm>) param) {
            index += 1;

            // The index only goes negative if the count passes Integer.MAX_VALUE and wraps around.
            if (!(index >= 0))
                throw new ArithmeticException("Index overflow has happened.");

            final SortingView owner = this.owner;

            final Context context = owner.getContext();
            Checks.checkNotNullExpressionValue(context, "getContext(...)");

            final RippledButton button = new RippledButton(context, ColorRole.primaryTextColor, TextStyle.Body1, ColorRole.primaryBackgroundColor, ColorRole.selectableBackgroundColor, null, 96);

            button.setGravity(Gravity.START);

            final int padding = ViewUtils.dp(context, 16);
            button.setPadding(padding, padding, padding, padding);

            // Each element must also be a SortAlgorithm, or this cast throws.
            final SortAlgorithm sortAlgorithm = (SortAlgorithm) algorithm;

            button.setText(sortAlgorithm.nameResId);

            LinearLayoutBuilder layoutBuilder;

            layoutBuilder = (LinearLayoutBuilder) new LinearLayoutBuilder().wrapContent();
            layoutBuilder = (LinearLayoutBuilder) layoutBuilder.matchWidth();
            // For a list of three, only the button at index 0 gets the margin, which separates the
            // group from the view above it.
            if (index == 0) {
                layoutBuilder = (LinearLayoutBuilder) layoutBuilder.withTopMargin(ViewUtils.dp(context, 16));
            }

            ViewUtils.applyLayoutParams(button, layoutBuilder);

            button.setOnClickListener(new SelectAlgorithmListener(owner, sortAlgorithm));

            // Buttons are appended after the views already in the owner, so they follow the
            // toolbar that its constructor added.
            owner.addView(button);
        }
        return Unit.INSTANCE;
    }
}
