/*
 * Holds the running application object in a static field so other code can reach a global Context
 * through getInstance, and carries a field for the Baidu panorama engine.
 */
package cn.net.galbevo.cqfy.cqfyggfww;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.MKGeneralListener;

/**
 * 应用程序类
 */
public class SimpleApplication extends BaseApplication {
	//百度全景引擎，全景页面首次打开时创建
	public BMapManager mBMapManager = null;

	//百度引擎初始化监听
	public static class MyGeneralListener implements MKGeneralListener {
	}

	private static SimpleApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set after super.onCreate, so getInstance returns null until the platform has created the
		// application.
		instance = this;
	}

	/* 全局Context（Toast、Volley队列用） */
	public static SimpleApplication getInstance() {
		return instance;
	}
}
