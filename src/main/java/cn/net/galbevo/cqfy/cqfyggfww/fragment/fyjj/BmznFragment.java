/*
 * Shows an organisation list with a row of page-indicator radio buttons, and turns horizontal
 * swipes on the list into page changes. setradioGroup builds one button per page with ids 1..size,
 * so each button's id is its child index plus one. The swipe handler relies on this to step to the
 * next or previous page. Page changes and row clicks reach the host only through the two listener
 * interfaces set with the setters. setListview and setradioGroup both need onCreateView to have
 * run first.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.fyjj;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.BmznAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtBmOrganize;

import java.util.List;

@SuppressLint("ClickableViewAccessibility") public class BmznFragment extends Fragment{
	private View view;
	private ListView listview;
	private RadioGroup radioGroup;
	
	private OnCliekRadioGroup onCliekRadioGroup;
	private OnCliekListViewItem onCliekListViewItem;
	
	/**
	 * Holds the x position of the last touch-down. A value of 0 means no swipe is pending.
	 */
	private float down=0;
	private float move=0;
	/**
	 * Number of page buttons. It stays -1 until setradioGroup has run.
	 */
	private int count = -1;
	BmznAdapter adapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fyjj_bmzn, null);
		initview();
		return view;
	}

	private void initview() {
		listview = (ListView) view.findViewById(R.id.bmzn_listview);
		radioGroup = (RadioGroup) view.findViewById(R.id.countsize);
	}
	
	/**
	 * Each call builds a new adapter over list and reinstalls the touch and item-click listeners
	 * on the ListView.
	 */
	public void setListview(List<BmxtBmOrganize> list,int type) {
		if (type == 1) {
			adapter.notifyDataSetChanged();
		}
		adapter = new BmznAdapter(list, getActivity());
		listview.setAdapter(adapter);
		listview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					move=0;
					down = event.getX();
					break;
				// A release more than 40 px left of the touch-down moves forward one page. Because
				// ids equal index+1, getChildAt(checkedId) is the next button. With count 5 and id
				// 3 checked, child 3 (id 4) gets checked; from id 5 the selection wraps to child
				// 0.
				case MotionEvent.ACTION_UP:
					move = event.getX();
					//down > move
					if (down - move > 40 && down != 0){
						// Clearing down stops the right-swipe test below from also firing on this
						// same release.
						down = 0;
						if(radioGroup.getCheckedRadioButtonId()>=count){
							((RadioButton)radioGroup.getChildAt(0)).setChecked(true);
						}else{
							((RadioButton)radioGroup.getChildAt(radioGroup.getCheckedRadioButtonId())).setChecked(true);
						}
					}
					//move > down
					if (move - down > 40 && down != 0) {
						// A right swipe moves back one page: getChildAt(checkedId-2) is the
						// previous button. With id 3 checked, child 1 (id 2) gets checked; from id
						// 1 the selection wraps to the last child, count-1.
						down = 0;
						if(radioGroup.getCheckedRadioButtonId()<=1){
							((RadioButton)radioGroup.getChildAt(count-1)).setChecked(true);
						}else{
							((RadioButton)radioGroup.getChildAt(radioGroup.getCheckedRadioButtonId()-2)).setChecked(true);
						}
					}
					break;
				}
				// Returning false leaves the event unconsumed, so the ListView still scrolls and
				// delivers item clicks.
				return false;
			}
		});
		//List的监听事件
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (onCliekListViewItem != null) {
					onCliekListViewItem.oncliek(parent, view, position, id);
				}
			}
		});
	}
	
	
	/**
	 * With type 1 the method returns at once, leaving the existing buttons and count unchanged.
	 */
	public void setradioGroup(int size,int type) {
		if (type==1) {
			return;
		}
		count = size;
		// Each button is 40 by 40 px with a 10 px left margin.
		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(40, 40);
		params.setMargins(10, 0, 0, 0);// 设置的单位是px 4个参数分别是左上右下
		radioGroup.removeAllViews();
		for (int i=0;i<count;i++) {
			RadioButton button = new RadioButton(getActivity());
			button.setButtonDrawable(getResources().getDrawable(
					android.R.color.transparent));
			button.setBackgroundResource(R.drawable.ym_redio_selector);
			button.setLayoutParams(params);
			// Ids start at 1, so the id reported to the host is the 1-based page number that the
			// swipe arithmetic assumes.
			button.setId(i+1);
			radioGroup.addView(button);
		}
		// Page 1 is selected before the listener below is set, so on the first call this selection
		// is not reported to the host.
		radioGroup.check(1);
		//RadioGroup的监听事件
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (onCliekRadioGroup != null) {
					// The checked button's id is passed as the page, so pages are numbered from 1.
					onCliekRadioGroup.oncliek(group,group.getCheckedRadioButtonId());
				}
			}
		});
	}
	
	
	
	/**
	 * 监听事件接口
	 * @param onCliekRadioGroup
	 */
	public void setOnCliekRadioGroup(OnCliekRadioGroup onCliekRadioGroup) {
		this.onCliekRadioGroup = onCliekRadioGroup;
	}

	public void setOnCliekListViewItem(OnCliekListViewItem onCliekListViewItem) {
		this.onCliekListViewItem = onCliekListViewItem;
	}
	
	public static interface OnCliekRadioGroup {
		public void oncliek(RadioGroup radioGroup,int page);
	}
	
	public static interface OnCliekListViewItem {
		public void oncliek(AdapterView<?> parent, View view, int position, long id);
	}
}
