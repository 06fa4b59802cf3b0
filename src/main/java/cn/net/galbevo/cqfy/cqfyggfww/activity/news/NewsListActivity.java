/*
 * Shows court news as one swipeable page per news column. onCreate reads the court code from the
 * "fy" preferences and requests the column list, which returns with what 90. That reply builds a
 * title strip and one ViewPager fragment per column, then requests the first column's items, which
 * return with what 91. Both requests go through sendHttp, and doMessage parses each reply with
 * Gson. The item list is a sliding window of five 10-item pages starting at liststatrpage, and
 * pull-to-refresh or load-more shifts that window one page back or forward.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.news;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.NewsListAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.NewsListFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.XwFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.NewsContent;
import cn.net.galbevo.cqfy.cqfyggfww.modle.NewsType;
import cn.net.galbevo.cqfy.cqfyggfww.util.ListUtil;
import cn.net.galbevo.cqfy.cqfyggfww.view.HorizontalListView;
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

public class NewsListActivity extends BaseActivity {

	private HorizontalListView newsTitle;
	List<NewsType> listNewstype = new ArrayList<>();
	private PullableListView pullableListView;
	private PullToRefreshLayout pullToRefreshLayout;
	private NewsAdapter adapter;
	private XwFragment fragment;
	private WslaLoginTitleFragment fragmentTitle;
	public  NewsListAdapter listadapter;
	private List<NewsContent> listContents;
	float listviewtouchdown;
	float listviewtouchup;

	/*
	 * 
	 * 页面逻辑类
	 */
	private String newsTypeId;
	private int newslx;
	/**
	 * First page number (10 items per page) of the five-page window held in listviewContents. It
	 * is set to 1 on each full reload and moved by the refresh and load-more handlers.
	 */
	private int liststatrpage;
	// 当前服务类型-1：无，0；刷新，1加载；
	private int fwzt = -1;
	/**
	 * Total number of 10-item pages reported by the last list reply. It is -1 until the first
	 * reply arrives.
	 */
	private int count = -1;
	// 当前服务加载事件：-1：无，0；初次加载刷新，1是加载；1是下拉加载
	private int loadzt = -1;
	
	private PullToRefreshLayout pRefreshLayout;
	
	
	private int imagecount=0;
	
	
	/**
	 * Items handed to the current column's fragment, at most about five pages. The list is cleared
	 * when the column changes.
	 */
	private List<NewsContent>listviewContents=new ArrayList<>();
	
	
	private ViewPager viewPager;
	
	//当前fragment的位置
	private int positiontitle=0;
	
	
	/**
	 * One NewsListFragment per column, in the same order as listNewstype, so a pager position is
	 * also an index into listNewstype.
	 */
	private List<Fragment>listFragment=new ArrayList<>();
	
	/**
	 * Image server base URL from the last list reply. It is passed to the fragment and to the
	 * detail screens.
	 */
	private String imageurl="";
	// 法院简称，法院代码，
	String fyjc;
	String fydm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fynews_list);
		// initView must run first so that fydm is loaded before the column request sends it.
		initView();
		newsTypelistInfo();
	}

	/**
	 * 新闻栏目
	 */
	public void newsTypelistInfo() {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("fydm", fydm);
		// The reply comes back through doMessage with what 90.
		params = httphlep.AssemblyData(this, "xwTypeList", pMap);
		sendHttp(params, MyHttpClients.httpPost, 90);
	}

	/**
	 * 根据id获取新闻列表
	 * 
	 */
	public void newslistInfoTypeAndId(String newsTypeId, int page, int pagesize) {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("newsTypeId", newsTypeId);
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		pMap.put("fydm", fydm);
		// The reply comes back with what 91. page is 1-based; pageSize is 50 for a full window
		// reload or 10 when a single page shifts the window.
		params = httphlep.AssemblyData(this, "xwListByTypeId", pMap);
		sendHttp(params, MyHttpClients.httpPost, 91);
	}

	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
		case 90:
			try {
				// A reply without a "rows" key throws JSONException, which is only printed, so no
				// columns are shown.
				String str = new JSONObject(msg.obj.toString()).getString("rows");
				
				Gson gson=new Gson();
				listNewstype=gson.fromJson(str,new TypeToken<List<NewsType>>(){}.getType());
				setTitle();
				// With no columns, no fragments are created and no list request is sent.
				if(listNewstype.size()>0){
					newsTypeId=listNewstype.get(0).getType()+"";
					newsTypeId=listNewstype.get(0).getId();
					newslx=listNewstype.get(0).getType();
					liststatrpage=1;
					//生成fragment
					setViewPager();
					// Page 1 with size 50 fetches the first 50 items, which are pages 1 to 5 of
					// the window at 10 items each.
					newslistInfoTypeAndId(newsTypeId, liststatrpage, 50);
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
			}

			break;
			case 91:
				try {
					JSONObject jsonObject = new JSONObject(msg.obj.toString());
					String strlistview = jsonObject.getString("rows");
					System.out.println(strlistview);
					Gson gson=new Gson();
					List<NewsContent> list = gson.fromJson(strlistview, new TypeToken<List<NewsContent>>(){}.getType());
					imageurl = jsonObject.getString("imageServiceUrl");
					// 总页数（每页10条）
					count=(jsonObject.getInt("count")+9)/10;
					ListUtil listUtil=new ListUtil();
					// 列表保留从liststatrpage起的5页：向后加载时先去掉最前一页
					if(loadzt==ListUtil.LASTDATA&&listviewContents.size()>=50){
						listviewContents.subList(0, 10).clear();
					}
					// The new list is rebuilt by ListUtil from the old list, the received items,
					// the load direction in loadzt and the 50-item limit.
					listviewContents=listUtil.replace(listviewContents, list, loadzt, 50);
					// pRefreshLayout is only set once a refresh or load-more has been triggered,
					// so it is null after the first load of a column.
					if(pRefreshLayout!=null){
						pRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
						pRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
					}
					// The fragment gets fwzt before it is set to 1 on the next line. It receives
					// -1 on the very first load, 0 after a column switch and 1 for later page
					// shifts.
					loadListViewData();
					fwzt=1;
				} catch (JSONException e) {
					e.printStackTrace();
				}
				break;
		default:
			break;
		}
	}

	//加载显示数据
	public void loadListViewData(){
		//当前位置的fragment加载listview数据。
		NewsListFragment fragment=(NewsListFragment) listFragment.get(positiontitle);
		// Data always goes to the fragment of the selected column, so positiontitle must match the
		// pager page. The listeners are attached again on every reply.
		fragment.initlistviiew(fwzt, newslx, listviewContents, imageurl);
		
		fragment.setOnItemClickListener(new NewsListFragment.OnFragmentItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				intentnews(listviewContents.get(position).getNewstype(), listviewContents.get(position));
			}
		});
		
		fragment.setOnRefreshListener(new NewsListFragment.OnFragmentRefreshListener() {
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				// The window already starts at page 1, so there is no earlier page to fetch and
				// the spinner is simply closed.
				if(liststatrpage<=1){
					pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
				}else{
					// 当前服务加载事件：-1：无，0；初次加载刷新，1加载；1是下拉加载
					loadzt = ListUtil.FRONTDATA;
					// For example, a window starting at page 3 requests page 2 with size 10, and
					// liststatrpage becomes 2.
					pRefreshLayout = pullToRefreshLayout;
					// 请求当前第一页的前一页
					newslistInfoTypeAndId(newsTypeId, --liststatrpage, 10);
				}
			}
			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				// The window's last page is liststatrpage+4, and when it reaches count there is no
				// later page. With start 1 and count 8, 5 < 8, so start becomes 2 and page 6 is
				// requested.
				if (liststatrpage + 4 >= count) {
					pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
				} else {
					// 当前服务加载事件：-1：无，0；初次加载刷新，1加载；1是下拉加载
					loadzt = ListUtil.LASTDATA;
					pRefreshLayout = pullToRefreshLayout;
					liststatrpage = liststatrpage + 1;
					// 请求当前最后一页（liststatrpage起第5页）
					newslistInfoTypeAndId(newsTypeId, liststatrpage + 4, 10);
				}
			}
		});

	}
	
	
	//设置viewpager
	public void setViewPager(){
		// Fragments are appended in column order, so each pager position lines up with the same
		// index in listNewstype.
		for (int i = 0; i < listNewstype.size(); i++) {
			Fragment fragment=new NewsListFragment();
			listFragment.add(fragment);
		}
		MyVpAdaper adaper=new MyVpAdaper(getSupportFragmentManager(), listFragment);
		viewPager.setAdapter(adaper);
		
		//监听viewpager，将适配器监听值传递
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
            public void onPageSelected(int position) {
            	// Swiping or tapping a title both end here. The listener highlights the title,
            	// switches the column id and type, and reloads pages 1 to 5 from scratch.
            	positiontitle=position;
            	adapter.setBeijing(positiontitle);
            	adapter.notifyDataSetInvalidated();
            	newsTypeId = listNewstype.get(positiontitle).getId();
				newslx = listNewstype.get(positiontitle).getType();
				//清空数据
        		listviewContents.clear();
        		// fwzt 0 marks a fresh load for the next loadListViewData call.
        		fwzt=0;
    			liststatrpage=1;
				newslistInfoTypeAndId(newsTypeId, liststatrpage, 50);
            }
		});
	}
	
	/**
	 * 设置新闻栏目
	 */
	public void setTitle() {
		// The title strip and the pager share listNewstype. A title tap only moves the pager, and
		// the pager's page-change listener does the reload.
		adapter = new NewsAdapter(NewsListActivity.this, listNewstype);
		newsTitle.setAdapter(adapter);
		newsTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//切换栏目
				 viewPager.setCurrentItem(position);
			}
		});

	}
	
	public void initView() {
		newsTitle = (HorizontalListView) findViewById(R.id.newtitle);
		viewPager=(ViewPager) findViewById(R.id.viewpager);
		
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.wslatitle);
		// The court short name and the court code come from the "fy" preferences, under the keys
		// fyjc and dm.
		SharedPreferences preferences = getSharedPreferences("fy", Context.MODE_PRIVATE);
		fyjc=preferences.getString("fyjc", "");
		fydm=preferences.getString("dm", "");
		fragmentTitle.setTitle("法院新闻");
		// The title bar's left button closes this screen; the right button only shows a toast.
		fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
			@Override
			public void onclick(int anjin) {
				switch (anjin) {
				case WslaLoginTitleFragment.LEFT_ANJIAN:
					finish();
					break;

				case WslaLoginTitleFragment.RIGHT_ANJIAN:
					Toast.makeText(NewsListActivity.this, "RIGHT_ANJIAN", Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * 初始化listview
	 */
	public void initlistviiew() {
		// When fwzt is 1, an adapter already exists and only needs a refresh. Otherwise a new
		// adapter is created, together with the same paging and click handlers that
		// loadListViewData gives the fragment.
		if(fwzt==1){
			listadapter.notifyDataSetChanged();
		}else{
			listadapter=new NewsListAdapter(this, listviewContents,newslx, imageurl);
			pullableListView.setAdapter(listadapter);
			pullToRefreshLayout
					.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
						@Override
						public void onRefresh(
								PullToRefreshLayout pullToRefreshLayout) {
							if (liststatrpage <=1) {
								pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
							} else {

								// 当前服务加载事件：-1：无，0；初次加载刷新，1加载；1是下拉加载
								loadzt = ListUtil.FRONTDATA;
								pRefreshLayout = pullToRefreshLayout;
								newslistInfoTypeAndId(newsTypeId, --liststatrpage, 10);
							}
						}

						@Override
						public void onLoadMore(
								PullToRefreshLayout pullToRefreshLayout) {
							if (liststatrpage + 4 >= count) {
								pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
							} else {
								// 当前服务加载事件：-1：无，0；初次加载刷新，1加载；1是下拉加载
								loadzt = ListUtil.LASTDATA;
								pRefreshLayout = pullToRefreshLayout;
								liststatrpage = liststatrpage + 1;
								newslistInfoTypeAndId(newsTypeId, liststatrpage + 4,
										10);
							}
						}
					});
			pullableListView
			.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent,
						View view, int position, long id) {
					intentnews(listviewContents.get(position).getNewstype(),listviewContents.get(position));
				}
			});
		}
	}

	public void intentnews(int Newstype,NewsContent newsContent){
		// Types 1 and 2 open the text detail screen, and type 2 also passes the image URL. Type 3
		// opens the multi-image screen, and any other type does nothing. The publish date goes
		// under the key "pudate".
		switch (Newstype) {
		case 1:
			Intent intent=new Intent(NewsListActivity.this,NewsNoImageActivity.class);
			intent.putExtra("id",newsContent.getId() );
			intent.putExtra("realContent", newsContent.getRealContent());
			intent.putExtra("title", newsContent.getTitle());
			intent.putExtra("pudate", newsContent.getPubdate());
			startActivity(intent);
			break;
		case 2:
			Intent intent1=new Intent(NewsListActivity.this,NewsNoImageActivity.class);
			intent1.putExtra("id",newsContent.getId() );
			intent1.putExtra("realContent", newsContent.getRealContent());
			intent1.putExtra("title", newsContent.getTitle());
			intent1.putExtra("pudate", newsContent.getPubdate());
			intent1.putExtra("imageurl", imageurl);
			startActivity(intent1);
			break;
		case 3:
			Intent intent3=new Intent(NewsListActivity.this,NewsMoreImgeActivity.class);
			intent3.putExtra("id",newsContent.getId() );
			intent3.putExtra("realContent", newsContent.getRealContent());
			intent3.putExtra("title", newsContent.getTitle());
			intent3.putExtra("pudate", newsContent.getPubdate());
			intent3.putExtra("imageurl", imageurl);
			startActivity(intent3);
			break;
		default:
			break;
		}
	}
	/**
	 * 新闻基本数据，没有服务器获取
	 * 
	 * @return
	 */
	public List<NewsType> getdata() {
		// Builds 30 placeholder columns named lanmu0 to lanmu29 without contacting the server.
		List<NewsType> list = new ArrayList<NewsType>();
		for (int i = 0; i < 30; i++) {
			NewsType newsType = new NewsType();
			newsType.setName("lanmu" + i);
			list.add(newsType);
		}
		return list;

	}

	/**
	 * Adapter for the horizontal column titles. onclickposition marks the one title drawn with the
	 * selected background.
	 */
	class NewsAdapter extends BaseAdapter {
		public LayoutInflater inflater;
		public List<NewsType> list;
		public int onclickposition = 0;
		public NewsAdapter(Context context, List<NewsType> list) {
			inflater = LayoutInflater.from(context);
			this.list = list;
		}

		public void setBeijing(int oncleckPosition) {
			onclickposition = oncleckPosition;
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
			// Row views are recycled through a Hodler stored in the tag, so each call must set
			// both the text and the background again.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.news_title_item, null);
				hodler = new Hodler();
				hodler.textView = (TextView) convertView
						.findViewById(R.id.title);
				hodler.button = (TextView) convertView.findViewById(R.id.button);
				convertView.setTag(hodler);
			} else {
				hodler = (Hodler) convertView.getTag();
			}
			// 设置栏目名称和选中背景
			hodler.textView.setText(list.get(position).getName());
			if (onclickposition == position) {
				hodler.button.setBackgroundResource(R.drawable.news_title_selected);
			} else {
				hodler.button.setBackgroundResource(R.drawable.news_title_normal);
			}
			return convertView;
		}

		class Hodler {
			public TextView textView;
			public TextView button;
		}

	}
	
	/**
	 * Pager adapter over the shared fragment list. Its count grows as setViewPager appends
	 * fragments.
	 */
	class MyVpAdaper extends FragmentPagerAdapter{
		public List<Fragment> list;
		public MyVpAdaper(FragmentManager fm,List<Fragment>list) {
			super(fm);
			this.list=list;
		}
		@Override
		public Fragment getItem(int position) {
			return list.get(position);
		}

		@Override
		public int getCount() {
			return list.size();
		}
		

	}

}
