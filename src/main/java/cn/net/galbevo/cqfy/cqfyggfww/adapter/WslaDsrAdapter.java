/*
 * Shows a list of BmxtSaAjdsr parties in three-line rows, with the party label chosen by the ssdw
 * value given at construction. getView reuses or creates a Holder, then picks one of three text
 * layouts from getLxbm(). The values "1" and "2" show getMc() with getXbmc() in brackets, and any
 * other value shows getZzmc(), getZzjgdm() and getZzdz(). Each row then gets a minimum height
 * derived from the parent's measured height.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaAjdsr;

import java.util.List;

/**
 * 诉讼参与人
 */
@SuppressLint("NewApi")
public class WslaDsrAdapter extends BaseAdapter {
	List<BmxtSaAjdsr> list;
	public Context context;
	/**
	 * Read on every getView call and never changed after construction, so all rows of one adapter
	 * share the same label.
	 */
	int ssdw;

	public WslaDsrAdapter(List<BmxtSaAjdsr> list, Context context, int ssdw) {
		this.list = list;
		this.context = context;
		this.ssdw=ssdw;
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

	/**
	 * Each row shows one party in three lines. Only ssdw 1064020001 labels rows 原告; every other
	 * ssdw labels them 被告.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		if (convertView == null) {

			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.wsla_dsr_item, null);

			holder.textView1 = (TextView) convertView
					.findViewById(R.id.textview1);
			holder.textView2 = (TextView) convertView
					.findViewById(R.id.textview2);
			holder.textView3 = (TextView) convertView
					.findViewById(R.id.textview3);
			convertView.setTag(holder);
		} else {

			holder = (Holder) convertView.getTag();
		}
		
		// 原告列表
		if(ssdw==1064020001){
			// getLxbm() must not be null, because equals is called on it. The comparison is by
			// exact string, so values such as " 1" or "01" fall through to the last branch.
			if (list.get(position).getLxbm().equals("1")) {

				holder.textView1.setText("原告：" + list.get(position).getMc()
						+ "(" + list.get(position).getXbmc() + ")");
				// All three texts are set on every path, so a recycled row never keeps lines from
				// the party it showed before.
				holder.textView2.setText("身份证号：" + list.get(position).getSfzjhm());
				holder.textView3.setText("联系地址：" + list.get(position).getJtdz());

			} else if (list.get(position).getLxbm().equals("2")) {

				holder.textView1.setText("原告：" + list.get(position).getMc()
						+ "(" + list.get(position).getXbmc() + ")");
				holder.textView2.setText("证件号码：" + list.get(position).getSfzjhm());
				holder.textView3.setText("组织名称：" + list.get(position).getZzmc());
			} else {

				holder.textView1.setText("原告：" + list.get(position).getZzmc());
				holder.textView2.setText("组织代码：" + list.get(position).getZzjgdm());
				holder.textView3.setText("联系地址：" + list.get(position).getZzdz());

			}
		}else{
			if (list.get(position).getLxbm().equals("1")) {

				holder.textView1.setText("被告：" + list.get(position).getMc()
						+ "(" + list.get(position).getXbmc() + ")");
				holder.textView2.setText("身份证号：" + list.get(position).getSfzjhm());
				holder.textView3.setText("联系地址：" + list.get(position).getJtdz());

			} else if (list.get(position).getLxbm().equals("2")) {

				holder.textView1.setText("被告：" + list.get(position).getMc()
						+ "(" + list.get(position).getXbmc() + ")");
				holder.textView2.setText("身份证号：" + list.get(position).getSfzjhm());
				holder.textView3.setText("组织名称：" + list.get(position).getZzmc());
			} else {

				holder.textView1.setText("被告：" + list.get(position).getZzmc());
				holder.textView2.setText("组织代码：" + list.get(position).getZzjgdm());
				holder.textView3.setText("联系地址：" + list.get(position).getZzdz());

			}
		}

		// With a measured parent height of 1100 px, the minimum is (1100 - 100) / 5 = 200 px, and
		// integer division drops any remainder. Before the parent is measured, the height is 0,
		// which gives -20 and imposes no minimum.
		int heigt=parent.getMeasuredHeight();
		convertView.setMinimumHeight((heigt-100)/5);
		return convertView;
	}

	class Holder {
		public TextView textView1;
		public TextView textView2;
		public TextView textView3;
	}
}
