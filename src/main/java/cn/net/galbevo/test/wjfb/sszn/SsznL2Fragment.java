/*
 * Shows a segmented radio group above a nested ViewPager of seven category pages, each control
 * following the other. radioButtonIds maps a button to a page by its position in the list.
 * Checking a button moves the pager, and selecting a page checks its button.
 */
package cn.net.galbevo.test.wjfb.sszn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.test.ui.SegmentedGroup;

import java.util.Arrays;
import java.util.List;

public class SsznL2Fragment extends Fragment {
    SegmentedGroup segmentedGroup;
    ViewPager viewPager;
    /**
     * The list position is the page index: rbXs at index 1 opens page 1, which SsznL2PagerAdapter
     * gives the category "2".
     */
    List<Integer> radioButtonIds = Arrays.asList(R.id.rbLa, R.id.rbXs, R.id.rbMs, R.id.rbXz, R.id.rbZx, R.id.rbQt, R.id.rbSszn);
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sszn_l2, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        initSegmentedGroup(view);
        initViewpager(view);
    }

    private void initSegmentedGroup(View view) {
        segmentedGroup = (SegmentedGroup) view.findViewById(R.id.segmentedGroup);
        // This check runs before the listener is attached and before viewPager is assigned, so it
        // does not try to move the pager.
        segmentedGroup.check(radioButtonIds.get(0));
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                viewPager.setCurrentItem(radioButtonIds.indexOf(checkedId));
            }
        });
    }

    private void initViewpager(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // Uses the child fragment manager because these pages live inside this fragment.
        SsznL2PagerAdapter adapter = new SsznL2PagerAdapter(getChildFragmentManager());
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the button fires onCheckedChanged, which sets the page that is already
                // current.
                segmentedGroup.check(radioButtonIds.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
