package cn.net.galbevo.cqfy.cqfyggfww.activity.wsla;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;

import cn.net.galbevo.cqfy.cqfyggfww.AppTestSupport;
import cn.net.galbevo.cqfy.cqfyggfww.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.CourtServer;

public class WslaScqssActivityTest extends AppTestSupport {

	@Test
	public void submittingAnotherUsersFilingFails() throws Exception {
		WslaLoginActivityTest.login("lisi", "654321");
		Intent intent = new Intent(app(), WslaScqssActivity.class).putExtra("ajbs", "a1").putExtra("mlid", 14);
		WslaScqssActivity a = Robolectric.buildActivity(WslaScqssActivity.class, intent).setup().get();
		GridView grid = (GridView) a.findViewById(R.id.gridview);
		waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
		click(a.findViewById(R.id.next));
		waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()) && a.isFinishing());
		assertEquals("已立案", CourtServer.str(server.find("ajxx", "ajbs", "a1"), "clztmc"));
	}
}
