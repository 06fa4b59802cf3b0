/*
 * Shows BmxtSaAjdlr entries as three labelled lines (mc, wtrmc, lszh) and sizes each row from the
 * parent's height. It keeps the Context and inflates through it when no recycled view exists,
 * caching the TextViews in a Holder tag.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaAjdlr;

import java.util.List;

/**
 * 代理人列表：代理人、委托人、律师证号
 */
public class WslaDlrAdapter extends BaseAdapter {
	List<BmxtSaAjdlr> list;
	public Context context;

	public WslaDlrAdapter(List<BmxtSaAjdlr> list, Context context) {
		this.list = list;
		this.context = context;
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
			convertView = LayoutInflater.from(context).inflate(R.layout.wsla_dlr_item, null);
			holder.textView1 = (TextView) convertView.findViewById(R.id.textview1);
			holder.textView2 = (TextView) convertView.findViewById(R.id.textview2);
			holder.textView3 = (TextView) convertView.findViewById(R.id.textview3);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.textView1.setText("代理人：" + list.get(position).getMc());
		holder.textView2.setText("委托人：" + list.get(position).getWtrmc());
		holder.textView3.setText("律师证号：" + list.get(position).getLszh());
		// 与当事人列表相同：每页5行
		int heigt = parent.getMeasuredHeight();
		convertView.setMinimumHeight((heigt - 100) / 5);
		return convertView;
	}

	class Holder {
		public TextView textView1;
		public TextView textView2;
		public TextView textView3;
	}
}
