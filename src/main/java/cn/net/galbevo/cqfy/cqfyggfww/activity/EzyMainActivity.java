/*
 * Activity with no behaviour beyond what BaseActivity provides.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;

public class EzyMainActivity extends BaseActivity {

}
