/*
 * Loads the court list from the server and lets the user pick one court, which is saved for later
 * screens. initview sends a "court" request with request code 112. doMessage takes the reply's
 * "rows" JSON array and Gson turns it into BmFy objects. setBmFy narrows them with getFyList to
 * entries tied to code "O10", fills the erzhongyuan grid and wires the item and close clicks. A
 * tap stores the chosen court in the "fy" preferences and closes the screen.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.SelectFyAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmFy;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择法院
 * 
 */
@SuppressLint("CommitPrefEdits")
public class SelectFyActivity extends BaseActivity {
	private List<BmFy> listgaoyuan;
	private List<BmFy> lister;
	private List<BmFy> listsan;
	private List<BmFy> listsi;
	private List<BmFy> listwu;
	private List<BmFy> listyi;
	private GridView erzhongyuan;
	private GridView sanzhongyuan;
	private GridView sizhongyuan;
	private GridView wuzhongyuan;
	private GridView yizhongyuan;
	TextView textView ; 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_fydm);
		initview();
	}
	/**
	 * 初始化
	 */
	public void initview() {
		yizhongyuan = (GridView) findViewById(R.id.yizhongyuan);
		erzhongyuan = (GridView) findViewById(R.id.erzhongyuan);
		sanzhongyuan = (GridView) findViewById(R.id.sanzhongyuan);
		sizhongyuan = (GridView) findViewById(R.id.sizhongyuan);
		wuzhongyuan = (GridView) findViewById(R.id.wuzhongyuan);
		textView = (TextView)findViewById(R.id.gaoyuan);
		// The gaoyuan heading stays hidden; only the erzhongyuan grid gets an adapter in setBmFy.
		textView.setVisibility(View.GONE);
		Map<String, Object> pMap = new HashMap<String, Object>();
		params = httphlep.AssemblyData(this, "court", pMap);
		// The reply arrives later through doMessage under what 112, so the grid stays empty until
		// then.
		sendHttp(params, MyHttpClients.httpPost, 112);
	}
	
	@Override
	public void doMessage(Message msg) {
		super.doMessage( msg);
		switch (msg.what){
		case 112:
			// 应答无法解析或没有rows时按没有法院处理
			String str = "[]";
			JSONObject jsonObject;
			try {
				System.out.println(msg.obj.toString());
				jsonObject = new JSONObject(msg.obj.toString());
				str = jsonObject.getString("rows");
				System.out.println(jsonObject.getString("rows"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Gson gson = new Gson();
			// The anonymous TypeToken keeps the generic element type, so Gson builds BmFy objects
			// rather than maps; the "[]" fallback yields an empty list.
			List<BmFy> list = gson.fromJson(str, new TypeToken<List<BmFy>>(){}.getType());
			setBmFy(list);
			break;
		default:
				break;
		}
	
	}
	
	public void setBmFy(List<BmFy> list) {
				lister = getFyList(list, "O10");
				SelectFyAdapter selectFyAdapter = new SelectFyAdapter(lister,this,getResources().getDrawable(R.drawable.select_fydm_ezy));
				erzhongyuan.setAdapter(selectFyAdapter);
		// The close button gets its listener here, so it only responds once a 112 reply has been
		// handled.
		findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
				
		erzhongyuan.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				SharedPreferences sharedPreferences_fy = getSharedPreferences(
						"fy", MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences_fy.edit();
				// position indexes lister, the same list handed to the adapter, so grid positions
				// and list entries line up; the fymc key is filled from dmms.
				editor.putString("fyjc", lister.get(position).getFyjc());
				editor.putString("fymc", lister.get(position).getDmms());
				editor.putString("dm", lister.get(position).getDm());
				// commit writes synchronously, so the three values are stored before the screen
				// closes.
				editor.commit();
				finish();
			}
		});
	

	}
	/**
	 * 法院集合
	 */
	public List<BmFy> getFyList(List<BmFy> list,String info) {
		List<BmFy> newlist = new ArrayList<BmFy>();
		for (int i = 0; i < list.size(); i++) {
			// Keeps an entry whose parent code sjdm or own code dm equals info: with info "O10",
			// an entry with sjdm "O10" and one with dm "O10" both pass, and all others are
			// dropped. Calling equals on info means null codes on entries do not throw.
			if (info.equals(list.get(i).getSjdm())|| info.equals(list.get(i).getDm())) {
				newlist.add(list.get(i));
			}
		}
		return newlist;

	}

}
