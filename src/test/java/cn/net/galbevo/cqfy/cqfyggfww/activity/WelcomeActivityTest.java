package cn.net.galbevo.cqfy.cqfyggfww.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.AppTestSupport;
import cn.net.galbevo.cqfy.cqfyggfww.R;

import java.io.File;

import org.junit.Test;

public class WelcomeActivityTest extends AppTestSupport {

	@Test
	public void sameVersionOpensHome() throws Exception {
		WelcomeActivity welcome = start(WelcomeActivity.class);
		waitFor(() -> welcome.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void newerVersionDownloadsAndInstalls() throws Exception {
		server.table("bb").get(0).addProperty("bbh", 1.1);
		WelcomeActivity welcome = start(WelcomeActivity.class);
		waitFor(() -> welcome.isFinishing());
		ProgressBar bar = (ProgressBar) welcome.findViewById(R.id.progressbar);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(100, bar.getProgress());
		assertEquals("已下载100%", ((TextView) welcome.findViewById(R.id.textView)).getText().toString());
		Intent install = shadowOf(app()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertTrue(apk.getName().equals("Cqfyggfww1.apk"));
		assertEquals(new File(server.dataDir(), "files/Cqfyggfww.apk").length(), apk.length());
	}
}
