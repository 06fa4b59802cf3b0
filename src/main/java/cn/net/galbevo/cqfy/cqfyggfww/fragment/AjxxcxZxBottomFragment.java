/*
 * Bottom button bar with four LinearLayout buttons, all visible. A click maps the view id to an
 * index from 0 to 3. setBackground then gives that button the selected drawable and the other
 * three the normal drawable, and the index is passed to the registered OnZxBottomFragment. A host
 * calling setBackground directly must wait until onCreateView has run and the fragment is
 * attached.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.galbevo.cqfy.cqfyggfww.R;

@SuppressLint("NewApi")
public class AjxxcxZxBottomFragment extends Fragment implements View.OnClickListener {
    /**
     * ANNIU_1 to ANNIU_4 map to 0 to 3, in the order of the anniu1 to anniu4 views. The same
     * values reach both setBackground and the listener.
     */
    public static final int ANNIU_1 = 0;
    public static final int ANNIU_2 = 1;
    public static final int ANNIU_3 = 2;
    public static final int ANNIU_4 = 3;
    private LinearLayout anniu1, anniu2, anniu3, anniu4;
    private View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without a parent and kept in view, which initview needs for its
        // lookups.
        view=inflater.inflate(R.layout.ajxxcx_zx_bottom, null);
        initview();
        return view;
    }
    public void initview(){
        anniu1= (LinearLayout) view.findViewById(R.id.anniu1);
        anniu2= (LinearLayout) view.findViewById(R.id.anniu2);
        anniu3= (LinearLayout) view.findViewById(R.id.anniu3);
        anniu4= (LinearLayout) view.findViewById(R.id.anniu4);

        anniu1.setOnClickListener(this);
        anniu2.setOnClickListener(this);
        anniu3.setOnClickListener(this);
        anniu4.setOnClickListener(this);

    }

    /**
     * Implemented by the host to receive the picked index.
     */
    public interface OnZxBottomFragment {
        public void onCliek(int type);
    }

    /**
     * This is null until setonZxBottomFragment is called. Until then, clicks still change the
     * highlight but are not reported.
     */
    private OnZxBottomFragment onZxBottomFragment;

    public void setonZxBottomFragment(OnZxBottomFragment onZxBottomFragment) {
        this.onZxBottomFragment = onZxBottomFragment;
    }

    @SuppressLint("NewApi")
    public  void setBackground(int type){
        switch (type){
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

            default:
                break;

        }
    }
    @Override
    public void onClick(View v) {
        // Starts at 0, so a click from an id that matches no case selects and reports ANNIU_1.
        int type= 0;
        switch (v.getId()){
            case R.id.anniu1:
                type=ANNIU_1;
                break;
            case R.id.anniu2:
                type=ANNIU_2;
                break;
            case R.id.anniu3:
                type=ANNIU_3;
                break;
            case R.id.anniu4:
                type=ANNIU_4;
                break;

            default:
                break;
        }
        // The highlight is updated first and the listener is called afterwards. A listener that
        // calls setBackground itself therefore has the final say over the highlight.
        setBackground(type);
        if (onZxBottomFragment!=null) {
            onZxBottomFragment.onCliek(type);
        }
    }
}
