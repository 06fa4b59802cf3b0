/*
 * Shows one of three lists of case records in a single ListView, and three tab TextViews switch
 * between them. After onCreateView has run, a caller passes in the three lists and a case object
 * through setListSxxx, which fills the left tab and marks it selected. Each tab click swaps in a
 * new adapter, restyles the three tabs through setTextviewColor, and then passes the tab index to
 * an optional OnSxxxbottomClick listener. All three adapters inflate the same three-field row
 * layout and keep a view holder in each row's tag.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpAjjbxx;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpCxbg;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpFtsy;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpSxyckcbg;

import java.util.List;

public class AjxxcxSpSxxxFragment extends Fragment implements View.OnClickListener {
	/**
	 * Assigned in onCreateView, and initview reads its children from it, so setListSxxx must not
	 * be called before the fragment's view exists.
	 */
	public View view;
	private ListView listView;
	private List<SpFtsy> listFtsy;
	private List<SpCxbg> listCxbg;
	private List<SpSxyckcbg> listSxyckcbg;
	private TextView left, center, right, sxbgTextView;
	/**
	 * Tab indices shared by onClick, setTextviewColor and the listener; onClick uses -1 for an
	 * unmatched view id, which no case handles.
	 */
	public static final int LEFT_TEXTVIEW = 0;
	public static final int CENTER_TEXTVIEW = 1;
	public static final int RIGHT_TEXTVIEW = 2;
	/**
	 * Optional; when it is null, clicks only update this fragment.
	 */
	private OnSxxxbottomClick onSxxxbottomClick;

	public void setOnSxxxBottomClick(OnSxxxbottomClick onSxxxbottomClick) {
		this.onSxxxbottomClick = onSxxxbottomClick;
	}

	/**
	 * position receives the tab index from onClick; only the three tab views register this
	 * fragment as their listener.
	 */
	public interface OnSxxxbottomClick {
		public void onclick(int position);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent; the returned view is attached by the fragment framework.
		view = inflater.inflate(R.layout.ajxxcx_sp_sxxx, null);
		initview();
		return view;
	}

	/**
	 * Caches the list and tab views. ftsyTitle is hidden here, and no code here makes it visible
	 * again.
	 */
	public void initview() {
		listView = (ListView) view.findViewById(R.id.listview);
		left = (TextView) view.findViewById(R.id.leftText);
		center = (TextView) view.findViewById(R.id.centerText);
		right = (TextView) view.findViewById(R.id.rightText);
		// The same three ids are matched in onClick to pick the list to show.
		view.findViewById(R.id.leftText).setOnClickListener(this);
		view.findViewById(R.id.centerText).setOnClickListener(this);
		view.findViewById(R.id.rightText).setOnClickListener(this);
		ftsyTitle = (LinearLayout) view.findViewById(R.id.ftsy);
		sxbgTextView = (TextView) view.findViewById(R.id.sxbg);
		ftsyTitle.setVisibility(View.GONE);
	}

	private SpAjjbxx ajjbxx;

	/**
	 * Keeps all four references as given. Each list must be non-null because the adapters call
	 * size() on it. ajjbxx is read only when the center tab is chosen.
	 */
	public void setListSxxx(List<SpFtsy> listFtsy, List<SpCxbg> listCxbg,
			List<SpSxyckcbg> listSxyckcbg, SpAjjbxx ajjbxx) {
		this.ajjbxx = ajjbxx;
		this.listFtsy = listFtsy;
		this.listCxbg = listCxbg;
		this.listSxyckcbg = listSxyckcbg;
		setFtsyListview();
		// Tab styling follows the content, so the left tab appears selected along with its list.
		setTextviewColor(LEFT_TEXTVIEW);
	}

	public void setFtsyListview() {
		// Calling size() here makes a null listFtsy fail immediately rather than later in the
		// adapter.
		System.out.println(listFtsy.size());
		// The period header is only shown by setSxyckcbgListview, so it is hidden here.
		sxbgTextView.setVisibility(View.GONE);
		// Each switch builds a fresh adapter instead of reusing one, so rows are re-inflated after
		// every tab change.
		FtsyAdapter adapter = new FtsyAdapter(getActivity(), listFtsy);
		listView.setAdapter(adapter);
	}

	public void setSxyckcbgListview() {
		ftsyTitle.setVisibility(View.GONE);
		sxbgTextView.setVisibility(View.VISIBLE);
		// Needs ajjbxx from setListSxxx; for example, getFdslts() returning 30 shows "审限期限：30天".
		sxbgTextView.setText("审限期限：" + ajjbxx.getFdslts() + "天");
		SxyckcbgAdapter adapter = new SxyckcbgAdapter(listSxyckcbg,
				getActivity());
		listView.setAdapter(adapter);
	}

	public void setCxbgListview() {
		ftsyTitle.setVisibility(View.GONE);
		sxbgTextView.setVisibility(View.GONE);
		CxbgAdapter adapter = new CxbgAdapter(listCxbg, getActivity());
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		// Stays -1 if the id matches no tab, which leaves tab styles unchanged.
		int type = -1;
		switch (v.getId()) {
		case R.id.leftText:
			setFtsyListview();
			type = LEFT_TEXTVIEW;
			break;
		case R.id.centerText:
			setSxyckcbgListview();
			type = CENTER_TEXTVIEW;
			break;
		case R.id.rightText:
			setCxbgListview();
			type = RIGHT_TEXTVIEW;
			break;

		default:
			break;
		}
		// Tab styling happens before the listener runs, so the listener sees the tabs already
		// updated.
		setTextviewColor(type);
		if (onSxxxbottomClick != null) {
			onSxxxbottomClick.onclick(type);
		}
	}

	/**
	 * Each case sets all three tabs, so exactly one shows the select drawable and white text.
	 * Needs the fragment attached, because getActivity() supplies the resources.
	 */
	public void setTextviewColor(int type) {
		switch (type) {
		case LEFT_TEXTVIEW:
			left.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_select);
			left.setTextColor(getActivity().getResources().getColor(
					R.color.white));
			center.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
			center.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			right.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_normal);
			right.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			break;
		case CENTER_TEXTVIEW:
			left.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_normal);
			left.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			center.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_select);
			center.setTextColor(getActivity().getResources().getColor(
					R.color.white));
			right.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_normal);
			right.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			break;
		case RIGHT_TEXTVIEW:
			left.setBackgroundResource(R.drawable.gsbg_ktgg_title_lefttext_normal);
			left.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			center.setBackgroundResource(R.drawable.gsbg_ktgg_title_centertext_normal);
			center.setTextColor(getActivity().getResources().getColor(
					R.color.gsbg_ktgg_title_coler));
			right.setBackgroundResource(R.drawable.gsbg_ktgg_title_righttext_select);
			right.setTextColor(getActivity().getResources().getColor(
					R.color.white));
			break;
		}

	}

	/**
	 * Declared here but assigned in initview, before any setter can use it.
	 */
	private LinearLayout ftsyTitle;

	/**
	 * Fills rows from SpFtsy with start time, end time and location.
	 */
	class FtsyAdapter extends BaseAdapter {
		public LayoutInflater inflater;
		public List<SpFtsy> list;

		public FtsyAdapter(Context context, List<SpFtsy> list) {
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

			// Row ids are list positions, so they are stable only while the list order stays the
			// same.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The view holder is created once per inflated row and stored in the tag, so recycled
			// rows skip the findViewById calls.
			FtsyItem ftsyItem = null;
			if (convertView == null) {
				ftsyItem = new FtsyItem();
				// All three adapters share this layout and its kssj, jssj and bgmc ids.
				convertView = inflater.inflate(R.layout.ajxxcx_sxxx_sxbg_item, null);
				ftsyItem.ksrq = (TextView) convertView.findViewById(R.id.kssj);
				ftsyItem.jsrq = (TextView) convertView.findViewById(R.id.jssj);
				ftsyItem.ftxx = (TextView) convertView.findViewById(R.id.bgmc);
				convertView.setTag(ftsyItem);
			} else {
				ftsyItem = (FtsyItem) convertView.getTag();
			}
			ftsyItem.ksrq.setText("开始时间：" + list.get(position).getKssj());
			ftsyItem.jsrq.setText("结束时间：" + list.get(position).getJssj());
			ftsyItem.ftxx.setText("开庭地点：" + list.get(position).getFtmc());
			return convertView;
		}

		class FtsyItem {
			public TextView ksrq;
			public TextView jsrq;
			public TextView ftxx;
		}
	}

	class CxbgAdapter extends BaseAdapter {
		public LayoutInflater inflater;
		public List<SpCxbg> list;

		public CxbgAdapter(List<SpCxbg> list, Context context) {
			this.list = list;
			inflater = LayoutInflater.from(context);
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
			// Uses the same holder pattern as FtsyAdapter, with its own holder class.
			CxbgItem cxbgItem = null;
			if (convertView == null) {
				cxbgItem = new CxbgItem();
				convertView = inflater.inflate(R.layout.ajxxcx_sxxx_sxbg_item,
						null);
				cxbgItem.kssj = (TextView) convertView.findViewById(R.id.kssj);
				cxbgItem.jssj = (TextView) convertView.findViewById(R.id.jssj);
				cxbgItem.cxbg = (TextView) convertView.findViewById(R.id.bgmc);

				convertView.setTag(cxbgItem);
			} else {
				cxbgItem = (CxbgItem) convertView.getTag();
			}
			cxbgItem.kssj.setText("变更日期:" + list.get(position).getJyzptrq());
			// Hidden for every row; this adapter never shows it again, so recycled rows stay
			// consistent. Only the date and the change name are shown.
			cxbgItem.jssj.setVisibility(View.GONE);
			cxbgItem.cxbg.setText("变更名称:" + list.get(position).getCxbglxmc());
			return convertView;
		}

		class CxbgItem {
			public TextView kssj;
			public TextView jssj;
			public TextView cxbg;

		}
	}

	/**
	 * Fills rows from SpSxyckcbg with start date, end date and change name; the center tab shows
	 * it under the period header.
	 */
	class SxyckcbgAdapter extends BaseAdapter {
		public LayoutInflater inflater;
		public List<SpSxyckcbg> list;

		public SxyckcbgAdapter(List<SpSxyckcbg> list, Context context) {
			this.list = list;
			inflater = LayoutInflater.from(context);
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
			// Holder stored in the row tag on first inflate and read back on reuse.
			SxyckcbgItem sxyckcbgItem = null;
			if (convertView == null) {
				sxyckcbgItem = new SxyckcbgItem();
				convertView = inflater.inflate(R.layout.ajxxcx_sxxx_sxbg_item,
						null);
				sxyckcbgItem.kssj = (TextView) convertView
						.findViewById(R.id.kssj);
				sxyckcbgItem.jssj = (TextView) convertView
						.findViewById(R.id.jssj);
				sxyckcbgItem.cxbg = (TextView) convertView
						.findViewById(R.id.bgmc);

				convertView.setTag(sxyckcbgItem);
			} else {
				sxyckcbgItem = (SxyckcbgItem) convertView.getTag();
			}
			sxyckcbgItem.kssj.setText("开始日期：" + list.get(position).getQsrq());
			sxyckcbgItem.jssj.setText("结束日期：" + list.get(position).getJsrq());
			sxyckcbgItem.cxbg.setText("变更名称：" + list.get(position).getBglxmc());
			return convertView;
		}

		class SxyckcbgItem {
			public TextView kssj;
			public TextView jssj;
			public TextView cxbg;

		}
	}
}
