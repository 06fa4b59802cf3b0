package cn.net.galbevo.cqfy.cqfyggfww.http;

import android.graphics.Bitmap;

public interface GetBitmaplisten {
	/**
	 * Receives the decoded Bitmap together with the name passed with its request (an image path or a file id).
	 */
	public void getBitmapend(Bitmap bitmap, String name);
}
