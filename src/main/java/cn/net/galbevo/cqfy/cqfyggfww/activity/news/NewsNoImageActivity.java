/*
 * Shows a news item with no images by loading its server detail page, keyed by the id extra, into
 * a WebView. Title and publish date from the intent go above it, and the title bar's left button
 * closes the screen. getdata must run after initView, since setView uses the views it looks up.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.util.MyWebClient;

public class NewsNoImageActivity extends BaseActivity {
	private WebView webView;
	private TextView titleview, fbqiview;
	/**
	 * The id extra is appended directly, so the page loaded is this prefix plus the raw id.
	 */
	private String newsurl = Httphlep.baseUrl
			+ "/bs/news/getNewsDetial.shtml?id=";
	private String id, realcontent, title, pudate;
	private WslaLoginTitleFragment fragmentTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_no_image);
		initView();
		getdata();
	}

	public void getdata() {
		Intent intent = getIntent();
		id = intent.getStringExtra("id");
		realcontent = intent.getStringExtra("realContent");
		title = intent.getStringExtra("title");
		pudate = intent.getStringExtra("pudate");
		System.out.println(pudate);
		setView();
	}

	public void initView() {
		webView = (WebView) findViewById(R.id.webview);
		titleview = (TextView) findViewById(R.id.newtitle);
		fbqiview = (TextView) findViewById(R.id.fbrq);
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager()
				.findFragmentById(R.id.wslatitle);
	}

	public void setView() {
		fragmentTitle
				.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
					@Override
					public void onclick(int anjin) {
						switch (anjin) {
						case WslaLoginTitleFragment.RIGHT_ANJIAN: // 右侧按键
							Toast.makeText(NewsNoImageActivity.this,
									"RIGHT_ANJIAN", Toast.LENGTH_SHORT).show();
							break;
						case WslaLoginTitleFragment.LEFT_ANJIAN: // 左侧按键
							finish();
							break;
						default:
							break;
						}
					}
				});
		fragmentTitle.setTitle("法院新闻");
		titleview.setText(title);
		fbqiview.setText("发布日期：" + pudate);
		WebSettings webSettings = webView.getSettings();
		// Single-column layout fits the page to the screen width instead of making the reader
		// scroll sideways.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// JavaScript is turned on for the loaded detail page.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webView.loadUrl(newsurl + id);
		webView.setWebViewClient(new MyWebClient());
	}
}
