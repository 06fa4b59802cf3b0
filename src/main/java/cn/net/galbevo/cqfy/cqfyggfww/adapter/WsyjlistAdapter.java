/*
 * List adapter for DajyJbxx records. Each row shows the record's ahqc, shrq and sqbh values and
 * turns its integer status into a text label and a coloured left-strip background. Rows reuse a
 * Holder kept in the view tag. Each row's minimum height is a fifth of the parent's measured
 * height after subtracting 100 px.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.DajyJbxx;

import java.util.List;

/**
 * The item id is the position. The list is held by reference and read directly by getCount,
 * getItem and getView, so it must not be null.
 */
@SuppressLint("NewApi")
public class WsyjlistAdapter extends BaseAdapter {
    List<DajyJbxx> list;
    public Context context;

    public WsyjlistAdapter(List<DajyJbxx> list, Context context) {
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
        // The layout is inflated and all seven child views are found only when no recycled row is
        // given. Otherwise the Holder is taken back from the tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.wsyj_list_item, null);
            holder.ahqc = (TextView) convertView.findViewById(R.id.ahqc);
            holder.larq = (TextView) convertView.findViewById(R.id.larq);
            holder.zt = (TextView) convertView.findViewById(R.id.zt);
            holder.sqbh = (TextView) convertView.findViewById(R.id.sqbh);
            holder.tubiao = (ImageView) convertView.findViewById(R.id.tubiao);
            holder.left = (RelativeLayout) convertView.findViewById(R.id.left);
            holder.view = (LinearLayout) convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.ahqc.setText(list.get(position).getAhqc());
        // The view with id larq is filled from getShrq, not from a value with a matching name.
        holder.larq.setText(list.get(position).getShrq());
        holder.sqbh.setText(list.get(position).getSqbh());
        // Status mapping: 1 shows "待审核" with the red strip, 2 shows "未通过" with the grey strip, and
        // 3 shows "审核通过" with the green strip. The tubiao icon is hidden in every branch, so a
        // recycled row never shows it.
        switch (list.get(position).getStatus()) {
            case 1:
                holder.zt.setText("待审核");
                holder.tubiao.setVisibility(View.GONE);
                holder.left.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.wsla_list_item_left_red));
                break;
            case 2:
                holder.zt.setText("未通过");
                holder.tubiao.setVisibility(View.GONE);
                holder.left.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.wsla_list_item_left_grey));
                break;
            case 3:
                holder.zt.setText("审核通过");
                holder.tubiao.setVisibility(View.GONE);
                holder.left.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.wsla_list_item_left_green));
                break;
            // Any other status, for example 0 or 4, is shown the same way as 1: "待审核" with the red
            // strip.
            default:
                holder.zt.setText("待审核");
                holder.tubiao.setVisibility(View.GONE);
                holder.left.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.wsla_list_item_left_red));
                break;
        }
        // Integer arithmetic. For example, a parent measured at 1100 px gives (1100 - 100) / 5 =
        // 200 px per row. A parent not yet measured (0 px) gives -20.
        convertView.setMinimumHeight((parent.getMeasuredHeight() - 100) / 5);
        return convertView;
    }

    /**
     * Cached child views of wsyj_list_item, stored in the row's tag.
     */
    class Holder {
        public TextView ahqc;
        public TextView larq;
        public TextView zt;
        public TextView sqbh;
        public ImageView tubiao;
        public RelativeLayout left;
        public LinearLayout view;
    }
}
