/*
 * Builds the main sorting screen as one vertical column: toolbar, the array figure, step text,
 * seek bar, a row of previous, play, pause and next buttons, a new array button and four
 * complexity texts. Every button click goes to a NavClickListener holding this view and a small
 * id. The StepController moves the figure through the steps and calls back into onStep and
 * showPlayOrPause, and onStep writes the step number into the AlgorithmModel. A coroutine started
 * at construction runs SortingCoroutine with the views, and detaching stops the controller and
 * cancels that coroutine.
 */
package app.sorting.coroutines

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import app.sorting.state.StepController
import app.theme.TextStyle
import app.viewmodel.ViewModelStore
import concurrency.core.ViewUtils
import functions.BiFunction
import io.github.syvevex.algosortinganimations.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import model.AlgorithmModel
import model.AlgorithmState
import navigator.NavigationStack
import navigator.NavigatorParams
import reflect.ValueHolder
import theme.Insets
import theme.Theme
import ui.layout.LayoutParamsSetter
import ui.layout.LinearLayoutBuilder
import views.AlgorithmView
import widgets.ProgressListener
import widgets.RippledButton
import widgets.ShapedLinearLayout
import widgets.StyledTextView
import widgets.ThemedSeekBar
import widgets.Toolbar

/**
 * The main screen: the selected algorithm's array drawn step by step, the step text, a seek bar
 * over the steps, the play, pause, previous, next and new array buttons, and the algorithm's
 * complexities.
 */
class ControlPanelView(params: NavigatorParams) :
    ShapedLinearLayout(params.context as Context, null, null, 30) {

    @JvmField
    val navigator = params.navigator as NavigationStack

    @JvmField
    val viewModel = (params.viewModelProvider as ViewModelStore)
        .getOrCreateViewModel(AlgorithmModel::class.java) { AlgorithmModel() } as AlgorithmModel

    @JvmField
    val figureController = AlgorithmView(context)

    private val toolbar = Toolbar(context)
    private val stepText = StyledTextView(context, TextStyle.Body1)
    private val seekBar = ThemedSeekBar(context)
    private val stepBinding = StepBindingAdapter(stepText, this, seekBar)

    /**
     * Its listener gets the shown step's index and the step itself. Its running listener fires
     * each time start or stop flips running, which keeps the play and pause buttons matching the
     * controller.
     */
    @JvmField
    val timingController = StepController(figureController, BiFunction { index, step -> onStep(index as Int, step) }, Runnable { showPlayOrPause() })

    private val playButton = button(R.string.play, 4)
    private val pauseButton = button(R.string.pause, 5)
    private val complexities = List(4) { StyledTextView(context, TextStyle.Body2) }
    /**
     * Parent of the screen's coroutine, cancelled in onDetachedFromWindow.
     */
    private val job = Job()

    init {
        orientation = VERTICAL
        val margin = ViewUtils.dp(context, 16)
        toolbar.settingsButton.visibility = VISIBLE
        toolbar.settingsButton.setOnClickListener(NavClickListener(this, 0))
        addView(toolbar)
        ViewUtils.applyLayoutParams(figureController, LinearLayoutBuilder().withHeight(ViewUtils.dp(context, 160)))
        addView(figureController)
        stepText.minLines = 2
        ViewUtils.applyLayoutParams(stepText, LinearLayoutBuilder().withMarginStart(margin).withMarginEnd(margin))
        addView(stepText)
        seekBar.setOnSeekBarChangeListener(ProgressListener(ProgressStepInterpolator(timingController)))
        ViewUtils.applyLayoutParams(seekBar, LinearLayoutBuilder().withHeight(ViewUtils.dp(context, 8)).accept(LayoutParamsSetter(margin, 6)))
        addView(seekBar)
        val controls = LinearLayout(context)
        controls.gravity = Gravity.CENTER
        for (button in listOf(button(R.string.previous, 1), playButton, pauseButton, button(R.string.next, 2))) {
            // Zero width with weight 1 splits the row evenly. Play or pause is always GONE and
            // takes no space, so the three visible buttons get a third each.
            button.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F).apply { marginStart = margin / 4; marginEnd = margin / 4 }
            controls.addView(button)
        }
        // Three quarters of the margin plus each button's quarter margin lines the outer buttons
        // up with the other views, for example 12dp + 4dp = 16dp.
        ViewUtils.applyLayoutParams(controls, LinearLayoutBuilder().withMarginStart(margin * 3 / 4).withMarginEnd(margin * 3 / 4))
        addView(controls)
        val newArray = button(R.string.new_array, 3)
        ViewUtils.applyLayoutParams(newArray, LinearLayoutBuilder().accept(LayoutParamsSetter(margin, 6)))
        addView(newArray)
        for (text in complexities) {
            ViewUtils.applyLayoutParams(text, LinearLayoutBuilder().withMarginStart(margin).withMarginEnd(margin))
            addView(text)
        }
        showPlayOrPause()
        // Main.immediate runs the launched code at once when already on the main thread, and the
        // job ties the coroutine to this view's lifetime.
        CoroutineScope(job + Dispatchers.Main.immediate).launch {
            SortingCoroutine(this@ControlPanelView, ValueHolder(), toolbar, figureController,
                complexities[0], complexities[1], complexities[2], complexities[3])()
        }
    }

    private fun button(text: Int, id: Int): RippledButton {
        val button = RippledButton(context, null, TextStyle.Body1, null, null, null, 122)
        button.setText(text)
        button.setOnClickListener(NavClickListener(this, id))
        return button
    }

    /** Shows the step on the step text and seek bar, and keeps its number in the model. */
    private fun onStep(index: Int, step: Any?) {
        stepBinding.apply(index, step)
        val state = viewModel.states.value
        // Writing only when the number changed keeps each move from pushing a new state. If this
        // state reaches SortingTask with the same algorithm and array, its moveTo(index) returns
        // at once, since position already equals index.
        if (state.elapsed != index) {
            viewModel.states.value = AlgorithmState(state.algorithm, state.step, index, 0, 0)
        }
    }

    private fun showPlayOrPause() {
        playButton.visibility = if (timingController.running) GONE else VISIBLE
        pauseButton.visibility = if (timingController.running) VISIBLE else GONE
    }

    override fun applyTheme(insets: Insets, theme: Theme) {
        super.applyTheme(insets, theme)
        // Mask 5 keeps the current start and end padding and sets top and bottom to the insets.
        ViewUtils.updatePadding(this, 0, insets.top, 0, insets.bottom, 5)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping removes any pending tick from the main handler, so no further step is shown on
        // the detached figure.
        timingController.stop()
        job.cancel()
    }
}
