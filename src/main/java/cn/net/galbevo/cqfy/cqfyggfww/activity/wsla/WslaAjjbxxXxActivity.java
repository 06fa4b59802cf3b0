/*
 * Shows the details of one online case filing, whose id comes from the launching Intent, on four
 * swipeable pages: basic info, parties, agents and filed documents. Once the views are built, a
 * chain of HTTP requests fetches the data one step at a time: each response handled in doMessage
 * starts the next request, then parses its own payload into a field. Pages read these fields only
 * when they are pushed to them, either when the basic info arrives or when a page is selected. The
 * bottom bar and the pager keep each other in step.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsla;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.wsla.WslaAjjbxxFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.wsla.WslaDlrFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.wsla.WslaDsrFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.wsla.WslaQssFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.wsla.WslaXxBottomFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtDaglAjstws;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaAjdlr;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaAjdsr;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaJbxx;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WslaAjjbxxXxActivity extends BaseActivity{
	private WslaLoginTitleFragment fragmentTitle;
	private WslaXxBottomFragment wslaXxBottomFragment;
	private ViewPager viewPager;
	private Fragment fragment1;
	private Fragment fragment2;
	private Fragment fragment3;
	private Fragment fragment4;
	private String fyjc;//法院简称
	private String ajbs;
	private String fydm;
	/**
	 * Starts as an empty object so page 0 never gets null before the response arrives; case 101 in
	 * doMessage replaces it.
	 */
	private BmxtSaJbxx ajJbxx = new BmxtSaJbxx();//Ajjbfragment获取的值
	
	/**
	 * Filled in place by doMessage with clear then addAll, so the list objects handed to fragments
	 * stay the same instances.
	 */
	private  List<BmxtSaAjdsr> yglist = new ArrayList<BmxtSaAjdsr>();//原告的集合
	private  List<BmxtSaAjdsr> bglist = new ArrayList<BmxtSaAjdsr>();//被告的集合
	//当事人fragment
	
	private  List<BmxtSaAjdlr> dlrlist = new ArrayList<BmxtSaAjdlr>();//代理人的集合
	//代理人的fragment
		
	
	private  List<BmxtDaglAjstws> qsslist = new ArrayList<BmxtDaglAjstws>();//起诉书
	/**
	 * Filled from the response to the jz_listInfo request with mlid 8; wtcllist below comes from
	 * mlid 14.
	 */
	private  List<BmxtDaglAjstws> zjcllist = new ArrayList<BmxtDaglAjstws>();
	private  List<BmxtDaglAjstws> wtcllist = new ArrayList<BmxtDaglAjstws>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsla_ajxx_xx_view);
		// Must run before initView, because initView ends by sending the first request, and that
		// request carries ajbs.
		getAjbs();
		initView();
	}
	public void getAjbs(){
		 ajbs = getIntent().getStringExtra("ajbs");
	}


	public void initView(){
		fragmentTitle=(WslaLoginTitleFragment)getSupportFragmentManager().findFragmentById(R.id.title);
		wslaXxBottomFragment=(WslaXxBottomFragment)getSupportFragmentManager().findFragmentById(R.id.bottom);
		SharedPreferences mySharedPreferences = getSharedPreferences("fy", MODE_PRIVATE);
		// If the preferences hold nothing, both values default to an empty string and the title
		// becomes "-网上立案".
		fyjc=mySharedPreferences.getString("fyjc", ""); 
		fydm=mySharedPreferences.getString("dm", "");
		fragmentTitle.setTitle(fyjc+"-"+"网上立案");
		fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment(){
			@Override
			public void onclick(int anjian) {
				switch (anjian) {
				// The right button only shows a toast; the left one closes the screen.
				case WslaLoginTitleFragment.RIGHT_ANJIAN:
					// 点击标题栏右边的按钮
					Toast.makeText(WslaAjjbxxXxActivity.this, "RIGHT_ANJIAN",
							Toast.LENGTH_SHORT).show();
					break;
				case WslaLoginTitleFragment.LEFT_ANJIAN:
					finish();
					break;

				default:
					break;
				}
			}
		});
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		initViewPager();
	}
	
	/**
	 * ssdw is both the party filter sent to the server and the code passed to sendHttp, so
	 * doMessage tells the plaintiff reply (1064020001) from the defendant reply (1064020002) by
	 * it. Only page 1 with up to 100 rows is requested, and no later pages are fetched.
	 */
	public void dsrlistInfo(int page,int pagesize,int ssdw){
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		pMap.put("ssdw", ssdw);
		pMap.put("ajbs", ajbs);
		params = httphlep.AssemblyData(this, "dsr_listInfo",
		pMap);
		sendHttp(params, MyHttpClients.httpPost, ssdw);
	}
	public void dlrlistInfo(int page,int pagesize){
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		pMap.put("ajbs", ajbs);
		params = httphlep.AssemblyData(this, "dlr_listInfo",
		pMap);
		// 103 is the doMessage case for the agent list.
		sendHttp(params, MyHttpClients.httpPost, 103);
	}
	public void ajxxgetInfo(){
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("ajbs", ajbs);
		params = httphlep.AssemblyData(this, "ajxx_getInfo",
		pMap);
		// 101 is the first link of the request chain handled in doMessage.
		sendHttp(params, MyHttpClients.httpPost, 101);
	}
	public void jzlistInfo(int page,int pagesize,int mlid){
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		pMap.put("mlid", mlid);
		pMap.put("ajbs", ajbs);
		params = httphlep.AssemblyData(this, "jz_listInfo",
		pMap);
		// As in dsrlistInfo, mlid doubles as the response code: 3 fills qsslist, 8 fills zjcllist
		// and 14 fills wtcllist.
		sendHttp(params, MyHttpClients.httpPost, mlid);
	}
	@Override
	public void doMessage(Message msg) {

		super.doMessage(msg);
		// Each case value matches a code passed to sendHttp. The chain runs 101, 1064020001,
		// 1064020002, 103, 3, 8, 14, and each case sends the next request before parsing.
		switch (msg.what) {
		case 101:
			// The next request is sent before parsing, so a JSONException in this case does not
			// stop the later requests.
			dsrlistInfo(1,100,1064020001);
			try {
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				String str = jsonObject.getString("jbxx");
				System.out.println(str);
				Gson gson = new Gson();
				ajJbxx = gson.fromJson(str, BmxtSaJbxx.class);
				// Page 0 is the page shown first, so its data is pushed here when it arrives
				// instead of waiting for a page change.
				initFragemnt1();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 1064020001://原告查询成功
			dsrlistInfo(1,100,1064020002);
			try {
				JSONObject ygObject= new JSONObject(msg.obj.toString());
				String ygstr=ygObject.getString("rows");
				Gson gson = new Gson();
				List<BmxtSaAjdsr> list=gson.fromJson(ygstr, new TypeToken<List<BmxtSaAjdsr>>(){}.getType());
				// Clear first, so running the same request again replaces the old rows rather than
				// adding to them.
				yglist.clear();
				yglist.addAll(list);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 1064020002://查询被告成功
			dlrlistInfo(1,100);
			try {
				JSONObject bgObject= new JSONObject(msg.obj.toString());
				String bgstr=bgObject.getString("rows");
				Gson gson = new Gson();
				List<BmxtSaAjdsr> list=gson.fromJson(bgstr, new TypeToken<List<BmxtSaAjdsr>>(){}.getType());
				bglist.clear();
				bglist.addAll(list);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 103://查询代理人成功
			jzlistInfo(1,100,3);
			try {
				JSONObject dlrObject= new JSONObject(msg.obj.toString());
				String dlrstr=dlrObject.getString("rows");
				Gson gson = new Gson();
				List<BmxtSaAjdlr> list=gson.fromJson(dlrstr, new TypeToken<List<BmxtSaAjdlr>>(){}.getType());
				System.out.println(msg.obj.toString());
				dlrlist.clear();
				dlrlist.addAll(list);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 3:
			jzlistInfo(1,100,8);
			try {
				JSONObject qssObject= new JSONObject(msg.obj.toString());
				String qssstr=qssObject.getString("rows");
				Gson gson = new Gson();
				List<BmxtDaglAjstws> list=gson.fromJson(qssstr, new TypeToken<List<BmxtDaglAjstws>>(){}.getType());
				qsslist.clear();
				qsslist.addAll(list);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 8:
			jzlistInfo(1,100,14);
			try {
				JSONObject zjclObject= new JSONObject(msg.obj.toString());
				String zjclstr=zjclObject.getString("rows");
				Gson gson = new Gson();
				List<BmxtDaglAjstws> list=gson.fromJson(zjclstr, new TypeToken<List<BmxtDaglAjstws>>(){}.getType());
				zjcllist.clear();
				zjcllist.addAll(list);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		// Last link of the chain: no further request is sent.
		case 14:
			try {
				JSONObject wtclObject= new JSONObject(msg.obj.toString());
				String wtclstr=wtclObject.getString("rows");
				Gson gson = new Gson();
				List<BmxtDaglAjstws> list=gson.fromJson(wtclstr, new TypeToken<List<BmxtDaglAjstws>>(){}.getType());
				wtcllist.clear();
				wtcllist.addAll(list);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}

	}
	public void initViewPager(){
		// The order of adding sets page indices 0 to 3. The onPageSelected switch and the casts in
		// initFragemnt1 to initFragemnt4 depend on this order.
		List<Fragment> list=new ArrayList<Fragment>();
		fragment1=new WslaAjjbxxFragment();
		fragment2=new WslaDsrFragment();
		fragment3=new WslaDlrFragment();
		fragment4=new WslaQssFragment();
		list.add(fragment1);
		list.add(fragment2);//当事人的fragment
		list.add(fragment3);//代理人的fragment
		list.add(fragment4);//起诉书的fragment
		MyVpAdaper adaper=new MyVpAdaper(getSupportFragmentManager(),list); 
		viewPager.setAdapter(adaper); //设置ViewPager
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageScrollStateChanged(int arg0) {
				
				
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			@Override
			public void onPageSelected(int position) {
				switch (position) {
				case 0:
					initFragemnt1();
					break;
				case 1:
					initFragemnt2();
					break;
				case 2:
					initFragemnt3();
					break;
				case 3:
					initFragemnt4();
					break;
				default:
					break;
				}
				wslaXxBottomFragment.setBackground(position);
			
			}
			
		});
		// Highlights the first button to match page 0, which is shown before any page change
		// fires.
		wslaXxBottomFragment.setBackground(WslaXxBottomFragment.ANNIU_1);
		wslaXxBottomFragment.setonZxBottomFragment(new WslaXxBottomFragment.OnZxBottomFragment(){
			@Override
			public void onCliek(int type) {
				// The button type is used directly as the page index, so it must lie in the range
				// 0 to 3.
				viewPager.setCurrentItem(type);
			}
			
		});
		// Sent last, so the pager, fragments and listeners already exist when the first response
		// reaches doMessage.
		ajxxgetInfo();
	}

	/**
	 * Serves the fixed list of fragments built in initViewPager; getItem returns those same
	 * instances, so the activity's fragment fields point to the pages shown.
	 */
	class MyVpAdaper extends FragmentPagerAdapter{
		public List<Fragment> list;
		public MyVpAdaper(FragmentManager fm,List<Fragment> list) {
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
	
	/**
	 * Passes the current ajJbxx, which is empty until case 101 has parsed the basic info.
	 */
	public void initFragemnt1(){
		((WslaAjjbxxFragment) fragment1).setAjjbxx(ajJbxx);
	}
	
	/**
	 * Each time the page is selected, the left tab is re-highlighted, plaintiffs are shown and the
	 * tab listener is installed again, so the page always opens on the plaintiff list.
	 */
	public void initFragemnt2(){
		((WslaDsrFragment) fragment2).setTextviewColor(WslaDsrFragment.LEFT_TEXTVIEW);
		((WslaDsrFragment) fragment2).setListview(yglist);
		((WslaDsrFragment) fragment2).setOnDsrTitleClick(new WslaDsrFragment.OnDsrTitleClick(){

			@Override
			public void cliek(int type) {
				switch (type) {
				// Left tab shows yglist (plaintiffs), right tab shows bglist (defendants).
				case WslaDsrFragment.LEFT_TEXTVIEW:
					((WslaDsrFragment) fragment2).setListview(yglist);
					break;
				case WslaDsrFragment.RIGHT_TEXTVIEW:
					((WslaDsrFragment) fragment2).setListview(bglist);
					break;
				default:
					break;
				}
			}
		});
	}
	
	public void initFragemnt3(){
		((WslaDlrFragment) fragment3).setListView(dlrlist);
	}
	
	/**
	 * Like initFragemnt2: each selection resets the page to the left tab with qsslist and installs
	 * the tab listener again.
	 */
	public void initFragemnt4(){
		((WslaQssFragment) fragment4).setTextviewColor(WslaQssFragment.LEFT_TEXTVIEW);
		((WslaQssFragment) fragment4).setGridview(qsslist);
		((WslaQssFragment) fragment4).setOnQssclick(new WslaQssFragment.OnQssclick(){

			@Override
			public void onclick(int type) {
				switch (type) {
				case WslaQssFragment.LEFT_TEXTVIEW:
					((WslaQssFragment) fragment4).setGridview(qsslist);
					break;
				// Center tab shows zjcllist and right tab shows wtcllist, the mlid 8 and mlid 14
				// results.
				case WslaQssFragment.CENTER_TEXTVIEW:
					((WslaQssFragment) fragment4).setGridview(zjcllist);
					break;
				case WslaQssFragment.RIGHT_TEXTVIEW:
					((WslaQssFragment) fragment4).setGridview(wtcllist);
					break;
				default:
					break;
				}
			}
			
		});
	}
}
