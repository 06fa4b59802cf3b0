/*
 * Binds downloaded CpwsEntity items to RecyclerView rows and opens the full document in
 * CpwsWebViewActivity when a row is tapped. reload replaces the list and loadMore appends to it,
 * and both redraw every row. Each row shows xsmc on one line, then fymc and cpwsgkrq joined by two
 * spaces.
 */
package cn.net.galbevo.test.cpws;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.test.Constant;
import cn.net.galbevo.test.CpwsWebViewActivity;
import cn.net.galbevo.test.DrawableUtils;
import cn.net.galbevo.test.base.RefreshAdapter;

import java.util.ArrayList;
import java.util.List;

public class CpwsAdapter extends RecyclerView.Adapter<CpwsAdapter.ViewHolder> implements RefreshAdapter {
	private List<CpwsEntity> mDataList = new ArrayList<>();

	@Override
	public void reload(Object dataList) {
		// Keeps the passed list itself rather than a copy, so a later loadMore appends into the
		// caller's list. An argument that is not a List fails here with ClassCastException.
		mDataList = (List<CpwsEntity>) dataList;
		notifyDataSetChanged();
	}

	@Override
	public void loadMore(Object dataList) {
		mDataList.addAll((List<CpwsEntity>) dataList);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		CpwsEntity cpwsEntity = mDataList.get(position);
		// Removes only exact "\r\n" pairs; a lone "\n" stays. A missing xsmc leaves the title empty;
		// fymc must be non-null here.
		holder.tvXsmc.setText(cpwsEntity.getXsmc() == null ? "" : cpwsEntity.getXsmc().replace("\r\n", ""));
		// A null cpwsgkrq is printed as the text "null" by string concatenation.
		holder.tvFymc.setText(cpwsEntity.getFymc().replace("\r\n", "") + "  " + cpwsEntity.getCpwsgkrq());


	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cpws, viewGroup, false));
	}

	@Override
	public int getItemCount() {
		return mDataList.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		TextView tvXsmc;
		TextView tvFymc; //增加一个fymc

		ViewHolder(View itemView) {
			super(itemView);

			itemView.setBackgroundDrawable(DrawableUtils.getItemBg());
			tvXsmc = (TextView) itemView.findViewById(R.id.tvXsmc);
			tvFymc = (TextView) itemView.findViewById(R.id.tvFymc);

			//这增加了一个 onclick 事件
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read when the row is tapped, so the item matches the list as
					// it is at that moment.
					CpwsEntity cpwsEntity = mDataList.get(getPosition());

					// jlid is appended without encoding, so a null jlid produces "jlid=null".
					String url = Httphlep.baseUrl + "/bs/cpws/getCpwsWj.shtml?jlid=" + cpwsEntity.getJlid();

					startWebViewActivity(url);
				}
			});
		}

		private void startWebViewActivity(String url) {
			// Any view of the row supplies the context that starts the activity. The page title is
			// fixed.
			Context context = tvXsmc.getContext();
			Intent i = new Intent(context, CpwsWebViewActivity.class);
			i.putExtra(Constant.K_URL, url);
			i.putExtra(Constant.K_WEBTITLE, "裁判文书");
			context.startActivity(i);
		}
	}
}
