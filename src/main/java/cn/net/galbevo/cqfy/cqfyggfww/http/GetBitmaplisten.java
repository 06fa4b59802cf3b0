package cn.net.galbevo.cqfy.cqfyggfww.http;

import android.graphics.Bitmap;

public interface GetBitmaplisten {
	/**
	 * Receives the decoded Bitmap together with the logname string tied to it.
	 */
	public void getBitmapend(Bitmap bm, String logname);
}
