package cn.net.galbevo.cqfy.cqfyggfww.http;

/**
 * Callbacks for a download or upload: start, the completion rate in percent, and completion with
 * the saved path or the server's reply.
 */
public interface UploadDownloadlisten {
	public void onDownloadCompleted(String result);
	public void onCompleteRateChanged(int completeRate);
	public void onStartDownLoad();
}
