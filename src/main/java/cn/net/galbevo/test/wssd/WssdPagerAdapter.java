/*
 * Builds a two-page pager source with one WssdFragment per value in SDZTS. Each value is passed
 * through the fragment arguments under K_SDZT.
 */
package cn.net.galbevo.test.wssd;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.net.galbevo.test.Constant;

import java.util.Arrays;
import java.util.List;

public class WssdPagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> SDZTS = Arrays.asList("1", "2");

    public WssdPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public int getCount() {
        return SDZTS.size();
    }

    public Fragment getItem(int position) {
        // Creates a new fragment on each call. Position 0 gets "1" and position 1 gets "2", and
        // the arguments Bundle is kept when the fragment is recreated.
        Fragment fragment = new WssdFragment();
        Bundle arguments = new Bundle();
        arguments.putString(Constant.K_SDZT, SDZTS.get(position));
        fragment.setArguments(arguments);

        return fragment;
    }
}
