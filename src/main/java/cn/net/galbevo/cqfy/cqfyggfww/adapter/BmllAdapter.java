/*
 * Shows one row per group of BmllData contacts and labels each row with the jzmc of the group's
 * first entry. The groups arrive already built as a list of lists.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmllData;

import java.util.List;

/**
 * 便民联络机构适配器：每格一个分组，显示其机构名称
 */
public class BmllAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<List<BmllData>> list;

	public BmllAdapter(Context context, List<List<BmllData>> list) {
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
		// A view is inflated only when none is recycled. The text is rebound on every call, so a
		// reused row never keeps an old name.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.bmll_view_item, null);
		}
		((TextView) convertView.findViewById(R.id.address)).setText(list.get(position).get(0).getJzmc());
		return convertView;
	}

}
