/*
 * Hosts a two-page ViewPager under a segmented radio bar and a title fragment, and keeps the
 * checked button and the visible page in step. onCreate wires the bar, then the title, then the
 * pager. The bar moves the pager to the index of the checked id, and the pager checks the id at
 * the selected index. The list order rbDb, rbYb must therefore match the page order of
 * WssdPagerAdapter.
 */
package cn.net.galbevo.test.wssd;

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

public class WssdActivity extends BaseActivity{


    SegmentedGroup segmentedGroup;
    ViewPager viewPager;
    List<Integer> radioButtonIds = Arrays.asList(R.id.rbDb,R.id.rbYb);
    private WslaLoginTitleFragment titleFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wssd);
        initViews();
    }

    private void initViews() {
        initSegmentedGroup();
        initview();
        initViewpager();
    }
    String fyjc;
    String fydm;
    String fymc;
    public void initview(){
        // The layout must declare this fragment under R.id.wslatitle, or setTitle below throws on
        // null.
        titleFragment =  (WslaLoginTitleFragment)getSupportFragmentManager().findFragmentById(R.id.wslatitle);
        // Values come from the private "fy" preferences. A missing key gives "", so the title can
        // start with just the dash.
        SharedPreferences mySharedPreferences = getSharedPreferences("fy", Context.MODE_PRIVATE);
        fyjc = mySharedPreferences.getString("fyjc", "");
        fydm = mySharedPreferences.getString("dm","");
        fymc = mySharedPreferences.getString("fymc","");
        titleFragment.setTitle(fyjc+"-文书送达");
        titleFragment.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
            @Override
            public void onclick(int anjin) {
                // Only the value 1 closes the activity; any other value is ignored.
                switch (anjin){
                    case 1 :
                        finish();
                        break;
                }

            }
        });
    }


    private void initSegmentedGroup() {
        segmentedGroup = (SegmentedGroup) findViewById(R.id.segmentedGroup);
        // Checked before the listener exists and before viewPager is assigned, so this first check
        // can't touch the null pager.
        segmentedGroup.check(radioButtonIds.get(0));
        segmentedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                viewPager.setCurrentItem(radioButtonIds.indexOf(checkedId));
            }
        });
    }

    private void initViewpager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        WssdPagerAdapter wssdPagerAdapter = new WssdPagerAdapter(getSupportFragmentManager());
        // A limit equal to the page count keeps both pages alive instead of recreating them.
        viewPager.setOffscreenPageLimit(wssdPagerAdapter.getCount());
        viewPager.setAdapter(wssdPagerAdapter);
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
