/*
 * Shows case records one page at a time from the ajxx_listInfo request, with a row of radio
 * buttons acting as page selectors. onResume requests the checked page, and doMessage parses the
 * reply under message code 1 into the shared list. doMessage also sets count to the number of
 * pages, then builds the buttons and a fresh adapter. Checking a button, by a tap or by a
 * horizontal swipe on the list, clears the list and requests that page, so every page change goes
 * back through doMessage. Tapping a row opens the detail screen for that row's ajbs, and the add
 * area opens the case-entry screen.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsla;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.WslalistAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaJbxx;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class WslaListActivity extends BaseActivity {
	private WslaLoginTitleFragment fragmentTitle;
	private ListView listView;
	/**
	 * Rows of the page on screen. The adapter and the row click handler both read this same
	 * instance, so it is refilled in place rather than replaced.
	 */
	private List<BmxtSaJbxx> list = new ArrayList<BmxtSaJbxx>();
	private RadioGroup radioGroup;
	/**
	 * X position where the current touch went down. It is set to 0 once a swipe has turned the
	 * page, so one gesture moves at most one page.
	 */
	private float down = 0;
	private float move = 0;
	/**
	 * Number of pages, computed in doMessage from the total the server reports.
	 */
	private int count = 0;
	private String fyjc;
	private int pagesize = 5;
	private WslalistAdapter wslalistAdapter;
	/**
	 * Stays 0 until the first response has been handled, then becomes 1.
	 */
	private int type = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsla_list);
		initview();
	}

	public void initview() {
		fyjc = getSharedPreferences("fy", MODE_PRIVATE).getString("fyjc", "");
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.wslatitle);
		fragmentTitle.setTitle(fyjc + "-网上立案");
		fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
			@Override
			public void onclick(int anjin) {
				switch (anjin) {
				case WslaLoginTitleFragment.RIGHT_ANJIAN:
					Toast.makeText(WslaListActivity.this, "RIGHT_ANJIAN", Toast.LENGTH_SHORT).show();
					break;
				case WslaLoginTitleFragment.LEFT_ANJIAN:
					finish();
					break;
				}
			}
		});
		listView = (ListView) findViewById(R.id.listwsla);
		LinearLayout addaj = (LinearLayout) findViewById(R.id.addaj);
		addaj.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WslaListActivity.this, WslaAjjbxxActivity.class);
				startActivity(intent);
			}
		});
		radioGroup = (RadioGroup) findViewById(R.id.countsize);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The checked page is requested again each time the screen returns to the foreground. No
		// button is checked before the first response, so the first request is for page 1.
		getlistdata(Math.max(radioGroup.getCheckedRadioButtonId(), 1), pagesize);

	}

	public void getlistdata(int page, int pagesize) {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		params = httphlep.AssemblyData(this, "ajxx_listInfo", pMap);
		sendHttp(params, MyHttpClients.httpPost, 1);
	}

	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
		case 1:
			try {
				System.out.println(msg.obj.toString());
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				// Rounds up: a total of 12 with pagesize 5 gives (12 + 4) / 5 = 3 pages. A total
				// of 0 gives 0 pages, so no buttons are added.
				count = (jsonObject.getInt("count") + pagesize - 1) / pagesize;
				String str = jsonObject.getString("rows");
				Gson gson = new Gson();
				List<BmxtSaJbxx> list = gson.fromJson(str, new TypeToken<List<BmxtSaJbxx>>() {
				}.getType());
				this.list.clear();
				this.list.addAll(list);
			} catch (JSONException e) {
				// On a malformed reply, count and list keep their previous values, yet the buttons
				// and list are still rebuilt below.
				e.printStackTrace();
			}
			// The page buttons are built from count, so count must be set first. Setting type
			// afterwards means only the first response builds them all; later ones add the
			// buttons a larger count lacks.
			setradioGroup();
			setlistView();
			type = 1;
			break;
		}
	}

	public void setlistView() {
		wslalistAdapter = new WslalistAdapter(list, this);
		listView.setAdapter(wslalistAdapter);
		// Horizontal swipes on the list move to the next or previous page
		listView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// With one page or none there is nothing to swipe to. Returning false below leaves
				// the event to the list, so scrolling and row clicks still work.
				if (count > 1) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						move = 0;
						down = event.getX();
						break;
					case MotionEvent.ACTION_MOVE:
						move = event.getX();
						// A leftward swipe of more than 40 px moves forward. The checked id is
						// page p, and child p is page p + 1, so from page 2 of 3, child 2 (page 3)
						// is checked. From the last page it wraps to child 0, which is page 1.
						if (down - move > 40 && down != 0) {
							down = 0;
							if (radioGroup.getCheckedRadioButtonId() >= count) {
								((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
							} else {
								((RadioButton) radioGroup.getChildAt(radioGroup.getCheckedRadioButtonId())).setChecked(true);
							}

						}
						// A rightward swipe moves back. Child p - 2 is page p - 1, so page 3
						// checks child 1 (page 2). From page 1 it wraps to child count - 1, the
						// last page.
						if (move - down > 40 && down != 0) {
							down = 0;
							if (radioGroup.getCheckedRadioButtonId() <= 1) {
								((RadioButton) radioGroup.getChildAt(count - 1)).setChecked(true);
							} else {
								((RadioButton) radioGroup.getChildAt(radioGroup.getCheckedRadioButtonId() - 2)).setChecked(true);
							}

						}
						break;
					}
				}
				return false;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(WslaListActivity.this, WslaAjjbxxXxActivity.class);
				intent.putExtra("ajbs", list.get(position).getAjbs());
				startActivity(intent);
			}
		});

	}

	public void setradioGroup() {
		// Buttons are built by the first response, before it sets type to 1. Later responses only
		// add the buttons of new pages, so the checked page stays checked.
		if (type == 1 && radioGroup.getChildCount() >= count) {

		} else {
			// The 40 by 40 size and the 10 margin are in pixels.
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(40, 40);
			params.setMargins(10, 0, 0, 0);
			for (int i = radioGroup.getChildCount(); i < count; i++) {
				RadioButton radioButton = new RadioButton(this);

				radioButton.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
				radioButton.setBackgroundResource(R.drawable.ym_redio_selector);
				radioButton.setLayoutParams(params);
				// Button ids are the 1-based page numbers
				radioButton.setId(i + 1);
				radioGroup.addView(radioButton);
			}
			if (type == 0) {
				// On the first build this runs before the listener below is set, so checking page
				// 1 here sends no second request.
				radioGroup.check(1);
			}
			radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					// The list empties at once and the adapter is told so. The requested page
					// arrives later through doMessage, which installs a new adapter.
					list.clear();
					getlistdata(checkedId, pagesize);
					wslalistAdapter.notifyDataSetChanged();
				}
			});
		}

	}

	/**
	 * Appends five made-up rows to the shared list and returns that same list. Each label joins
	 * the index and n, so i = 0 with n = 2 gives 案号02.
	 */
	public List<BmxtSaJbxx> getdata(int n) {
		for (int i = 0; i < 5; i++) {
			BmxtSaJbxx bmxtSaJbxx = new BmxtSaJbxx();
			bmxtSaJbxx.setAjbhqc("案号" + i + n);
			bmxtSaJbxx.setLarq("日期" + i + n);
			bmxtSaJbxx.setClztmc("状态" + i + n);
			list.add(bmxtSaJbxx);
		}
		return list;
	}
}
