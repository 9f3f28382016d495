/*
 * The main screen of an episode player. It builds an absolutely positioned layout around a web
 * panel, wires listener objects to its widgets and lifecycle hooks, and plays an episode by
 * loading the parser prefix plus that episode's link. The episode list lives as text in logField,
 * filled by the link fetch. episodeInput holds the 1-based episode number, which the play, next,
 * clear and saved-config code read or write. Listeners reach the widgets through the public
 * fields, so buildLayout must set those fields before any listener runs.
 */
package xyz.torrotra.touch;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

public class MainActivity extends BaseActivity {
	/**
	 * 全局变量
	 */
    private static MainActivity instance;	//当前Activity实例
    public WebPanel webPanel;				//站源视频播放面板
    public EditTextWidget logField;			//链接内容
	public EditTextWidget episodeInput;		//播放集数输入框
    public ProgressBarWidget progressBar;	//网页加载进度条
    public TextWidget statusText;			//状态栏
	public LinkLoader linkLoader;			//链接获取器
	public ProgressDialogHolder loadingDialog;    //链接加载对话框

	/**
	 * The saved config file: SaveConfigListener writes "episode@status" here, and ConfigLoadTask
	 * reads it back.
	 */
	public String jishuPath = "/sdcard/dldl/jishu.txt";	//存储看到集数的配置文件路径
	/**
	 * playEpisode appends the chosen episode's link to this prefix.
	 */
	private String parserUrl = "https://parser.example/?url=";	//视频解析接口地址
	/**
	 * The list endpoint that LinkLoader fetches at web-core init and on retry; the msg from its
	 * JSON response becomes logField's text.
	 */
	public String movieUrl = "https://episodes.example/list.php?key=YOUR_API_KEY&type=qq";	//视频链接地址

	/**
	 * Each construction replaces the static instance, so it always refers to the latest activity.
	 */
	public MainActivity() { instance = this; }

    @Override
    public final void setupWindow() {
    	super.setupWindow();
        // 去除ActionBar
        ActionBar actionBar = instance.getActionBar();
        if (actionBar != null) actionBar.hide();
        // 保持屏幕常亮
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 沉浸式，状态栏与导航栏透明
        instance.setImmersive(true);
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        instance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
	/**
	 * Plays a 1-based episode from logField, whose text is "name$url" entries joined by "#".
	 * Returns false, after an alert, when there is no such episode.
	 */
	public final boolean playEpisode(int index){
    	// Example: with logField "E1$a#E2$b", index 2 selects list[1] "E2$b", loads parserUrl +
    	// "b" and shows "E2" in the title. Index 3 or 0 shows the alert and returns false.
    	String[] list = Component.split(logField.getText(),"#");
    	if(index < 1 || list.length<index){
			showAlert("错误！","当前还没有更新到这一集哦！");
		}else{
			// curEpisode[0] is the title shown in the status bar and curEpisode[1] is appended to
			// parserUrl; an entry without "$", such as a fetch error left in logField, is no episode.
			String[] curEpisode = Component.split(list[index-1],"$");
			if(curEpisode.length < 2){
				showAlert("错误！","当前还没有更新到这一集哦！");
				return false;
			}
			webPanel.loadUrl(parserUrl + curEpisode[1]);
			// The title prefix is fixed; only the episode name taken from the entry changes.
			statusText.setText("斗罗大陆 第一季 " + curEpisode[0]);
			return true;
		}
		return false;
	}
    @Override
    public final Widget buildLayout() {
        // Each widget is added to root first and placed afterwards. Positions and sizes are
        // fractions passed through scaleWidth or scaleHeight, or WRAP_CONTENT for the buttons.
        AbsoluteContainer root = new AbsoluteContainer(this);
        {
            root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            {
                webPanel = new WebPanel(this);
                root.addChild(webPanel);{
                    webPanel.setLeft(webPanel.scaleWidth(0.0102));
                    webPanel.setTop(webPanel.scaleHeight(0.1048));
                    // All ids given to views in this method are distinct.
                    webPanel.getWebView().setId(1);
                    webPanel.setWidth(webPanel.scaleWidth(0.98));
                    // Loads a start page before any episode is chosen; playEpisode later loads the
                    // player page in its place.
                    webPanel.loadUrl("https://www.baidu.com");
                    webPanel.setHeight(webPanel.scaleHeight(0.4));
                }
                logField = new EditTextWidget(this);
                root.addChild(logField);{
                    logField.setLeft(logField.scaleWidth(0.0));
                    logField.setTop(logField.scaleHeight(0.7005));
                    logField.getEditText().setId(2);
                    logField.setText("");
					logField.setMultiLine();
					// Disabled so the episode list can be shown but not edited; the fetch handler
					// sets its text.
					logField.view.setEnabled(false);
                    logField.setTextSize(12);
                    logField.setWidth(logField.scaleWidth(1.0));
                    logField.setHeight(logField.scaleHeight(0.3));
                }
                episodeInput = new EditTextWidget(this);
                root.addChild(episodeInput);{
                    episodeInput.setLeft(episodeInput.scaleWidth(0.0537));
                    episodeInput.setTop(episodeInput.scaleHeight(0.5109));
                    episodeInput.getEditText().setId(3);
                    episodeInput.setWidth(episodeInput.scaleWidth(0.36));
                    episodeInput.setHint("输入播放集数");
                    episodeInput.setHeight(episodeInput.scaleHeight(0.08));
                }

                playButton = new ButtonWidget(this);
                root.addChild(playButton);{
                    playButton.setLeft(playButton.scaleWidth(0.4435));
                    playButton.setTop(playButton.scaleHeight(0.5109));
                    playButton.getButton().setId(4);
                    playButton.setText("播放");
                    playButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    playButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                progressBar = new ProgressBarWidget(this);
                root.addChild(progressBar);{
                    progressBar.setLeft(progressBar.scaleWidth(0.4361));
                    progressBar.setTop(progressBar.scaleHeight(0.2325));
                    progressBar.getProgressBar().setId(5);
                    // Hidden until the web panel's show-loading callback makes it visible.
                    progressBar.setVisible(false);
                    progressBar.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    progressBar.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
				clearButton = new ButtonWidget(this);
				root.addChild(clearButton);{
					clearButton.setLeft(clearButton.scaleWidth(0.0565));
					clearButton.setTop(clearButton.scaleHeight(0.6060));
					clearButton.getButton().setId(6);
					clearButton.setText("清空");
					clearButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
					clearButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
				}
				refreshButton = new ButtonWidget(this);
				root.addChild(refreshButton);{
					refreshButton.setLeft(refreshButton.scaleWidth(0.3611));
					refreshButton.setTop(refreshButton.scaleHeight(0.6065));
					refreshButton.getButton().setId(7);
					refreshButton.setText("刷新");
					refreshButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
					refreshButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
				}
				//状态栏设置
                statusText = new TextWidget(this);
                // statusText holds the episode title set by playEpisode, and it is saved together
                // with the episode number.
                root.addChild(statusText);{
                    statusText.setLeft(statusText.scaleWidth(0.0102));
                    statusText.setTop(statusText.scaleHeight(0.0263));
                    statusText.getTextView().setId(8);
					statusText.setMultiLine();
                    statusText.setTextSize(23);
                    statusText.setWidth(statusText.scaleWidth(0.98));
					statusText.getTextView().setMaxLines(2);
					// 文字居中
					statusText.getTextView().setGravity(Gravity.CENTER);
                    statusText.setHeight(statusText.scaleHeight(0.09));
                }
                hintText = new TextWidget(this);
                root.addChild(hintText);{
                    hintText.getTextView().setId(10);
                    // hintText is hidden and is given no position.
                    hintText.setVisible(false);
                    hintText.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    hintText.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                retryButton = new ButtonWidget(this);
                root.addChild(retryButton);{
                    retryButton.setLeft(retryButton.scaleWidth(0.6648));
                    retryButton.setTop(retryButton.scaleHeight(0.6054));
                    retryButton.getButton().setId(11);
                    retryButton.setText("重新获取链接");
                    retryButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    retryButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                linkLoader = new LinkLoader(this);
                root.addChild(linkLoader);{
                    linkLoader.getView().setId(12);
                    linkLoader.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    linkLoader.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
				loadingDialog = new ProgressDialogHolder(this);
				root.addChild(loadingDialog);{
					loadingDialog.getView().setId(13);
					// The dialog cannot be cancelled, so it stays up until LinkResponseHandler
					// hides it after a fetch.
					loadingDialog.progressDialog.setMessage("正在获取斗罗大陆最新链接.....");
					loadingDialog.progressDialog.setCancelable(false);
					loadingDialog.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
					loadingDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
				}
                nextButton = new ButtonWidget(this);
                root.addChild(nextButton);{
                    nextButton.setLeft(nextButton.scaleWidth(0.7231));
                    nextButton.setTop(nextButton.scaleHeight(0.5097));
                    nextButton.getButton().setId(14);
                    nextButton.setText("下一集");
                    nextButton.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    nextButton.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
        return root;
    }
	@Override
	public final void bindListeners() {
		// Each listener is given this activity and reaches widgets through its public fields, so
		// this must run after buildLayout: this.webPanel, for one, must already exist.
		// readyListener starts web-core init, and saveListener writes the episode config.
		instance.readyListener = new MainReadyListener(this);
		this.webPanel.initCallback = new TbsInitListener(this);
		this.linkLoader.listener = new LinkResponseHandler(this);
		this.playButton.clickAction = new PlayClickListener(this);
		this.nextButton.clickAction = new NextClickListener(this);
		this.webPanel.showLoadingCallback = new ShowLoadingListener(this);
		this.webPanel.hideLoadingCallback = new HideLoadingListener(this);
		this.clearButton.clickAction = new ClearClickListener(this);
		this.refreshButton.clickAction = new ReloadClickListener(this);
		instance.saveListener = new SaveConfigListener(this);
		this.retryButton.clickAction = new RetryClickListener(this);
	}

	/**
	 * These are private, so only this class reads them, here to attach click actions.
	 */
	private ButtonWidget playButton;
	private ButtonWidget clearButton;
	private ButtonWidget refreshButton;
	private TextWidget hintText;
	private ButtonWidget retryButton;
	private ButtonWidget nextButton;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
