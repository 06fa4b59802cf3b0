package cn.net.galbevo.cqfy.cqfyggfww;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
