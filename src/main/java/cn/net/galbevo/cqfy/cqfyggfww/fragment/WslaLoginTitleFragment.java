/*
 * Builds a title bar with fanhui and caidan controls and a title TextView. Clicks are translated
 * into LEFT_ANJIAN or RIGHT_ANJIAN and passed to an optional OnWslaLoginTitleFragment listener.
 * setTitle uses a field set in onCreateView, so call it only after the view exists.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;

public class WslaLoginTitleFragment extends Fragment implements OnClickListener{
	/**
	 * LEFT_ANJIAN is 1 and RIGHT_ANJIAN is 0, not in left-to-right order, so compare against the
	 * constants rather than assuming 0 means left.
	 */
	public static final int LEFT_ANJIAN = 1;
	public static final int RIGHT_ANJIAN = 0;
	private TextView textView;
	private OnWslaLoginTitleFragment onWslaLoginTitleFragment;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View  view = inflater.inflate(R.layout.wsla_title, null);
		view.findViewById(R.id.fanhui).setOnClickListener(this);
		view.findViewById(R.id.caidan).setOnClickListener(this);
		textView = (TextView) view.findViewById(R.id.title);
		return view;
	}
	public void setTitle(String str){
		textView.setText(str);
	}
	public void setOnWslaLoginTitleFragment(OnWslaLoginTitleFragment onWslaLoginTitleFragment){
		this.onWslaLoginTitleFragment = onWslaLoginTitleFragment;
	}
	@Override
	public void onClick(View v) {
		// Defaults to RIGHT_ANJIAN, so a click from any other view reports 0 just like caidan.
		int anjin = RIGHT_ANJIAN;
		switch (v.getId()) {
		case R.id.fanhui:
			anjin = LEFT_ANJIAN;
			break;
		case R.id.caidan:
			anjin = RIGHT_ANJIAN;
			break;

		default:
			break;
		}
		if (onWslaLoginTitleFragment!=null) {
			onWslaLoginTitleFragment.onclick(anjin);
		}
	}
	
	public interface OnWslaLoginTitleFragment{
		void onclick(int type);
	}
}
