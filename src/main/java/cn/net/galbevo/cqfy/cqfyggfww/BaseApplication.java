/*
 * Application subclass that adds nothing to the Android base class.
 */
package cn.net.galbevo.cqfy.cqfyggfww;

import android.app.Application;

public class BaseApplication extends Application {
}
