/*
 * Lists the cases the logged-in user may see and opens the right detail screen for a tapped row.
 * onCreate calls initview, which finds the views, sets the title from the "fy" preferences and
 * requests the first page of cases with tag 3. getdata then reads loginlx from the intent. The
 * reply reaches doMessage, which parses the "rows" array with Gson. changeData filters those rows
 * by loginlx, and setListView binds them to the list. A row click sends the case id to one of two
 * detail screens, chosen by the row's ajlb.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.ajxxcx;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.AjxxcxListAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.SpAjjbxx;
import cn.net.galbevo.cqfy.cqfyggfww.view.PullToRefreshLayout;
import cn.net.galbevo.cqfy.cqfyggfww.view.PullableListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 案件信息查询列表
 */
public class AjxxcListActivity extends BaseActivity
{
	private PullToRefreshLayout pullToRefreshLayout;
	private PullableListView pullableListView; // 列表
	/**
	 * Rows that survive the login-type filter. changeData clears and refills this list on each
	 * reply, and both the adapter and the click handler read it, so a row's position on screen is
	 * its index here.
	 */
	private List<SpAjjbxx> listajjbxx = new ArrayList<SpAjjbxx>();
	private WslaLoginTitleFragment fragmentTitle;

	String fyjc;
	String fydm;
	/**
	 * Comes from the "loginlx" extra and is 0 when that extra is absent. changeData treats 0 and 8
	 * specially and lets every row through for any other value.
	 */
	private int loginlx; // 登录类型

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajxxcx_list_view);
		initview();
		getdata();
	}

	/**
	 * 获取数据
	 */
	public void getdata()
	{
		// This runs after initview has already sent the list request, so filtering depends on the
		// reply being handled after onCreate returns.
		loginlx = getIntent().getIntExtra("loginlx", 0);
	}

	/**
	 * 初始化控件
	 */
	public void initview()
	{
		pullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.pulltorefresh);
		pullableListView = (PullableListView) findViewById(R.id.listview);
		initTitle();
		// Fetches page 1 with 50 rows; this is the only call that requests a page in this class.
		ajcxlistInfo(1, 50);
	}

	/**
	 * 获取列表
	 * 
	 * @param page
	 * @param pagesize
	 */
	public void ajcxlistInfo(int page, int pagesize)
	{
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		params = httphlep.AssemblyData(this, "ajcx_listInfo", pMap);
		// The reply comes back to doMessage tagged 3, which is the number its case matches.
		sendHttp(params, MyHttpClients.httpPost, 3);
	}

	/**
	 * 标题
	 */
	public void initTitle()
	{
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.wslatitle);
		// The court name and code come from the "fy" preferences; if none are saved, the title
		// shows only the "-案件信息查询" suffix.
		SharedPreferences preferences = getSharedPreferences("fy", Context.MODE_PRIVATE);
		fyjc = preferences.getString("fyjc", "");
		fydm = preferences.getString("dm", "");
		fragmentTitle.setTitle(fyjc + "-案件信息查询");
		fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment()
		{

			@Override
			public void onclick(int anjin)
			{
				switch (anjin)
				{
				case WslaLoginTitleFragment.RIGHT_ANJIAN:
					Toast.makeText(AjxxcListActivity.this, "RIGHT_ANJIAN", Toast.LENGTH_SHORT).show();
					break;
				case WslaLoginTitleFragment.LEFT_ANJIAN:
					finish();
					break;
				default:
					break;
				}
			}
		});
	}

	@Override
	public void doMessage(Message msg)
	{
		super.doMessage(msg);
		switch (msg.what)
		{
		case 3:
			System.out.println(msg.obj);
			try
			{
				// Only the reply's "rows" array is used. If the reply is not JSON or has no
				// "rows", the JSONException is printed and the current list is left unchanged.
				String str = new JSONObject(msg.obj.toString()).getString("rows");
				Gson gson = new Gson();
				List<SpAjjbxx> list = gson.fromJson(str, new TypeToken<List<SpAjjbxx>>()
				{
				}.getType());
				changeData(list);
				// A new adapter is built over listajjbxx on every reply instead of refreshing an
				// existing one.
				setListView();
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 加载列表数据
	 */
	public void setListView()
	{
		AjxxcxListAdapter adapter = new AjxxcxListAdapter(listajjbxx, this);
		pullableListView.setAdapter(adapter);
		pullableListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, final int position, long arg3)
			{
				// Rows with case type 8 open AjxxcxZxActivity and all other types open
				// AjxxcxSpActivity; both screens receive the case id under "ajbs".
				if (listajjbxx.get(position).getAjlb() == 8)
				{
					Intent intent = new Intent(AjxxcListActivity.this, AjxxcxZxActivity.class);
					intent.putExtra("ajbs", listajjbxx.get(position).getAjbs());
					startActivity(intent);
				} else
				{
					Intent intent = new Intent(AjxxcListActivity.this, AjxxcxSpActivity.class);
					intent.putExtra("ajbs", listajjbxx.get(position).getAjbs());
					startActivity(intent);
				}

			}
		});
	}

	/**
	 * 根据登录类型对数据进行筛选
	 * 
	 * @param list
	 */
	public void changeData(List<SpAjjbxx> list)
	{
		// Example: for rows with ajlb 2, 8 and 5, loginlx 0 keeps 2 and 5, loginlx 8 keeps only 8,
		// and loginlx 11 keeps all three.
		listajjbxx.clear();
		for (int i = 0; i < list.size(); i++)
		{
			if (this.loginlx == 0)
			{
				if (list.get(i).getAjlb() != 8)
					listajjbxx.add(list.get(i));
			} else if (loginlx == 8)
			{
				if (list.get(i).getAjlb() == 8)
					listajjbxx.add(list.get(i));
			} else
			{
				listajjbxx.add(list.get(i));
			}
		}
	}

}
