/*
 * Shows the details of one execution case on four swipeable pages, with a title bar and a tab bar.
 * On creation it wires up the title and tab fragments, builds the pager over four fragment
 * instances, then requests the case named by the intent's "ajbs" extra. The reply reaches
 * doMessage with code 3. There its JSON is split into one object and seven lists kept in fields;
 * page 0 is filled at once, and each other page is filled from those fields when it is selected.
 * Tapping a tab moves the pager, and changing the page moves the tab highlight.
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
import cn.net.galbevo.cqfy.cqfyggfww.fragment.AjxxcxZxBottomFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx.AjxxcxZxCcckFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx.AjxxcxZxYsyjFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx.AjxxcxZxZxjaFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx.AjxxcxZxZxlaFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpAjjbxx;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpSscyr;
import cn.net.galbevo.cqfy.cqfyggfww.modle.TakglAkzf;
import cn.net.galbevo.cqfy.cqfyggfww.modle.TspSxyckcbg;
import cn.net.galbevo.cqfy.cqfyggfww.modle.TspYsajxx;
import cn.net.galbevo.cqfy.cqfyggfww.modle.ZxBaseXx;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 执行案件详情
 */
public class AjxxcxZxActivity extends BaseActivity {
	private WslaLoginTitleFragment fragmentTitle;
	private AjxxcxZxBottomFragment zxBottomFragment;
	private ViewPager viewPager;
	/**
	 * The four pages are kept as fields so the initFragemnt methods can cast them back and push
	 * data into them.
	 */
	private Fragment fragment1;
	private Fragment fragment2;
	private Fragment fragment3;
	private Fragment fragment4;
	/**
	 * Stays null until a reply with code 3 is parsed.
	 */
	private SpAjjbxx spAjjbxx;;
	/**
	 * The lists start empty, so a page selected before the reply arrives gets empty lists rather
	 * than null.
	 */
	private List<SpSscyr> listsqzx = new ArrayList<SpSscyr>();
	private List<SpSscyr> listbzx = new ArrayList<SpSscyr>();
	private List<ZxBaseXx> listCcck = new ArrayList<ZxBaseXx>();
	private List<ZxBaseXx> listZxcc = new ArrayList<ZxBaseXx>();
	private List<TakglAkzf> listzxfp = new ArrayList<TakglAkzf>();
	private List<TspSxyckcbg> listZzzh = new ArrayList<TspSxyckcbg>();
	private List<TspYsajxx> listysaj = new ArrayList<TspYsajxx>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because initview looks up the pager and both fragments by
		// id.
		setContentView(R.layout.ajxxcx_zx_view);
		initview();
	}

	public void getdata() {
		// Null if the extra is absent; the value is passed on unchanged.
		String ajbs = getIntent().getStringExtra("ajbs");
		System.out.println(ajbs);

		zxAjcxgetInfo(ajbs); // 发送请求，获取执行信息
	}

	/**
	 * 获取执行案件信息
	 */
	public void zxAjcxgetInfo(String ajbs) {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("ajbs", ajbs);
		// The request carries a single key, "ajbs", under the method name "zxAjcx_getInfo".
		params = httphlep.AssemblyData(this, "zxAjcx_getInfo",
				pMap);
		// doMessage handles what == 3, the same number passed here.
		sendHttp(params, MyHttpClients.httpPost,
				3);
	}

	public void initview() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager()
				.findFragmentById(R.id.title);
		zxBottomFragment = (AjxxcxZxBottomFragment) getSupportFragmentManager()
				.findFragmentById(R.id.bottom);
		initTitleAndBottom();
		initViewPager();
	}

	public void initTitleAndBottom() {
		// The right button only shows a toast; the left button closes the screen.
		fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {

			@Override
			public void onclick(int anjin) {
				switch (anjin) {
				case WslaLoginTitleFragment.RIGHT_ANJIAN:
					Toast.makeText(AjxxcxZxActivity.this,
							"RIGHT_ANJIAN", Toast.LENGTH_SHORT)
							.show();
					break;
				case WslaLoginTitleFragment.LEFT_ANJIAN:
					AjxxcxZxActivity.this.finish();
					break;
				}
			}
		});
		zxBottomFragment.setonZxBottomFragment(new AjxxcxZxBottomFragment.OnZxBottomFragment() {

			@Override
			public void onCliek(int type) {
				// Tab codes 0 to 3 map to the same page index; any other code is ignored.
				switch (type) {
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
				}
			}
		});
	}

	public void initViewPager() {
		List<Fragment> list = new ArrayList<Fragment>();
		fragment1 = new AjxxcxZxZxlaFragment();
		fragment2 = new AjxxcxZxCcckFragment();
		fragment3 = new AjxxcxZxZxjaFragment();
		fragment4 = new AjxxcxZxYsyjFragment();
		list.add(fragment1);
		list.add(fragment2);
		list.add(fragment3);
		list.add(fragment4);
		MyVpAdaper adaper = new MyVpAdaper(getSupportFragmentManager(), list);
		viewPager.setAdapter(adaper);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Each selection pushes the current field values again, so a page opened after the
				// reply shows the parsed data.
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
				}
				// Keeps the tab highlight in step with swipes as well as taps.
				zxBottomFragment.setBackground(position);
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
		// ViewPager raises no page-selected event for its first page, so tab 0 is highlighted here
		// by hand.
		zxBottomFragment.setBackground(0);
		// The request is sent only after the fragments exist, so the reply handler can cast and
		// fill fragment1.
		getdata();// 从服务器获取数据
	}

	/**
	 * Gives the first page the case object plus the applicant and respondent lists.
	 */
	public void initFragemnt1() {
		((AjxxcxZxZxlaFragment) fragment1).setajxxzxJbxx(spAjjbxx, listsqzx,
				listbzx);
	}

	public void initFragemnt2() {
		((AjxxcxZxCcckFragment) fragment2).setListZxcc(listCcck, listZxcc,
				listzxfp, listZzzh, spAjjbxx);
	}

	public void initFragemnt3() {
		((AjxxcxZxZxjaFragment) fragment3).setJaxx(spAjjbxx);
	}

	public void initFragemnt4() {
		((AjxxcxZxYsyjFragment) fragment4).setYsajList(listysaj);
	}

	/**
	 * Serves a fixed list of fragments by position; with the list built above, getCount is 4.
	 */
	class MyVpAdaper extends FragmentPagerAdapter {
		public List<Fragment> list;

		public MyVpAdaper(FragmentManager fm, List<Fragment> list) {
			super(fm);
			this.list = list;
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

	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		// Only code 3, the case-info reply, is handled here; other codes go no further than the
		// superclass.
		switch (msg.what) {
		case 3:
			// These empty defaults are used only if the try completes; a JSONException leaves this
			// case through the break.
			String ajjbxx = "";
			String sqzx = "";
			String bzx = "";
			String ccck = "";
			String cczx = "";
			String zxkxfp = "";
			String zhzz = "";
			String ysaj = "";// 原审案件
			// The first missing key throws and stops the reads, and the reply is then not parsed at
			// all.
			try {
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				ajjbxx = jsonObject.getString("ajjbxx");
				sqzx = jsonObject.getString("sqzxrList");
				bzx = jsonObject.getString("bsqzxrxxList");
				ccck = jsonObject.getString("ccckxxList");
				cczx = jsonObject.getString("ccczjxycpxxList");
				zxkxfp = jsonObject.getString("zxkxfpList");
				zhzz = jsonObject.getString("zhzzList");
				ysaj = jsonObject.getString("ysajList");
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(this, "获取案件信息失败", Toast.LENGTH_SHORT).show();
				// The break skips all parsing, so the fields keep their earlier values and no page
				// is refreshed.
				break;
			}

			Gson gson = new Gson();
			// Each field is replaced by the parsed value, including the lists that started empty.
			spAjjbxx = gson.fromJson(ajjbxx, SpAjjbxx.class);
			listsqzx = gson.fromJson(sqzx, new TypeToken<List<SpSscyr>>() {
			}.getType());// 申请执行人
			listbzx = gson.fromJson(bzx, new TypeToken<List<SpSscyr>>() {
			}.getType());// 被执行人
			listCcck = gson.fromJson(ccck, new TypeToken<List<ZxBaseXx>>() {
			}.getType());// 财产查控
			listZxcc = gson.fromJson(cczx, new TypeToken<List<ZxBaseXx>>() {
			}.getType());
			listzxfp = gson.fromJson(zxkxfp,
					new TypeToken<List<TakglAkzf>>() {
					}.getType());
			listZzzh = gson.fromJson(zhzz, new TypeToken<List<TspSxyckcbg>>() {
			}.getType());
			listysaj = gson.fromJson(ysaj, new TypeToken<List<TspYsajxx>>() {
			}.getType());// 原审
			// Page 0 is already showing and gets no page-selected event, so it is filled directly
			// once the data exists.
			initFragemnt1();// 初始化第1个界面
			System.out.println(sqzx);
			System.out.println(bzx);

			// The title is set from the parsed case object's Ahqc value.
			fragmentTitle.setTitle(spAjjbxx.getAhqc());
			break;
		}

	}
}
