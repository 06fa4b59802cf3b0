/*
 * Shows a grid of up to ten tiles, each built from an icon TextView, a label TextView and a
 * container LinearLayout. The caller hands in a MainTitle list through setMaintitleFragment.
 * onCreateView then looks up all thirty views and writes the icon background and name of entry i
 * into tile i. All ten containers get click listeners, and each one starts the activity whose
 * class name is stored in the matching entry. The three public lists are index-aligned, so
 * position i in images, textviews and titles always belongs to the same tile.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.MainTitle;

import java.util.ArrayList;
import java.util.List;

public class MaintitleFragment extends Fragment{
	private View view;
	/**
	 * Starts empty and is replaced by reference in setMaintitleFragment. With an empty list no
	 * tile is filled and every click is ignored.
	 */
	private List<MainTitle> listTitle = new ArrayList<MainTitle>();
	/**
	 * images, textviews and titles each hold ten views in the order of their ids, so index 0 is
	 * image1, textview1 and title1.
	 */
	public List<TextView> images = new ArrayList<TextView>();
	public List<TextView> textviews = new ArrayList<TextView>();
	public List<LinearLayout> titles = new ArrayList<LinearLayout>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.main_activity_title_item, null);
		initview();
		initMaintitleFragment();
		return view;
	}

	public void initview(){
		// 视图重建时只留新视图的控件
		images.clear();
		textviews.clear();
		titles.clear();
		images.add((TextView)view.findViewById(R.id.image1));
		images.add((TextView)view.findViewById(R.id.image2));
		images.add((TextView)view.findViewById(R.id.image3));
		images.add((TextView)view.findViewById(R.id.image4));
		images.add((TextView)view.findViewById(R.id.image5));
		images.add((TextView)view.findViewById(R.id.image6));
		images.add((TextView)view.findViewById(R.id.image7));
		images.add((TextView)view.findViewById(R.id.image8));
		images.add((TextView)view.findViewById(R.id.image9));
		images.add((TextView)view.findViewById(R.id.image10));
		textviews.add((TextView)view.findViewById(R.id.textview1));
		textviews.add((TextView)view.findViewById(R.id.textview2));
		textviews.add((TextView)view.findViewById(R.id.textview3));
		textviews.add((TextView)view.findViewById(R.id.textview4));
		textviews.add((TextView)view.findViewById(R.id.textview5));
		textviews.add((TextView)view.findViewById(R.id.textview6));
		textviews.add((TextView)view.findViewById(R.id.textview7));
		textviews.add((TextView)view.findViewById(R.id.textview8));
		textviews.add((TextView)view.findViewById(R.id.textview9));
		textviews.add((TextView)view.findViewById(R.id.textview10));
		titles.add((LinearLayout)view.findViewById(R.id.title1));
		titles.add((LinearLayout)view.findViewById(R.id.title2));
		titles.add((LinearLayout)view.findViewById(R.id.title3));
		titles.add((LinearLayout)view.findViewById(R.id.title4));
		titles.add((LinearLayout)view.findViewById(R.id.title5));
		titles.add((LinearLayout)view.findViewById(R.id.title6));
		titles.add((LinearLayout)view.findViewById(R.id.title7));
		titles.add((LinearLayout)view.findViewById(R.id.title8));
		titles.add((LinearLayout)view.findViewById(R.id.title9));
		titles.add((LinearLayout)view.findViewById(R.id.title10));
	}
	/**
	 * Must be called before onCreateView for the icons and names to show. A later call changes
	 * only what clicks launch, since the listeners read listTitle when clicked.
	 */
	public void setMaintitleFragment(List<MainTitle> list){
		this.listTitle = list;
	}
	public void initMaintitleFragment(){
		// Fills tiles by list index and assumes at most ten entries, one per tile.
		for (int i = 0; i < listTitle.size(); i++) {
			images.get(i).setBackgroundResource(listTitle.get(i).getTitleImage());
			textviews.get(i).setText(listTitle.get(i).getTitleName());
		}
		// Listeners go on all ten tiles regardless of list size; each checks the size at click
		// time. With three entries, tile index 3 needs size >= 4, so clicking it does nothing.
		titles.get(0).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			if (listTitle.size()>=1) {
				settiaozhuangyemian(listTitle.get(0).getActivityName());
			}
			}
		});
		titles.get(1).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			if (listTitle.size()>=2) {
				settiaozhuangyemian(listTitle.get(1).getActivityName());
			}
			}
		});
		titles.get(2).setOnClickListener(new OnClickListener() {
		
			@Override
			public void onClick(View v) {
			if (listTitle.size()>=3) {
				settiaozhuangyemian(listTitle.get(2).getActivityName());
			}
			}
		});
		titles.get(3).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			if (listTitle.size()>=4) {
				settiaozhuangyemian(listTitle.get(3).getActivityName());
			}
			}
		});
		titles.get(4).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			if (listTitle.size()>=5) {
				settiaozhuangyemian(listTitle.get(4).getActivityName());
			}
			}
		});
		titles.get(5).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			if (listTitle.size()>=6) {
				settiaozhuangyemian(listTitle.get(5).getActivityName());
			}
			}
		});
		titles.get(6).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			if (listTitle.size()>=7) {
				settiaozhuangyemian(listTitle.get(6).getActivityName());
			}
			}
		});
		titles.get(7).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			if (listTitle.size()>=8) {
				settiaozhuangyemian(listTitle.get(7).getActivityName());
			}
			}
		});
		titles.get(8).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			if (listTitle.size()>=9) {
				settiaozhuangyemian(listTitle.get(8).getActivityName());
			}
			}
		});
		// The last tile, index 9, only acts when the list has all ten entries.
		titles.get(9).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			if (listTitle.size()>=10) {
				settiaozhuangyemian(listTitle.get(9).getActivityName());
			}
			}
		});

	}
	/**
	 * ActivityName must be a fully qualified class name for Class.forName. An unknown name only
	 * prints the stack trace and starts nothing.
	 */
	public void settiaozhuangyemian(String ActivityName){
		try {
			Intent intent = new Intent(getActivity(), Class.forName(ActivityName));
			startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}
}
