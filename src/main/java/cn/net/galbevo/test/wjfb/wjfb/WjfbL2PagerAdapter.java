/*
 * Supplies one WjfbL3Fragment for each entry of LBS and passes that entry as its K_LB argument, so
 * both the page count and each page's list come from LBS.
 */
package cn.net.galbevo.test.wjfb.wjfb;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.net.galbevo.test.Constant;

import java.util.Arrays;
import java.util.List;

public class WjfbL2PagerAdapter extends FragmentStatePagerAdapter {

    private final List<String> LBS = Arrays.asList("31","32","33","30");

    public WjfbL2PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new WjfbL3Fragment();
        Bundle bundle = new Bundle();
        // Position 0 gets "31" and position 3 gets "30"; this order must stay aligned with the
        // radio ids in WjfbL2Fragment.
        bundle.putString(Constant.K_LB,LBS.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return LBS.size();
    }
}
