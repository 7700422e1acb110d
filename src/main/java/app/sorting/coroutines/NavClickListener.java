/*
 * Dispatches clicks on sorting-screen controls by a fixed id: ids 0 and 3 push a navigator screen,
 * 1 and 2 step the timing controller back or forward, 4 and 5 start or stop it and then refresh
 * the figure, and any other id pops the navigator.
 */
package app.sorting.coroutines;

import android.view.View;

import app.sorting.view.SortingView;

import widgets.ShapedLinearLayout;

public final class NavClickListener implements View.OnClickListener {
    public final int id;
    public final ShapedLinearLayout owner;

    public NavClickListener(ShapedLinearLayout owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        ShapedLinearLayout owner = this.owner;
        // Ids 0 to 5 cast the owner to ControlPanelView and every other id casts it to
        // SortingView, so an id paired with the wrong owner type fails with ClassCastException.
        switch (i) {
            case 0:
                ((ControlPanelView) owner).navigator.push(NavigatorViewFactory.INSTANCE, true);
                return;
            case 1:
                ((ControlPanelView) owner).timingController.moveBy(-1);
                return;
            case 2:
                ((ControlPanelView) owner).timingController.moveBy(1);
                return;
            case 3:
                ((ControlPanelView) owner).navigator.push(SelectionViewFactory.INSTANCE, true);
                return;
            case 4:
                ((ControlPanelView) owner).timingController.start();
                ((ControlPanelView) owner).figureController.refresh();
                return;
            case 5:
                ((ControlPanelView) owner).timingController.stop();
                ((ControlPanelView) owner).figureController.refresh();
                return;
            default:
                ((SortingView) owner).navigator.pop();
        }
    }
}
