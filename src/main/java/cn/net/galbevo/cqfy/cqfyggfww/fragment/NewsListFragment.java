/*
 * Hosts a pull-to-refresh list of NewsContent. After the view exists, the caller calls
 * initlistviiew. A first call with fwzt other than 1 builds a NewsListAdapter from the list, news
 * type and image url and attaches it. That same call forwards refresh, load-more and item-click
 * events to optional listeners. Later calls with fwzt 1 only notify the existing adapter. The
 * listeners are read when an event fires, so they may be set before or after initlistviiew.
 */
package cn.net.galbevo.cqfy.cqfyggfww.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.NewsListAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.modle.NewsContent;
import cn.net.galbevo.cqfy.cqfyggfww.view.PullToRefreshLayout;
import cn.net.galbevo.cqfy.cqfyggfww.view.PullToRefreshLayout.OnRefreshListener;
import cn.net.galbevo.cqfy.cqfyggfww.view.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends Fragment{
	private View view;
	private PullableListView pullableListView;
	private PullToRefreshLayout pullToRefreshLayout;
	/**
	 * Created only on the fwzt != 1 branch, so the first initlistviiew call must use a value other
	 * than 1.
	 */
	public NewsListAdapter listadapter;
	private List<NewsContent> listviewContents = new ArrayList<NewsContent>();
	private PullToRefreshLayout pRefreshLayout;
	private OnFragmentRefreshListener onRefreshListener;
	private OnFragmentItemClickListener onItemClickListener;
	private String url;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.news_list_fragment, null);
		initview();
		return view;
	}
	public void initview(){
		pullToRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.pulltorefresh);
		pullableListView = (PullableListView) view.findViewById(R.id.listview);
	}
	public void setOnRefreshListener(OnFragmentRefreshListener onRefreshListener){
		this.onRefreshListener = onRefreshListener;
	}
	public void setOnItemClickListener(OnFragmentItemClickListener onItemClickListener){
		this.onItemClickListener = onItemClickListener;
	}
	/**
	 * newslx is used only when the adapter is built; on the fwzt 1 path it is ignored and only
	 * notifyDataSetChanged runs.
	 */
	public void initlistviiew(int fwzt,int newslx,List<NewsContent> list,String imageurl){
		listviewContents = list;
		url = imageurl;
		if (fwzt == 1) {    //数据不是第一次加载
			listadapter.notifyDataSetChanged();
		}else {
			listadapter = new NewsListAdapter( getActivity(), listviewContents, newslx, url);
			pullableListView.setAdapter(listadapter);
			// Both events pass the same PullToRefreshLayout instance through to the caller's
			// listener and do nothing when no listener is set.
			pullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
				
				@Override
				public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
					if (onRefreshListener!=null) {
						onRefreshListener.onRefresh(pullToRefreshLayout);
					}
				}
				
				@Override
				public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
					if (onRefreshListener!=null) {
						onRefreshListener.onLoadMore(pullToRefreshLayout);
					}
				}
			});
			// Item clicks are forwarded unchanged, position included, so positions are as the list
			// view reports them.
			pullableListView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					if (onItemClickListener!=null) {
						onItemClickListener.onItemClick(parent, view, position, id);
					}
				}
				
			});
		}
	}
	/**
	 * Receives refresh and load-more events from the pull-to-refresh layout.
	 */
	public interface OnFragmentRefreshListener{
		void onRefresh(PullToRefreshLayout pullToRefreshLayout);
		void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
	}
	public interface OnFragmentItemClickListener{
		void onItemClick(AdapterView<?> parent, View view, int position,
				long id);
	}
}
