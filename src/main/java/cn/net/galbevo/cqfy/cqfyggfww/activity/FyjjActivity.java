/*
 * Shows a court's profile screen: a title bar, a bottom tab bar and a content frame whose fragment
 * is swapped per tab. The intro tab loads a web page. The department, committee, judge and juror
 * tabs post list requests through getBuZn or getSwh with a request code, and doMessage parses each
 * JSON reply under that code into the matching fragment. initview reads the court code and short
 * name from the "fy" preferences before initbottom, so titles and requests can use them. typeyema,
 * page, count and loadzt are shared by the tab handler, doMessage and the judge-list paging
 * callbacks.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.FyjjBottomFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.fyjj.BmznFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.fyjj.FgmcFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.fyjj.FyjjFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.fyjj.XgmcFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtBmOrganize;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtXgmc;
import cn.net.galbevo.cqfy.cqfyggfww.util.ListUtil;
import cn.net.galbevo.cqfy.cqfyggfww.util.MyWebClient;
import cn.net.galbevo.cqfy.cqfyggfww.view.PullToRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FyjjActivity extends BaseActivity {
	private WslaLoginTitleFragment fragmentTitle;
	final FragmentManager fragmentManager = getSupportFragmentManager();
	private FrameLayout frameLayout;
	FyjjFragment fyjjFragment;
	BmznFragment bmznFragment;
	XgmcFragment swhFragment;
	XgmcFragment psyFragment;
	FgmcFragment fgmcFragment;
	String fyjc;
	String fydm;
	/**
	 * Set to 0 whenever a list tab is chosen and to 1 after each parsed reply, so the fragments
	 * see 0 only with the first reply for that tab.
	 */
	private int typeyema;
	/**
	 * Kept as a field so the item-click listener set in doMessage opens a department from the page
	 * shown last, by list position.
	 */
	private List<BmxtBmOrganize> listbmzn;
	/**
	 * Judge rows currently held: a window of up to pagesize*5 = 50 rows starting at 10-row page
	 * page. It is created here so the judge tab's clear() works on first use.
	 */
	private List<BmxtXgmc> listxgmc=new ArrayList<BmxtXgmc>();
	/**
	 * First 10-row page held in listxgmc; set to 1 on entering the judge tab.
	 */
	private int page;
	/**
	 * Number of 10-row judge pages on the server, from the last reply: 45 rows give (45+9)/10 = 5.
	 */
	private int count;
	/**
	 * -1 before any gesture, 0 after load-more and 1 after pull-down refresh. It chooses how
	 * doMessage case 3 merges rows and which finish call it makes, and it keeps its value across
	 * tab switches.
	 */
	private int loadzt=-1;
	/**
	 * Layout from the last gesture, which doMessage case 3 takes out of its loading state; it
	 * stays null until the first gesture.
	 */
	private PullToRefreshLayout pullToRefreshLayout;
	private int pagesize=10;
	// 法院简介
	private String fyjjurl = Httphlep.baseUrl + "/bs/fyjj/getFyjjDetial.shtml?fydm=";
	// 部门职能
	private String fybmznurl = Httphlep.baseUrl + "/bs/fyjj/showBmjzn.shtml?id=";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fyjj_view);
		initview();
	}

	public void initview() {
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager()
				.findFragmentById(R.id.wslatitle);
		
		SharedPreferences share=getSharedPreferences("fy", MODE_PRIVATE);
		fyjc=share.getString("fyjc", "");
		fydm=share.getString("dm", "");
		
		// The left button closes the screen; the right one only shows a toast with the constant's
		// name.
		fragmentTitle
				.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {

					@Override
					public void onclick(int anjin) {
						switch (anjin) {
						
						case WslaLoginTitleFragment.RIGHT_ANJIAN:
							
							Toast.makeText(FyjjActivity.this, "RIGHT_ANJIAN",
									Toast.LENGTH_SHORT).show();
							break;

						case WslaLoginTitleFragment.LEFT_ANJIAN:
							FyjjActivity.this.finish();
							break;

						}
					}
				});
		initbottom();
		
		
		
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs each time the screen becomes visible and reloads the intro page. fyjjFragment
		// already exists by then, because initbottom runs from onCreate.
		fyjjFragment.setwebview(fyjjurl + fydm);
	}

	public void initbottom() {
		frameLayout = (FrameLayout) findViewById(R.id.view);
		FyjjBottomFragment fyjjBottomFragment = (FyjjBottomFragment) this
				.getSupportFragmentManager().findFragmentById(R.id.fyjjbottom);
		fyjjBottomFragment
				.setBackground(FyjjBottomFragment.FYJJ);
		// All five tab fragments are created once and reused on every tab switch; the committee
		// and juror tabs use separate XgmcFragment instances.
		fyjjFragment = new FyjjFragment();
		bmznFragment=new BmznFragment();
		swhFragment=new XgmcFragment();
		psyFragment=new XgmcFragment();
		fgmcFragment=new FgmcFragment();
		
		
		// 设置默认页面
		fragmentTitle.setTitle(fyjc+"-法院简介");
		fragmentManager.beginTransaction().add(R.id.view, fyjjFragment)
				.commit();
		// Running the add now attaches fyjjFragment before onStart calls setwebview on it.
		fragmentManager.executePendingTransactions();

		fyjjBottomFragment
				.setonFyjjBottomFragment(new FyjjBottomFragment.OnFyjjBottomFragment() {

					@Override
					public void onCliek(int type) {

						switch (type) {
						case FyjjBottomFragment.FYJJ:
							fragmentTitle.setTitle(fyjc+"-法院简介");
							fragmentManager.beginTransaction()
									.replace(R.id.view, fyjjFragment).commit();
							// Each branch runs its replace at once, so the new fragment is
							// attached before the web load or request that follows.
							fragmentManager.executePendingTransactions();
							fyjjFragment.setwebview(fyjjurl+fydm);
							break;
						case FyjjBottomFragment.BMZN:
							fragmentTitle.setTitle(fyjc+"-部门职能");
							fragmentManager.beginTransaction()
									.replace(R.id.view, bmznFragment).commit();
							fragmentManager.executePendingTransactions();
							
							typeyema=0;
							getBuZn(fydm, 1,10);
							break;
						case FyjjBottomFragment.SWH:
							fragmentTitle.setTitle(fyjc+"-审委会");
							fragmentManager.beginTransaction()
							.replace(R.id.view, swhFragment).commit();
							fragmentManager.executePendingTransactions();
							typeyema=0;
							// Committee list: page 1, 7 rows a page, lx 5, request code 2.
							getSwh( fydm,  1, 7,5, 2);
							break;
						case FyjjBottomFragment.FGMC:
							fragmentTitle.setTitle(fyjc+"-法官名册");
							fragmentManager.beginTransaction()
							.replace(R.id.view, fgmcFragment).commit();
							fragmentManager.executePendingTransactions();
							// Entering the judge tab restarts the window: the list is emptied,
							// page becomes 1, and one request fetches 30 rows, which are pages 1
							// to 3 at 10 rows each.
							listxgmc.clear();
							typeyema=0;
							page=1;
							getSwh( fydm,  page,pagesize*3, 6, 3);
							break;
						case FyjjBottomFragment.PSY:
							fragmentTitle.setTitle(fyjc+"-陪审员");
							fragmentManager.beginTransaction()
							.replace(R.id.view, psyFragment).commit();
							fragmentManager.executePendingTransactions();
							typeyema=0;
							// Juror list: page 1, 7 rows a page, lx 1, request code 4.
							getSwh( fydm,  1, 7, 1, 4);
							break;

						}
					}
				});

	}
	/**
	 * Posts an xgmc_listInfo request. type is passed on as the request code and matches the
	 * doMessage case (2, 3 or 4) that parses the reply.
	 */
	public void getSwh(String fydm,int page,int pagesize,int lx,int type) {

		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("lx", lx);
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		pMap.put("fydm", fydm);
		params = httphlep.AssemblyData(this, "xgmc_listInfo", pMap);
		sendHttp(params, MyHttpClients.httpPost, type);
	}

	/**
	 * Posts a bmjzn_listInfo request under request code 1.
	 */
	public void getBuZn(String fydm, int page,int pagesize) {

		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("fydm", fydm);
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);

		params = httphlep.AssemblyData(this, "bmjzn_listInfo", pMap);
		sendHttp(params, MyHttpClients.httpPost, 1);
	}

	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
		case 1:
			// 部门职能
			try {
				// The reply is an object: its rows field holds a JSON array that Gson maps to
				// entities, and its count field is the total row count.
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				String str = jsonObject.getString("rows");
				Gson gson = new Gson();
				listbmzn = gson.fromJson(str, new TypeToken<List<BmxtBmOrganize>>() {
						}.getType());
				bmznFragment.setListview(listbmzn,typeyema);
				// Pages of 10 rows, rounded up: 23 rows give (23+9)/10 = 3 buttons.
				bmznFragment.setradioGroup((jsonObject.getInt("count")+9)/10,typeyema);
				typeyema=1;

				// Listeners are set again after every reply; the checked id is used directly as
				// the page number.
				bmznFragment
						.setOnCliekRadioGroup(new BmznFragment.OnCliekRadioGroup() {

							@Override
							public void oncliek(RadioGroup group,
									int checkedId) {
								getBuZn(fydm, checkedId,10);
							}
						});
				bmznFragment
						.setOnCliekListViewItem(new BmznFragment.OnCliekListViewItem() {

							@Override
							public void oncliek(
									AdapterView<?> parent,
									View view,
									int position,
									long id) {
								Bmznxx(listbmzn
										.get(position));
							}
						});

			} catch (JSONException e) {
				// On a parse failure the stack trace is printed and the fragment is not updated.
				e.printStackTrace();
			}
			break;
			//审委会
		case 2:
			try {
				JSONObject jsonObjectswh = new JSONObject(msg.obj.toString());
				String strswh = jsonObjectswh.getString("rows");
				Gson gson = new Gson();
				List<BmxtXgmc>  listswh = gson.fromJson(strswh,
						new TypeToken< List<BmxtXgmc> >() {
						}.getType());
				swhFragment.setListview(listswh);
				// Committee pages hold 7 rows: 15 rows give (15+6)/7 = 3.
				swhFragment.setradioGroup((jsonObjectswh.getInt("count")+6)/7,typeyema);
				typeyema=1;

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// This is set outside the try, so paging stays wired even when the reply fails to
			// parse.
			swhFragment.setOnCliekRadioGroup(new XgmcFragment.OnCliekRadioGroup() {

				@Override
				public void oncliek(RadioGroup group,
						int checkedId) {
					getSwh(fydm, checkedId,7,5,2);
				}
			});

			break;
		case 3:
			//法官名册
			try {
				JSONObject jsonObjectfgmc = new JSONObject(msg.obj.toString());
				String strfgmc = jsonObjectfgmc.getString("rows");
				Gson gson = new Gson();
				List<BmxtXgmc>  listfgmc= gson.fromJson(strfgmc,
						new TypeToken<List<BmxtXgmc>>() {
						}.getType());
				ListUtil listUtil=new ListUtil();
				// Load-more replies are merged with ListUtil.LASTDATA. Refresh replies and the
				// first load, where loadzt is -1, use FRONTDATA. Both are limited to 50 rows.
				if(loadzt==0){
					// 列表保留从page起的5页：向后加载时先去掉最前一页
					if(listxgmc.size()>=pagesize*5){
						// Trace: once the window holds pages 1 to 5 (50 rows), loading page 6
						// first drops rows 0 to 9, which are the old page 1.
						listxgmc.subList(0, pagesize).clear();
					}
					listxgmc=listUtil.replace(listxgmc, listfgmc, ListUtil.LASTDATA, pagesize*5);
				}
				else {
					listxgmc=listUtil.replace(listxgmc, listfgmc, ListUtil.FRONTDATA, pagesize*5);
				}
				fgmcFragment.setListview(listxgmc,typeyema,loadzt);
				
				count=(jsonObjectfgmc.getInt("count")+9)/10;
				typeyema=1;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Ends the spinner of the gesture that asked for this reply: load-more when loadzt is
			// 0, refresh otherwise.
			if(pullToRefreshLayout!=null){
				if(loadzt==0){
					pullToRefreshLayout.loadmoreFinish(0);
				}
				else {
					pullToRefreshLayout.refreshFinish(0);
				}	
			}
			fgmcFragment.setLoadMore(new FgmcFragment.LoadMoreFgmcFragment() {
				
				@Override
				public void setMore(PullToRefreshLayout pullToRefreshlayout) {
					// endpage is the page just after the window: with page 1 and 30 rows it is 1+3
					// = 4.
					int endpage=page+(listxgmc.size()+(pagesize-1))/pagesize;
					// count is a number of 10-row pages. With count 5, more rows are fetched while
					// endpage is at most 5, so the last page is loaded too.
					if(endpage>count){
						pullToRefreshlayout.loadmoreFinish(0);
					}
					else {
						loadzt=0;
						getSwh(fydm, endpage,pagesize, 6, 3);
						// Once the window is full, each forward load moves page up by one,
						// matching the page dropped in case 3: fetching page 6 makes page 2.
						if(endpage>5){
							page++;
						}
						pullToRefreshLayout=pullToRefreshlayout;
					}
				}
				
				@Override
				public void refresh(PullToRefreshLayout pullToRefreshlayout) {
					pullToRefreshLayout=pullToRefreshlayout;
					// Page 1 is already the first, so there is nothing earlier to fetch.
					if(page<=1){
						pullToRefreshlayout.refreshFinish(0);
					}
					else {
						loadzt=1;
						// page moves back before the request, so the window then starts at the
						// fetched page.
						getSwh(fydm, --page,pagesize, 6, 3);
					}
				}
			});
			

			break;
		case 4:
			// 陪审员
			try {
				JSONObject jsonObjectpsy = new JSONObject(msg.obj.toString());
				String strpsy = jsonObjectpsy.getString("rows");
				Gson gson = new Gson();
				List< BmxtXgmc> listpsy = gson.fromJson(strpsy,
						new TypeToken< List< BmxtXgmc> >() {
						}.getType());
				psyFragment.setListview(listpsy);
				// Uses the same 7-row rounding as the committee list.
				psyFragment.setradioGroup((jsonObjectpsy.getInt("count")+6)/7,typeyema);
				typeyema=1;

			} catch (JSONException e) {
				e.printStackTrace();
			}
			psyFragment
					.setOnCliekRadioGroup(new XgmcFragment.OnCliekRadioGroup() {

						@Override
						public void oncliek(RadioGroup group,
								int checkedId) {
							// Juror paging mirrors the committee list, with lx 1 and code 4.
							getSwh(fydm, checkedId,7,1,4);
						}
					});
			break;
		default:
			break;
		}
	}

	public void Bmznxx(BmxtBmOrganize bmxt) {

		// Shows one department's details in a full-screen popup whose web view loads fybmznurl
		// plus the item's id.
		View popView = LayoutInflater.from(this).inflate(
				R.layout.fyjj_bmzn_popupwindow, null);
		final PopupWindow popupWindow = new PopupWindow(popView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		WebView webView = (WebView) popView.findViewById(R.id.webview);
		System.out.println(fybmznurl + bmxt.getId());
		webView.loadUrl(fybmznurl + bmxt.getId());

		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new MyWebClient());

		TextView close = (TextView) popView.findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});

		getCurrentFocus();
		// Anchored on the window's decor view, centred with no offset.
		popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,
				0, 0);
	
	}

}
