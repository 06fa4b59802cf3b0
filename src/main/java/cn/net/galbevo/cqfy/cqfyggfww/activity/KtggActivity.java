/*
 * Shows court hearing notices for today or tomorrow in a pull-to-refresh list, with a detail panel
 * for the tapped notice. The two title tabs set intypes to 0 or 1 and request page 1, and pull
 * gestures request later or earlier pages through ktgglistInfo. doMessage parses each reply,
 * merges its rows into listktgg and calls initlistviiew. That method builds the adapter and
 * listeners once after each reset and only refreshes them afterwards. The fields page, count,
 * loadzt and fwzt carry the paging state between these steps, and initView must run first because
 * setGsbgTitle sends the first request.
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
import cn.net.galbevo.cqfy.cqfyggfww.adapter.KtggAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.GsbgKtggTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtGongGao;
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
 * 开庭公告
 * @ClassName: KtggActivity
 */
public class KtggActivity extends BaseActivity {
	
	//下拉刷新布局
	private PullToRefreshLayout pullToRefreshLayout,pRefreshLayout;
	//listview
	private PullableListView pullableListView;
	/**
	 * Detail panel shown in place of the list; setNeiRong switches between the two.
	 */
	private LinearLayout layout;
	//开庭公告适配器
	private KtggAdapter ktggAdapter;
	//开庭公告集合
	private List<BmxtGongGao> listktgg=new ArrayList<BmxtGongGao>();
	//第几页
	private int page;
	//开庭公告页码
	private int pagesize=50,maxpage=5;
	//加载状态
	private int loadzt=-1;
	private final int LOAD_SX = 0;//上拉
	private final int LOAD_SL = 1;//下拉
	/**
	 * 0 or -1 makes the next reply rebuild the adapter and listeners; 1 means later replies only
	 * refresh it.
	 */
	private int fwzt=-1;
	/**
	 * Sent as intypes: 0 for the left tab and the first load, 1 for the right tab.
	 */
	private int xzlx=-1;
	//开庭公告和公开变更中间的头
	private GsbgKtggTitleFragment gsbgKtggTitleFragment;
	//总的页数
	private int count=-1;
	//详细界面
	private TextView ah,ggnr,cbr;
	//标题
	private WslaLoginTitleFragment fragmentTitle;
	//法院
	String fyjc,fydm;
	//搜索
	private EditText editText;
	//查询内容
	private String chaXunNeiRong;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ktgg_view);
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
		ah= (TextView) findViewById(R.id.ah);
		ggnr= (TextView) findViewById(R.id.ggnr);
		cbr= (TextView) findViewById(R.id.cbr);
		
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setNeiRong(0);
			}
		});
		//标题
		fragmentTitle=(WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.wslatitle);
		// The court code read here is sent with every request and is empty if no value was stored.
		SharedPreferences sp =getSharedPreferences("fy", Activity.MODE_PRIVATE);
		fyjc=sp.getString("fyjc", "");
		fydm=sp.getString("dm", "");
		fragmentTitle.setTitle(fyjc+"-开庭公告");
		fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
			
			@Override
			public void onclick(int anjin) {
				switch (anjin) {
				case WslaLoginTitleFragment.RIGHT_ANJIAN:
					Toast.makeText(KtggActivity.this, "RIGHT_ANJIAN", Toast.LENGTH_SHORT).show();
					break;
				case WslaLoginTitleFragment.LEFT_ANJIAN:
					finish();
					break;

				default:
					break;
				}
			}
		});
		//进来默认显示列表，不显示详情
		setNeiRong(0);
		setGsbgTitle();
	}
	/**
	 * 添加页面
	 */
	public void initlistviiew(){
		// Unlike a rebuild, a refresh keeps the listeners already attached and does not move the
		// scroll position.
		if (fwzt==1) {
			//当加载过了以后只要刷新界面
			ktggAdapter.notifyDataSetChanged();
		}else {
			ktggAdapter=new KtggAdapter(listktgg, KtggActivity.this);
			pullableListView.setAdapter(ktggAdapter);
			//加载回调
			pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
				
				//上啦加载
				@Override
				public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
					// After a tab load of 150 rows, page 1 gives 1 + (150+49)/50 = 4 as the next
					// page.
					int endpage=page+(listktgg.size()+pagesize-1)/pagesize;
					//判断是否要刷新
					if (endpage>count) {
						//关服方法
						pullToRefreshLayout.loadmoreFinish(0);
					}else {
						//加载状态
						loadzt=LOAD_SX;
						pRefreshLayout=pullToRefreshLayout;
						// Beyond maxpage pages the window slides by one page, and doMessage drops
						// the first pagesize rows to match.
						if (endpage>maxpage) page++;
						ktgglistInfo(xzlx, endpage, pagesize);
					}
					
				}
				//下拉加载
				@Override
				public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
					
					// Page 1 has nothing before it; otherwise page is decremented first, so the
					// earlier page becomes the window start.
					if (page<=1) {
						//关服方法
						pullToRefreshLayout.refreshFinish(0);
					}else {
						//加载状态
						loadzt=LOAD_SL;
						pRefreshLayout=pullToRefreshLayout;
						ktgglistInfo(xzlx, --page, pagesize);
					}
				}
			});
			
			//listview点击
			pullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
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
		ah.setText(listktgg.get(position).getAhqc());
		// The content is prefixed with spaces and a tab as an indent.
		ggnr.setText("    \t"+listktgg.get(position).getRealContent());
		cbr.setText(listktgg.get(position).getFbrxm());
	}
	
	/**
	 * 开庭标题
	 */
	public void setGsbgTitle(){
		gsbgKtggTitleFragment=(GsbgKtggTitleFragment) getSupportFragmentManager().findFragmentById(R.id.gsbg_ktggtitle);
		//设置标题颜色
		gsbgKtggTitleFragment.setTextviewColor(GsbgKtggTitleFragment.LEFT_TEXTVIEW);
		gsbgKtggTitleFragment.setLeftTextView("今日开庭");
		// Only two tabs are used: the center one is hidden.
		gsbgKtggTitleFragment.setCenterTextView("", View.GONE);
		gsbgKtggTitleFragment.setRightTextView("明日开庭");
		gsbgKtggTitleFragment.setOnGsbgKtggClick(new GsbgKtggTitleFragment.OnGsbgKtggTitleClick() {
			
			@Override
			public void cliek(int type) {
				switch (type) {
				case GsbgKtggTitleFragment.LEFT_TEXTVIEW:
					fwzt=0;
					xzlx=0;
					listktgg.clear();
					//清空后告知列表，免得它在应答前按原有条数布局
					if (ktggAdapter!=null) {
						ktggAdapter.notifyDataSetChanged();
					}
					page=1;
					chaXunNeiRong="";
					count=-1;
					// Tab and first loads ask for 150 rows at once, while count and the window
					// limit are still computed with pagesize 50.
					ktgglistInfo(xzlx, page, pagesize*3);
					setNeiRong(0);
					break;

				case GsbgKtggTitleFragment.RIGHT_TEXTVIEW:
					fwzt=0;
					xzlx=1;
					listktgg.clear();
					if (ktggAdapter!=null) {
						ktggAdapter.notifyDataSetChanged();
					}
					page=1;
					chaXunNeiRong="";
					count=-1;
					ktgglistInfo(xzlx, page, pagesize*3);
					setNeiRong(0);
					break;

				default:
					break;
				}
			}
		});
		//开庭公告列表初始化
		page=1;xzlx=0;
		// chaXunNeiRong is not used by ktgglistInfo, so only intypes, court code and paging are
		// sent.
		ktgglistInfo(xzlx, page, pagesize*3);
	}
	
	
	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
		// 3 is the code ktgglistInfo passes to sendHttp.
		case 3:
			System.out.println(msg.obj);
			try {
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				String info=jsonObject.getString("rows");
				Gson gson = new Gson();
				//总的页数（每页pagesize条）
				count=(jsonObject.getInt("count")+pagesize-1)/pagesize;
				List<BmxtGongGao> list = gson.fromJson(info, new TypeToken<List<BmxtGongGao>>(){}.getType());
				ListUtil listUtil=new ListUtil();
				// A pull-up reply is merged at the end and any other reply at the front, with a
				// 250-row limit passed to ListUtil.replace.
				if (loadzt==LOAD_SX) {
					//列表保留从page起的maxpage页：向后加载时先去掉最前一页
					if (listktgg.size()>=pagesize*maxpage) {
						// Dropping one page keeps the front of the list in step with the page
						// increment in onLoadMore.
						listktgg.subList(0, pagesize).clear();
					}
					listktgg=listUtil.replace(listktgg, list, ListUtil.LASTDATA, pagesize*maxpage);
				}else {
					listktgg=listUtil.replace(listktgg, list, ListUtil.FRONTDATA, pagesize*maxpage);
				}
			} catch (JSONException e) {
				// On a parse failure the list is kept, and the steps below still stop loading and
				// set fwzt to 1.
				e.printStackTrace();
				Toast.makeText(this, "服务器连接失败", Toast.LENGTH_SHORT).show();
			}
			//关服加载
			if (pRefreshLayout!=null) {
				pRefreshLayout.loadmoreFinish(0);
				pRefreshLayout.refreshFinish(0);
			}
			
			initlistviiew();
			// Set after initlistviiew, so later replies only refresh until a tab resets fwzt to 0.
			fwzt=1;
			break;

		default:
			break;
		}
	}
	
	
	/**
	 * 开庭公告列表
	 * @param type 0为今日开庭 1为明日开庭
	 * @param page 页码
	 * @param pagesize 每页条数
	 */
	public void ktgglistInfo(int type,int page,int pagesize) {
		// params and httphlep are inherited from BaseActivity.
		Map<String,Object> pMap = new HashMap<String,Object>();
		pMap.put("intypes", type);
		pMap.put("fydm", fydm);
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		params=httphlep.AssemblyData(this, "ktgg_listInfo", pMap);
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
