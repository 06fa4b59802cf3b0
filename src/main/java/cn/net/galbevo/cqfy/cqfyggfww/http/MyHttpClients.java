/*
 * Runs each HTTP request on its own new thread and reports back either through a Handler message
 * or a bitmap listener. HttpUriRequest builds a GET URL or a form-encoded POST body from
 * HttpParams. Both it and getHttpBitmap go through request and read, which open the
 * HttpURLConnection and collect the whole response into memory.
 */
package cn.net.galbevo.cqfy.cqfyggfww.http;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * 网络请求：在后台线程发送，返回结果交给Handler
 */
public class MyHttpClients {

	public static final int httpGet = 1;
	public static final int httpPost = 2;

	private Context context;

	public MyHttpClients(Context context) {
		this.context = context;
	}

	/**
	 * 发送请求，返回的parameters对象文本放在msg.obj中；失败时为空串
	 */
	public void HttpUriRequest(final String url, final HttpParams params,
			final int mode, final Handler handler, final int what) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = "";
				try {
					byte[] body = mode == httpGet ? request(Httphlep.getUrl(url, params), null)
							: request(url, Httphlep.getUrl("", params).substring(1).getBytes("UTF-8"));
					// Only the parameters field of the JSON reply is passed on. A network error, a
					// body that is not JSON or a missing field all leave result as the empty
					// string.
					result = new JSONObject(new String(body, "UTF-8")).getString("parameters");
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Sent from the worker thread. The Handler delivers it on its own Looper's thread,
				// with what as the caller's tag.
				handler.sendMessage(handler.obtainMessage(what, result));
			}
		}).start();
	}

	/**
	 * 带参数取图片，失败时回调null
	 */
	public void getHttpBitmap(final String url, final String name,
			final HttpParams params, final GetBitmaplisten listen) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					byte[] body = request(Httphlep.getUrl(url, params), null);
					bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Called on the worker thread, not the UI thread. bitmap is null if the request
				// failed or the bytes could not be decoded.
				listen.getBitmapend(bitmap, name);
			}
		}).start();
	}

	/**
	 * form为null时GET，否则以表单POST
	 */
	static byte[] request(String url, byte[] form) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// The connect waits up to 10 s and each read up to 30 s before throwing, which sends the
		// caller down its failure path.
		conn.setConnectTimeout(10000);
		conn.setReadTimeout(30000);
		if (form != null) {
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(form);
			out.close();
		}
		return read(conn);
	}

	static byte[] read(HttpURLConnection conn) throws Exception {
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		in.close();
		conn.disconnect();
		return out.toByteArray();
	}
}
