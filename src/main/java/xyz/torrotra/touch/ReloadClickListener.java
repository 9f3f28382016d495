/*
 * A click action that reloads whatever page the activity's web panel is currently showing.
 */
package xyz.torrotra.touch;

final class ReloadClickListener implements Action {
    private MainActivity activity;

    ReloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        this.activity.webPanel.reload();
    }
}
