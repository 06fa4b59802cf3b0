// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which no registry serves: the engine
// that WbqjActivity creates once and keeps on the application; it holds nothing and loads nothing.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {

	public BMapManager(Context context) {
	}

	/** Always succeeds: there is no key to check and no engine to start. */
	public boolean init(MKGeneralListener listener) {
		return true;
	}
}
