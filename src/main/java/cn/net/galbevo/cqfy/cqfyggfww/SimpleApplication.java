package cn.net.galbevo.cqfy.cqfyggfww;

/**
 * 应用程序类
 */
public class SimpleApplication extends BaseApplication {
}
