/*
 * Lets the user pick a case and submit an archive-borrowing request for it. On start, initView
 * calls dajyajxxList, which sends code 3. doMessage adds the rows to listajxx, then either lists
 * them or opens the form for the single case. setNrView shows the form and wires the submit to
 * dajysaveInfo, which sends code 5. A reply whose "success" is "true" closes the activity; any
 * other value shows a toast. The case list and the form share one screen and switch by visibility.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsyj;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.Dajyajxx;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 档案借阅 --申请借阅界面
 */
public class WsyjSqyjActivity extends BaseActivity {

	private EditText lxsj;    //联系电话
	private EditText sqyy;    //申请原因
	private TextView tijiaoTextView;   //提交
	private String userid;  //借阅人账号
	private String password;   //借阅人密码
	private String sqr;
	private LinearLayout jynrLayout;   //借阅主体
	private ListView listView;    //案件列表
	private WslaLoginTitleFragment fragmentTitle;   //外侧标题栏
	private String fyjc;   //法院简称
	/**
	 * Together with pagesize, sent as page 1 of 50 in the single case-list request.
	 */
	private int page=1;  //案件分页
	private int pagesize=50;  //案件分页
	private TextView ahTextView;  //案号
 	private List<Dajyajxx> listajxx =new ArrayList<Dajyajxx>();
	private String sqid = null;//申请id
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsyj_sqyj);
		initView();
	}
	public void initView(){
		// Title text comes from "fy". The user fields are read later from "dyjy" in setNrView.
		SharedPreferences sharedPreferences= getSharedPreferences("fy", MODE_PRIVATE);
		listView=(ListView) findViewById(R.id.listview);
		jynrLayout=(LinearLayout) findViewById(R.id.yjnr);
		 lxsj=(EditText) findViewById(R.id.lxsj);
		 sqyy=(EditText) findViewById(R.id.sqyy);
		 ahTextView=(TextView) findViewById(R.id.ah);
		 tijiaoTextView=(TextView) findViewById(R.id.tijiao);
		fyjc = sharedPreferences.getString("fyjc", "");
		fragmentTitle=(WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.wslatitle);		
		fragmentTitle.setTitle(fyjc+"-"+"档案借阅");	
		fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {		
			@Override
			public void onclick(int anjin) {
				switch (anjin) {
					case WslaLoginTitleFragment.LEFT_ANJIAN:
						finish();
					break;

				default:
					break;
				}
			}
		});
		dajyajxxList(page, pagesize);
	}
	//案件信息列表获取
	public void dajyajxxList(int page ,int pageSize){
		Map<String, Object> pMap= new HashMap<String, Object>();
		pMap.put("page", page);
		pMap.put("pageSize", pageSize);
		params=httphlep.AssemblyData(this, "dajy_ajxxList", pMap);
		sendHttp(params, MyHttpClients.httpPost, 3);
		
	}
	//档案借阅申请方法
	public void dajysaveInfo(Dajyajxx spAjjbxx,String sjhm,String sqyy,String userid,String passWord,String sqr){
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("ajbs", spAjjbxx.getAjbs());
		pMap.put("ahqc", spAjjbxx.getAhqc());
		pMap.put("fydm", spAjjbxx.getFydm());
		pMap.put("sjhm", sjhm);
		pMap.put("sqyy", sqyy);
		pMap.put("userid", userid);
		pMap.put("password", passWord);
		pMap.put("sqr", sqr);
		params=httphlep.AssemblyData(this, "dajy_saveInfo", pMap);
		sendHttp(params, MyHttpClients.httpPost, 5);
	}

	public void dajyjdele(String id){
		Map<String, Object> pMap= new HashMap<String, Object>();
		pMap.put("id", id);
		params=httphlep.AssemblyData(this, "dajyj_dele", pMap);
		sendHttp(params, MyHttpClients.httpPost, 6);
	}
	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
			case 3:
				System.out.println(msg.obj);
				JSONObject jsonObject;
				try {
					System.out.println(msg.obj);
					jsonObject = new JSONObject(msg.obj.toString());
					String rows=jsonObject.getString("rows");
					Gson gson =new Gson();
					// getInt throws if "count" is missing. The catch then skips both branches, and
					// nothing is shown.
					int count=jsonObject.getInt("count");
					System.out.println("=="+rows);
					 List<Dajyajxx> list = gson.fromJson(rows, new TypeToken<List<Dajyajxx>>(){}.getType());  
					listajxx.addAll(list);
					// A count above 1 shows the list. Otherwise, the first row opens the form
					// directly. With no rows, the screen stays unchanged.
					if(count > 1){
						setListView();
					}else if (!listajxx.isEmpty()) {

						setNrView(listajxx.get(0));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				break;
			case 5 :
				try {
					JSONObject  reply=new JSONObject(msg.obj.toString());
					// The value is compared as text: org.json's getString turns a JSON true into
					// "true". If the key is missing, an exception skips the toast.
					boolean success=reply.getString("success").equals("true");
					if(success){
						finish();
					}else {

						Toast.makeText(WsyjSqyjActivity.this, "申请失败", Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			
				break ;

			default:
				break;
		}
	}

	/**
	 * Shows the form for one case and hides the list.
	 */
	public void setNrView(final Dajyajxx dajyajxx){
		jynrLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		ahTextView.setText("查询案号："+dajyajxx.getAhqc());
		SharedPreferences sharedPreferences= getSharedPreferences("dyjy", MODE_PRIVATE);
		// Values are read each time the form opens. Missing keys are sent as empty strings.
		// The password is the one typed at login in this run; it is not stored.
		userid=sharedPreferences.getString("useid", "");
		password=WsyjLoginActivity.passWord;
		sqr=sharedPreferences.getString("name", "");
		
		// The listener is replaced on each call, so Submit always sends the case shown last. The
		// text fields keep earlier input.
		tijiaoTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				dajysaveInfo(dajyajxx, lxsj.getText().toString(),sqyy.getText().toString() ,userid, password, sqr);
				
			}
		});
		
	}
	public void setListView(){
		jynrLayout.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
		WsyjsqyjAdapter adapter =new WsyjsqyjAdapter(WsyjSqyjActivity.this, listajxx);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The list position indexes listajxx, the same list the adapter wraps.
				setNrView(listajxx.get(position));
			}
		});
	}
	/**
	 * Shows each case's getAhqc as one row, reusing rows through a tagged Hodler.
	 */
	class WsyjsqyjAdapter extends BaseAdapter{
		private LayoutInflater inflater;
		private List<Dajyajxx> list ;
		public WsyjsqyjAdapter(Context context , List<Dajyajxx> list){
			inflater =	LayoutInflater .from(context);
			this.list=list;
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
		public View getView(int position, View convertView, ViewGroup parent) {
			Hodler hodler;
			// First use inflates a row and stores its holder. Recycled rows reuse the stored
			// TextView.
			if(convertView==null){
				hodler=new Hodler();
				convertView = inflater.inflate(R.layout.wsyj_ajxx_item, null);
				hodler.textView=(TextView) convertView.findViewById(R.id.ah);
				convertView.setTag(hodler);
			}else{
				hodler=(Hodler) convertView.getTag();
			}
			hodler.textView.setText(list.get(position).getAhqc());
			return convertView;
		}
		class Hodler{
			public TextView textView;
		}
	}
}
