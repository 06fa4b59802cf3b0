/*
 * Turns a list of BmxtBmOrganize departments into single-line rows showing bmmc, reusing recycled
 * views and rebinding the text each time.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtBmOrganize;

import java.util.List;

/**
 * 部门职能适配器：每行一个部门名称
 */
public class BmznAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<BmxtBmOrganize> list;

	/**
	 * The arguments come list first, then context, unlike BmllAdapter. The list is held by
	 * reference and must not be null.
	 */
	public BmznAdapter(List<BmxtBmOrganize> list, Context context) {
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
		// Ids are positions, so they are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fyjj_bmzn_item, null);
		}
		((TextView) convertView.findViewById(R.id.bumen)).setText(list.get(position).getBmmc());
		return convertView;
	}

}
