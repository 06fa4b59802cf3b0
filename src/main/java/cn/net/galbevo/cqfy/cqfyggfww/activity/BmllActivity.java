/*
 * Shows contact entries for a court, first as a grid of groups and then as a list for the group
 * that was tapped. initview binds the views, reads the court name and code from the "fy"
 * preferences, sets the title and sends a POST with code 3. doMessage parses the reply's "rows"
 * into BmllData, changeData groups them by jzmc into listBmllDatas, and setGridview binds that
 * grid. setBmllView switches between grid mode 0 and list mode 1.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.BmllAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.BmllRyAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmllData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//便民联络
public class BmllActivity extends BaseActivity {
	
	
	private GridView gridView;  //选择法院Gridview
	private LinearLayout layoutlitview;//选择法官布局
	private ListView listView;//选择法官
	private RelativeLayout bottom;//底部标题栏
	private WslaLoginTitleFragment fragmentTitle;//头布局
	
	/**
	 * Each inner list holds entries with equal getJzmc values. A grid position is an index into
	 * this outer list.
	 */
	private List<List<BmllData>> listBmllDatas = new ArrayList<List<BmllData>>();
	/**
	 * Both values come from preferences and are empty strings when unset.
	 */
	String fyjc;
	String fydm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bmll_view);
		initview();
	}

	public void initview() {
		
		gridView = (GridView) findViewById(R.id.gridview);
		layoutlitview = (LinearLayout) findViewById(R.id.layoutlitview);
		listView = (ListView) findViewById(R.id.listview);
		bottom = (RelativeLayout) findViewById(R.id.bottom);
		
		// The grid shows before any data arrives.
		setBmllView(0);
		//返回选择法院
		findViewById(R.id.xzjd).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				setBmllView(0);
			}
		});
		
		fragmentTitle = (WslaLoginTitleFragment) this.getSupportFragmentManager()
				.findFragmentById(R.id.wslatitle);
		SharedPreferences preferences = getSharedPreferences("fy", MODE_PRIVATE);
		fyjc = preferences.getString("fyjc", "");
		fydm = preferences.getString("dm", "");
		fragmentTitle.setTitle(fyjc+"-便民联络");
		fragmentTitle
				.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {

					@Override
					public void onclick(int anjin) {

						switch (anjin) {
						case WslaLoginTitleFragment.RIGHT_ANJIAN:

							Toast.makeText(BmllActivity.this, "RIGHT_ANJIAN",
									Toast.LENGTH_SHORT).show();

							break;

						case WslaLoginTitleFragment.LEFT_ANJIAN:

							finish();

							break;
						}

					}
				});

		// The request is sent only after fydm is read, because it is the request's one parameter.
		bmlllistInfo();

	}
	//顶部布局
	public void setBmllView(int mode){
		
		// Any value other than 0 shows the list and the bottom bar.
		if(mode == 0){
			
			gridView.setVisibility(View.VISIBLE);
			layoutlitview.setVisibility(View.GONE);
			bottom.setVisibility(View.GONE);
		}else{
			
			layoutlitview.setVisibility(View.VISIBLE);
			bottom.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
		}
	
	}
	
	
	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
		
		case 3:

			try {
				// The reply must be a JSON object with a "rows" array. On a JSONException the
				// trace is printed and the grid is left unchanged.
				String str = new JSONObject(msg.obj.toString()).getString("rows"); 
				Gson gson = new Gson();
				List<BmllData> list = gson.fromJson(str, new TypeToken<List<BmllData>>() {
				}.getType());
				// The groups are not cleared first, so a repeated reply adds onto the earlier
				// groups.
				changeData(list);
				setGridview();

			} catch (JSONException e) {
				e.printStackTrace();
			}

			

			break;
		default:

			break;
		}

	}
	//请求成功后 设置Gridview
	public void setGridview(){
		
		gridView.setAdapter(new BmllAdapter(BmllActivity.this, listBmllDatas));
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

				// The position indexes listBmllDatas directly, because the grid adapter was built
				// from that same list.
				listView.setAdapter(new BmllRyAdapter(BmllActivity.this, listBmllDatas.get(position))); //填充listview
				
				setBmllView(1);
			}
		});
	}
	
	// 便民联络
	public void bmlllistInfo() {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("fydm",  fydm);

		params = httphlep.AssemblyData(this, "bmll_listInfo", pMap);
		sendHttp(params, MyHttpClients.httpPost, 3);

	}
	

	// 按jzmc分组
	public void changeData(final List<BmllData> list) {

		// Groups keep the order in which their jzmc first appears. For example, rows A1, B1, A2
		// give [[A1, A2], [B1]].
		for (int i = 0; i < list.size(); i++) {

			boolean iscunzai = false;
			for (int j = 0; j < listBmllDatas.size(); j++) {

				// Each row is compared with the first entry of each group.
				if (listBmllDatas.get(j).get(0).getJzmc()
						.equals(list.get(i).getJzmc())) {
					listBmllDatas.get(j).add(list.get(i));
					iscunzai = true;
				}
			}

			// A row that matches no group starts a new one.
			if (!iscunzai) {
				List<BmllData> newlist = new ArrayList<BmllData>();
				newlist.add(list.get(i));
				listBmllDatas.add(newlist);
			}

		}

	}

}
