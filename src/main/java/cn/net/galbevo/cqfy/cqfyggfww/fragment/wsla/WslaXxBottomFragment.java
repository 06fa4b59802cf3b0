/*
 * Drives a bottom bar of four LinearLayout buttons. A tap highlights the tapped button and reports
 * its index, 0 to 3, to the OnZxBottomFragment listener. onCreateView inflates the layout, and
 * initview registers this fragment as click listener on each button. setBackground gives the
 * chosen button the selected drawable and the other three the normal one. The bar stores no
 * selection of its own, so a highlight from a click or a direct setBackground call stays until the
 * next one.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.wsla;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.galbevo.cqfy.cqfyggfww.R;

/**
 * 立案页面 点击底部 效果 选中和未选中
 */
public class WslaXxBottomFragment extends Fragment implements View.OnClickListener {
    public static final int ANNIU_1 = 0;//案件基本信息
    public static final int ANNIU_2 = 1;//当事人信息
    public static final int ANNIU_3 = 2;//原卷
    public static final int ANNIU_4 = 3;//代理人
    private View view;
    private LinearLayout anniu1;
    private LinearLayout anniu2;
    private LinearLayout anniu3;
    private LinearLayout anniu4;

    /**
     * Optional. With none set, taps still move the highlight.
     */
    private OnZxBottomFragment onZxBottomFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.wsla_xx_bottom_fragment, null);
        initview();
        return view;
    }

    public void initview() {
        anniu1 = (LinearLayout) view.findViewById(R.id.anniu1);
        anniu2 = (LinearLayout) view.findViewById(R.id.anniu2);
        anniu3 = (LinearLayout) view.findViewById(R.id.anniu3);
        anniu4 = (LinearLayout) view.findViewById(R.id.anniu4);
        anniu1.setOnClickListener(this);
        anniu2.setOnClickListener(this);
        anniu3.setOnClickListener(this);
        anniu4.setOnClickListener(this);
    }

    /**
     * Can be set before or after onCreateView, because onClick reads the field only when a tap
     * happens.
     */
    public void setonZxBottomFragment(OnZxBottomFragment onZxBottomFragment) {
        this.onZxBottomFragment = onZxBottomFragment;
    }

    /**
     * 设置 底部按钮背景
     */
    @SuppressLint("NewApi")
    public void setBackground(int type) {
        // Every case sets all four backgrounds, so exactly one button shows as selected
        // afterwards. A type outside 0 to 3 leaves the bar as it was. View.setBackground needs API
        // 16, hence the suppressed NewApi check. This also needs the views created and an activity
        // attached.
        switch (type) {
            case ANNIU_1:
                anniu1.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_selected));
                anniu2.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                anniu3.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                anniu4.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                break;
            case ANNIU_2:

                anniu1.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                anniu2.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_selected));
                anniu3.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                anniu4.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                break;
            case ANNIU_3:

                anniu1.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                anniu2.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                anniu3.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_selected));
                anniu4.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                break;
            case ANNIU_4:

                anniu1.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                anniu2.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                anniu3.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
                anniu4.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_selected));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Starts at the first button, so a click from a view whose id matches no case highlights
        // and reports button 0.
        int anniubm = ANNIU_1;
        switch (v.getId()) {
            case R.id.anniu1:
                /**案件基本信息 */
                anniubm = ANNIU_1;
                break;
            case R.id.anniu2:
                /**当事人信息*/
                anniubm = ANNIU_2;
                break;
            case R.id.anniu3:
                /**原卷*/
                anniubm = ANNIU_3;
                break;
            case R.id.anniu4:
                /**代理人信息 */
                anniubm = ANNIU_4;
                break;
        }
        // Highlights first, then notifies, so the listener runs with the new selection already
        // drawn.
        setBackground(anniubm);
        if (onZxBottomFragment != null) {
            onZxBottomFragment.onCliek(anniubm);
        }

    }

    /**
     * The index passed to onCliek uses the same values as the ANNIU constants, so hosts can
     * compare it against them or pass it back to setBackground.
     */
    public interface OnZxBottomFragment {
        /**
         * 底部按钮 点击
         *
         * @param anniubm 底部按钮编号 0 案件基本信息 1当事人信息 2原卷 3代理人信息
         */
        void onCliek(int anniubm);
    }
}
