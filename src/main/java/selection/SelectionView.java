/*
 * Builds the new-array screen as a vertical column: a toolbar whose back button pops the
 * navigator, a centred text preview, one radio button per size, a button for another shuffle and a
 * confirm button. The proposed array lives in SelectionViewModel, which the store supplies and
 * which starts at the length of the array in the main model's current state. Each size or shuffle
 * click replaces that proposal and then calls showArray, the only place the preview is written.
 * Confirming writes a new AlgorithmState into model.states and pops the screen.
 */
package selection;

import android.content.Context;
import android.view.Gravity;
import android.widget.RadioGroup;

import app.theme.TextStyle;
import app.viewmodel.ViewModelStore;
import concurrency.core.ViewUtils;
import cydeno.BackPressedTask;
import io.github.syvevex.algosortinganimations.R;
import model.AlgorithmModel;
import model.AlgorithmState;
import navigator.NavigationStack;
import navigator.NavigatorParams;
import sortview.ArraySnapshot;
import theme.Insets;
import theme.Theme;
import ui.layout.LayoutParamsSetter;
import ui.layout.LinearLayoutBuilder;
import widgets.RippledButton;
import widgets.ShapedLinearLayout;
import widgets.StyledTextView;
import widgets.ThemedRadioButton;
import widgets.Toolbar;

/**
 * The new array screen: proposes a random array of the size picked; confirming hands it to the
 * main model, closing leaves the array as it was.
 */
public final class SelectionView extends ShapedLinearLayout {
    /**
     * Both bounds are inclusive, so the loop below makes MAX_SIZE - MIN_SIZE + 1 = 5 radio
     * buttons, for sizes 2 to 6.
     */
    public static final int MIN_SIZE = 2;
    public static final int MAX_SIZE = 6;

    public final NavigationStack navigator;
    public final AlgorithmModel model;
    public final SelectionViewModel viewModel;
    public final StyledTextView preview;

    public SelectionView(NavigatorParams params) {
        super((Context) params.context, null, null, 30);
        navigator = (NavigationStack) params.navigator;
        ViewModelStore store = (ViewModelStore) params.viewModelProvider;
        model = (AlgorithmModel) store.requireViewModel();
        // The supplier sizes the first proposal like the array the main model shows, so the
        // matching size button starts checked.
        viewModel = (SelectionViewModel) store.getOrCreateViewModel(SelectionViewModel.class,
                () -> new SelectionViewModel(model.state.getValue().step.values.length));
        setOrientation(VERTICAL);
        int margin = ViewUtils.dp(getContext(), 16);

        Toolbar toolbar = new Toolbar(getContext());
        toolbar.title.setText(R.string.new_array);
        toolbar.backButton.setVisibility(VISIBLE);
        toolbar.backButton.setOnClickListener(view -> navigator.pop());
        addView(toolbar);

        preview = new StyledTextView(getContext(), TextStyle.Title1);
        preview.setGravity(Gravity.CENTER);
        ViewUtils.applyLayoutParams(preview, new LinearLayoutBuilder().accept(new LayoutParamsSetter(margin, 6)));
        addView(preview);

        RadioGroup sizes = new RadioGroup(getContext());
        // Only the button whose size equals the proposal's length is checked; a length outside
        // 2..6 leaves none checked.
        int current = viewModel.state.getValue().values.length;
        for (int size = MIN_SIZE; size <= MAX_SIZE; size++) {
            ThemedRadioButton button = new ThemedRadioButton(getContext());
            button.setId(generateViewId());
            button.setText(getResources().getString(R.string.array_size, size));
            button.setChecked(size == current);
            // The loop variable changes, so a lambda cannot capture it; this effectively final
            // copy gives each listener its own size.
            int picked = size;
            button.setOnClickListener(view -> {
                viewModel.shuffle(picked);
                // The preview does not follow the view model's flow by itself, so it must be
                // redrawn after every shuffle.
                showArray();
            });
            sizes.addView(button);
        }
        ViewUtils.applyLayoutParams(sizes, new LinearLayoutBuilder().withMarginStart(margin).withMarginEnd(margin));
        addView(sizes);

        RippledButton another = new RippledButton(getContext(), null, TextStyle.Body1, null, null, null, 122);
        another.setText(R.string.another_array);
        another.setOnClickListener(view -> {
            // Reshuffles at the current length, so the size picked stays the same.
            viewModel.shuffle(viewModel.state.getValue().values.length);
            showArray();
        });
        ViewUtils.applyLayoutParams(another, new LinearLayoutBuilder().accept(new LayoutParamsSetter(margin, 6)));
        addView(another);

        RippledButton confirm = new RippledButton(getContext(), null, TextStyle.Body1, null, null, null, 122);
        confirm.setText(R.string.sort_this_array);
        confirm.setOnClickListener(view -> {
            ArraySnapshot snapshot = (ArraySnapshot) new BackPressedTask(this, 2).get();
            AlgorithmState shown = model.states.getValue();
            // The algorithm is carried over from the state shown; the last three arguments start
            // at 0.
            model.states.setValue(new AlgorithmState(shown.algorithm, snapshot, 0, 0, 0));
            // Popping comes after the write, so the screen underneath already holds the new state.
            navigator.pop();
        });
        ViewUtils.applyLayoutParams(confirm, new LinearLayoutBuilder().withMarginStart(margin).withMarginEnd(margin));
        addView(confirm);

        // Fills the preview once with whatever proposal the view model already holds.
        showArray();
    }

    /**
     * Joins the numbers with two spaces and no leading separator: [3, 0, 2] gives "3  0  2", and
     * an empty array leaves the preview empty.
     */
    private void showArray() {
        StringBuilder text = new StringBuilder();
        for (int value : viewModel.state.getValue().values) {
            text.append(text.length() == 0 ? "" : "  ").append(value);
        }
        preview.setText(text);
    }

    @Override
    public final void applyTheme(Insets insets, Theme theme) {
        super.applyTheme(insets, theme);
        // Top and bottom padding take the insets so the toolbar and the last button clear them;
        // left and right stay 0.
        ViewUtils.updatePadding(this, 0, insets.top, 0, insets.bottom, 5);
    }
}
