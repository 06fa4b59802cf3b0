/*
 * Shows a paged, searchable list of records in one of three categories, with a detail panel that
 * replaces the list when a row is tapped. Category tabs, the search button and pull gestures set
 * page and loadzt, then call gsbglistInfo to post a request. doMessage parses the reply, merges
 * its rows into listgsbg and calls initlistviiew, which either builds the adapter and listeners or
 * only refreshes them. The fields page, count, loadzt and fwzt are shared by these steps: page is
 * the first page held in the list window and count is the total page count. initView must run
 * first, because setGsbgTitle sends the first request and the listeners use the views it finds.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.GsbgAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.GsbgKtggTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.TBmxtGsbgxx;
import cn.net.galbevo.cqfy.cqfyggfww.util.ListUtil;
import cn.net.galbevo.cqfy.cqfyggfww.view.PullToRefreshLayout;
import cn.net.galbevo.cqfy.cqfyggfww.view.PullableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公开变更
 * @ClassName: GsbgActivity
 */
public class GsbgActivity extends BaseActivity{

	/**
	 * Detail panel shown in place of the pull-to-refresh list; setNeiRong switches between the
	 * two.
	 */
	private LinearLayout layout;
	//下拉刷新布局
	private PullToRefreshLayout pullToRefreshLayout,pRefreshLayout;
	//listview
	private PullableListView pullableListView;
	//标题
	private WslaLoginTitleFragment fragmentTitle;
	//法院
	String fyjc,fydm;
	//公开变更适配器
	private GsbgAdapter gsbgAdapter;
	//公开变更集合
	private List<TBmxtGsbgxx> listgsbg=new ArrayList<TBmxtGsbgxx>();
	//第几页
	private int page;
	//最大页数
	private int maxpage=5,pagesize=50;
	/**
	 * 0 means the next reply rebuilds the adapter and listeners, 1 means a reply has been shown
	 * and later replies only refresh; the starting -1 also leads to a rebuild.
	 */
	private int fwzt=-1;
	/**
	 * Category sent as lx: 2, 1 or 3 for the left, center and right tabs, and 2 for the first
	 * request.
	 */
	private int xzlx=-1;
	/**
	 * Stays -1 until the first reply; onLoadMore stops once the next page would exceed it.
	 */
	private int count=-1;//总的页数
	//加载状态
	private int loadzt=-1;
	/**
	 * Marks a pull-up load, so doMessage appends and initlistviiew scrolls near the old end; any
	 * other value makes doMessage merge at the front.
	 */
	private final int LOAD_SX = 0;//上拉
	private final int LOAD_SL = 1;//下拉
	//公开中标头
	private GsbgKtggTitleFragment gsbgKtggTitleFragment;
	//搜索
	private EditText editText;
	//查询内容
	private String chaXunNeiRong;
	//详细信息界面
	private TextView name,ah,fy,larq,xb,mz,sfzh,dwmc,xzfs;

	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gsbg_view);
		initView();
	}

	/**
	 * 初始化
	 */
	public void initView() {
		layout=(LinearLayout) findViewById(R.id.xxym);
		//下拉刷新
		pullToRefreshLayout=(PullToRefreshLayout) findViewById(R.id.pulltorefresh);
		//listview
		pullableListView=(PullableListView) findViewById(R.id.listview);
		name= (TextView) findViewById(R.id.name);
		ah= (TextView) findViewById(R.id.ah);
		fy= (TextView) findViewById(R.id.fy);
		larq= (TextView) findViewById(R.id.larq);
		xb= (TextView) findViewById(R.id.xb);
		mz= (TextView) findViewById(R.id.mz);
		sfzh= (TextView) findViewById(R.id.sfzh);
		dwmc= (TextView) findViewById(R.id.dwmc);
		xzfs= (TextView) findViewById(R.id.xzfs);
		
		// The close button on the detail panel goes back to the list.
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setNeiRong(0);
			}
		});
		//标题
		fragmentTitle=(WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.wslatitle);
		// The court short name comes from the private "fy" preferences; if the key is missing it
		// is an empty string and the title starts with the dash.
		SharedPreferences sp =getSharedPreferences("fy", Activity.MODE_PRIVATE);
		fyjc=sp.getString("fyjc", "");
		fydm=sp.getString("dm", "");
		fragmentTitle.setTitle(fyjc+"-失信人员名单");
		fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
			
			@Override
			public void onclick(int anjin) {
				switch (anjin) {
				// The right title button only shows a toast, and the left one closes the activity.
				case WslaLoginTitleFragment.RIGHT_ANJIAN:
					Toast.makeText(GsbgActivity.this, "RIGHT_ANJIAN", Toast.LENGTH_SHORT).show();
					break;
				case WslaLoginTitleFragment.LEFT_ANJIAN:
					finish();
					break;

				default:
					break;
				}
			}
		});
		
		//搜索
		chauxun();
		//进来默认显示列表，不显示详情
		setNeiRong(0);
		//中标title
		setGsbgTitle();
	}
	/**
	 * 添加页面
	 */
	public void initlistviiew(){
		// A shown reply (fwzt 1) only refreshes the adapter; otherwise a new adapter is wrapped
		// around the current listgsbg and the pull and click listeners are attached.
		if (fwzt==1) {
			//当加载过了以后只要刷新界面
			gsbgAdapter.notifyDataSetChanged();
			//直接跳到原来的界面，显示原来的数据，不清空数据
			if (loadzt==LOAD_SX) {
				// Scrolls back near the old end after an append, e.g. a full window of 250 rows
				// selects 250-50-8 = 192; after a pull-down, row pagesize (50) is selected.
				pullableListView.setSelection(listgsbg.size()-pagesize-8);
			}else {
				pullableListView.setSelection(pagesize);
			}
			
		}else {
			gsbgAdapter=new GsbgAdapter(listgsbg, GsbgActivity.this);
			pullableListView.setAdapter(gsbgAdapter);
			//加载回调
			pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
				
				//上啦加载
				@Override
				public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
					// The next page is the window's first page plus the pages already held,
					// rounded up: page 1 holding 120 rows gives 1 + (120+49)/50 = 4.
					int endpage=page+(listgsbg.size()+pagesize-1)/pagesize;
					//判断是否要刷新
					if (endpage>count) {
						//关服方法
						pullToRefreshLayout.loadmoreFinish(0);
					}else {
						//加载状态
						loadzt=LOAD_SX;
						// Past maxpage pages the window slides: page 1 holding 250 rows asks for
						// page 6 and page becomes 2, while doMessage drops the first pagesize
						// rows.
						if (endpage>maxpage) page++;
						// Kept so doMessage can stop this layout's loading animation when the
						// reply arrives.
						pRefreshLayout=pullToRefreshLayout;
						gsbglistInfo(xzlx, endpage, pagesize, chaXunNeiRong);
					}
				}
				//下拉加载
				@Override
				public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
					
					// Page 1 has nothing before it; otherwise page is decremented before the
					// request, so the earlier page becomes the new start of the window.
					if (page<=1) {
						//关服方法
						pullToRefreshLayout.refreshFinish(0);
					}else {
						//加载状态
						loadzt=LOAD_SL;
						pRefreshLayout=pullToRefreshLayout;
						gsbglistInfo(xzlx, --page, pagesize, chaXunNeiRong);
					}
				}
			});
			
			//listview点击
			pullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					// Position indexes listgsbg directly to fill the detail panel.
					setNeiRong(1);
					setXxym(position);
				}
			});
		}
		
	}
	/**
	 * 设置详细信息
	 * @param position
	 */
	public void setXxym(int position){
		name.setText(listgsbg.get(position).getXm());
		ah.setText(listgsbg.get(position).getAhqc());
		fy.setText(listgsbg.get(position).getFymc());
		larq.setText(listgsbg.get(position).getLarq());
		xb.setText(listgsbg.get(position).getXbmc());
		mz.setText(listgsbg.get(position).getMzmc());
		sfzh.setText(listgsbg.get(position).getSfzjhm());
		dwmc.setText(listgsbg.get(position).getDwmc());
		xzfs.setText(listgsbg.get(position).getLxmc());
	}
	/**
	 * 中标的标题
	 */
	public void setGsbgTitle(){
		// The left tab starts highlighted, matching the first xzlx of 2.
		gsbgKtggTitleFragment=(GsbgKtggTitleFragment) getSupportFragmentManager().findFragmentById(R.id.gsbg_ktggtitle);
		//设置标题颜色
		gsbgKtggTitleFragment.setTextviewColor(GsbgKtggTitleFragment.LEFT_TEXTVIEW);
		gsbgKtggTitleFragment.setOnGsbgKtggClick(new GsbgKtggTitleFragment.OnGsbgKtggTitleClick() {
			
			@Override
			public void cliek(int type) {
				switch (type) {
				case GsbgKtggTitleFragment.LEFT_TEXTVIEW:
					// Each tab restarts from page 1 with no search text and count -1; fwzt 0 makes
					// the reply rebuild the adapter, and the list view is shown again.
					fwzt=0;
					xzlx=2;
					listgsbg.clear();
					//清空后告知列表，免得它在应答前按原有条数布局
					if (gsbgAdapter!=null) {
						gsbgAdapter.notifyDataSetChanged();
					}
					page=1;
					chaXunNeiRong="";
					count=-1;
					gsbglistInfo(xzlx, page, pagesize, chaXunNeiRong);
					setNeiRong(0);
					break;
				case GsbgKtggTitleFragment.CENTER_TEXTVIEW:
					fwzt=0;
					xzlx=1;
					listgsbg.clear();
					if (gsbgAdapter!=null) {
						gsbgAdapter.notifyDataSetChanged();
					}
					page=1;
					chaXunNeiRong="";
					count=-1;
					gsbglistInfo(xzlx, page, pagesize, chaXunNeiRong);
					setNeiRong(0);
					break;
				case GsbgKtggTitleFragment.RIGHT_TEXTVIEW:
					fwzt=0;
					xzlx=3;
					listgsbg.clear();
					if (gsbgAdapter!=null) {
						gsbgAdapter.notifyDataSetChanged();
					}
					page=1;
					chaXunNeiRong="";
					count=-1;
					gsbglistInfo(xzlx, page, pagesize, chaXunNeiRong);
					setNeiRong(0);
					break;

				default:
					break;
				}
			}
		});
		//公开变更列表初始化
		page=1;xzlx=2;
		// chaXunNeiRong has not been assigned yet, so this first request sends null as xm.
		gsbglistInfo(xzlx, page, pagesize, chaXunNeiRong);
	}
	/**
	 * 搜索
	 */
	public void chauxun(){
		editText=(EditText) findViewById(R.id.edittext);
		findViewById(R.id.chaxun).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Search keeps the current category but restarts at page 1 with the typed text,
				// and clears the box after reading it.
				listgsbg.clear();
				if (gsbgAdapter!=null) {
					gsbgAdapter.notifyDataSetChanged();
				}
				chaXunNeiRong=editText.getText().toString();
				editText.setText("");
				fwzt=0;
				count=-1;
				page=1;
				gsbglistInfo(xzlx, page, pagesize, chaXunNeiRong);
			}
		});
	}

	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		// 3 is the code this class passes to sendHttp for every list request.
		switch (msg.what) {
		case 3:
			System.out.println(msg.obj);
			try {
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				String info=jsonObject.getString("rows");
				Gson gson = new Gson();
				//总的页数（每页pagesize条）
				count=(jsonObject.getInt("count")+pagesize-1)/pagesize;
				List<TBmxtGsbgxx> list = gson.fromJson(info, new TypeToken<List<TBmxtGsbgxx>>(){}.getType());
				ListUtil listUtil=new ListUtil();
				if (loadzt==LOAD_SX) {
					//列表保留从page起的maxpage页：向后加载时先去掉最前一页
					if (listgsbg.size()>=pagesize*maxpage) {
						// Dropping the first 50 rows matches the page increment made in
						// onLoadMore.
						listgsbg.subList(0, pagesize).clear();
					}
					// ListUtil.replace is given a limit of pagesize*maxpage, 250 rows.
					listgsbg=listUtil.replace(listgsbg, list, ListUtil.LASTDATA, pagesize*maxpage);
				}else {
					listgsbg=listUtil.replace(listgsbg, list, ListUtil.FRONTDATA, pagesize*maxpage);
				}
			} catch (JSONException e) {
				// On a parse failure listgsbg is left as it was, but the steps below still run, so
				// loading stops and fwzt becomes 1.
				e.printStackTrace();
				Toast.makeText(this, "服务器连接失败", Toast.LENGTH_SHORT).show();
			}
			//关服加载
			if (pRefreshLayout!=null) {
				pRefreshLayout.loadmoreFinish(0);
				pRefreshLayout.refreshFinish(0);
			}
			
			initlistviiew();
			// Set after initlistviiew, so only the first reply after a reset builds the adapter.
			fwzt=1;
			break;

		default:
			break;
		}
	}
	
	
	/**
	 * 公告变更列表
	 * @param lx
	 * @param page
	 * @param pagesize
	 * @param name
	 */
	public void gsbglistInfo(int lx,int page,int pagesize,String name) {
		// params and httphlep are inherited from BaseActivity.
		Map<String,Object> pMap = new HashMap<String,Object>();
		pMap.put("lx", lx);
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		pMap.put("xm", name);
		params=httphlep.AssemblyData(this, "gsbg_listInfo", pMap);
		sendHttp(params, MyHttpClients.httpPost, 3);
	}
	
	
	
	/**
	 * 内容显示
	 * @param type
	 */
	public void setNeiRong(int type){
		// 0 shows the list and hides the detail panel; any other value does the reverse.
		if (type==0) {
			pullToRefreshLayout.setVisibility(View.VISIBLE);
			layout.setVisibility(View.GONE);
		}else {
			pullToRefreshLayout.setVisibility(View.GONE);
			layout.setVisibility(View.VISIBLE);
		}
	}
	
}
