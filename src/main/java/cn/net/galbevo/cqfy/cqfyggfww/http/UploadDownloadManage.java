/*
 * Moves files over HTTP on background threads and reports through an UploadDownloadlisten.
 * download needs the three-argument constructor, because it reads url, fileName and listen from
 * fields and writes a file of that name in the external storage root. uploadstart takes everything
 * as arguments and streams a multipart/form-data body, text parts first and file parts after.
 * Every callback runs on the worker thread.
 */
package cn.net.galbevo.cqfy.cqfyggfww.http;

import android.os.Environment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载到SD卡根目录，或以multipart/form-data上传文件
 */
public class UploadDownloadManage {

	private static final String BOUNDARY = "----cqfyggfwwBoundary";
	private String url;
	private String fileName;
	private UploadDownloadlisten listen;

	public UploadDownloadManage() {
	}

	public UploadDownloadManage(String url, String fileName, UploadDownloadlisten listen) {
		this.url = url;
		this.fileName = fileName;
		this.listen = listen;
	}

	/**
	 * 下载完成后回调保存路径；出错时文件为空或不存在
	 */
	public void download() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				listen.onStartDownLoad();
				File file = new File(Environment.getExternalStorageDirectory(), fileName);
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					// getContentLength returns -1 when the server sends no length, and then no
					// progress callbacks fire.
					int length = conn.getContentLength();
					InputStream in = conn.getInputStream();
					FileOutputStream out = new FileOutputStream(file);
					byte[] buf = new byte[8192];
					int n, rate = -1;
					long total = 0;
					while ((n = in.read(buf)) > 0) {
						out.write(buf, 0, n);
						total += n;
						// total * 100 is computed in long, so large files do not overflow.
						// Progress is reported only when the whole-percent value changes: with
						// length 400 and four 100-byte reads, the listener hears 25, 50, 75 and
						// 100 once each.
						if (length > 0 && total * 100 / length != rate) {
							rate = (int) (total * 100 / length);
							listen.onCompleteRateChanged(rate);
						}
					}
					out.close();
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				listen.onDownloadCompleted(file.getAbsolutePath());
			}
		}).start();
	}

	/**
	 * 上传：params为文本部分，files的键为文件名、值为本地路径；完成后回调服务器返回的文本
	 */
	public void uploadstart(final HttpParams params, final HttpParams files,
			final String url, final UploadDownloadlisten listen) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Uploads reuse the download callbacks: onStartDownLoad to start and
				// onDownloadCompleted to finish.
				listen.onStartDownLoad();
				String result = "";
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setDoOutput(true);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
					DataOutputStream out = new DataOutputStream(conn.getOutputStream());
					for (int i = 0; i < params.getParamsCount(); i++) {
						Param param = params.get(i);
						// Each text part carries the string form of its value between boundary
						// lines, encoded as UTF-8.
						out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\""
								+ param.key + "\"\r\n\r\n" + param.vObject + "\r\n").getBytes("UTF-8"));
					}
					for (int i = 0; i < files.getParamsCount(); i++) {
						Param param = files.get(i);
						// The parameter key serves as both the form field name and the filename
						// sent to the server. vObject must be a String path, or the cast below
						// throws ClassCastException.
						out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\""
								+ param.key + "\"; filename=\"" + param.key
								+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
						FileInputStream in = new FileInputStream((String) param.vObject);
						byte[] buf = new byte[8192];
						int n;
						while ((n = in.read(buf)) > 0) {
							out.write(buf, 0, n);
						}
						in.close();
						out.write("\r\n".getBytes("UTF-8"));
					}
					// The closing boundary ends with two dashes, which marks the end of the last
					// part.
					out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
					out.close();
					// Progress jumps straight to 100 once the body is written; uploads report no
					// intermediate rates.
					listen.onCompleteRateChanged(100);
					// read throws when the server answers with an error status, which leaves
					// result empty for the completion callback.
					result = new String(MyHttpClients.read(conn), "UTF-8");
				} catch (Exception e) {
					e.printStackTrace();
				}
				listen.onDownloadCompleted(result);
			}
		}).start();
	}
}
