/*
 * Shows a login form whose title joins the fyjc value saved in the "fy" preferences with a fixed
 * suffix. Either of two buttons sends the typed user id and password to wssd_login with type "2"
 * or "1", and the reply comes back through doMessage under request code 5. A non-empty ticket is
 * stored in the static Httphlep.ticket and opens WssdActivity. An empty ticket or unreadable JSON
 * shows a failure toast instead.
 */
package cn.net.galbevo.test.wssd;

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
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.test.Httphlep;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WssdLoginActivity extends BaseActivity implements View.OnClickListener {
	private WslaLoginTitleFragment fragmentTitle;
	private EditText username, password;
	private int loginlx = 0;
	String fydm;
	String fyjc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wssd_login);
		initview();
	}

	public void initview() {
		username = (EditText) findViewById(R.id.username);
		password = (EditText) findViewById(R.id.password);
		findViewById(R.id.ajxxcx).setOnClickListener(this);
		findViewById(R.id.zxajcx).setOnClickListener(this);
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager()
				.findFragmentById(R.id.wslatitle);
		// Missing keys fall back to "", so without saved preferences the title starts with the
		// dash and fydm stays empty.
		SharedPreferences sp = getSharedPreferences("fy", Context.MODE_PRIVATE);
		fyjc = sp.getString("fyjc", "");
		fydm = sp.getString("dm", "");
		fragmentTitle.setTitle(fyjc + "-文书送达");
		fragmentTitle
				.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {

					@Override
					public void onclick(int anjin) {
						switch (anjin) {
						// right button
						case WslaLoginTitleFragment.RIGHT_ANJIAN:
							Toast.makeText(WssdLoginActivity.this,
									"RIGHT_ANJIAN", Toast.LENGTH_SHORT).show();
							break;
						// left button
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
	public void onClick(View v) {
		// Both fields are read before the switch and sent as typed. No check stops a blank user id
		// or password from going out.
		String userstr = username.getText().toString();
		String passstr = password.getText().toString();
		switch (v.getId()) {
		case R.id.ajxxcx:
			loginlx = 0;
			ajcxLogin(userstr, passstr, "2");
			break;
		case R.id.zxajcx:
			loginlx = 0;
			ajcxLogin(userstr, passstr, "1");
			break;
		default:
			break;
		}
	}

	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
		case 5:
			JSONObject json;
			try {
				json = new JSONObject(msg.obj.toString());
				// The ticket is written to the shared static before it is checked, so a failed
				// login replaces any earlier ticket with "". A missing key throws and ends in the
				// catch below.
				Httphlep.ticket = json.getString("ticket");
				if (Httphlep.ticket.equals("")) {
					Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent(this, WssdActivity.class);
					startActivity(intent);
				}
			} catch (JSONException e) {
				Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Request code 5 here must match the case in doMessage that reads the reply. params and
	 * httphlep are inherited fields.
	 */
	public void ajcxLogin(String username, String password, String type) {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("userid", username);
		pMap.put("password", password);
		pMap.put("type", type);
		params = httphlep.AssemblyData(this, "wssd_login", pMap);
		sendHttp(params, MyHttpClients.httpPost, 5);
	}
}
