/*
 * A three-step registration screen for online case filing. Step 0 checks the account, password,
 * name, phone and ID number. Steps 1 and 2 each take a camera photo of the ID card, front then
 * back, and keep it in mapsfztp under "1" or "2". On the last step the account is submitted (code
 * 101), then the front photo is uploaded (102), then the back (103), and the screen closes.
 * registerzt drives both saveRegister and refreshView, and the field what tags each upload reply
 * so doMessage can route it.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsla;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.HttpParams;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadManage;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadlisten;
import cn.net.galbevo.cqfy.cqfyggfww.modle.ScImage;
import cn.net.galbevo.cqfy.cqfyggfww.util.EditTest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 描述  网上立案注册
 */
@SuppressLint("NewApi")
public class WslaRegisterActivity extends BaseActivity {
	
	/**
	 * 标题栏
	 */
	private WslaLoginTitleFragment titleFragment;
	/**
	 * 登录账号 登录密码 姓名 手机号码 身份证号码
	 */
	private EditText dlzhText, dlmmText,zsxmText,cysjText,sfzhText;
	/**
	 * 登录账号 登录密码 姓名 手机号码 身份证号码
	 */
	private String dlzh, dlmm,zsxm,cysj,sfzh;
	/**
	 * 下一步
	 */
	private TextView nextView;
	/**
	 * 布局
	 */
	private LinearLayout  tupianLayout,neirongLayout,sfztp;
	/**
	 * 图片
	 */
	private ImageView tstp;
	/**
	 * 提示
	 */
	private TextView tishivTextView;
	/**
	 * 注册状态 0 基本信息 1 身份证正面 2 身份证反面 
	 */
	private int registerzt = 0;
	private Map<String, Object> map = new HashMap<String, Object>();
	/**
	 * 拍照的照片的存放目录
	 */
	private String imageUrl;
	/**
	 * Fixed at 1 and sent with both the registration request and each photo upload.
	 */
	private int loginUserType = 1;
	/**
	 * 身份证上传图片
	 */
	private Map<String, Object> mapsfztp = new HashMap<String, Object>(); 
	//拍照请求的请求码
	private static int USE_CAMERA = 0;
	/**
	 * 登录用户id
	 */
	private String userid;
	/**
	 * 用于判断当前是否是相应的操作
	 */
	private int what;
	/**
	 * Read from the "fy" preferences in initview; only fyjc is used, for the title.
	 */
	String fyjc;
	String fydm;
	String fymc;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsla_dsr_register);
		initview();
	}

	public void initview() {
		dlzhText = (EditText) findViewById(R.id.dlzh);
		dlmmText = (EditText) findViewById(R.id.dlmm);
		zsxmText = (EditText) findViewById(R.id.zsxm);
		cysjText = (EditText) findViewById(R.id.cysj);
		sfzhText = (EditText) findViewById(R.id.sfzh);
		nextView = (TextView) findViewById(R.id.next);
		tupianLayout = (LinearLayout) findViewById(R.id.tupian);
		neirongLayout = (LinearLayout) findViewById(R.id.neirong);
		sfztp = (LinearLayout) findViewById(R.id.sfztp);
		tstp = (ImageView) findViewById(R.id.tjtp);
		tishivTextView = (TextView) findViewById(R.id.tishi);
		// The capture intent carries no output location, so the camera returns a small bitmap in
		// the "data" extra, which onActivityResult handles for request code USE_CAMERA.
		sfztp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(intent, USE_CAMERA);
			}
		});
		nextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				saveRegister();
			}
		});
		/**
		 * 标题栏
		 */
		titleFragment = (WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.wslatitle);
		// Missing keys give empty strings, so with no saved court the title reads "-网上立案".
		SharedPreferences dataPreferences = getSharedPreferences("fy", MODE_PRIVATE);
		fyjc = dataPreferences.getString("fyjc", "");
		fydm = dataPreferences.getString("dm", "");
		fymc = dataPreferences.getString("fymc", "");
		titleFragment.setTitle(fyjc+"-网上立案");
		// Only the left button is handled, and finish drops whatever was entered.
		titleFragment.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {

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
		// Shows the layout for the starting state 0: the text fields, not the photo area.
		refreshView();
	}

	/**
	 * 选择下一步
	 */
	public void saveRegister() {
		// A tap moves forward only when the current step is complete: 0 needs yzjbxx to pass, 1
		// needs a front photo, and step 2 submits instead of moving on.
		switch (registerzt) {
		case 0:
			boolean flg= yzjbxx();
			if(flg){
				registerzt = 1;
				refreshView();
			}
			break;
		case 1:
			// An entry exists only once onActivityResult has written the photo file.
			if (mapsfztp.get("1") != null) {
				registerzt = 2;
				refreshView();
			} else {
				Toast.makeText(this, "请上传身份证正面再进行下一步", Toast.LENGTH_SHORT).show();
			}
			break;
			
		case 2:
			if (mapsfztp.get("2") != null) {
				saveInfo();
			} else {
				Toast.makeText(this, "请上传身份证背面再完成", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}

	/**
	 * 更改view布局
	 */
	public void refreshView() {
		switch (registerzt) {
		case 0:
			neirongLayout.setVisibility(View.VISIBLE);
			tupianLayout.setVisibility(View.GONE);
			nextView.setText("下一步");
			break;
		case 1:
			tupianLayout.setVisibility(View.VISIBLE);
			neirongLayout.setVisibility(View.GONE);
			tstp.setVisibility(View.VISIBLE);
			// Resets the photo area so the front photo from step 1 is not shown on the back-photo
			// step.
			sfztp.setBackground(getResources().getDrawable(R.drawable.wsla_jbxx_edit));
			tishivTextView.setText("请上传身份证正面");
			nextView.setText("下一步");
			break;
		case 2:
			tupianLayout.setVisibility(View.VISIBLE);
			neirongLayout.setVisibility(View.GONE);
			tstp.setVisibility(View.VISIBLE);
			sfztp.setBackground(getResources().getDrawable(R.drawable.wsla_jbxx_edit));
			tishivTextView.setText("请上传身份证背面");
			nextView.setText("完成");
			break;
		}
	}

	/**
	 *验证基本信息是否填写正确
	 */
	public boolean yzjbxx() {
		// The texts are copied into fields here, and saveInfo later sends these copies, because
		// the inputs are hidden after step 0.
		dlzh = dlzhText.getText().toString();
		dlmm = dlmmText.getText().toString();
		zsxm = zsxmText.getText().toString();
		cysj = cysjText.getText().toString();
		sfzh = sfzhText.getText().toString();
		boolean flg=true;
		EditTest editTest = new EditTest();
		// Checks run in order and stop at the first failure. For example, an empty phone shows
		// "常用手机不能为空" and skips the phone format check. A false from isnull is reported as an empty
		// field.
		if(!EditTest.isnull(dlzh)){
			Toast.makeText(this, "登录帐号不能为空", Toast.LENGTH_SHORT).show();
			flg=false;
		}
		else if(!EditTest.isnull(dlmm)){
			Toast.makeText(this, "登录密码不能为空", Toast.LENGTH_SHORT).show();
			flg=false;
		}
		else if(!EditTest.isnull(zsxm)){
			Toast.makeText(this, "真实姓名不能为空", Toast.LENGTH_SHORT).show();
			flg=false;
		}
		else if(!EditTest.isnull(cysj)){
			Toast.makeText(this, "常用手机不能为空", Toast.LENGTH_SHORT).show();
			flg=false;
		}
		else if(!EditTest.isphone(cysj)){
			Toast.makeText(this, "常用手机不正确", Toast.LENGTH_SHORT).show();
			flg=false;
		}else if(!EditTest.isnull(sfzh)){
			Toast.makeText(this, "身份证号不能为空", Toast.LENGTH_SHORT).show();
			flg=false;
		}else if(!editTest.isValidatedAllIdcard(sfzh)){
			Toast.makeText(this, "身份证号不合法", Toast.LENGTH_SHORT).show();
			flg=false;
		}
		return flg;
	}
	
	/**
	 * 把信息提交到服务器
	 */
	public void saveInfo(){
		/** 组装数据 */
		Map<String, Object> pMap = new HashMap<String, Object>();
		// The request is tagged 101 so that doMessage treats its reply as the registration result.
		pMap.put("loginUserType", loginUserType);
		pMap.put("loginName", dlzh); // 登录名
		pMap.put("password", dlmm); // 密码
		pMap.put("name", zsxm); // 姓名
		pMap.put("sjhm", cysj); // 手机号
		pMap.put("sfzjhm", sfzh); // 身份证号
		
		/** 组装参数 */
		params = httphlep.AssemblyData(this,"wsla_wslaAppRegister", pMap);
		/** 发送请求 */
		sendHttp(params, MyHttpClients.httpPost, 101);
	}
	
	/**
	 * 上传图片信息
	 * @param id 登录用户id
	 * @param loginUserType 登录用户类型
	 * @param zplx 照片类型 1 身份证正面 2 身份证背面
	 * @param scImage 要上传的图片
	 */
	public void saveRegisterFtp(String id, int loginUserType, String zplx, ScImage scImage) {
		/** 组装数据 */
		Map<String, Object> pMap = new HashMap<String, Object>();
		// id is the user id taken from the registration reply.
		pMap.put("id", id);
		pMap.put("loginUserType", loginUserType);
		pMap.put("zplx", zplx);
		/** 组装参数 */
		params = httphlep.AssemblyData(WslaRegisterActivity.this,"wsla_registerFtp", pMap);
		/** 创建UploadDownloadManage对象 */
		UploadDownloadManage uploadDownloadManage = new UploadDownloadManage();
	    /** 封装params对象 */
	    HttpParams fileParams = new HttpParams();
	    /**读取图片 */
	    fileParams.put(scImage.getName(), scImage.getAddress());
		/** 实现接口 */
		uploadDownloadManage.uploadstart(params, fileParams, Httphlep.getHttpUrl(), new UploadDownloadlisten() {
			@Override
			public void onCompleteRateChanged(int completeRate) {

			}
			@Override
			public void onStartDownLoad() {
			}
			@Override
			public void onDownloadCompleted(String result) {
				// what is set just before each upload starts, and the next upload begins only
				// after this reply is handled, so the tag always matches this photo.
				Message tpmMessage = new Message();
				tpmMessage.what = what;
				try {
					JSONObject jsonObject = new JSONObject(result);
					// Only the "parameters" text is passed on, and doMessage parses it as JSON
					// again.
					tpmMessage.obj = jsonObject.getString("parameters");
				} catch (JSONException e) {
					// An unreadable reply goes on as an empty text, which doMessage shows as a
					// failed registration.
					tpmMessage.obj = "";
					e.printStackTrace();
				}
				handler.sendMessage(tpmMessage);
			}
		});
	}

	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		// If the reply has an empty id, the flow stops here with no upload and no toast.
		switch (msg.what) {
		case 101:
			// Prints the raw registration reply to standard output.
			System.out.println(msg.obj);
			try {
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				userid = jsonObject.getString("id");
				/**
				 * 上传图片信息
				 */
				if (userid != null && !userid.equals("")) {
					what = 102;
					saveRegisterFtp(userid, loginUserType, "1", (ScImage)mapsfztp.get("1"));
				}
			} catch (JSONException e) {
				Toast.makeText(this, "注册失败", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			break;
		// Front photo reply: only a "success" of "true" starts the back upload; any other value
		// stops the flow without a message.
		case 102:
			try {
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				String success = jsonObject.getString("success");
				if (success.equals("true")) {
					what = 103;
					saveRegisterFtp(userid, loginUserType, "2", (ScImage)mapsfztp.get("2"));
				}
			} catch (JSONException e) {
				Toast.makeText(this, "注册失败", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			break;
		// Back photo reply: the screen closes only on "success" "true".
		case 103:
			try {
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				String success = jsonObject.getString("success");
				if (success.equals("true")) {
					finish();
				}
			} catch (JSONException e) {
				Toast.makeText(this, "注册失败", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}

	/*
	 * 把用户拍照后的照片保存到文件，并显示为sfztp的背景 requestCode 返回代码代码标记
	 * resultCode 返回结果标示 intent 返回结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// A cancelled capture falls through, so the map stays unchanged and the step cannot
		// advance.
		if (requestCode == USE_CAMERA && resultCode == RESULT_OK) {
			Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
			// 拍照之后的照片的存放目录
			imageUrl = Environment.getExternalStorageDirectory() + "/cqfyggfww/wsla";
			System.out.println(imageUrl);
			
			// 判断SD卡是否可用
			if (Httphlep.isSdka()) {
                // The name has one-second precision, so two captures in the same second share a
                // file name and the second overwrites the first.
                SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd-HHmmss");
                String orderNum = sf.format(new Date()).toString();
                String filename = orderNum+".jpg";
				FileOutputStream fos = null;
				File out = new File(imageUrl);
				// mkdirs creates the whole nested path if needed, and its result is not checked.
				out.mkdirs();
				String filePath = imageUrl + File.separator + filename;
				try {
					fos = new FileOutputStream(filePath);
					// 该方法将图片信息写入到了fos流里面
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					ScImage scImage = new ScImage();
					scImage.setName(filename);
					scImage.setAddress(filePath);
					
					Drawable drawable = new BitmapDrawable(bitmap);
					tstp.setVisibility(View.GONE);
					sfztp.setBackgroundDrawable(drawable);
					// The photo is stored under the key of the current step, so retaking it on the
					// same step replaces the earlier entry.
					if (registerzt == 1) {
						mapsfztp.put("1", scImage);
					}
					if (registerzt == 2) {
						mapsfztp.put("2", scImage);
					}
				} catch (FileNotFoundException e) {
					// If the file cannot be opened, no ScImage is stored, so the step still asks
					// for a photo.
					e.printStackTrace();
				} finally {
					// The stream is flushed and closed whether or not the write succeeded.
					if (fos != null) {
						try {
							fos.flush();
							fos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
