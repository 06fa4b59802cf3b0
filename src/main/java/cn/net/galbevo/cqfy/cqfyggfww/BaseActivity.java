/*
 * Base screen for the app's activities, handling HTTP replies and a download-style progress
 * notification. Each instance builds its own HTTP client, helper and parameters, and sendHttp
 * hands the shared handler and a message code to the client. The handler updates the progress
 * notification when a message's what is 111, then passes every non-null message to doMessage,
 * which subclasses override to read their replies. onCreate hides the title bar and sets the
 * window background.
 */
package cn.net.galbevo.cqfy.cqfyggfww;

import android.app.Notification;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;

import cn.net.galbevo.cqfy.cqfyggfww.http.HttpParams;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.notification.MyNotification;

public class BaseActivity extends FragmentActivity {

	public static Bitmap bitmap = null;
	protected MyHttpClients httpClients = new MyHttpClients(this);
	protected Httphlep httphlep = new Httphlep();
	protected HttpParams params = new HttpParams();

	public Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {

			if (msg != null) {

				switch (msg.what) {
				case 111:
					MyNotification.notification.flags |= Notification.FLAG_AUTO_CANCEL;
					// Each such message moves the bar forward by 2 and redraws it against
					// MyNotification.max.
					MyNotification.progress += 2;
					MyNotification.notification.contentView.setProgressBar(
							R.id.notifcationprogressbar, MyNotification.max,
							MyNotification.progress, false);
					// 更新notifition
					MyNotification.manager.notify(MyNotification.NOTIFACTION_ID2,
							MyNotification.notification);
					break;
				default:

					break;

				}
				// This runs for every non-null message after the switch, including 111, so
				// subclasses see all replies.
				doMessage(msg);

			}
			return false;
		}
	});

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before any content is added, so this stays ahead of
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		View view = this.getWindow().getDecorView();
		 view.setBackgroundDrawable(getResources().getDrawable(
		 R.drawable.bjtupiangz));

	}

	public void doMessage(Message msg) {

	}

	private void isNetwork(Message msg) {
		Boolean connected = (Boolean) msg.obj;

		if (!connected) {
			System.out.println("网络连接失败");
		}

	}

	protected void sendHttp(HttpParams params, int mode, int megwhat) {
		sendHttp(Httphlep.getHttpUrl(), params, mode, megwhat);
	}

	/**
	 * The code goes with the handler so a subclass can match the reply by msg.what, as
	 * BmllActivity does with 3.
	 */
	protected void sendHttp(String url, HttpParams params, int mode, int megwhat) {
		httpClients.HttpUriRequest(url, params, mode, handler, megwhat);
	}

}
