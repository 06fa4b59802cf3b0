/*
 * Drives the agent-checking step of an online filing for the case key passed in the intent. On
 * start it loads the plaintiff list, then the defendant list, then page 1 of the agents, with each
 * request sent from the previous reply in doMessage. Agents are shown five per page, with one
 * radio button per page, and left or right swipes on the list step through the pages. Tapping a
 * row or the add button opens a form popup, where the principal is picked from a second popup
 * listing both party lists. Saving validates the form, posts it and reloads page 1, and the next
 * button opens the indictment step.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsla;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.WslaDlrAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaAjdlr;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaAjdsr;
import cn.net.galbevo.cqfy.cqfyggfww.util.EditTest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({ "ResourceAsColor", "Recycle" })
public class WslaDlrActivity extends BaseActivity implements View.OnClickListener {

	private LinearLayout next;

	private LinearLayout add;

	private ListView listView;

	private PopupWindow popupWindow;

	private RadioGroup radioGroup;

	// X position of the last ACTION_DOWN on the list; it is reset to 0 once a swipe has turned the
	// page, so one gesture turns at most one page.
	private float down = 0;

	private float move = 0;

	// Agent whose values fill the form: a list row when editing, or a fresh object when adding.
	private BmxtSaAjdlr bmxtSaAjdlr = new BmxtSaAjdlr();

	private BmxtSaAjdsr wtr = new BmxtSaAjdsr();

	// Number of pages, taken from the last agent-list reply; the page buttons carry ids 1 to
	// count.
	private int count = 0;

	// Rows of the agent page on show. The list adapter reads this same list object, so the list is
	// cleared and refilled in place.
	private List<BmxtSaAjdlr> list = new ArrayList<BmxtSaAjdlr>();

	// 0 makes the next agent-list reply rebuild the page buttons and check page 1; 1 keeps the
	// current buttons.
	private int type = 0;

	private WslaDlrAdapter wslaDlrAdapter;

	private LinearLayout save;

	private TextView dlrwtrTextView;

	private EditText dlrlszhEditText;

	private EditText dlrxmEditText;

	private EditText dlrsjEditText;

	private EditText dlrsfzhEditText;

	private CheckBox dzsd;

	private String ajbs = "";

	private PopupWindow selectWtrpopw;

	private ListView yagaoListView;

	private ListView beigaoListView;

	// Agents per page, used both in requests and in turning the reply's total into a page count.
	private int pagesize = 5;

	// Record id taken from the agent last loaded into the form and sent back with the save.
	private String jlid = "";

	// Filled by the replies for ssdw 1064020001 and 1064020002. Each reply swaps in a new list
	// object, and the principal popup's adapters keep whichever objects these fields held when the
	// popup was first built.
	private List<BmxtSaAjdsr> yuangaoList = new ArrayList<BmxtSaAjdsr>();

	private List<BmxtSaAjdsr> beigaoList = new ArrayList<BmxtSaAjdsr>();

	private WslaLoginTitleFragment fragmentTitle;

	private String fyjc;

	private TextView danqian;

	private TextView xiayibu;

	private TextView wancheng;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsla_dlr);
		// ajbs must be read before initView, because the first party request sends it.
		getAjbs();
		initView();
		setJiJuTiao();
	}

	public void getAjbs() {
		ajbs = getIntent().getStringExtra("ajbs");
	}

	public void setJiJuTiao() {
		danqian = (TextView) findViewById(R.id.dangqian);
		xiayibu = (TextView) findViewById(R.id.xiayibu);
		wancheng = (TextView) findViewById(R.id.wancheng);
		danqian.setText("当前：核对代理人信息");
		xiayibu.setText("下一步：核对起诉书信息");
		wancheng.setText("完成立案");
	}

	public void initView() {
		SharedPreferences sharedPreferences = getSharedPreferences("fy",
				Context.MODE_PRIVATE);
		// Court name stored under the key fyjc, or empty if absent; it prefixes the title.
		fyjc = sharedPreferences.getString("fyjc", "");
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager()
				.findFragmentById(R.id.wslatitle);
		fragmentTitle.setTitle(fyjc + "-网上立案");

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

		listView = (ListView) findViewById(R.id.listwsla);
		radioGroup = (RadioGroup) findViewById(R.id.countsize);
		next = (LinearLayout) findViewById(R.id.next);
		add = (LinearLayout) findViewById(R.id.add);
		next.setOnClickListener(this);
		add.setOnClickListener(this);
		// 1064020001: plaintiffs, 1064020002: defendants
		dsrlistInfo(1, 100, 1064020001);
	}

	// Builds a new adapter and new listeners on each agent-list reply. A row tap loads that agent
	// into the form. The touch listener turns swipes of more than 40 px into page changes by
	// checking another radio button, and that button's listener then fetches the page.
	public void setlistView() {
		wslaDlrAdapter = new WslaDlrAdapter(list, WslaDlrActivity.this);
		listView.setAdapter(wslaDlrAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				bmxtSaAjdlr = list.get(position);
				showAddView();
			}
		});
		listView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// With one page or none, swipes do nothing.
				if (count > 1) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						move = 0;
						down = event.getX();
						break;
					case MotionEvent.ACTION_MOVE:
						move = event.getX();
						// A left swipe moves to the next page. Checked id n maps to child index n,
						// whose id is n+1, and the last page wraps to child 0. With count 3 and
						// page 3 checked, 3 >= 3, so page 1 is checked.
						if (down - move > 40 && down != 0) {
							down = 0;
							if (radioGroup.getCheckedRadioButtonId() >= count) {
								((RadioButton) radioGroup.getChildAt(0))
										.setChecked(true);
							} else {
								((RadioButton) radioGroup
										.getChildAt(radioGroup
												.getCheckedRadioButtonId()))
										.setChecked(true);
							}
						}
						// A right swipe moves back. Child index n-2 has id n-1, and page 1 wraps
						// to the last child. With page 2 checked, child 0, which is page 1, is
						// checked.
						if (move - down > 40 && down != 0) {
							down = 0;
							if (radioGroup.getCheckedRadioButtonId() <= 1) {
								((RadioButton) radioGroup.getChildAt(count - 1))
										.setChecked(true);
							} else {
								((RadioButton) radioGroup.getChildAt(radioGroup
										.getCheckedRadioButtonId() - 2))
										.setChecked(true);
							}
						}
						break;
					default:
						break;
					}
				}
				// Returning false leaves scrolling and item clicks to the list.
				return false;
			}
		});
	}

	public void setradioGroup() {
		// Page buttons are built only while type is not 1, that is, on the first agent-list reply
		// and on the first one after a save.
		if (type != 1) {
			// A rebuild first takes the listener off and clears the check, so checking page 1 below
			// sends no request.
			radioGroup.setOnCheckedChangeListener(null);
			radioGroup.clearCheck();
			RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
					40, 40);
			layoutParams.setMargins(10, 0, 0, 0);
			radioGroup.removeAllViews();
			// Buttons get ids 1 to count, so a checked id equals the page number passed to
			// dlrlistInfo.
			for (int i = 0; i < count; i++) {
				RadioButton radioButton = new RadioButton(WslaDlrActivity.this);
				radioButton.setButtonDrawable((getResources()
						.getDrawable(android.R.color.transparent)));
				radioButton.setBackgroundResource(R.drawable.ym_redio_selector);
				radioButton.setLayoutParams(layoutParams);
				radioButton.setId(i + 1);
				radioGroup.addView(radioButton);
			}
			if (type == 0) {
				radioGroup.check(1);
			}
			radioGroup
					.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(RadioGroup group,
								int checkedId) {
							// The list is emptied at once. The new rows arrive in the reply with
							// code 3, which also replaces the adapter.
							list.clear();
							dlrlistInfo(checkedId, pagesize);
							wslaDlrAdapter.notifyDataSetChanged();
						}
					});
		}
	}

	/**
	 * 代理人查询
	 * 
	 * @param page
	 * @param pagesize
	 */
	public void dlrlistInfo(int page, int pagesize) {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		pMap.put("ajbs", ajbs);
		params = httphlep.AssemblyData(WslaDlrActivity.this, "dlr_listInfo",
				pMap);
		// Reply code 3 is the case in doMessage that fills the agent page and the page buttons.
		sendHttp(params, MyHttpClients.httpPost, 3);
	}

	/**
	 * 当事人查询
	 * 
	 * @param page
	 * @param pagesize
	 * @param ssdw
	 */
	public void dsrlistInfo(int page, int pagesize, int ssdw) {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		pMap.put("ajbs", ajbs);
		pMap.put("ssdw", ssdw);
		params = httphlep
				.AssemblyData(WslaDlrActivity.this, "dsr_listInfo", pMap);
		// The party-role code doubles as the reply code, so each role's reply lands in its own
		// doMessage case.
		sendHttp(params, MyHttpClients.httpPost, ssdw);
	}

	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
		case 3:
			try {
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				// Ceiling division of the total by the page size: a total of 12 gives (12 + 4) / 5
				// = 3 pages, and a total of 0 gives no page buttons.
				count = (jsonObject.getInt("count") + pagesize - 1) / pagesize;
				String str = jsonObject.getString("rows");
				Gson gson = new Gson();
				List<BmxtSaAjdlr> rowList = gson.fromJson(str,
						new TypeToken<List<BmxtSaAjdlr>>() {
						}.getType());
				// If the JSON is malformed, list keeps its old rows, but the buttons and the
				// adapter are still rebuilt below.
				list.clear();
				list.addAll(rowList);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			setradioGroup();
			setlistView();
			// Setting type to 1 means later replies keep the page buttons built from this reply's
			// count.
			type = 1;
			break;
		case 31:// 保存代理人
			try {
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				if (jsonObject.getString("success").equals("true")) {
					// After a successful save, page 1 is reloaded, and its reply rebuilds the page
					// buttons from the new count.
					type = 0;
					dlrlistInfo(1, pagesize);
					Toast.makeText(WslaDlrActivity.this, "保存成功",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(WslaDlrActivity.this, "保存失败",
							Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(WslaDlrActivity.this, "保存失败",
						Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			// The form closes whatever the outcome.
			popupWindow.dismiss();
			break;
		case 1064020001:
			// The defendant request is sent before this reply is parsed, so the chain goes on even
			// if parsing fails.
			dsrlistInfo(1, 100, 1064020002);
			try {
				String yuangao = new JSONObject(msg.obj.toString())
						.getString("rows");
				Gson gson = new Gson();
				yuangaoList = gson.fromJson(yuangao,
						new TypeToken<List<BmxtSaAjdsr>>() {
						}.getType());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 1064020002:
			// Agents are requested only after both party lists have replied, with the defendant
			// reply as the trigger.
			dlrlistInfo(1, pagesize);
			try {
				String beigao = new JSONObject(msg.obj.toString())
						.getString("rows");
				Gson gson = new Gson();
				beigaoList = gson.fromJson(beigao,
						new TypeToken<List<BmxtSaAjdsr>>() {
						}.getType());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.next:
			// Moves on to the indictment step with the same case key.
			Intent intent = new Intent(this, WslaScqssActivity.class);
			intent.putExtra("ajbs", ajbs);
			startActivity(intent);
			break;
		case R.id.add:
			// A fresh agent makes the form and jlid take the values of a new object instead of
			// those of the last edited row.
			bmxtSaAjdlr = new BmxtSaAjdlr();
			showAddView();
			break;
		// The principal field and the save button live in the form popup, which registers this
		// listener on them.
		case R.id.dlrwtr:
			showWtrlist();
			break;
		case R.id.save:
			saveDlr();
			break;
		default:
			break;
		}
	}

	// The popup is built on first use and shown again on later calls.
	public void showWtrlist() {
		if (selectWtrpopw != null) {
			selectWtrpopw.showAtLocation(getWindow().getDecorView(),
					Gravity.BOTTOM, 0, 0);
		} else {
			View popView = LayoutInflater.from(this).inflate(
					R.layout.wsla_dlr_wtrselelct_popow, null);
			selectWtrpopw = new PopupWindow(popView, LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			yagaoListView = (ListView) popView.findViewById(R.id.yglistview);
			beigaoListView = (ListView) popView.findViewById(R.id.bglistview);

			SelectDsrAdapter beigaoadapter = new SelectDsrAdapter(beigaoList,
					WslaDlrActivity.this);
			SelectDsrAdapter yuangaoadapter = new SelectDsrAdapter(yuangaoList,
					WslaDlrActivity.this);

			yagaoListView.setAdapter(yuangaoadapter);
			beigaoListView.setAdapter(beigaoadapter);

			yagaoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					wtr = yuangaoList.get(position);

					// Shows mc, falling back to zzmc when mc is null or empty; the adapter uses
					// the same rule.
					if (wtr.getMc() == null || wtr.getMc().equals("")) {
						dlrwtrTextView.setText(wtr.getZzmc());
					} else {
						dlrwtrTextView.setText(wtr.getMc());
					}
					selectWtrpopw.dismiss();
				}
			});
			beigaoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					wtr = beigaoList.get(position);
					System.out.println(wtr.getMc());
					if (wtr.getMc() == null || wtr.getMc().equals("")) {
						dlrwtrTextView.setText(wtr.getZzmc());
					} else {
						dlrwtrTextView.setText(wtr.getMc());
					}
					selectWtrpopw.dismiss();
				}
			});

			// Focus lets the popup take key and touch input ahead of the activity.
			selectWtrpopw.setFocusable(true);
			selectWtrpopw.showAtLocation(getWindow().getDecorView(),
					Gravity.BOTTOM, 0, 0);
		}
	}

	// Adapter for the party lists in the principal popup. It keeps the list object it was given
	// and caches each row's text view in a holder tag.
	class SelectDsrAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		private List<BmxtSaAjdsr> list;

		public SelectDsrAdapter(List<BmxtSaAjdsr> list, Context context) {
			this.list = list;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Hodler hodler;
			// Row views are reused, and the holder saves a findViewById call on each bind.
			if (convertView == null) {
				hodler = new Hodler();
				convertView = inflater.inflate(R.layout.bmll_view_item, null);
				hodler.textView = (TextView) convertView
						.findViewById(R.id.address);
				convertView.setTag(hodler);
			} else {
				hodler = (Hodler) convertView.getTag();
			}
			if (list.get(position).getMc() == null
					|| list.get(position).getMc().equals("")) {
				hodler.textView.setText(list.get(position).getZzmc());
			} else {
				hodler.textView.setText(list.get(position).getMc());
			}
			return convertView;
		}

		class Hodler {
			public TextView textView;
		}
	}

	// Posts only when the isnull flag still holds after getDlr, which clears it on the first
	// failing check; reply code 31 handles the outcome.
	public void saveDlr() {
		BmxtSaAjdlr dlr = getDlr();
		if (dlr.isnull) {
			params = httphlep.AssemblyData(WslaDlrActivity.this,
					"dlr_saveOrUpdateInfo", dlr);
			sendHttp(params, MyHttpClients.httpPost, 31);
		}
	}

	// Checks the fields in this order: principal, licence number, name, phone presence, phone
	// format, ID presence, ID validity. Only the first failure shows a toast. A field fails its
	// presence check when EditTest.isnull returns false for it, and the fields are set only when
	// all checks pass.
	public BmxtSaAjdlr getDlr() {
		BmxtSaAjdlr bmxtSaAjdlr = new BmxtSaAjdlr();
		String dlrwtr = dlrwtrTextView.getText().toString();
		String dlrlszh = dlrlszhEditText.getText().toString();
		String dlrxm = dlrxmEditText.getText().toString();
		String dlrsj = dlrsjEditText.getText().toString();
		String dlrsfzh = dlrsfzhEditText.getText().toString();
		if (!EditTest.isnull(dlrwtr)) {
			Toast.makeText(WslaDlrActivity.this, "委托人不为空", Toast.LENGTH_SHORT)
					.show();
			bmxtSaAjdlr.isnull = false;
		} else if (!EditTest.isnull(dlrlszh)) {
			Toast.makeText(WslaDlrActivity.this, "老师证号不为空",
					Toast.LENGTH_SHORT).show();
			bmxtSaAjdlr.isnull = false;
		} else if (!EditTest.isnull(dlrxm)) {
			Toast.makeText(WslaDlrActivity.this, "代理人姓名不为空",
					Toast.LENGTH_SHORT).show();
			bmxtSaAjdlr.isnull = false;
		} else if (!EditTest.isnull(dlrsj)) {
			Toast.makeText(WslaDlrActivity.this, "联系方式不为空",
					Toast.LENGTH_SHORT).show();
			bmxtSaAjdlr.isnull = false;
		} else if (!EditTest.isphone(dlrsj)) {
			Toast.makeText(WslaDlrActivity.this, "请输入有效联系方式",
					Toast.LENGTH_SHORT).show();
			bmxtSaAjdlr.isnull = false;
		} else if (!EditTest.isnull(dlrsfzh)) {
			Toast.makeText(WslaDlrActivity.this, "代理人身份证号不为空",
					Toast.LENGTH_SHORT).show();
			bmxtSaAjdlr.isnull = false;
		} else if (!new EditTest().isValidatedAllIdcard(dlrsfzh)) {
			Toast.makeText(WslaDlrActivity.this, "代理人身份证号不合法",
					Toast.LENGTH_SHORT).show();
			bmxtSaAjdlr.isnull = false;
		} else {
			// jlid comes from the agent last loaded by initpopupWindow, which ties the save to
			// that record.
			bmxtSaAjdlr.setJlid(jlid);
			bmxtSaAjdlr.setAjbs(ajbs);
			bmxtSaAjdlr.setWtrmc(dlrwtr);
			bmxtSaAjdlr.setLszh(dlrlszh);
			bmxtSaAjdlr.setMc(dlrxm);
			bmxtSaAjdlr.setYdhm(dlrsj);
			bmxtSaAjdlr.setSfzjhm(dlrsfzh);
			// The checkbox maps to "1" or "0", the values initpopupWindow reads back.
			if (dzsd.isChecked()) {
				bmxtSaAjdlr.setSfdzsd("1");
			} else {
				bmxtSaAjdlr.setSfdzsd("0");
			}
		}
		return bmxtSaAjdlr;
	}

	// The form popup is inflated once. Later calls reuse its views and refill them from
	// bmxtSaAjdlr.
	public void showAddView() {
		if (popupWindow != null) {
			popupWindow.showAtLocation(getWindow().getDecorView(),
					Gravity.BOTTOM, 0, 0);
			initpopupWindow();
		} else {
			View popView = LayoutInflater.from(this).inflate(
					R.layout.wsla_dlr_add_popw, null);
			popupWindow = new PopupWindow(popView, LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			TextView view = (TextView) popView.findViewById(R.id.title);
			dlrwtrTextView = (TextView) popView.findViewById(R.id.dlrwtr);
			dlrlszhEditText = (EditText) popView.findViewById(R.id.dlrlszh);
			dlrxmEditText = (EditText) popView.findViewById(R.id.dlrxm);
			dlrsjEditText = (EditText) popView.findViewById(R.id.dlrsj);
			dlrsfzhEditText = (EditText) popView.findViewById(R.id.dlrsfzh);
			dzsd = (CheckBox) popView.findViewById(R.id.dzsd);
			save = (LinearLayout) popView.findViewById(R.id.save);
			// Save and the principal field both go to onClick.
			save.setOnClickListener(this);
			dlrwtrTextView.setOnClickListener(this);
			popupWindow.setFocusable(true);
			initpopupWindow();
			popupWindow.showAtLocation(getWindow().getDecorView(),
					Gravity.BOTTOM, 0, 0);
		}
	}

	public void initpopupWindow() {
		jlid = bmxtSaAjdlr.getJlid();
		dlrwtrTextView.setText(bmxtSaAjdlr.getWtrmc());
		dlrlszhEditText.setText(bmxtSaAjdlr.getLszh());
		dlrxmEditText.setText(bmxtSaAjdlr.getMc());
		dlrsjEditText.setText(bmxtSaAjdlr.getYdhm());
		dlrsfzhEditText.setText(bmxtSaAjdlr.getSfzjhm());
		// Comparing from the literal keeps the box unchecked when sfdzsd is null.
		dzsd.setChecked("1".equals(bmxtSaAjdlr.getSfdzsd()));
	}
}
