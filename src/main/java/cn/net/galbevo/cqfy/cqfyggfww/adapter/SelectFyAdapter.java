/*
 * Shows each BmFy in the list as a single text row holding its getFyjc() value, and gives every
 * row the background drawable passed to the constructor. Row views are reused through an Fyitem
 * holder kept in the view's tag.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmFy;

import java.util.List;

/**
 * 选择法院适配器
 */
@SuppressLint("NewApi")
public class SelectFyAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<BmFy> list;
	/**
	 * Set as the background of every row each time a row is bound.
	 */
	private Drawable drawable;

	public SelectFyAdapter(List<BmFy> list, Context context, Drawable drawable) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
		this.drawable = drawable;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Fyitem fyitem;
		if (convertView == null) {
			fyitem = new Fyitem();
			convertView = inflater.inflate(R.layout.select_fydm_item, null);
			fyitem.textView = (TextView) convertView.findViewById(R.id.selectfyitem);
			convertView.setTag(fyitem);
		} else {
			fyitem = (Fyitem) convertView.getTag();
		}
		// Both the text and the background are set on every call, so a recycled row never keeps
		// another item's text.
		fyitem.textView.setText(list.get(position).getFyjc());
		fyitem.textView.setBackgroundDrawable(drawable);
		return convertView;
	}

	class Fyitem {
		TextView textView;	
	}

}
