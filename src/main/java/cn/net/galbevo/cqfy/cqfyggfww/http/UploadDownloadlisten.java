package cn.net.galbevo.cqfy.cqfyggfww.http;

/**
 * Callbacks for a download: start, rate changes as int pro, and completion with delpath.
 */
public interface UploadDownloadlisten {
	public void onDownloadCompleted(String delpath);
	public void onCompleteRateChanged(int pro);
	public void onStartDownLoad();
}
