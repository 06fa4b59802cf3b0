/*
 * Shows the details of a filed case: case number, filing date, cause, amount in yuan, and the
 * names of the applying and respondent parties. setajxxzxJbxx can be called before or after the
 * view exists, because it always stores its three arguments first. onCreateView replays the stored
 * data once initview has found the TextViews. These stored fields are the only state the two paths
 * share.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.ajxxcx;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpAjjbxx;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpSscyr;

import java.util.List;

public class AjxxcxZxZxlaFragment extends Fragment {

	public View view;
	public TextView ah;
	public TextView larq;
	public TextView laay;
	public TextView zxbd;
	public TextView sqzxr;
	public TextView bzxr;
	private SpAjjbxx spAjjbxx;
	private List<SpSscyr> sqzxlist;
	private List<SpSscyr> bzxlist;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.ajxxcx_zx_zxla, null);
		initview();
		// initview must run before this replay, because the setter writes straight into the
		// TextViews it finds.
		if (spAjjbxx != null) {
			setajxxzxJbxx(spAjjbxx, sqzxlist, bzxlist);
		}
		return view;
	}

	public void initview() {
		ah = (TextView) view.findViewById(R.id.ah);
		larq = (TextView) view.findViewById(R.id.larq);
		laay = (TextView) view.findViewById(R.id.laay);
		zxbd = (TextView) view.findViewById(R.id.zxbd);
		sqzxr = (TextView) view.findViewById(R.id.sqzxr);
		bzxr = (TextView) view.findViewById(R.id.bzxr);
	}

	/**
	 * Fills the case fields; before onCreateView they are kept and shown when the view is
	 * made. Each party list is joined one name
	 * per line, so an empty list gives blank text.
	 */
	public void setajxxzxJbxx(SpAjjbxx spAjjbxx, List<SpSscyr> sqzxlist,
			List<SpSscyr> bzxlist) {
		this.spAjjbxx = spAjjbxx;
		this.sqzxlist = sqzxlist;
		this.bzxlist = bzxlist;
		// view is assigned only in onCreateView, so a null view means the TextViews have not been
		// found yet. The data stays stored until onCreateView replays it.
		if (view == null) {
			return;
		}
		ah.setText("案号：" + spAjjbxx.getAhqc());
		larq.setText("立案日期：" + spAjjbxx.getLarq());
		laay.setText("立案案由：" + spAjjbxx.getLaaymc());
		zxbd.setText("执行标的：" + spAjjbxx.getGsbd() + "(元)");
		String sqzxstr = "";
		String bzxstr = "";
		// Each name is followed by a newline, so two parties A and B give "A\nB\n", ending in a
		// line break.
		for (int i = 0; i < sqzxlist.size(); i++) {
			sqzxstr += sqzxlist.get(i).getMc() + "\n";
		}
		sqzxr.setText(sqzxstr);
		for (int i = 0; i < bzxlist.size(); i++) {
			bzxstr += bzxlist.get(i).getMc() + "\n";
		}
		bzxr.setText(bzxstr);
	}

}
