/*
 * Shows WjfbEntity titles in a RecyclerView and opens a web page with an item's details when its
 * row is tapped. The list is replaced through reload and extended through loadMore, the two
 * RefreshAdapter calls. Each change redraws every row. Rows and their click handlers read from the
 * same mDataList field, so a click always uses the list that is current at that moment.
 */
package cn.net.galbevo.test.wjfb;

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
import cn.net.galbevo.test.DrawableUtils;
import cn.net.galbevo.test.WebViewActivity;
import cn.net.galbevo.test.base.RefreshAdapter;

import java.util.ArrayList;
import java.util.List;

public class WjfbAdapter extends RecyclerView.Adapter<WjfbAdapter.ViewHolder> implements RefreshAdapter{

    private List<WjfbEntity> mDataList = new ArrayList<>();

    @Override
    public void reload(Object dataList) {
        // Keeps the passed list object itself, so later loadMore calls add into that same list.
        mDataList = (List<WjfbEntity>) dataList;
        notifyDataSetChanged();
    }

    @Override
    public void loadMore(Object dataList) {
        mDataList.addAll((List<WjfbEntity>) dataList);
        // A full notifyDataSetChanged rebinds every row, including rows that were already shown.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WjfbEntity wjfbEntity = mDataList.get(position);
        // Only "\r\n" pairs are removed, so "A\r\nB" becomes "AB", while a lone "\r" or "\n" stays
        // in the text.
        holder.tvTitle.setText(wjfbEntity.getTitle().replace("\r\n", ""));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_wjfb, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);

            view.setBackgroundDrawable(DrawableUtils.getItemBg());

            tvTitle = (TextView) view.findViewById(R.id.tvTitle);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getPosition is read at click time, so the id comes from the row as it is
                    // now, not from where the holder was first bound.
                    WjfbEntity wjfbEntity = mDataList.get(getPosition());
                    // For an entity with id 42 this gives baseUrl followed by
                    // "/bs/wjfb/getxx.shtml?id=42".
                    String url = Httphlep.baseUrl + "/bs/wjfb/getxx.shtml?id="
                            + wjfbEntity.getId();
                    startWebViewActivity(url);
                }
            });
        }

        private void startWebViewActivity(String url) {
            // Uses the row's own Context to start the activity.
            Context context = tvTitle.getContext();
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(Constant.K_URL, url);
            intent.putExtra(Constant.K_WEBTITLE, "文件发布");
            context.startActivity(intent);
        }
    }
}
