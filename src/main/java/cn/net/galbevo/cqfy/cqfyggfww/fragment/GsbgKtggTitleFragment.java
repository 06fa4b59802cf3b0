/*
 * Drives a three-segment title bar made of left, center and right TextViews. A click records which
 * segment was hit and restyles all three segments. The chosen one gets its select drawable and
 * white text; the others get their normal drawable and the title colour. The click is then
 * forwarded to an optional OnGsbgKtggTitleClick listener. setIsnotCleck(true) blocks all of this.
 * The text setters dereference fields that exist only after onCreateView.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;

@SuppressLint("ResourceAsColor")
public class GsbgKtggTitleFragment extends Fragment implements OnClickListener{

	/**
	 * Segment constants used both by setTextviewColor and as the value passed to the listener.
	 */
	public static final int LEFT_TEXTVIEW = 0;	
	public static final int CENTER_TEXTVIEW = 1;
	public static final int RIGHT_TEXTVIEW = 2;
	private View view;
	/**
	 * Holds the last selected segment (initially 0, LEFT_TEXTVIEW); a click from an unlisted id
	 * keeps this value and re-reports it.
	 */
	private int textviewtype;
	/**
	 * When true, onClick does nothing at all: no restyle and no callback.
	 */
	private boolean onclickType = false;
	private TextView leftTextView;
	private TextView centerTextView;
	private TextView rightTextView;
	private OnGsbgKtggTitleClick onGsbgKtggTitleClick;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.gsbg_ktgg_title, null);
		initview();
		return view;
	}
	public void initview(){
		leftTextView = (TextView) view.findViewById(R.id.leftText);
		centerTextView = (TextView) view.findViewById(R.id.centerText);
		rightTextView = (TextView) view.findViewById(R.id.rightText);
		leftTextView.setOnClickListener(this);
		centerTextView.setOnClickListener(this);
		rightTextView.setOnClickListener(this);
	}
	public void setLeftTextView(String str){
		leftTextView.setText(str);
	}
	/**
	 * type goes straight to setVisibility, so it takes View.VISIBLE, INVISIBLE or GONE, not the
	 * segment constants.
	 */
	public void setCenterTextView(String str,int type){
		centerTextView.setVisibility(type);
		centerTextView.setText(str);

	}
	public void setRightTextView(String str){
		rightTextView.setText(str);
	}
	public void setOnGsbgKtggClick(OnGsbgKtggTitleClick onGsbgKtggTitleClick){
		this.onGsbgKtggTitleClick = onGsbgKtggTitleClick;
	}
	/**
	 * Pass true to ignore clicks, false to accept them again; the flag is read on every click.
	 */
	public void setIsnotCleck(boolean type){
		onclickType = type;
	}
	@Override
	public void onClick(View v) {
		if (!onclickType) {
			switch (v.getId()) {
			case R.id.leftText:
				textviewtype = LEFT_TEXTVIEW;
				break;
			case R.id.centerText:
				textviewtype = CENTER_TEXTVIEW;
				break;
			case R.id.rightText:
				textviewtype = RIGHT_TEXTVIEW;
				break;
			default:
				break;
			}
			// Restyling happens before the callback, so the listener observes the new selection.
			setTextviewColor(textviewtype);
			if (onGsbgKtggTitleClick!=null) {
				onGsbgKtggTitleClick.cliek(textviewtype);
			}
		
		}
	}
	/**
	 * 设置选中项的背景和文字颜色
	 * @param type 选中的标签
	 */
	public void setTextviewColor(int type){
		// Each case sets background and text colour on all three views, so the previous selection
		// never lingers; unknown values leave styles untouched. Requires an attached activity for
		// getActivity().
		switch (type) {
		case LEFT_TEXTVIEW:
			leftTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_select);
			leftTextView.setTextColor(getActivity().getResources().getColor(R.color.white));
			centerTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
			centerTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));
			rightTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_normal);
			rightTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));
			break;
		case CENTER_TEXTVIEW:
			leftTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_normal);
			leftTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));
			centerTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_select);
			centerTextView.setTextColor(getActivity().getResources().getColor(R.color.white));
			rightTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_normal);
			rightTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));
			break;
		case RIGHT_TEXTVIEW:
			leftTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_normal);
			leftTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));
			centerTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
			centerTextView.setTextColor(getActivity().getResources().getColor(R.color.gsbg_ktgg_title_coler));
			rightTextView.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_select);
			rightTextView.setTextColor(getActivity().getResources().getColor(R.color.white));
			break;

		default:
			break;
		}
	}
	/**
	 * Receives LEFT_TEXTVIEW, CENTER_TEXTVIEW or RIGHT_TEXTVIEW.
	 */
	public interface OnGsbgKtggTitleClick{
		void cliek(int type);
	}
}
