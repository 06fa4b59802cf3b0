/*
 * Login screen for case lookup with two buttons, one for all cases and one for execution cases,
 * both using the same user id and password. onClick sets loginlx and ajType for the pressed
 * button, then ajcxLogin sends them to the "ajcxLogin" service with "type" fixed at 1, tagged 5.
 * When the reply's success reads "true", doMessage saves the ticket in Httphlep and opens
 * AjxxcListActivity with loginlx so the list is filtered to match. Otherwise the server's message
 * is shown.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.ajxxcx;

import android.content.Context;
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
 * 案件查询登录页面
 */
public class AjxxcxNewLoginActivity extends BaseActivity implements View.OnClickListener
{
	private EditText username;
	private EditText password;
	private WslaLoginTitleFragment fragmentTitle;
	/**
	 * Forwarded to the list screen: 0 keeps rows whose ajlb is not 8, and 8 keeps only rows whose
	 * ajlb is 8.
	 */
	private int loginlx; // 登录类型
	/**
	 * Set by onClick before every ajcxLogin call, so each request carries the scope of the button
	 * just pressed.
	 */
	private int ajType;

	String fyjc;
	String fydm;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ajxxcx_login);
		initview();
	}

	/**
	 * 初始化控件
	 */
	public void initview()
	{
		username = (EditText) findViewById(R.id.username);
		password = (EditText) findViewById(R.id.password);
		findViewById(R.id.ajxxcx).setOnClickListener(this);
		findViewById(R.id.zxajcx).setOnClickListener(this);

		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.wslatitle);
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
					Toast.makeText(AjxxcxNewLoginActivity.this, "RIGHT_ANJIAN", Toast.LENGTH_SHORT).show();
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
	public void onClick(View v)
	{
		// Both fields are read on every click and sent unchanged, even when empty.
		String userstr = username.getText().toString();
		String passstr = password.getText().toString();
		switch (v.getId())
		{
		case R.id.ajxxcx:
			loginlx = 0;
			ajType = 2; // 全部案件
			ajcxLogin(userstr, passstr);
			break;
		case R.id.zxajcx:
			loginlx = 8;
			ajType = 1; // 执行案件
			ajcxLogin(userstr, passstr);
			break;
		default:
			break;
		}
	}

	@Override
	public void doMessage(Message msg)
	{
		super.doMessage(msg);
		switch (msg.what)
		{
		case 5:
			System.out.println(msg.obj);
			try
			{
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				// The success value must read "true"; anything else shows the "msg" text from the
				// reply.
				if (jsonObject.getString("success").equals("true"))
				{
					// Saved in a static field of Httphlep so the ticket outlives this screen.
					Httphlep.ticket = jsonObject.getString("ticket");
					Intent intent = new Intent(this, AjxxcListActivity.class);
					// The value is taken when the reply arrives, so a later tap made before then
					// decides the filter.
					intent.putExtra("loginlx", loginlx);
					startActivity(intent);
				} else
				{
					Toast.makeText(this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e)
			{
				// A reply that is not JSON, or lacks "success", "ticket" or "msg", is reported as
				// no such person.
				Toast.makeText(this, "无此人信息", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}

			break;
		}
	}

	/**
	 * 登入
	 * 
	 * @param username
	 * @param password
	 */
	public void ajcxLogin(String username, String password)
	{
		Map<String, Object> pMap = new HashMap<String, Object>();
		// The type is always 1 here, whereas AjxxcxLoginActivity sends 2 for its case buttons.
		pMap.put("type", 1); // 用户登录
		pMap.put("ajType", ajType);
		pMap.put("userid", username);
		pMap.put("password", password);
		params = httphlep.AssemblyData(this, "ajcxLogin", pMap);
		// Tag 5 routes the reply to the case 5 branch of doMessage.
		sendHttp(params, MyHttpClients.httpPost, 5);
	}
}
