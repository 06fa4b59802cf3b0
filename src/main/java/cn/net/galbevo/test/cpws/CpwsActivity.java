/*
 * Shows one court's judgment-document lists as five pages in a ViewPager, switched by a
 * five-button SegmentedGroup. initViews must run its steps in this order: initview reads the court
 * code that initViewpager later hands to CpwsPagerAdapter. Button i and page i share one index,
 * and each side's listener moves the other to keep them in step.
 */
package cn.net.galbevo.test.cpws;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.test.ui.SegmentedGroup;

import java.util.Arrays;
import java.util.List;

// 说明
// 1. 这个Activity 使用 <ViewPager> 配一个 <SegmentedGroup> 来实现
// 2. fydm（法院代码）从 SharedPreferences 中读取
//
public class CpwsActivity extends BaseActivity {
	private WslaLoginTitleFragment titleFragment;
	String fyjc;
	String fydm;
	String fymc;

	SegmentedGroup segmentedGroup;
	/**
	 * Index i here is page i of the pager and case-type code i in CpwsPagerAdapter. Both lists
	 * hold five entries, so a new tab must be added to both at the same position.
	 */
	List<Integer> radioButtonIds = Arrays.asList(
		R.id.rbXs, R.id.rbMs, R.id.rbZx, R.id.rbPc, R.id.rbXz);
	ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cpws);
		initViews();
	}

	private void initViews() {
		initview();
		initSegmentedGroup();
		initViewpager();
	}

	//
	//初始化标题栏并responed
	//
	public void initview() {
		titleFragment = (WslaLoginTitleFragment) getSupportFragmentManager()
				.findFragmentById(R.id.wslatitle);

		// Missing keys give empty strings, so with no stored court the title reads "-裁判文书" and an
		// empty court code goes into every page's request. The code is stored under "dm".
		SharedPreferences sp = getSharedPreferences("fy", Context.MODE_PRIVATE);
		fyjc = sp.getString("fyjc", "");
		fydm = sp.getString("dm", "");
		fymc = sp.getString("fymc", "");
		titleFragment.setTitle(fyjc + "-裁判文书");

		titleFragment.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
			@Override
			public void onclick(int anjin) {
				// Only the left button closes the screen; every other button code is ignored.
				switch (anjin) {
					case WslaLoginTitleFragment.LEFT_ANJIAN:
						CpwsActivity.this.finish();
						break;
					default:
						break;
				}
			}
		});
	}
	private void initSegmentedGroup() {
		segmentedGroup = (SegmentedGroup) findViewById(R.id.segmentedGroup);
		// The first button is checked before the listener is attached, so this check does not
		// reach viewPager, which stays null until initViewpager runs.
		segmentedGroup.check(radioButtonIds.get(0)); // 默认选中第一项
		//点击的响应
		segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				viewPager.setCurrentItem(radioButtonIds.indexOf(checkedId));
			}
		});
	}
	private void initViewpager() {
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		CpwsPagerAdapter adapter = new CpwsPagerAdapter(getSupportFragmentManager(), fydm);
		// With five pages and a limit of five, every page is kept alive, so switching tabs does
		// not destroy and rebuild a page.
		viewPager.setOffscreenPageLimit(adapter.getCount());
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			@Override
			public void onPageSelected(int position) {
				// SegmentedGroup联动
				segmentedGroup.check(radioButtonIds.get(position));
			}
			@Override
			public void onPageScrollStateChanged(int state) {}
		});
	}

}
