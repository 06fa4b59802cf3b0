/*
 * Signs a user into online filing. The dsrlogin button records source type "1" in preferences,
 * then posts the entered name and password as wsla_wslaAppLogin under message code 1. The lslogin
 * button opens the registration screen instead. When the reply reaches doMessage, its ticket is
 * stored in the static Httphlep.ticket and the case list opens. A reply without a readable ticket
 * shows a failure toast instead.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsla;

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
 * 网上立案-登录页面
 */
public class WslaLoginActivity extends BaseActivity implements View.OnClickListener {
	private WslaLoginTitleFragment fragmentTitle;
	private EditText username;
	private EditText password;
	private String fyjc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsla_login);
		initview();
	}

	public void initview() {
		fyjc = getSharedPreferences("fy", MODE_PRIVATE).getString("fyjc", "");
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.wslatitle);
		fragmentTitle.setTitle(fyjc + "-网上立案");
		fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
			@Override
			public void onclick(int anjin) {
				switch (anjin) {
				case WslaLoginTitleFragment.RIGHT_ANJIAN:
					Toast.makeText(WslaLoginActivity.this, "RIGHT_ANJIAN", Toast.LENGTH_SHORT).show();
					break;
				case WslaLoginTitleFragment.LEFT_ANJIAN:
					finish();
					break;
				}
			}
		});
		findViewById(R.id.dsrlogin).setOnClickListener(this);
		findViewById(R.id.lslogin).setOnClickListener(this);
		username = (EditText) findViewById(R.id.username);
		password = (EditText) findViewById(R.id.password);
	}

	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
		case 1:
			try {
				// The ticket is stored before the list screen starts, so it is already set when
				// that screen sends its first request.
				Httphlep.ticket = new JSONObject(msg.obj.toString()).getString("ticket");
				Intent intent = new Intent(this, WslaListActivity.class);
				startActivity(intent);
			} catch (JSONException e) {
				e.printStackTrace();
				// Reached when the reply is not JSON or has no ticket key. The user stays on this
				// screen and can try again.
				Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dsrlogin:
			// Written before the request is sent, so the source type is stored even if the login
			// then fails.
			ajlylx("1");
			Map<String, Object> pMap = new HashMap<String, Object>();
			pMap.put("appLoginName", username.getText().toString());
			pMap.put("appPassword", password.getText().toString());
			pMap.put("userLy", "1");
			pMap.put("loginUserType", "1");
			params = httphlep.AssemblyData(this, "wsla_wslaAppLogin", pMap);
			sendHttp(params, MyHttpClients.httpPost, 1);
			break;
		case R.id.lslogin:
			Intent intent = new Intent(this, WslaRegisterActivity.class);
			startActivity(intent);
			break;
		}
	}

	/*
	 * 设置案件来源类型
	 */
	public void ajlylx(String str) {
		SharedPreferences preferences = getSharedPreferences("wslaly", MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("ajlylx", str);
		// commit writes synchronously, so the value is saved before the login request is built.
		editor.commit();
	}
}
