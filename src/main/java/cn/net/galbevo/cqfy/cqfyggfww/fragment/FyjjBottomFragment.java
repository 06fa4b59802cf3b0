/*
 * Inflates a bottom bar of five tab layouts and registers itself as the click listener on each
 * one. A click maps the view id to a tab constant from 0 to 4. setBackground then gives that tab
 * the selected drawable and the other four the normal drawable. Finally the optional
 * OnFyjjBottomFragment listener receives the constant. Callers may also call setBackground
 * directly to set the highlight, but only after onCreateView has filled the fields and while an
 * activity is attached.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.galbevo.cqfy.cqfyggfww.R;

@SuppressLint("NewApi")
public class FyjjBottomFragment extends Fragment implements OnClickListener{

	/**
	 * Tab constants 0 to 4, each paired with one layout id in onClick; they are the only values
	 * setBackground reacts to and the values handed to the listener.
	 */
	public static final int FYJJ = 0;
	public static final int BMZN = 1;
	public static final int SWH = 2;
	public static final int FGMC = 3;
	public static final int PSY = 4;
	private View view;
	private LinearLayout fyjj;
	private LinearLayout bmzn;
	private LinearLayout swh;
	private LinearLayout fgmc;
	private LinearLayout psy;
	private OnFyjjBottomFragment onFyjjBottomFragment;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with a null parent means the root's layout params are not resolved against the
		// container.
		view = inflater.inflate(R.layout.fyjj_bottom, null);
		initview();
		return view;
	}
	/**
	 * Must run after the view is inflated, because every field here is looked up in it; a missing
	 * id would make the setOnClickListener calls fail.
	 */
	public void initview(){
		fyjj = (LinearLayout) view.findViewById(R.id.fyjj);
		bmzn = (LinearLayout) view.findViewById(R.id.bmzn);
		swh = (LinearLayout) view.findViewById(R.id.swh);
		fgmc = (LinearLayout) view.findViewById(R.id.fgmc);
		psy = (LinearLayout) view.findViewById(R.id.psy);
		fyjj.setOnClickListener(this);
		bmzn.setOnClickListener(this);
		swh.setOnClickListener(this);
		fgmc.setOnClickListener(this);
		psy.setOnClickListener(this);
	}

	
	/**
	 * Optional; onClick checks for null, so with no listener set, clicks only change the
	 * highlight.
	 */
	public void setonFyjjBottomFragment(OnFyjjBottomFragment onFyjjBottomFragment) {
		this.onFyjjBottomFragment = onFyjjBottomFragment;
	}
	@SuppressLint("NewApi")
	public void setBackground(int type){
		switch (type) {
		case FYJJ:
			fyjj.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_selected));
			bmzn.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			swh.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			fgmc.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			psy.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			break;
		case BMZN:
			fyjj.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			bmzn.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_selected));
			swh.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			fgmc.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			psy.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			break;
		case SWH:
			fyjj.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			bmzn.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			swh.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_selected));
			fgmc.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			psy.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			break;
		case FGMC:
			fyjj.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			bmzn.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			swh.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			fgmc.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_selected));
			psy.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			break;
		case PSY:
			fyjj.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			bmzn.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			swh.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			fgmc.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_normal));
			psy.setBackground(getActivity().getResources().getDrawable(R.drawable.fyjj_bottom_selected));
				
			break;

		default:
			break;
		}
	}
	@Override
	public void onClick(View v) {
		// Starts at FYJJ, so a click from an unlisted view highlights the first tab and reports 0.
		// For example, a click on swh sets type to 2, highlights swh and reports 2.
		int type = FYJJ;
		switch (v.getId()) {
		case R.id.fyjj:
			type = FYJJ;
			break;
		case R.id.bmzn:
			type = BMZN;
			break;
		case R.id.swh:
			type = SWH;
			break;
		case R.id.fgmc:
			type = FGMC;
			break;
		case R.id.psy:
			type = PSY;
			break;
		default:
			break;
		}
		// The highlight is changed before the listener runs, so the listener already sees the new
		// selection.
		setBackground(type);
		if (onFyjjBottomFragment!=null) {
			onFyjjBottomFragment.onCliek(type);
		}
	}

	/**
	 * Receives the tab constant (0 to 4) of the clicked tab.
	 */
	public interface OnFyjjBottomFragment{
		void onCliek(int type);
	}
}
