/*
 * Shows a web page in a WebView. setwebview starts loading url, turns on JavaScript and installs a
 * MyWebClient. It needs onCreateView to have run first, because the WebView is found there.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.fyjj;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.util.MyWebClient;

public class FyjjFragment extends Fragment {

	private View view;
	private TextView title;
	private TextView neirong;
	private ImageView imageView;
	private WebView webView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fyjj_fyjj, null);
		initview();
		return view;
	}

	public void initview(){
		webView = (WebView) view.findViewById(R.id.webview);
	}

	/**
	 * Each call starts a new load in the same WebView and replaces its WebViewClient.
	 */
	public void setwebview(String url){
		webView.loadUrl(url);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new MyWebClient());
	}
}
