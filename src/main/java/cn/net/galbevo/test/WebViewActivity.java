/*
 * Displays a web page in a WebView beneath a title fragment. The URL and title text are taken from
 * intent extras, and the court short name is taken from the "fy" preferences. After onCreate sets
 * the layout, initview sets up the title bar and then initWebView starts loading, since each step
 * needs views from that layout.
 */
package cn.net.galbevo.test;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;

/**
 * 
 * 网页界面
 *
 */

public class WebViewActivity extends FragmentActivity {
	WebView webView;
	private WslaLoginTitleFragment titleFragment;
	String fyjc;// 法院简称
	String fydm;// 法院编码
	String fymc;// 法院名称

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		initViews();
	}

	public void initViews() {
		initview();
		initWebView();
	}
	
	public void initview() {
		// The title fragment lives in the layout, so this lookup works only once setContentView is
		// done.
		titleFragment = (WslaLoginTitleFragment) getSupportFragmentManager()
				.findFragmentById(R.id.wslatitle);

		SharedPreferences sharedPreferences = getSharedPreferences("fy",
				Activity.MODE_PRIVATE);
		fyjc = sharedPreferences.getString("fyjc", "");
		fydm = sharedPreferences.getString("dm", "");
		fymc = sharedPreferences.getString("fymc", "");
		
		
		// With short name "A" and title extra "B" the title reads "A-B"; if no name is stored it
		// reads "-B".
		titleFragment.setTitle(fyjc + "-"
				+ getIntent().getStringExtra(Constant.K_WEBTITLE));
		titleFragment
				.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
					@Override
					public void onclick(int anjin) {
						switch (anjin) {
						// The left button finishes this activity; every other button code falls
						// through to do nothing.
						case WslaLoginTitleFragment.LEFT_ANJIAN:
							finish();
							break;

						default:
							break;
						}
					}
				});

	}

	private void initWebView() {
		webView = (WebView) findViewById(R.id.webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		// Setting a default WebViewClient makes clicked links load in this view rather than
		// opening a browser.
		webView.setWebViewClient(new WebViewClient());
		
		System.out.println(getUrl());
		webView.loadUrl(getUrl());
	}

	private String getUrl() {
		return getIntent().getStringExtra(Constant.K_URL);
	}
}
