/*
 * Shows the signed-in user's archive borrowing records one page at a time. Each onResume resets
 * paging and requests page 1 through dajyList. The reply reaches doMessage under request code 3.
 * doMessage replaces the shared list, works out the page count, builds the page-button bar once
 * per resume and rebinds the adapter. Checking a page button, or swiping sideways across the list,
 * fires the button listener, which fetches that page. Tapping a record with status 3 opens its
 * reader, and the add row opens the borrowing request screen.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsyj;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.WsyjlistAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.DajyJbxx;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 档案借阅列表
 */
@SuppressLint("NewApi")
public class WsyjListActivity extends BaseActivity {
	private ListView listView;
	// 标题栏
	private WslaLoginTitleFragment fragmentTitle;
	// listview底部
	private RadioGroup radioGroup;
	// 数据
	private List<DajyJbxx> list = new ArrayList<DajyJbxx>();
	/**
	 * Replaced by every setlistView call, but always wraps the same list instance.
	 */
	private WsyjlistAdapter wsyjlistAdapter;
	// 法院简称
	private String fyjc;
	// 触摸位置
	private float down = 0;
	private float move = 0;
	// 页数
	private int count = 5;
	// 当前页数
	private int page = 1;
	// 一页显示多少条数据
	private int pagesize = 5;
	// 判断分页状态是否设置
	private boolean yematype = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsyj_list);
		initview();

	}

	public void initview() {
		// 获取法院简称
		SharedPreferences preferences = getSharedPreferences("fy", MODE_PRIVATE);
		// With no saved value the default is "", so the title reads just "-档案借阅".
		fyjc = preferences.getString("fyjc", "");
		// 标题
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager()
				.findFragmentById(R.id.wslatitle);
		fragmentTitle.setTitle(fyjc + "-档案借阅");
		fragmentTitle
				.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {

					@Override
					public void onclick(int anjin) {
						switch (anjin) {
						case WslaLoginTitleFragment.LEFT_ANJIAN:
							finish();
							break;

						default:
							break;
						}
					}
				});

		listView = (ListView) findViewById(R.id.listwsyj);
		LinearLayout addaj = (LinearLayout) findViewById(R.id.addaj);
		addaj.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WsyjListActivity.this,
						WsyjSqyjActivity.class);
				startActivity(intent);
			}
		});
		// Holds no buttons until the first reply, so the swipe handler ignores gestures before
		// then.
		radioGroup = (RadioGroup) findViewById(R.id.countsize);

		// Binds the still-empty list so the view has an adapter and listeners before any reply
		// arrives.
		setlistView();
	}

	@Override
	protected void onResume() {
		// Clearing the flag lets the next reply rebuild the page bar, so its button count follows
		// the current total.
		yematype = false;
		// 设置数据
		page = 1;
		// Resuming always shows the first page, whatever page was open before.
		dajyList(page, pagesize);
		System.out.println("vvvvvvvvvvvvvvvvvvvvvvv");
		super.onResume();
	}

	/**
	 * 电子档案查询接口
	 * 
	 * @param page
	 *            当前页
	 * @param pageSize
	 *            每页条数
	 */
	public void dajyList(int page, int pageSize) {
		Map<String, Object> pMap = new HashMap<String, Object>();
		// Pages are 1-based, matching the radio button ids that are passed in here.
		pMap.put("page", page);
		pMap.put("pageSize", pageSize);

		params = httphlep.AssemblyData(this, "dajyList", pMap);
		// Request code 3 routes the reply to the case 3 branch of doMessage.
		sendHttp(params, MyHttpClients.httpPost, 3);
	}

	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);

		switch (msg.what) {
		case 3:
			try {
				System.out.println(msg.obj);
				// The body must contain "rows" and "count". A missing key or malformed body throws
				// JSONException, which is caught below and leaves the list and bar unchanged.
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				String str = jsonObject.getString("rows");
				System.out.println(str);
				Gson gson = new Gson();
				@SuppressWarnings("unchecked")
				List<DajyJbxx> rows = gson.fromJson(str,
						new TypeToken<List<DajyJbxx>>() {
						}.getType());
				// Replaces rather than appends, so each page shows only its own rows.
				list.clear();
				list.addAll(rows);
				// 设置列表底部radioGroup的个数 countsize
				count = (jsonObject.getInt("count") + 4) / 5;
				// Does nothing unless yematype is false, which holds only for the first reply
				// after onResume.
				setradioGroup();
				setlistView();
				// Later page replies keep the existing bar and its selection.
				yematype = true;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		}

	}

	public void setlistView() {
		// 添加适配器
		wsyjlistAdapter = new WsyjlistAdapter(list, this);
		listView.setAdapter(wsyjlistAdapter);
		listView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Resets move so a value from an earlier gesture is not reused.
					move = 0;
					down = event.getX();
					break;
				case MotionEvent.ACTION_MOVE:
					move = event.getX();
					// 没有分页按钮（无记录或还没返回）时不翻页
					if (radioGroup.getChildCount() == 0) {
						break;
					}
					// A leftward drag of more than 40 px goes to the next page. Setting down to 0
					// limits each gesture to one page turn, and a touch that starts exactly at x 0
					// never turns a page.
					if ((down - move) > 40 && down != 0) {
						down = 0;
						// Button ids are index + 1, so getChildAt(checkedId) is the next button,
						// and the last id wraps to the first. With count 3, id 2 goes to child 2
						// (id 3), and id 3 goes to child 0 (id 1).
						if (radioGroup.getCheckedRadioButtonId() >= count) {
							((RadioButton) radioGroup.getChildAt(0))
									.setChecked(true);
						} else
							((RadioButton) radioGroup.getChildAt(radioGroup
									.getCheckedRadioButtonId())).setChecked(true);
					}
					if ((move - down) > 40 && down != 0) {
						down = 0;
						// A rightward drag goes back: child checkedId - 2 is the previous button.
						// From id 1 it wraps to the last child, count - 1.
						if (radioGroup.getCheckedRadioButtonId() <= 1) {
							((RadioButton) radioGroup.getChildAt(count - 1))
									.setChecked(true);
						} else
							((RadioButton) radioGroup.getChildAt(radioGroup
									.getCheckedRadioButtonId() - 2))
									.setChecked(true);
					}

					break;
				}
				// Returning false leaves scrolling and item clicks to the ListView.
				return false;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Only records with status 3 react to a tap.
				if (list.get(position).getStatus() == 3) {
					Intent intent = new Intent(WsyjListActivity.this,
							WsyjRead2Activity.class);
					intent.putExtra("id", list.get(position).getId());// 卷宗id
					startActivity(intent);
				}
			}
		});

	}

	/**
	 * 设置分页条
	 */
	public void setradioGroup() {
		// Runs its body once per resume, because doMessage sets yematype to true after the first
		// reply.
		if (!yematype) {
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(30, 30);
			params.setMargins(10, 0, 0, 0);
			// 重建前去掉旧的监听和选中，否则回到本页时check(1)不生效
			radioGroup.setOnCheckedChangeListener(null);
			radioGroup.clearCheck();
			radioGroup.removeAllViews();
			for (int m = 0; m < count; m++) {
				RadioButton radioButton = new RadioButton(this);
				radioButton.setButtonDrawable(getResources().getDrawable(
						android.R.color.transparent));
				radioButton.setBackgroundResource(R.drawable.ym_redio_selector);
				radioButton.setLayoutParams(params);
				// The id equals the page number, which the listener passes straight to dajyList.
				radioButton.setId(m + 1);
				radioGroup.addView(radioButton);
			}
			// Checked before the listener is attached, so building the bar does not fire a second
			// request for page 1.
			radioGroup.check(1);
			radioGroup
					.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(RadioGroup group,
								int checkedId) {
							// The old rows vanish at once, and the list stays empty until the
							// reply for checkedId refills it.
							list.clear();
							dajyList(checkedId, pagesize);
							wsyjlistAdapter.notifyDataSetChanged();
						}
					});
		}

	}

}
