/*
 * Turns each pager position into a new CpwsFragment. Its arguments carry the case-type code at
 * that position and the court code given at construction. getCount is the code list's size, which
 * is five. FragmentStatePagerAdapter calls getItem only for pages that have no saved fragment.
 */
package cn.net.galbevo.test.cpws;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.net.galbevo.test.Constant;

import java.util.Arrays;
import java.util.List;

public class CpwsPagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * The order must match radioButtonIds in CpwsActivity; for example, position 2 gets "8".
	 */
	private final List<String> AJLXS = Arrays.asList("1", "2", "8", "7", "6");
	private String fydm;

	public CpwsPagerAdapter(FragmentManager fm, String fydm) {
		super(fm);
		this.fydm = fydm;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = new CpwsFragment();
		// 按页位置传入对应的案件类型和法院代码
		Bundle args = new Bundle();
		args.putString(Constant.K_AJLX, AJLXS.get(position));
		args.putString("fydm", fydm);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return AJLXS.size();
	}
}
