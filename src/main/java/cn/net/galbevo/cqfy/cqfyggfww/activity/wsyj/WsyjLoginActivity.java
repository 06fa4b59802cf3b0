/*
 * Signs the user into the archive system. The login button copies the two fields into useid and
 * the static passWord, then posts them through dajyLogin. The reply returns to doMessage under
 * request code 999. On success, doMessage saves the account, ID number and name to the "dyjy"
 * preferences and opens the record list; otherwise it shows a failure toast.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsyj;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面
 */
public class WsyjLoginActivity extends BaseActivity {
	
	private WslaLoginTitleFragment fragmentTitle;// 标题栏

	private String fyjc;// 法院简称
	
	public EditText username;//账号
	public EditText password;//密码
	
	//传递的值
	private String useid;
	// 密码只留在内存里，申请借阅时用，不存进配置
	static String passWord = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsyj_login);
		initView();
	}

	/**
	 * 初始化界面
	 */
	public void initView() {
		// 接受获取的信息
		SharedPreferences preferences = getSharedPreferences("fy", MODE_PRIVATE);
		// With no saved value the default is "", so the title reads just "-档案借阅".
		fyjc = preferences.getString("fyjc", "");
		
		// 标题
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager()
				.findFragmentById(R.id.wslatitle);
		fragmentTitle.setTitle(fyjc + "-档案借阅");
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
		
		username = (EditText) findViewById(R.id.username);
		password = (EditText) findViewById(R.id.password);
		
		findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				useid = username.getText().toString();
				// Kept in the static field, so it stays readable by classes in this package after
				// this screen closes.
				passWord=password.getText().toString();
				dajyLogin(useid, passWord);
			}
		});

	}
	
	
	/**
	 * 电子档案系统登录接口
	 * 
	 * 响应JSON对象包含 success(成功)、ticket(身份票据)、
	 * user(用户: name 姓名, zjhm 证件号码)
	 * 
	 * @param userid 用户名
	 * @param password 密码
	 * 
	 */
	public void dajyLogin(String userid , String password){
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("userid", userid);
		pMap.put("password", password);
		
		params = httphlep.AssemblyData(this, "dajyLogin", pMap);
		// Request code 999 routes the reply to doMessage below.
		sendHttp(params, MyHttpClients.httpPost, 999);
	}
	
	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		
		switch (msg.what) {
		case 999:
			try {
				JSONObject reply = new JSONObject(msg.obj.toString());
				// getString turns a JSON boolean into text, so either true or "true" passes the
				// check below.
				String success = reply.getString("success");
				// Any reply that carries a ticket overwrites Httphlep.ticket, whatever success
				// says. A reply without a ticket throws JSONException and shows the failure toast.
				Httphlep.ticket=reply.getString("ticket");
				if (success.equals("true")) {
					//用户信息
					JSONObject jsonObject = new JSONObject(reply.getString("user"));
					//zjhm==身份证号码 name==姓名
					SharedPreferences preferences = getSharedPreferences("dyjy", MODE_PRIVATE);
					System.out.println(jsonObject.getString("zjhm")+"=="+jsonObject.getString("name"));
					SharedPreferences.Editor editor = preferences.edit();
					//账号；密码不存
					editor.putString("useid", useid);
					// Deletes any password key already in the file, so only the account and
					// identity fields remain.
					editor.remove("password");
					
					editor.putString("zjhm", jsonObject.getString("zjhm"));
					editor.putString("name", jsonObject.getString("name"));
					//提交
					editor.commit();			
					//登录成功,进入列表
					Intent intent=new Intent(this,WsyjListActivity.class);
					// This screen is not finished, so going back from the list returns to the
					// login form.
					startActivity(intent);
				}else {
					Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
			e.printStackTrace();
			}
			break;
		}
		
	}

	

}
