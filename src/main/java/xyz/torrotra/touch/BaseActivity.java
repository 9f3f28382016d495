package xyz.torrotra.touch;

import android.app.Activity;
import android.os.Bundle;

/**
 * Screen skeleton: window setup, the layout as content, listeners, then the ready listener; leaving
 * the screen calls the save listener.
 */
public abstract class BaseActivity extends Activity {
	public ReadyListener readyListener;
	public SaveListener saveListener;

	public void setupWindow() {
	}

	public abstract Widget buildLayout();

	public abstract void bindListeners();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupWindow();
		// bindListeners runs after setContentView, so the layout's views exist by then.
		setContentView(buildLayout().getView());
		bindListeners();
		// readyListener must be set by now, and saveListener before the first pause; a null one
		// throws.
		readyListener.onReady();
	}

	@Override
	protected void onPause() {
		super.onPause();
		saveListener.onSave();
	}

	/**
	 * Shows an alert with one OK button; callable from any thread, the dialog goes up on the UI thread.
	 */
	public final void showAlert(final String title, final String message) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DialogHolder holder = new DialogHolder(BaseActivity.this);
				holder.dialogBuilder.setTitle(title).setMessage(message).setPositiveButton("确定", new NoOpClickListener());
				holder.dialog = holder.dialogBuilder.show();
			}
		});
	}
}
