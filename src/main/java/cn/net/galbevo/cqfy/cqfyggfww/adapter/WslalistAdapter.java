/*
 * Shows a list of BmxtSaJbxx records as rows holding getAjbh(), getClztmc(), an optional date line
 * and a coloured left bar picked from getClzt(). getView reuses or creates a Holder kept in the
 * view's tag and rebinds every field on each call. It then gives the row a minimum height derived
 * from the parent's measured height.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtSaJbxx;

import java.util.List;

@SuppressLint("NewApi")
public class WslalistAdapter extends BaseAdapter {

	/**
	 * Read by index in every method; changes to it show only after its owner calls
	 * notifyDataSetChanged.
	 */
	List<BmxtSaJbxx> list;
	public Context context;

	public WslalistAdapter(List<BmxtSaJbxx> list, Context context) {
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
			convertView = LayoutInflater.from(context).inflate(
					R.layout.wsla_list_item, null);

			holder.ahqc = (TextView) convertView.findViewById(R.id.ahqc);
			holder.larq = (TextView) convertView.findViewById(R.id.larq);
			holder.zt = (TextView) convertView.findViewById(R.id.zt);
			holder.left = (RelativeLayout) convertView.findViewById(R.id.left);
			holder.view = (LinearLayout) convertView.findViewById(R.id.view);

			convertView.setTag(holder);
		} else {

			holder = (Holder) convertView.getTag();
		}
		// Both texts come straight from the record, with no formatting.
		holder.zt.setText(list.get(position).getClztmc());
		holder.ahqc.setText(list.get(position).getAjbh());
		// The date line is written only when getTjrq() is neither null nor empty, and cleared
		// otherwise, so a recycled row does not keep the previous case's date.
		if (list.get(position).getTjrq()!=null	&& !list.get(position).getTjrq().equals("")) {
			holder.larq.setText("申请日期:" + list.get(position).getTjrq());
		} else {
			holder.larq.setText("");
		}

		// 按处理状态设置左侧颜色
		switch (list.get(position).getClzt()) {
		 
		// Status codes 0 to 4 map to red, green, yellow, purple and grey. Any other code clears
		// the bar's background.
		case 0:
			holder.left.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.wsla_list_item_left_red));
			break;
		case 1:
			holder.left.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.wsla_list_item_left_green));
			break;
		case 2:
			holder.left.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.wsla_list_item_left_yellow));
			break;
		case 3:
			holder.left.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.wsla_list_item_left_purple));
			break;
		case 4:
			holder.left.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.wsla_list_item_left_grey));
			break;

		// A recycled row would otherwise keep the previous record's colour.
		default:
			holder.left.setBackgroundDrawable(null);
			break;
		}
		
		// For a measured parent height of 600 px, the minimum is (600 - 100) / 5 = 100 px. An
		// unmeasured parent gives 0 and a minimum of -20, which has no effect.
		int heigt=parent.getMeasuredHeight();		
		convertView.setMinimumHeight((heigt-100)/5);
		return convertView;
		
		
	}

	/**
	 * Caches the five child views, so findViewById runs only when a row is first inflated.
	 */
	class Holder {
		public TextView ahqc;
		public TextView larq;
		public TextView zt;
		public LinearLayout view;
		public RelativeLayout left;
	}
}
