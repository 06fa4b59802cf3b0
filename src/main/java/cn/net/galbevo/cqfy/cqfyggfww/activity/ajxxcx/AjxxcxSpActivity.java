/*
 * Shows the details of one case, identified by the "ajbs" extra, across pager pages with a title
 * bar and a bottom tab bar. onCreate calls initview, which finds the title, bottom and pager.
 * initTitleAndBottom links tab taps to pages and the back button to finish. initViewPager builds
 * four page fragments and then calls getdata, which sends the detail request tagged 3. doMessage
 * parses the reply's case record and five lists into fields, fills the first page and sets the
 * title; the other pages receive their part of these fields only when they are selected, through
 * onPageSelected.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.ajxxcx;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.AjxxcxSpBottomFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx.AjxxcxSpDsrFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx.AjxxcxSpJaxxFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx.AjxxcxSpJbxxFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx.AjxxcxSpSpzzFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx.AjxxcxSpSxxxFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpAjjbxx;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpCxbg;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpFtsy;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpSpzz;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpSscyr;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpSxyckcbg;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 案件信息详情页，立案，审判
 */
public class AjxxcxSpActivity extends BaseActivity
{
	/**
	 * Pages 0 to 3 of the pager are created in initViewPager; the initFragemnt methods cast each
	 * one back to its concrete type to pass data in.
	 */
	private Fragment fragment1;
	private Fragment fragment2;
	private Fragment fragment3;
	private Fragment fragment4;
	private Fragment fragment5;

	private ViewPager viewPager;
	private WslaLoginTitleFragment fragmentTitle;

	/**
	 * Case record from the reply's "ajjbxx"; it is null until doMessage has handled the reply.
	 */
	private SpAjjbxx spAjjbxx;
	/**
	 * These lists start empty, so a page selected before the reply arrives receives an empty list;
	 * doMessage replaces each one with the parsed list.
	 */
	private List<SpSscyr> listSscyr = new ArrayList<SpSscyr>();
	List<SpSpzz> listSpzz = new ArrayList<SpSpzz>();
	private List<SpFtsy> listFtsy = new ArrayList<SpFtsy>();
	private List<SpCxbg> listCxbg = new ArrayList<SpCxbg>();
	private List<SpSxyckcbg> listSxyckcbg = new ArrayList<SpSxyckcbg>();
	private AjxxcxSpBottomFragment spBottomFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajxxcx_sp_view);
		initview();
	}

	/**
	 * 获取数据
	 */
	public void getdata()
	{
		// Case id passed by the list screen under "ajbs".
		String ajbs = getIntent().getStringExtra("ajbs");
		System.out.println(ajbs);
		spAjcxgetInfo(ajbs);
	}

	/**
	 * 初始化
	 */
	public void initview()
	{
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.title);
		spBottomFragment = (AjxxcxSpBottomFragment) getSupportFragmentManager().findFragmentById(R.id.bottom);
		// The title and bottom fragments must be found and wired before initViewPager runs,
		// because it highlights a bottom tab and sends the request whose reply sets the title.
		initTitleAndBottom();
		initViewPager();
	}

	/**
	 * 页面底部和头部初始化
	 */
	public void initTitleAndBottom()
	{
		fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment()
		{
			@Override
			public void onclick(int anjin)
			{
				switch (anjin)
				{
				case WslaLoginTitleFragment.RIGHT_ANJIAN:
					Toast.makeText(AjxxcxSpActivity.this, "RIGHT_ANJIAN", Toast.LENGTH_SHORT).show();
					break;
				case WslaLoginTitleFragment.LEFT_ANJIAN:
					finish();
					break;
				default:
					break;
				}
			}
		});
		spBottomFragment.setonSpBottomFragment(new AjxxcxSpBottomFragment.OnSpBottomFragment()
		{
			@Override
			public void onCliek(int type)
			{
				// Each tab index maps directly to the pager page with the same index.
				switch (type)
				{
				case 0:
					viewPager.setCurrentItem(0);
					break;
				case 1:
					viewPager.setCurrentItem(1);
					break;
				case 2:
					viewPager.setCurrentItem(2);
					break;
				case 3:
					viewPager.setCurrentItem(3);
					break;
				case 4:
					viewPager.setCurrentItem(4);
					break;
				default:
					break;
				}
			}
		});
	}

	public void initViewPager()
	{
		List<Fragment> list = new ArrayList<Fragment>();
		fragment1 = new AjxxcxSpJbxxFragment();
		fragment2 = new AjxxcxSpDsrFragment();
		fragment3 = new AjxxcxSpSpzzFragment();
		fragment4 = new AjxxcxSpSxxxFragment();
		list.add(fragment1);
		list.add(fragment2);
		list.add(fragment3);
		list.add(fragment4);
		MyVpAdaper adaper = new MyVpAdaper(getSupportFragmentManager(), list);
		viewPager.setAdapter(adaper);
		// Pages 1 to 3 only receive data here, when the user moves to them; doMessage fills page 0
		// directly.
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageSelected(int position)
			{
				switch (position)
				{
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
				case 4:
					initFragemnt5();
					break;
				default:
					break;
				}
				// Keeps the highlighted bottom tab in step with swipes as well as tab taps.
				spBottomFragment.setBackground(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2)
			{
			}

			@Override
			public void onPageScrollStateChanged(int arg0)
			{
			}
		});
		// Highlights tab 0 for the starting page, then sends the detail request.
		spBottomFragment.setBackground(0);
		getdata();
	}

	/**
	 * Serves the prebuilt fragments by position; the count is the size of the list, which is four
	 * as built in initViewPager.
	 */
	class MyVpAdaper extends FragmentPagerAdapter
	{
		public List<Fragment> list;

		public MyVpAdaper(FragmentManager fm, List<Fragment> list)
		{
			super(fm);
			this.list = list;
		}

		@Override
		public int getCount()
		{
			return list.size();
		}

		@Override
		public Fragment getItem(int position)
		{
			return list.get(position);
		}
	}

	/**
	 * Passes the case record, which is null if this runs before the reply.
	 */
	public void initFragemnt1()
	{
		((AjxxcxSpJbxxFragment) fragment1).setajxxcxJbxx(spAjjbxx);
	}

	public void initFragemnt2()
	{
		((AjxxcxSpDsrFragment) fragment2).setListDsr(listSscyr);
	}

	/**
	 * Page 2 needs both the spzz list and the case record.
	 */
	public void initFragemnt3()
	{
		((AjxxcxSpSpzzFragment) fragment3).setSpzzListView(this.listSpzz, spAjjbxx);
	}

	/**
	 * Arguments go in this order: the ftsy list, the cxbg list, the sxbg list and then the case
	 * record.
	 */
	public void initFragemnt4()
	{
		((AjxxcxSpSxxxFragment) fragment4).setListSxxx(this.listFtsy, listCxbg, listSxyckcbg, spAjjbxx);
	}

	public void initFragemnt5()
	{
		((AjxxcxSpJaxxFragment) fragment5).setJaxx(spAjjbxx);
	}

	@Override
	public void doMessage(Message msg)
	{
		super.doMessage(msg);
		switch (msg.what)
		{
		// Keys are read in order. A missing key throws JSONException, and the reply is then not
		// parsed at all.
		case 3:
			String ajjbxx = null;
			String dsr = null;
			String spzz = null;
			String ftsy = null;
			String sxbg = null;
			String cxbg = null;
			try
			{
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				ajjbxx = jsonObject.getString("ajjbxx");
				dsr = jsonObject.getString("cyrxxList");
				spzz = jsonObject.getString("spzzList");
				ftsy = jsonObject.getString("ftsyList");
				sxbg = jsonObject.getString("sxbgList");
				cxbg = jsonObject.getString("cxbgList");
				System.out.println(dsr);
			} catch (JSONException e)
			{
				e.printStackTrace();
				Toast.makeText(this, "获取案件信息失败", Toast.LENGTH_SHORT).show();
				break;
			}

			// Each string is parsed into typed objects with Gson. The "sxbgList" value fills
			// listSxyckcbg and "cxbgList" fills listCxbg, which is not the order the keys were
			// read in.
			Gson gson = new Gson();
			spAjjbxx = gson.fromJson(ajjbxx, SpAjjbxx.class);
			listSscyr = gson.fromJson(dsr, new TypeToken<List<SpSscyr>>()
			{
			}.getType());
			listSpzz = gson.fromJson(spzz, new TypeToken<List<SpSpzz>>()
			{
			}.getType());
			listFtsy = gson.fromJson(ftsy, new TypeToken<List<SpFtsy>>()
			{
			}.getType());
			listCxbg = gson.fromJson(cxbg, new TypeToken<List<SpCxbg>>()
			{
			}.getType());
			listSxyckcbg = gson.fromJson(sxbg, new TypeToken<List<SpSxyckcbg>>()
			{
			}.getType());
			// Only page 0 is filled now, and the title is set from the record's ahqc; the other
			// pages wait for onPageSelected.
			initFragemnt1();
			fragmentTitle.setTitle(spAjjbxx.getAhqc());
			break;
		}
	}

	/**
	 * 查询案件详细信息
	 * 
	 * @param ajbs
	 */
	public void spAjcxgetInfo(String ajbs)
	{
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("ajbs", ajbs);
		params = httphlep.AssemblyData(this, "spAjcx_getInfo", pMap);
		// The reply returns to doMessage tagged 3, which is the case that parses it.
		sendHttp(params, MyHttpClients.httpPost, 3);
	}
}
