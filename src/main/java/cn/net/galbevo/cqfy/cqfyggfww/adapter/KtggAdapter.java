/*
 * Binds BmxtGongGao notices to the shared gsbg_item layout, writing ahqc into textView1 and xsksrq
 * into textView2, with the same recycle-then-rebind pattern as GsbgAdapter.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtGongGao;

import java.util.List;

/**
 * 开庭公告适配器：案号、开庭时间
 */
public class KtggAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<BmxtGongGao> list;

	/**
	 * The list is stored as given and read on every getCount and getView call, so it must stay
	 * non-null for the adapter's lifetime.
	 */
	public KtggAdapter(List<BmxtGongGao> list, Context context) {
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
		// Positions double as item ids.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.gsbg_item, null);
		}
		((TextView) convertView.findViewById(R.id.textView1)).setText(list.get(position).getAhqc());
		((TextView) convertView.findViewById(R.id.textView2)).setText(list.get(position).getXsksrq());
		return convertView;
	}

}
