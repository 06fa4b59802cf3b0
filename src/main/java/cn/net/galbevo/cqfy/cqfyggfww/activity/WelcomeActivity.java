/*
 * Runs the start-up version check and then either opens the main screen or downloads and installs
 * a newer APK. onCreate requests "bb_bbInfo" under request code 321, and doMessage parses the
 * "rows" object into bmxtBb. checkUpApp then opens MainActivity when compareViersion returns true,
 * or calls getgxApp otherwise. getgxApp downloads from baseUrl plus the reported bburl; its
 * listener posts codes 123, 101 and 100 to handler. doMessage turns those codes into a progress
 * display and finally an install intent for the downloaded file.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadManage;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadlisten;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtBb;
import cn.net.galbevo.cqfy.cqfyggfww.viersion.AppViersion;

import com.google.gson.Gson;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Starts null and is only assigned from a 321 reply, so it stays null when that reply lacks
     * "rows"; checkUpApp and getgxApp read it only after that check passes.
     */
    private BmxtBb bmxtBb;
    private ProgressBar progressBar;
    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        textView = (TextView) findViewById(R.id.textView);
        getNewViersion();

    }

    public void getNewViersion() {
        params = httphlep.AssemblyData(this, "bb_bbInfo", null);
        sendHttp(params, MyHttpClients.httpGet, 321);
    }

    /**
     * 检查版本
     */
    public void checkUpApp() {
        if (!AppViersion.compareViersion(bmxtBb.getBbh().toString(), 1, this)) {
            getgxApp();
        } else {
            final Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Finishing removes the welcome screen, so leaving the main screen does not come back
            // here.
            finish();
        }
    }

    /**
     * 开启filehttp来自动更新app
     */
    public void getgxApp() {
        System.out.println(Httphlep.baseUrl + bmxtBb.getBburl());
        // The second argument is the APK file name given to the download manager; the path
        // reported on completion is what gets installed.
        UploadDownloadManage downloadManage = new UploadDownloadManage(Httphlep.baseUrl + bmxtBb.getBburl(),
                "Cqfyggfww1.apk", new UploadDownloadlisten() {
            @Override
            public void onStartDownLoad() {
                // The listener does not touch views; each event is posted to handler as a code
                // that doMessage handles.
                handler.sendEmptyMessage(123);
            }

            @Override
            public void onDownloadCompleted(String result) {
                Message message = new Message();
                message.what = 100;
                message.obj = result;
                handler.sendMessage(message);
            }

            @Override
            public void onCompleteRateChanged(int completeRate) {
                // completeRate travels boxed in obj, and case 101 reads it back as text: 42 shows
                // "已下载42%" and sets the progress to 42 of a maximum of 100.
                Message message = new Message();
                message.what = 101;
                message.obj = completeRate;
                handler.sendMessage(message);
            }
        });
        downloadManage.download();
    }

    @Override
    public void doMessage(Message msg) {
        super.doMessage(msg);
        switch (msg.what) {
            case 123:
                progressBar.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                textView.setText("服务器连接中请等待。。。");
                break;
            case 101:
                progressBar.setVisibility(View.VISIBLE);
                textView.setText("已下载" + msg.obj + "%");
                progressBar.setMax(100);
                progressBar.setProgress(Integer.valueOf(msg.obj.toString()));
                break;
            case 100:
                // msg.obj here is the result string from onDownloadCompleted, used as the path of
                // the downloaded APK.
                File file = new File(msg.obj.toString());
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The package-archive type routes the file URI to the system installer; the screen
                // then finishes without opening MainActivity.
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                startActivity(intent);
                finish();
                break;
            case 321:
                System.out.println(msg.obj.toString());
                try {
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    // getString throws when "rows" is missing; the catch leaves bmxtBb unchanged.
                    String str = jsonObject.getString("rows");
                    Gson gson = new Gson();
                    bmxtBb = gson.fromJson(str, BmxtBb.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (bmxtBb != null) {
                    checkUpApp();
                } else {
                    Toast.makeText(this, "服务器连接失败", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                break;
        }
    }

}
