/*
 * Hosts a pull-to-refresh list of BmxtXgmc entries. Both pull-down refresh and pull-up load-more
 * are passed to a host callback set with setLoadMore. After fetching, the host calls setListview.
 * Type 1 only notifies the adapter built by an earlier call and then repositions the list. Any
 * other type builds and attaches a new adapter.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment.fyjj;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.XgmcAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtXgmc;
import cn.net.galbevo.cqfy.cqfyggfww.view.PullToRefreshLayout;
import cn.net.galbevo.cqfy.cqfyggfww.view.PullableListView;

import java.util.List;

public class FgmcFragment extends Fragment {

	private View view;
	private PullableListView pullableListView;
	private PullToRefreshLayout pullToRefreshLayout;
	private XgmcAdapter xgmcAdapter;
	private LoadMoreFgmcFragment loadMoreFgmcFragment;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.listvie_shangxiajiazai, null);
		initview();
		return view;
	}

	public void initview(){
		pullToRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.pulltorefresh);
		pullableListView = (PullableListView) view.findViewById(R.id.listview);
		// Both callbacks go to loadMoreFgmcFragment, so setLoadMore must be called before the user
		// can pull the list.
		pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
			
			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				loadMoreFgmcFragment.refresh(pullToRefreshLayout);
			}
			
			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				loadMoreFgmcFragment.setMore(pullToRefreshLayout);
			}
		});
	}
	/**
	 * 给listview赋值
	 * @param list，显示数据的list
	 * @param type，要进行的操作: 0 初始化listview ;  1  刷新 ; 
	 * @param loadzt，0：下拉加载更多  ;  1：更新
	 */
	public void setListview(List<BmxtXgmc> list,int type,int loadzt) {
		if (type == 1) {
			xgmcAdapter.notifyDataSetChanged();
			if (loadzt ==0) {
				// After loading more, the selection moves to 17 rows before the end. For example,
				// 30 rows gives position 13.
				pullableListView.setSelection(list.size()-10-7);
			}else{
				// After a refresh, the list is positioned at row 10.
				pullableListView.setSelection(10);
			}
		}else{
			// For any type other than 1, a new adapter is built and loadzt is not used.
			xgmcAdapter = new XgmcAdapter(list, getActivity());
			pullableListView.setAdapter(xgmcAdapter);
		}
	}
	
	/**
	 * 加载更多的接口
	 * @param loadMoreFgmcFragment
	 */
	public void setLoadMore(LoadMoreFgmcFragment loadMoreFgmcFragment) {
		this.loadMoreFgmcFragment = loadMoreFgmcFragment;
	}
	
	public static interface LoadMoreFgmcFragment {
		/**
		 * 下拉刷新ListView内容
		 * @param pullToRefreshLayout
		 */
		public void refresh(PullToRefreshLayout pullToRefreshLayout);
		/**
		 * 上拉加载更多
		 * @param pullToRefreshLayout
		 */
		public void setMore(PullToRefreshLayout pullToRefreshLayout);
  	}
}
