/*
 * Binds a list of SpAjjbxx case records to ListView rows, each showing ahqc, ajlbmc and larq, the
 * last two behind fixed Chinese labels. A row is inflated once, and its three TextViews are cached
 * in a Holder stored as the view tag. The row is then reused whenever the ListView passes back a
 * converted view.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpAjjbxx;

import java.util.List;

/**
 * 案件信息查询列表适配器
 */
public class AjxxcxListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<SpAjjbxx> list;

	/**
	 * The list is kept by reference, so later changes to it show up only after
	 * notifyDataSetChanged. It must not be null, because getCount reads its size.
	 */
	public AjxxcxListAdapter(List<SpAjjbxx> list, Context context) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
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
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.ajxxcx_list_item, null);
			holder.ahqc = (TextView) convertView.findViewById(R.id.ahqc);
			holder.ajlb = (TextView) convertView.findViewById(R.id.ajlb);
			holder.larq = (TextView) convertView.findViewById(R.id.larq);
			convertView.setTag(holder);
		} else {
			// A recycled view always carries a Holder, because every view this adapter creates
			// gets one when it is inflated.
			holder = (Holder) convertView.getTag();
		}
		holder.ahqc.setText(list.get(position).getAhqc());
		holder.ajlb.setText("案件类别：" + list.get(position).getAjlbmc());
		holder.larq.setText("立案日期：" + list.get(position).getLarq());
		return convertView;
	}

	class Holder {
		TextView ahqc;
		TextView ajlb;
		TextView larq;
	}
}
