/*
 * Lists the BmllData contacts of one group, filling each bmll_view_ryitem row with the entry's xm,
 * zw and lxdh through findViewById on every bind.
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
 * 便民联络人员适配器：姓名、职务、联系电话
 */
public class BmllRyAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<BmllData> list;

	public BmllRyAdapter(Context context, List<BmllData> list) {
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
		// A new row is inflated only when the ListView offers no recycled view.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.bmll_view_ryitem, null);
		}
		// Looked up once per call and read three times. A null field leaves its TextView empty,
		// since setText shows null as empty text.
		BmllData data = list.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(data.getXm());
		((TextView) convertView.findViewById(R.id.zhiwu)).setText(data.getZw());
		((TextView) convertView.findViewById(R.id.lxsj)).setText(data.getLxdh());
		return convertView;
	}

}
