/*
 * Shows a paged list in a RecyclerView inside a SwipeRefreshLayout, with the adapter, row parsing,
 * layout and request parameters supplied by subclasses. The first time the fragment is shown, and
 * on each pull-down, reload resets paging and fetches from page 1. Scrolling to the last item
 * while idle calls loadMore for the next page. Both requests are sent through SimpleVolley, pass
 * parsed rows to the adapter and advance pageNo on success. pageNo, lastPage and loadingMore are
 * shared between these paths and decide whether another page may be requested.
 */
package cn.net.galbevo.test.base;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.test.Constant;
import cn.net.galbevo.test.Httphlep;
import cn.net.galbevo.test.ResponseHelper;
import cn.net.galbevo.test.ToastUtils;
import cn.net.galbevo.test.volley.SimpleVolley;
import cn.net.galbevo.test.volley.VolleyErrorHelper;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import org.json.JSONObject;

public abstract class RefreshFragment extends LazyLoadFragment {
	/**
	 * 每页显示条数
	 */
	public final Integer PAGE_SIZE = 10;

	/**
	 * 当前页码
	 */
	public Integer pageNo = 1;

	/**
	 * 下拉刷新控件
	 */
	SwipeRefreshLayout swipeRefreshLayout;

	/**
	 * 内容控件
	 */
	RecyclerView recyclerView;

	/**
	 * 列表适配器
	 */
	RefreshAdapter adapter;

	/**
	 * 是否是最后一页
	 */
	boolean lastPage = false;

	/**
	 * 是否正在加载更多
	 */
	boolean loadingMore;
	/**
	 * When it equals 3, a failed reload shows the "无生效文书" toast instead of "暂无数据".
	 */
	public int flag=0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// The subclass layout must contain views with the ids swipeRefreshLayout and recyclerView,
		// since both are looked up here without a null check.
		View tabView = inflater.inflate(getLayoutResId(), container, false);

		swipeRefreshLayout = (SwipeRefreshLayout) tabView
				.findViewById(R.id.swipeRefreshLayout);
		recyclerView = (RecyclerView) tabView
				.findViewById(R.id.recyclerView);

		initSwipeRefreshLayout();

		initRecyclerView();

		return tabView;
	}

	@Override
	public void onFirstUserVisible() {
		// Data is first requested here rather than in onCreateView, so building the view alone
		// sends no request.
		firstLoad();
	}

	/* 初始化 SwipeRefreshLayout	 */
	private void initSwipeRefreshLayout() {
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setCornerRadius(10);
		// "#bbffffff" is white with alpha 0xbb, giving a partly transparent rounded backdrop.
		gradientDrawable.setColor(Color.parseColor("#bbffffff"));
		swipeRefreshLayout.setBackgroundDrawable(gradientDrawable);
		
		swipeRefreshLayout.setColorSchemeResources(R.color.radio_button_selected_color);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull-down resets paging and fetches the first page again.
				reload();
			}
		});
	}

	/* 初始化列表 */
	private void initRecyclerView() {
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
				getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);

		adapter = getAdapter();
		// The cast needs getAdapter to return a RecyclerView.Adapter subclass; any other type
		// throws ClassCastException here.
		recyclerView.setAdapter((RecyclerView.Adapter) adapter);

		recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView,
											 int newState) {
				// The checks below start loadMore only when no loadMore is in flight, pages
				// remain, scrolling has stopped and the list is not empty.
				int allItemCount = linearLayoutManager.getItemCount();
				// 当前是否处于加载更多
				if (loadingMore) {
					return;
				}

				// 已经最后一页
				if (lastPage) {
					return;
				}

				if (newState != RecyclerView.SCROLL_STATE_IDLE) {
					return;
				}

				if (allItemCount == 0) {
					return;
				}

				int lastItemPosition = linearLayoutManager
						.findLastVisibleItemPosition();
				// With 10 items, loading starts only when position 9 is the last visible one.
				if (lastItemPosition != allItemCount - 1) {
					return;
				}

				loadMore();
			}

		});
	}

	/* 第一次加载数据 */
	private void firstLoad() {
		// The spinner is switched on in a later main-thread message, while the request below is
		// queued at once.
		new Handler().post(new Runnable() {
			@Override
			public void run() {
				startRefreshing();
			}
		});

		reload();
	}

	/* 重新加载数据 */
	public void reload() {
		// Paging is reset before the request is queued, so the page count and last-page flag start
		// over.
		clearPageFields();

		Request<String> request = new StringRequest(Request.Method.POST,
				Httphlep.getHttpUrl(), new Response.Listener<String>() {
			@Override
			public void onResponse(String responseString) {
				System.out.println(responseString);
				stopRefreshing();
				try {
					// When success is false, isSuccess has already shown the server's msg, and
					// nothing else here changes.
					if (ResponseHelper.isSuccess(responseString)) {
						JSONObject parameters = ResponseHelper
								.getParameters(responseString);
						String rows = parameters.getString(Constant.K_ROWS);
						adapter.reload(parseDataList(rows));

						// Checked before pageNo is incremented, so the comparison uses the page
						// just received.
						checkLastPage(parameters);
						
						/* 页码+1 */
						pageNo++;
						
					}
				} catch (Exception e) {
					// Any JSON failure lands here, including a missing parameters, rows or count
					// field, and shows an empty-data toast instead of changing the list.
					if (flag==3){
						ToastUtils.show("无生效文书 ");
					}else{
						ToastUtils.show("暂无数据");
					}
					e.printStackTrace();
				}
			}

		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				// The spinner is stopped on network errors too, so it never stays on after a
				// failed reload.
				stopRefreshing();
				ToastUtils.show(VolleyErrorHelper.getErrorMessage(volleyError));
			}
		}) {
			@Override
			protected Map<String, String> getParams()
					throws AuthFailureError {
				return getParamsMap();
			}
		};

		SimpleVolley.addRequest(request);
	}

	/* 加载更多 */
	private void loadMore() {
		// Set before queuing so later idle-scroll events return early instead of sending a second
		// request.
		loadingMore = true;

		Request<String> request = new StringRequest(Request.Method.POST,
				Httphlep.getHttpUrl(), new Response.Listener<String>() {
			@Override
			public void onResponse(String responseString) {
				try {
					System.out.println(responseString);
					// Cleared before parsing, so a parse failure below still lets the next scroll
					// try again.
					loadingMore = false;
					if (ResponseHelper.isSuccess(responseString)) {
						JSONObject parameters = ResponseHelper
								.getParameters(responseString);
						String rows = parameters.getString(Constant.K_ROWS);
						// Unlike reload, new rows go to adapter.loadMore.
						adapter.loadMore(parseDataList(rows));

						checkLastPage(parameters);

						/* 页码+1 */
						pageNo++;
						
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError volleyError) {
				// Cleared on network errors as well; pageNo was not advanced, so the next scroll
				// to the end retries the same page.
				loadingMore = false;
				ToastUtils.show(VolleyErrorHelper.getErrorMessage(volleyError));
			}
		}) {
			@Override
			protected Map<String, String> getParams()
					throws AuthFailureError {
				return getParamsMap();
			}
		};

		SimpleVolley.addRequest(request);
	}

	/***
	 * 清除分页域
	 */
	private void clearPageFields() {
		// pageNo starts at 1, and after each successful page it names the next page to fetch.
		pageNo = 1;
		lastPage = false;
	}


	/**
	 * 判断是否是最后一页
	 * @param parameters json参数
	 */
	private void checkLastPage(JSONObject parameters) throws Exception {
		lastPage = isLastPage(parameters);

		if (lastPage) {
			// A count of 0 shows "暂无数据"; any other count at the end shows "已加载全部数据".
			ToastUtils.show(noData(parameters) ? "暂无数据" : "已加载全部数据");
		}
	}

	/* 是否是最后一页 */
	private boolean isLastPage(JSONObject parameters) throws Exception {
		// With count 25 and PAGE_SIZE 10: after page 2, 20 >= 25 is false; after page 3, 30 >= 25
		// is true, which stops further loadMore calls.
		return pageNo * PAGE_SIZE >= totals(parameters);
	}

	/* 是否无数据 */
	private boolean noData(JSONObject parameters) throws Exception {
		return totals(parameters) == 0;
	}

	/* 获取记录总数 */
	private int totals(JSONObject parameters) throws Exception {
		// getInt throws when count is missing or not numeric, and the callers' catch blocks absorb
		// it.
		return parameters.getInt(Constant.K_COUNT);
	}

	/* 停止刷新 */
	private void stopRefreshing() {
		// The null check covers calls made before onCreateView has set this field.
		if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(false);
		}
	}

	/* 开始刷新 */
	private void startRefreshing() {
		// Does nothing when a refresh is already showing, such as one started by a pull-down.
		if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(true);
		}
	}

	/***
	 * 加载和刷新时传的请求参数
	 */
	public abstract Map<String, String> getParamsMap();

	/***
	 * 返回列表适配器
	 * @return RefreshAdapter
	 */
	public abstract RefreshAdapter getAdapter();

	/***
	 * 获取RecyclerView的数据
	 * @param rowsJson json中rows的部分的json串
	 * @return list
	 */
	public abstract Object parseDataList(String rowsJson);

	/***
	 * 获取布局layoutId
	 * @return layoutId
	 */
	public abstract int getLayoutResId();
}
