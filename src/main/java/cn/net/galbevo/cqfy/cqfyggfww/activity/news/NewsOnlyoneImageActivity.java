/*
 * The activity only runs the base class setup; it sets no layout or content.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.news;

import android.os.Bundle;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;

public class NewsOnlyoneImageActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
