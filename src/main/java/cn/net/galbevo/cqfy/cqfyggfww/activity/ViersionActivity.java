/*
 * Shows the installed version and, on request, asks the server for the latest one and tells the
 * user whether an update exists. Tapping the check text sends a "bb_bbInfo" GET with request code
 * 321. doMessage parses the reply's "rows" object into bmxtBb, and when that succeeds, checkUpApp
 * compares its bbh against the installed version and shows one of two toasts.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtBb;
import cn.net.galbevo.cqfy.cqfyggfww.viersion.AppViersion;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本更新
 *
 */
public class ViersionActivity extends BaseActivity {
    TextView textViewbb;
    TextView textViewcheckbm;
    private BmxtBb bmxtBb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_viersion);
        initview();
    }
    public void initview(){
        textViewbb =(TextView)findViewById(R.id.currentversion);
        textViewcheckbm =(TextView)findViewById(R.id.checkversion);
        textViewcheckbm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extra parameters go with this request; the reply returns through doMessage
                // under what 321.
                params = httphlep.AssemblyData(ViersionActivity.this, "bb_bbInfo", null);
                sendHttp(params, MyHttpClients.httpGet, 321);
            }
        });
        textViewbb.setText("当前版本："+ AppViersion.version);
    }
    /**
     * 检查版本
     */
    public void checkUpApp(){
           // A false result from compareViersion leads to the update-available toast. checkUpApp
           // relies on bmxtBb being set, which doMessage checks before calling it.
           if (!AppViersion.compareViersion(bmxtBb.getBbh().toString(), 1,this)){
               Toast.makeText(ViersionActivity.this,"有更新的版本，请重新打开该软件更新",Toast.LENGTH_SHORT).show();
           }
        else {
               Toast.makeText(ViersionActivity.this,"当前已是最新版本",Toast.LENGTH_SHORT).show();
           }
    }
    @Override
    public void doMessage(Message msg) {
        super.doMessage( msg);
        switch (msg.what){
            case 321:
                System.out.println(msg.obj.toString());
                // 解析失败时不沿用上一次的结果
                bmxtBb = null;
                try {
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    // A reply without "rows" throws here, leaving bmxtBb null so the failure toast
                    // shows.
                    String str = jsonObject.getString("rows");
                    Gson gson = new Gson();
                    // rows is read as a single object, not a list.
                    bmxtBb = gson.fromJson(str, BmxtBb.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (bmxtBb!=null){
                    checkUpApp();
                }else {
                    Toast.makeText(this,"服务器连接失败",Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }

    }
}
