package cn.net.galbevo.cqfy.cqfyggfww;

/**
 * 应用程序类
 */
public class SimpleApplication extends BaseApplication {
	private static SimpleApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/* 全局Context（Toast、Volley队列用） */
	public static SimpleApplication getInstance() {
		return instance;
	}
}
