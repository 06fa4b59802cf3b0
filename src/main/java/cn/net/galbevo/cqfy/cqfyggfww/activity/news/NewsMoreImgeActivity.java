/*
 * Shows the images of one news item one page at a time, with a single image per page. getdata
 * reads the intent extras and requests page 1. The request is tagged 9, the case doMessage parses
 * into listnewImgs and count before calling setView. setView fills the text, shows a spinner while
 * the image downloads, and binds the title-bar and swipe listeners. A swipe on body moves page,
 * wrapping at either end, and requests again, so page, count and the swipe positions up and down
 * live in fields shared across these calls.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.GetBitmaplisten;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.NewsImg;
import cn.net.galbevo.cqfy.cqfyggfww.util.BitmapUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsMoreImgeActivity extends BaseActivity {
	public TextView fbrqTextView, pageTextView, titleTextView,
			neirongTextView, countTextView, jiazai;
	public ImageView imageView;
	private WslaLoginTitleFragment fragmentTitle;
	/**
	 * pageSize stays 1, so each response carries one image. count is the total the server reports
	 * and is the upper bound for page.
	 */
	private int pageSize = 1, page = 1, count;
	private String id, realcontent, title, pudate, url;
	private LinearLayout imagelayout, body;
	private List<NewsImg> listnewImgs = new ArrayList<NewsImg>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_more_image);
		initView();
		getdata();
	}

	/**
	 * Starts the rotating loading indicator, hides the image and shows the loading layout;
	 * quxiaojiazai undoes each of these.
	 */
	public void tupianjiazai(LinearLayout imagelayout, TextView jiazai) {
		// 加载动画
		RotateAnimation animation = (RotateAnimation) AnimationUtils
				.loadAnimation(this, R.anim.jiazai);
		jiazai.setAnimation(animation);
		jiazai.startAnimation(animation);
		imageView.setVisibility(View.GONE);
		imagelayout.setVisibility(View.VISIBLE);
	}

	public void quxiaojiazai(LinearLayout imagelayout, TextView jiazai) {

		jiazai.clearAnimation();
		imagelayout.setVisibility(View.GONE);
		imageView.setVisibility(View.VISIBLE);
	}

	public void getdata() {
		Intent intent = getIntent();
		id = intent.getStringExtra("id");
		realcontent = intent.getStringExtra("realContent");
		title = intent.getStringExtra("title");
		pudate = intent.getStringExtra("pudate");
		url = intent.getStringExtra("imageurl");
		// Every fresh open starts at page 1, whatever page was last shown.
		page = 1;
		newslistInfo(id, page, pageSize);
	}

	public void newslistInfo(String id, int page, int pageSize) {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("newsId", id);
		pMap.put("page", page);
		pMap.put("pageSize", pageSize);
		// The assembled request is kept in the inherited params field, and setView passes the same
		// value again to the image download.
		params = httphlep.AssemblyData(this, "xwImage_listInfo", pMap);
		sendHttp(params, MyHttpClients.httpPost, 9);
	}

	/**
	 * 初始化控件
	 */
	public void initView() {
		countTextView = (TextView) findViewById(R.id.count);
		pageTextView = (TextView) findViewById(R.id.page);
		fbrqTextView = (TextView) findViewById(R.id.fbrq);
		imageView = (ImageView) findViewById(R.id.image);
		titleTextView = (TextView) findViewById(R.id.newtitle);
		neirongTextView = (TextView) findViewById(R.id.neirong);
		jiazai = (TextView) findViewById(R.id.jiazai);
		imagelayout = (LinearLayout) findViewById(R.id.imagelayout);
		body = (LinearLayout) findViewById(R.id.body);
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager()
				.findFragmentById(R.id.wslatitle);
	}

	public void setView() {
		// Reads only entry 0, which matches pageSize 1 and assumes rows holds at least one entry.
		neirongTextView.setText(listnewImgs.get(0).getTitle());
		fbrqTextView.setText("发布日期：" + pudate);
		pageTextView.setText("" + page);
		countTextView.setText("/" + count);
		titleTextView.setText(title);
		tupianjiazai(imagelayout, jiazai);
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("wjlj", listnewImgs.get(0).getImageurl());
		String imageurl = url + listnewImgs.get(0).getImageurl();
		System.out.println(imageurl);
		httpClients.getHttpBitmap(imageurl, listnewImgs.get(0).getImageurl(),
				params, new GetBitmaplisten() {

					@Override
					public void getBitmapend(final Bitmap bitmap,
							final String path) {
						// The callback's thread is not assumed, so view changes are posted to the
						// UI thread.
						runOnUiThread(new Runnable() {
							@SuppressLint("NewApi")
							@Override
							public void run() {
								// Only a non-empty bitmap is scaled to 200 by 100 and replaces the
								// spinner. Otherwise the spinner keeps running and the image stays
								// hidden.
								if (bitmap != null && bitmap.getByteCount() > 0) {
									BitmapDrawable drawable = new BitmapDrawable(
											null,
											BitmapUtil.zoomBitmap(bitmap, 200,
													100));
									imageView.setBackground(drawable);
									quxiaojiazai(imagelayout, jiazai);
								}
							}
						});
					}
				});

		fragmentTitle
				.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
					@Override
					public void onclick(int anjin) {
						switch (anjin) {
						case WslaLoginTitleFragment.RIGHT_ANJIAN: // 右侧按键
							Toast.makeText(NewsMoreImgeActivity.this,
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

		body.setOnTouchListener(new View.OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Records where the press began. up is reset so a stale value from the last
					// gesture cannot count.
					up = 0;
					down = event.getX();
					break;
				case MotionEvent.ACTION_MOVE:
					up = event.getX();
					// 向右滑动并且滑动距离超过100
					if ((up - down) > 100 && down != 0) {
						if (page <= 1) {
							page = count;
							newslistInfo(id, page, pageSize);
						} else {
							page--;
							newslistInfo(id, page, pageSize);
						}
						// Clearing down disarms the gesture, so one swipe sends only one request
						// until the next press. A press starting exactly at x 0 is also never
						// armed.
						down = 0;
					}
					// 向左滑动并且滑动距离超过100
					if ((up - down) < -100 && down != 0) {
						// A move more than 100 px to the left goes forward one page. From the last
						// page it wraps to 1, e.g. page 5 of 5 becomes 1.
						if (page >= count) {
							page = 1;
							newslistInfo(id, page, pageSize);
						} else {
							page++;
							newslistInfo(id, page, pageSize);
						}
						down = 0;
					}
					break;
				}
				// Consuming every event keeps ACTION_MOVE events arriving after the first
				// ACTION_DOWN.
				return true;
			}
		});
	}

	/**
	 * Shared by the touch listener across events: down is the press x, or 0 when disarmed, and up
	 * is the latest x.
	 */
	float up, down;

	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
		case 9:
			try {
				// The reply must be a JSON object whose rows field holds the image list as a
				// string and whose count field is an int. A JSONException is only printed, leaving
				// the screen as it was.
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				String rows = jsonObject.getString("rows");
				count = jsonObject.getInt("count");
				Gson gson = new Gson();
				listnewImgs = gson.fromJson(rows,
						new TypeToken<List<NewsImg>>() {
						}.getType());
				setView();
			} catch (JSONException e) {
				e.printStackTrace();
			}

			break;
		}
	}
}
