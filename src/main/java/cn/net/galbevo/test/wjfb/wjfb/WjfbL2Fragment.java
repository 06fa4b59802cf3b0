/*
 * Shows four pages in a ViewPager under a segmented radio bar and keeps the checked button and the
 * visible page in step. onCreateView inflates the layout and wires the bar before the pager. The
 * bar's listener moves the pager to the index of the checked id, and the pager's listener checks
 * the id at the selected index. Position i in radioButtonIds must therefore match page i of
 * WjfbL2PagerAdapter.
 */
package cn.net.galbevo.test.wjfb.wjfb;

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

public class WjfbL2Fragment extends Fragment {

    SegmentedGroup segmentedGroup;
    ViewPager viewPager;
    /**
     * Index order is page order: rbYwwj is page 0 and rbGzbg is page 3.
     */
    List<Integer> radioButtonIds = Arrays.asList(R.id.rbYwwj,R.id.rbAlzd,R.id.rbSfjs,R.id.rbGzbg);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wjfb_l2,container,false);
        initViews(rootView);
        return rootView;
    }

    private void initViews(View rootView) {
        initSegmentedGroup(rootView);
        initViewpager(rootView);
    }

    private void initSegmentedGroup(View rootView) {
        segmentedGroup = (SegmentedGroup) rootView.findViewById(R.id.segmentedGroup);
        // Checked before the listener is set, so this first check can't reach viewPager, which is
        // still null here.
        segmentedGroup.check(radioButtonIds.get(0));
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id missing from the list gives index -1.
                viewPager.setCurrentItem(radioButtonIds.indexOf(checkedId));
            }
        });
    }

    private void initViewpager(View rootView) {
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        WjfbL2PagerAdapter l2PagerAdapter = new WjfbL2PagerAdapter(getChildFragmentManager());
        // A limit equal to the page count, here 4, keeps every page alive instead of recreating
        // pages while swiping.
        viewPager.setOffscreenPageLimit(l2PagerAdapter.getCount());
        viewPager.setAdapter(l2PagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                segmentedGroup.check(radioButtonIds.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
