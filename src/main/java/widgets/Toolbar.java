/*
 * A toolbar with a fixed 56dp height and 2dp elevation. It holds a centred single-line title
 * between two 48dp icon buttons: back on the start side and settings on the end side, both GONE
 * until a caller shows them. Each child's params are built with the fluent builders and set
 * through ViewUtils.applyLayoutParams before addView. Children are added in the order title, back,
 * settings, so the buttons draw above the title where they overlap.
 */
package widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import io.github.syvevex.algosortinganimations.R;

import ui.layout.FrameLayoutBuilder;
import ui.layout.ViewGroupLayoutBuilder;
import app.theme.TextStyle;
import concurrency.core.ViewUtils;

public final class Toolbar extends ShapedFrame {

    public final StyledTextView title;
    public final ShapedImageView backButton;
    public final ShapedImageView settingsButton;

    public Toolbar(Context context) {
        super(context, null, 14);

        this.title = new StyledTextView(getContext(), TextStyle.Title1);
        this.backButton = new ShapedImageView(getContext(), null, null, null, 62);
        this.settingsButton = new ShapedImageView(getContext(), null, null, null, 62);

        setElevation(ViewUtils.dpFloat(getContext(), 2F));
        {
            title.setMaxLines(1);
            title.setEllipsize(TextUtils.TruncateAt.END);
            // The 60dp side margins clear each button's 48dp width plus its 4dp margin, leaving an
            // 8dp gap. A long title is ellipsized at the end instead of running under a button.
            int horizontalMargin = ViewUtils.dp(getContext(), 60);
            // The cast holds because accept returns the same builder it was called on.
            FrameLayoutBuilder titleParams = (FrameLayoutBuilder) new FrameLayoutBuilder()
                    .matchWidth();
            // setGravity returns void, so it cannot be chained and is called as a separate
            // statement.
            titleParams.setGravity(Gravity.CENTER);
            ViewUtils.applyLayoutParams(title, titleParams
                    .withMarginStart(horizontalMargin)
                    .withMarginEnd(horizontalMargin));
            addView(title);
        }

        {
            // GONE takes no layout space, so the bar shows only the title until a caller makes
            // this button visible.
            backButton.setVisibility(GONE);
            FrameLayoutBuilder backParams = (FrameLayoutBuilder) new FrameLayoutBuilder()
                    .withWidth(ViewUtils.dp(getContext(), 48))
                    .withHeight(ViewUtils.dp(getContext(), 48));
            // START rather than LEFT keeps the back button on the leading edge in right-to-left
            // layouts.
            backParams.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            ViewUtils.applyLayoutParams(backButton, backParams
                    .withMarginStart(ViewUtils.dp(getContext(), 4)));
            // CENTER draws the icon at its own size in the middle of the 48dp box, without scaling
            // it.
            backButton.setScaleType(ImageView.ScaleType.CENTER);
            backButton.setImageResource(R.drawable.ic_back);
            // Clickable and focusable so the button takes touches and can receive keyboard focus.
            backButton.setClickable(true);
            backButton.setFocusable(true);
            addView(backButton);
        }

        {
            FrameLayoutBuilder settingsParams = (FrameLayoutBuilder) new FrameLayoutBuilder()
                    .withWidth(ViewUtils.dp(getContext(), 48))
                    .withHeight(ViewUtils.dp(getContext(), 48));
            settingsParams.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            ViewUtils.applyLayoutParams(settingsButton, settingsParams
                    .withMarginEnd(ViewUtils.dp(getContext(), 4)));
            // Visibility is independent of params, so hiding after applyLayoutParams has the same
            // effect as hiding before it.
            settingsButton.setVisibility(GONE);
            settingsButton.setScaleType(ImageView.ScaleType.CENTER);
            settingsButton.setImageResource(R.drawable.ic_settings);
            settingsButton.setClickable(true);
            settingsButton.setFocusable(true);
            addView(settingsButton);
        }

        // The toolbar's own params are plain ViewGroup params with no margins; the width matches
        // the parent, so a longer title gets the whole bar, and the height is fixed.
        ViewUtils.applyLayoutParams(this, new ViewGroupLayoutBuilder()
                .matchWidth()
                .withHeight(ViewUtils.dp(getContext(), 56)));
    }
}
