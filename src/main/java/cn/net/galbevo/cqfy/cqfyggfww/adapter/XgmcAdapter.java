/*
 * Renders BmxtXgmc roster entries with two row layouts. Entries whose lx is 1 use fyjj_psy_item
 * and show xm, xb and jg; all others use fyjj_swh_item and show xm, zw and bmmc. Declaring two
 * view types lets the ListView recycle each layout only into rows of the same kind.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtXgmc;

import java.util.List;

/**
 * 审委会、法官名册、陪审员适配器：陪审员(lx 1)一行为姓名、性别、籍贯，其余为姓名、职务、部门
 */
public class XgmcAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<BmxtXgmc> list;

	public XgmcAdapter(List<BmxtXgmc> list, Context context) {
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
	public int getViewTypeCount() {
		// Must cover both values that getItemViewType returns, 0 and 1. The ListView then keeps
		// separate recycle pools and never hands one layout to the other kind of row, where
		// findViewById would return null.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		Integer lx = list.get(position).getLx();
		// A null lx counts as type 0, so entries with lx 5, 6 or no lx at all share the
		// fyjj_swh_item layout.
		return lx != null && lx == 1 ? 1 : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BmxtXgmc xgmc = list.get(position);
		boolean psy = getItemViewType(position) == 1;
		if (convertView == null) {
			convertView = inflater.inflate(psy ? R.layout.fyjj_psy_item : R.layout.fyjj_swh_item, null);
		}
		((TextView) convertView.findViewById(R.id.name)).setText(xgmc.getXm());
		if (psy) {
			((TextView) convertView.findViewById(R.id.xb)).setText(xgmc.getXb());
			((TextView) convertView.findViewById(R.id.jiguan)).setText(xgmc.getJg());
		} else {
			((TextView) convertView.findViewById(R.id.zhiwu)).setText(xgmc.getZw());
			((TextView) convertView.findViewById(R.id.bumen)).setText(xgmc.getBmmc());
		}
		return convertView;
	}

}
