package cn.net.galbevo.cqfy.cqfyggfww.http;

import android.graphics.Bitmap;

public interface GetBitmaplisten {
	/**
	 * Receives the decoded Bitmap together with the image path it was requested for.
	 */
	public void getBitmapend(Bitmap bitmap, String imageurl);
}
