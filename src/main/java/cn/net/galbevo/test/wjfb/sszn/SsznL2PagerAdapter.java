/*
 * Creates seven SsznL3Fragment pages, giving each one its category string from LBS as an argument,
 * and takes its page count from the size of LBS.
 */
package cn.net.galbevo.test.wjfb.sszn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.net.galbevo.test.Constant;

import java.util.Arrays;
import java.util.List;

public class SsznL2PagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Each position maps to one value: position 0 gets "1" and position 6 gets "7".
     */
    private final List<String> LBS = Arrays.asList("1","2","3","4","5","6","7");

    public SsznL2PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new SsznL3Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.K_LB, LBS.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return LBS.size();
    }
}
