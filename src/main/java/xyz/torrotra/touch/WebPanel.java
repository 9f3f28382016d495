/*
 * Wraps an X5 WebView for the player. createView builds the view with a thin horizontal progress
 * bar inside, broad HTML5 settings, and chrome, page and download clients. initialize starts X5
 * environment setup. The enable and setup methods let TbsCheckTask reapply settings once the core
 * is ready. The activity fills the callback fields, and WebInitCallback reads initCallback.
 */
package xyz.torrotra.touch;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebIconDatabase;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public final class WebPanel extends Widget {
	/**
	 * A thin horizontal bar placed inside the web view, separate from the activity's spinner.
	 */
	public ProgressBar progressBar;
	public ShowLoadingCallback showLoadingCallback;
	public HideLoadingCallback hideLoadingCallback;
	public InitCallback initCallback;
	public WebPanel(Context context) {
		super(context);
	}
	@Override
	public final View createView() {
		// 允许非WiFi环境下载X5内核
		QbSdk.setDownloadWithoutWifi(true);

		WebView webView = new WebView(context);
		this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		// Full width and 2 dp high, converted to pixels by dpToPx.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, this.dpToPx(2));
		this.progressBar.setLayoutParams(layoutParams);
		webView.addView(this.progressBar);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		//HTML5 API flags
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setDatabaseEnabled(true);
		webSettings.setDomStorageEnabled(true); //Webstorage
		webSettings.setGeolocationEnabled(true);
		webSettings.setAllowFileAccess(true); // 设置可以访问文件
		// File access is on, but pages loaded from file URLs may not read other files or other
		// origins.
		webSettings.setAllowUniversalAccessFromFileURLs(false);
			webSettings.setAllowContentAccess(true);
			webSettings.setAllowFileAccessFromFileURLs(false);
        // MIXED_CONTENT_ALWAYS_ALLOW lets https pages load http resources; the mode exists from
        // Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许混合内容
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		webSettings.setUseWideViewPort(true); //支持viewport
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSavePassword(true);
		webSettings.setSaveFormData(true);	//支持保存数据
		webView.requestFocus();
		WebIconDatabase iconDatabase = WebIconDatabase.getInstance();
		String path = context.getCacheDir().getAbsolutePath() + "/icons/";
		File file = new File(path);
		// The icon directory under the cache dir is created first if absent, and then opened as
		// the favicon store.
		if (!file.exists()) {
			file.mkdirs();
		}
		iconDatabase.open(path);
		webView.setWebChromeClient(new PanelChromeClient(this));
		webView.setWebViewClient(new PanelWebViewClient(this));
		webView.setDownloadListener(new DownloadHandler(context));
		return webView;
	}
	static ValueCallback valueCallback;

	@Override
	public final void initialize() {
		// Core-init completion reaches initCallback through WebInitCallback, so initCallback
		// should be set before this runs.
		QbSdk.PreInitCallback callback = new WebInitCallback(this);
		QbSdk.initX5Environment(context, callback);
	}

	public final WebView getWebView() {
		return (WebView) super.getView();
	}
	public final void loadUrl(String url) {
		getWebView().loadUrl(url);
	}
	public final void reload() {
		getWebView().reload();
	}
	public final void enableJavaScript() {
		getWebView().getSettings().setJavaScriptEnabled(true);
	}
	public final void enableMediaPlayback() {
		getWebView().getSettings().setMediaPlaybackRequiresUserGesture(false);
	}
	public final void allowImages() {
		getWebView().getSettings().setBlockNetworkImage(false);
	}
	public final void setupGeoDatabase() {
		WebSettings webSettings = getWebView().getSettings();
		webSettings.setDatabaseEnabled(true);
		// getDir creates the app-private directory if needed, and the geolocation data is kept
		// there.
		String dir = context.getDir("database", Context.MODE_PRIVATE).getPath();
		webSettings.setGeolocationDatabasePath(dir);
		webSettings.setGeolocationEnabled(true);
		webSettings.setDomStorageEnabled(true);
	}
	public final void setupAppCache() {
		WebSettings webSettings = getWebView().getSettings();
		webSettings.setDatabaseEnabled(true);
		String dir = context.getDir("cache", Context.MODE_PRIVATE).getPath();
		webSettings.setAppCachePath(dir);
		webSettings.setAppCacheEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// 8388608 bytes is 8 × 1024 × 1024, an 8 MiB limit for the app cache.
		webSettings.setAppCacheMaxSize(8388608L);
	}
}
