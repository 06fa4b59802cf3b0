/*
 * Shows BmxtSaAjdsr records in a list under two title buttons: left for natural persons, right for
 * legal persons or other organisations. A click on a title sets the ssdw code and textviewtype,
 * restyles both titles through setTextviewColor, and then reports the type to the OnDsrTitleClick
 * listener if one is set. setListview hands the current ssdw to each WslaDsrAdapter it builds. A
 * list set before a click therefore keeps the code it was built with, and only the next
 * setListview call picks up the new one.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.wsla;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.WslaDsrAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaAjdsr;

import java.util.List;

/**
 * 当事人Fragment
 */
@SuppressLint("ResourceAsColor")
public class WslaDsrFragment extends Fragment implements View.OnClickListener {
    public static final int LEFT_TEXTVIEW = 0;//自然人
    public static final int RIGHT_TEXTVIEW = 1;
    private TextView leftTextView;
    private TextView rightTextView;
    private ListView listView;
    private View view;
    private int textviewtype;//0自然人，1法人或者其他组织
    /**
     * Starts at the left-button code, matching textviewtype's default of 0, so a list set before
     * any click uses the same choice as the left title.
     */
    private int ssdw = 1064020001;
    /**
     * Optional. With no listener set, clicks still switch ssdw and the styling.
     */
    private OnDsrTitleClick onDsrTitleClick;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.wsla_dsr_fragment, null);
        initview();
        return view;
    }

    public void initview() {
        leftTextView = (TextView) view.findViewById(R.id.leftText);
        rightTextView = (TextView) view.findViewById(R.id.rightText);
        listView = (ListView) view.findViewById(R.id.listwsla);

        leftTextView.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
    }

    /**
     * 监听器
     */
    public void setOnDsrTitleClick(OnDsrTitleClick onDsrTitleClick) {
        this.onDsrTitleClick = onDsrTitleClick;
    }

    /**
     * Needs onCreateView to have run, because listView comes from initview. ssdw is read at call
     * time, and each call replaces the previous adapter with a new one.
     */
    public void setListview(List<BmxtSaAjdsr> list) {
        WslaDsrAdapter adapter = new WslaDsrAdapter(list, getActivity(), ssdw);
        listView.setAdapter(adapter);

    }


    @Override
    public void onClick(View v) {
        // Only the two title views register this listener here. An id matching neither case leaves
        // ssdw and textviewtype as they were, and that unchanged type is restyled and reported
        // again.
        switch (v.getId()) {
            case R.id.leftText:
                /**自然人*/
                ssdw = 1064020001;
                textviewtype = LEFT_TEXTVIEW;
                break;
            case R.id.rightText:
                /**法人或者其他组织*/
                ssdw = 1064020002;
                textviewtype = RIGHT_TEXTVIEW;
                break;
        }
        // Restyles before notifying, so the listener runs with the new title already highlighted.
        setTextviewColor(textviewtype);
        /**标题按钮 点击监听器*/
        if (onDsrTitleClick != null) {
            onDsrTitleClick.cliek(textviewtype);
        }
    }

    /**
     * 设置 textview的颜色和背景
     */
    public void setTextviewColor(int type) {
        // A type other than 0 or 1 changes nothing. getActivity() is used for colours, so this
        // must run while the fragment is attached.
        switch (type) {
            case LEFT_TEXTVIEW:

                /**左侧按钮*/
                leftTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_select);
                leftTextView.setTextColor(getActivity().getResources().getColor(R.color.white));
                /**右侧按钮*/
                rightTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_normal);
                rightTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));
                break;
            case RIGHT_TEXTVIEW:

                /**左侧按钮*/
                leftTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_normal);
                leftTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));
                /**右侧按钮*/
                rightTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_select);
                rightTextView.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;
        }
    }

    public interface OnDsrTitleClick {
        /**
         * 标题按钮 点击监听
         * type 0自然人    1法人或者其他组织
         */

        void cliek(int type);
    }
}
