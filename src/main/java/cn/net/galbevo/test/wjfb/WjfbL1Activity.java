/*
 * Hosts a screen with four pages in a ViewPager and a row of four bottom tabs, kept in step in
 * both directions. Tapping a tab highlights it and moves the pager. Swiping the pager highlights
 * the matching tab through onPageSelected. The title fragment shows the stored fyjc value followed
 * by the section title, and its left button closes the activity.
 */
package cn.net.galbevo.test.wjfb;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;

import java.util.ArrayList;
import java.util.List;

public class WjfbL1Activity extends BaseActivity {
    ViewPager viewPager;
    /**
     * A tab's index in this list is its page index: llWjfb is page 0 and llZxfxts is page 3.
     */
    List<LinearLayout> bottomTabs = new ArrayList<>();
    /**
     * Filled from the "fy" preferences in initview; a missing key leaves an empty string.
     */
    String fydm, fyjc, fymc;
    private WslaLoginTitleFragment titleFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wjfb_l1);
        initViews();
    }

    private void initViews() {
        // This runs before initViewpager, which is fine because its initial selectBottomTab only
        // recolours tabs. The click handlers reach viewPager only later, after it has been
        // assigned.
        initBottomTabs();
        initViewpager();
        initview();
    }
    public void initview(){
        titleFragment = (WslaLoginTitleFragment) getSupportFragmentManager()
                .findFragmentById(R.id.wslatitle);
        SharedPreferences sharedPreferences = getSharedPreferences("fy",
                Context.MODE_PRIVATE);
        fyjc = sharedPreferences.getString("fyjc", "");
        fydm = sharedPreferences.getString("dm", "");
        fymc = sharedPreferences.getString("fymc", "");
        // With no stored fyjc the title is just "-文件发布".
        titleFragment.setTitle(fyjc +"-文件发布");
        titleFragment.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {

            @Override
            public void onclick(int anjin) {
                switch (anjin) {
                    // Only the left button is handled; any other code does nothing.
                    case WslaLoginTitleFragment.LEFT_ANJIAN:
                        WjfbL1Activity.this.finish();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    private void initBottomTabs() {
        bottomTabs.add((LinearLayout) findViewById(R.id.llWjfb));
        bottomTabs.add((LinearLayout) findViewById(R.id.llSszn));
        bottomTabs.add((LinearLayout) findViewById(R.id.llZxzn));
        bottomTabs.add((LinearLayout) findViewById(R.id.llZxfxts));

        for (LinearLayout bottomTab : bottomTabs) {
            bottomTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (LinearLayout bottomTab : bottomTabs) {
                        if (bottomTab == view) {
                            // Gives the tapped tab's page, so tapping llZxzn gives 2.
                            // setCurrentItem then also fires onPageSelected when the page changes,
                            // which recolours the same tab again.
                            int position = bottomTabs.indexOf(view);
                            selectBottomTab(position);
                            viewPager.setCurrentItem(position);
                        }
                    }
                }
            });
        }

        // Highlights the first tab to match the pager's starting page 0.
        selectBottomTab(0);
    }

    private void selectBottomTab(int position) {
        for (LinearLayout bottomTab : bottomTabs) {
            int index = bottomTabs.indexOf(bottomTab);
            // The selected tab gets colorDarker and every other tab gets colorBottom, so exactly
            // one tab is highlighted.
            int bgColor = getResources().getColor(
                    index == position ? R.color.colorDarker : R.color.colorBottom);
            bottomTab.setBackgroundColor(bgColor);
        }
    }

    private void initViewpager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        WjfbL1PagerAdapter adapter = new WjfbL1PagerAdapter(getSupportFragmentManager());
        // Setting the limit to the page count keeps every page alive, so switching tabs does not
        // recreate pages.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectBottomTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
