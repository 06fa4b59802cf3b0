/*
 * Shows a list of case records in a ListView, with four labelled lines per row. The host calls
 * setYsajList after onCreateView has inflated the layout and found the list, because the adapter
 * is attached to that ListView. Each call builds a fresh YsajAdapter over the given list. The
 * adapter reuses row views through a holder kept in each row's tag.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.TspYsajxx;

import java.util.List;

public class AjxxcxZxYsyjFragment extends Fragment {

	private ListView listView;
	private View view;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.ajxxcx_zx_ysaj, null);
		initView();
		return view;
	}

	public void initView()
	{
		listView = (ListView) view.findViewById(R.id.listview);
	}
	
	/**
	 * Call this only after onCreateView, because listView is assigned there. The adapter keeps
	 * this same list reference and reads it on every getCount and getView.
	 */
	public void setYsajList(List<TspYsajxx> list)
	{
		YsajAdapter adapter = new YsajAdapter(list, getActivity());
		listView.setAdapter(adapter);
	}
	//简易自定义适配器，主要用于提供列表的数据源
		class YsajAdapter extends BaseAdapter
		{
			public LayoutInflater inflater;
			public List<TspYsajxx> list;
			
			/**
			 * The inflater comes from the activity passed in, so the fragment must be attached
			 * when the adapter is built.
			 */
			public YsajAdapter(List<TspYsajxx> list,Context context)
			{
				this.list = list;
				this.inflater = LayoutInflater.from(context);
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
				// The row position is used as the item id, so an id stays stable only while the
				// list order does not change.
				return position;	
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				Ysajitem ysajitem;
				// A null convertView means no recycled row is available. A row is then inflated,
				// its four TextViews are looked up once, and they are cached in a holder set as
				// the view's tag. Recycled rows skip findViewById and read the holder back from
				// the tag.
				if(convertView == null)
				{
					ysajitem = new Ysajitem();
					convertView = inflater.inflate(R.layout.ajxxcx_ysaj_item, null);
					ysajitem.textView1 = (TextView) convertView.findViewById(R.id.textview1);
					ysajitem.textView2 = (TextView) convertView.findViewById(R.id.textview2);
					ysajitem.textView3 = (TextView) convertView.findViewById(R.id.textview3);
					ysajitem.textView4 = (TextView) convertView.findViewById(R.id.textview4);
					convertView.setTag(ysajitem);
				}
				else {
					ysajitem = (Ysajitem) convertView.getTag();
				}
				// Each label is joined to the field value by string concatenation, so a null field
				// shows as the text "null".
				ysajitem.textView1.setText("结案方式："+list.get(position).getJafs());
				ysajitem.textView2.setText("案号："+list.get(position).getYsahqc());
				ysajitem.textView3.setText("结案时间："+list.get(position).getJarq());
				ysajitem.textView4.setText("承办人："+list.get(position).getCbrmc());
				return convertView;
			}
			//自定义item，用户装载控件
			class Ysajitem
			{
				public TextView textView1;
				public TextView textView2;
				public TextView textView3;
				public TextView textView4;
			}
		}
}
