/*
 * Shows four lists of enforcement records in one ListView, and four tab TextViews switch between
 * them. After onCreateView, setListZxcc stores the data, selects the first tab and shows its list.
 * The first two tabs use CcckAdapter over different ZxBaseXx lists. The last two share
 * FpBgAdapter: each passes one list and null for the other, and the non-null list decides row
 * content. Tab clicks only swap the adapter and restyle the tabs.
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
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpAjjbxx;
import cn.net.galbevo.cqfy.cqfyggfww.modle.TakglAkzf;
import cn.net.galbevo.cqfy.cqfyggfww.modle.TspSxyckcbg;
import cn.net.galbevo.cqfy.cqfyggfww.modle.ZxBaseXx;

import java.util.List;

public class AjxxcxZxCcckFragment extends Fragment implements View.OnClickListener {
	public View view;
	private ListView listView;
	/**
	 * Tabs in display order, bound to ids textview1 through textview4.
	 */
	private TextView textView1, textView2, textView3, textView4;
	/**
	 * Indices passed to setTextviewColor; onClick uses -1 when no tab id matches.
	 */
	public static final int TEXTVIEW1 = 0;
	public static final int TEXTVIEW2 = 1;
	public static final int TEXTVIEW3 = 2;
	public static final int TEXTVIEW4 = 3;
	List<TakglAkzf> listzxfp;
	List<ZxBaseXx> listZxcc;
	List<ZxBaseXx> listCcck;
	private SpAjjbxx ajjbxx;
	/**
	 * The list for the fourth tab, shown through FpBgAdapter with listzxfp left null.
	 */
	private List<TspSxyckcbg> listZzzh;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.ajxxcx_zx_ccck, null);
		initview();
		return view;
	}

	public void initview() {
		listView = (ListView) view.findViewById(R.id.listview);
		textView1 = (TextView) view.findViewById(R.id.textview1);
		textView2 = (TextView) view.findViewById(R.id.textview2);
		textView3 = (TextView) view.findViewById(R.id.textview3);
		textView4 = (TextView) view.findViewById(R.id.textview4);
		textView1.setOnClickListener(this);
		textView2.setOnClickListener(this);
		textView3.setOnClickListener(this);
		textView4.setOnClickListener(this);
	}

	/**
	 * The first argument feeds the first tab and the second feeds the second tab. All four lists
	 * must be non-null because the println calls size() on each.
	 */
	public void setListZxcc(List<ZxBaseXx> listCcck, List<ZxBaseXx> listZxcc,
			List<TakglAkzf> listzxfp, List<TspSxyckcbg> listZzzh,
			SpAjjbxx ajjbxx) {
		this.listCcck = listCcck;
		this.listZxcc = listZxcc;
		this.listzxfp = listzxfp;
		this.listZzzh = listZzzh;
		// The sum is an int because the first operand is an int; for example, sizes 2, 3, 0 and 1
		// print 6.
		System.out.println(listCcck.size() + listZxcc.size() + listzxfp.size()
				+ listZzzh.size());
		this.ajjbxx = ajjbxx;
		// Styles the first tab before showing its list, so tabs and content start out in step.
		setTextviewColor(TEXTVIEW1);
		setCcckListview();
	}

	public void setCcckListview() {
		CcckAdapter adapter = new CcckAdapter(getActivity(), listCcck);
		listView.setAdapter(adapter);
	}

	public void setCcczListview() {
		// Same adapter class as the first tab, but backed by listZxcc.
		CcckAdapter adapter = new CcckAdapter(getActivity(), listZxcc);
		listView.setAdapter(adapter);
	}

	public void setZxkxfpListview() {
		// Passing null as listZzzh makes FpBgAdapter show payout rows.
		FpBgAdapter adapter = new FpBgAdapter(getActivity(), listzxfp, null);
		listView.setAdapter(adapter);
	}

	public void zhzzListview() {
		// Passing null as listzxfp makes FpBgAdapter count and fill rows from listZzzh.
		FpBgAdapter adapter = new FpBgAdapter(getActivity(), null, listZzzh);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		// Stays -1 for an unmatched id; setTextviewColor then changes nothing.
		int type = -1;
		switch (v.getId()) {
		case R.id.textview1:
			setCcckListview();
			type = TEXTVIEW1;
			break;
		case R.id.textview2:
			setCcczListview();
			type = TEXTVIEW2;
			break;
		case R.id.textview3:
			setZxkxfpListview();
			type = TEXTVIEW3;
			break;
		case R.id.textview4:
			zhzzListview();
			type = TEXTVIEW4;
			break;

		default:
			break;
		}
		setTextviewColor(type);
	}

	/**
	 * Each case sets all four tabs. The two middle tabs use the center drawables, and the outer
	 * tabs use the left and right ones. Needs an attached activity for getResources().
	 */
	public void setTextviewColor(int type) {
		switch (type) {
		case TEXTVIEW1:
			textView1
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_select);
			textView1.setTextColor(getActivity().getResources().getColor(
					R.color.white));
			textView2
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
			textView2.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			textView3
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
			textView3.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			textView4
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_normal);
			textView4.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			break;
		case TEXTVIEW2:
			textView1
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_normal);
			textView1.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			textView2
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_select);
			textView2.setTextColor(getActivity().getResources().getColor(
					R.color.white));
			textView3
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
			textView3.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			textView4
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_normal);
			textView4.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			break;
		case TEXTVIEW3:
			textView1
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_normal);
			textView1.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			textView2
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
			textView2.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			textView3
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_select);
			textView3.setTextColor(getActivity().getResources().getColor(
					R.color.white));
			textView4
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_normal);
			textView4.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			break;
		case TEXTVIEW4:
			textView1
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_normal);
			textView1.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			textView2
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
			textView2.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			textView3
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
			textView3.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			textView4
					.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_select);
			textView4.setTextColor(getActivity().getResources().getColor(
					R.color.white));
			break;

		}
	}

	/**
	 * Two-field rows showing a measure name and its date, used by the first two tabs.
	 */
	class CcckAdapter extends BaseAdapter {
		public LayoutInflater inflater;
		public List<ZxBaseXx> list;

		public CcckAdapter(Context context, List<ZxBaseXx> list) {
			inflater = LayoutInflater.from(context);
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
			// The view holder is created on first inflate and read back from the tag when a row is
			// recycled.
			CcckItem ccckItem = null;
			if (convertView == null) {
				ccckItem = new CcckItem();
				convertView = inflater.inflate(R.layout.ajxxcx_zxcc_ck_cz_item, null);
				ccckItem.textView1 = (TextView) convertView
						.findViewById(R.id.textview1);
				ccckItem.textView2 = (TextView) convertView
						.findViewById(R.id.textview2);
				convertView.setTag(ccckItem);
			} else {
				ccckItem = (CcckItem) convertView.getTag();
			}
			ccckItem.textView1.setText("执行措施：" + list.get(position).getMc());
			ccckItem.textView2.setText("执行日期：" + list.get(position).getRq());
			return convertView;
		}

		class CcckItem {
			public TextView textView1;
			public TextView textView2;

		}
	}

	/**
	 * One adapter serves two row kinds. listzxfp rows show payee, amount and date, and listZzzh rows
	 * show change name and date range. At least one list must be non-null.
	 */
	class FpBgAdapter extends BaseAdapter {
		public LayoutInflater inflater;
		public List<TakglAkzf> listzxfp;
		public List<TspSxyckcbg> listZzzh;
		public int type;

		/**
		 * listtakg is stored as listzxfp; whichever list is null decides the row kind.
		 */
		public FpBgAdapter(Context context, List<TakglAkzf> listtakg,
				List<TspSxyckcbg> listZzzh) {
			inflater = LayoutInflater.from(context);
			this.listzxfp = listtakg;
			this.listZzzh = listZzzh;
		}

		@Override
		public int getCount() {

			// listzxfp takes priority over listZzzh. If both are null, this throws a
			// NullPointerException.
			return listzxfp == null ? listZzzh.size() : listzxfp.size();
		}

		@Override
		public Object getItem(int position) {

			// Uses the same list choice as getCount, so positions index the same list.
			return listzxfp == null ? listZzzh.get(position) : listzxfp.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// This CcckItem is FpBgAdapter's own nested holder with three fields, not
			// CcckAdapter's two-field class.
			CcckItem ccckItem = null;
			if (convertView == null) {
				ccckItem = new CcckItem();
				convertView = inflater.inflate(R.layout.ajxxcx_zxcc_fp_zh_item, null);
				ccckItem.textView1 = (TextView) convertView
						.findViewById(R.id.textview1);
				ccckItem.textView2 = (TextView) convertView
						.findViewById(R.id.textview2);
				ccckItem.textView3 = (TextView) convertView
						.findViewById(R.id.textview3);
				convertView.setTag(ccckItem);
			} else {
				ccckItem = (CcckItem) convertView.getTag();
			}
			// Payout rows; for example, getBczfhj() returning 100 shows "分配金额：100元".
			if (listzxfp != null) {
				ccckItem.textView1.setText("收款人：" + listzxfp.get(position).getLkr());
				ccckItem.textView2.setText("分配金额：" + listzxfp.get(position).getBczfhj()
						+ "元");
				ccckItem.textView3
						.setText("分配日期：" + listzxfp.get(position).getZfsj());
			}
			// If both lists were non-null, listZzzh text would overwrite listzxfp text. getCount would
			// still follow listzxfp.
			if (listZzzh != null) {
				ccckItem.textView1
						.setText("变更信息：" + listZzzh.get(position).getBglxmc());
				ccckItem.textView2.setText("开始日期：" + listZzzh.get(position).getQsrq());
				ccckItem.textView3.setText("结束日期：" + listZzzh.get(position).getJsrq());
			}
			return convertView;
		}

		/**
		 * Holds the three row fields that both row kinds fill.
		 */
		class CcckItem {
			public TextView textView1;
			public TextView textView2;
			public TextView textView3;

		}
	}
}
