/*
 * Declares a screen with nothing of its own beyond BaseActivity.
 */
package cn.net.galbevo.test.wssd;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;

public class WssdLookActivity extends BaseActivity {

}
