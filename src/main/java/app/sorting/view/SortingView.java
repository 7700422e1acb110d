/*
 * Builds the algorithm list screen: a vertical layout holding a toolbar with a visible back button
 * that uses NavClickListener. The constructor takes the navigator and the AlgorithmModel from the
 * NavigatorParams. It also takes a SortingViewModel from the store's map, reusing one already
 * stored under its key. ObserveAlgorithms is launched in a scope tied to job on the main immediate
 * dispatcher, and job is cancelled when the view leaves the window.
 */
package app.sorting.view;

import android.content.Context;
import android.view.View;

import io.github.syvevex.algosortinganimations.R;

import java.util.HashMap;

import app.concurrent.MainDispatcherLoader;
import app.sorting.coroutines.NavClickListener;
import model.AlgorithmModel;
import navigator.NavigationStack;
import navigator.NavigatorParams;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import runtime.Checks;
import concurrency.core.ViewUtils;
import kotlinx.coroutines.Dispatchers;
import theme.Insets;
import theme.Theme;
import viewmodel.ViewModel;
import app.viewmodel.ViewModelStore;
import widgets.ShapedLinearLayout;
import widgets.Toolbar;

public final class SortingView extends ShapedLinearLayout
    {
    public final CompletableJob         job;
    public final NavigationStack        navigator;
    public final AlgorithmModel         model;
    public final SortingViewModel       viewModel;

    public SortingView(final NavigatorParams params)
        {
        super((Context) params.context, null, null, 30);

        final CoroutineDispatcher defaultDispatcher;

        this.job     = JobKt.Job(null);

        defaultDispatcher = Dispatchers.getDefault();

        // Adding job to the context makes it the parent of every coroutine launched in scope.
        // Cancelling it in onDetachedFromWindow therefore cancels them too.
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(this.job.plus(Dispatchers.getMain().getImmediate()));

        this.navigator = (NavigationStack) params.navigator;

        final ViewModelStore store;

        store = (ViewModelStore) params.viewModelProvider;

        this.model     = (AlgorithmModel) store.requireViewModel();

        // Reuse the stored view model for this key, or create and store one
        final String key = "ViewModelProvider.Key." + SortingViewModel.class.getCanonicalName();
        // The map is changed in place, so a later SortingView built with the same store gets this
        // same instance.
        final HashMap viewModels = store.viewModels;
        ViewModel stored = (ViewModel) viewModels.get(key);
        if (stored == null)
            {
            stored = new SortingViewModel();
            viewModels.put(key, stored);
            }

        this.viewModel = (SortingViewModel) stored;

        this.setOrientation(VERTICAL);

        final Context context1 = this.getContext();
        Checks.checkNotNullExpressionValue(context1, "getContext(...)");

        final Toolbar toolbar = new Toolbar(context1);
        final String  string  = this.getContext().getString(R.string.sorting_algorithms);
        Checks.checkNotNullExpressionValue(string, "getString(...)");

        toolbar.title.setText(string);

        final NavClickListener clickListener = new NavClickListener(this, 6);
        final View             button        = toolbar.backButton;
        button.setOnClickListener(clickListener);
        // The back button is shown explicitly here rather than left to its default visibility.
        button.setVisibility(View.VISIBLE);

        this.addView(toolbar);

        // The coroutine is launched last, after the toolbar is added and every field is assigned.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveAlgorithms(this, null));
        }

    @Override
    public final void applyTheme(final Insets insets, final Theme theme)
        {
        super.applyTheme(insets, theme);
        // Only the top and bottom insets become padding, while left and right are set to 0.
        ViewUtils.updatePadding(this, 0, insets.top, 0, insets.bottom, 5);
        }

    @Override
    public final void onDetachedFromWindow()
        {
        super.onDetachedFromWindow();
        // The job is cancelled only after the superclass has handled the detach.
        this.job.cancel((java.util.concurrent.CancellationException) null);
        }

    public static final int DEFAULT_INDEX = 0;
    }
