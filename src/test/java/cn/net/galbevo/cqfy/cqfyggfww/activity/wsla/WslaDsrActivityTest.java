package cn.net.galbevo.cqfy.cqfyggfww.activity.wsla;

import static cn.net.galbevo.cqfy.cqfyggfww.activity.wsla.WslaAjjbxxActivityTest.popup;
import static cn.net.galbevo.cqfy.cqfyggfww.activity.wsla.WslaAjjbxxActivityTest.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.net.galbevo.cqfy.cqfyggfww.AppTestSupport;
import cn.net.galbevo.cqfy.cqfyggfww.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WslaDsrActivityTest extends AppTestSupport {

	@Test
	public void partyWithBadIdOrPhoneIsNotSaved() throws Exception {
		Intent intent = new Intent(app(), WslaDsrActivity.class).putExtra("ajbs", "a1").putExtra("ssdw", 1064020001);
		WslaDsrActivity a = Robolectric.buildActivity(WslaDsrActivity.class, intent).setup().get();
		ListView list = (ListView) a.findViewById(R.id.listwsla);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		click(a.findViewById(R.id.add));
		View p = popup();
		type(p, R.id.zrrxm, "孙七");
		type(p, R.id.zrrsfzh, "110101199002304514");
		type(p, R.id.zrrdz, "南岸区");
		type(p, R.id.zrrlxdh, "13800138000");
		click(p.findViewById(R.id.save));
		assertEquals("身份证号不合法", ShadowToast.getTextOfLatestToast());
		type(p, R.id.zrrsfzh, "110101199003074514");
		type(p, R.id.zrrlxdh, "1380013800");
		click(p.findViewById(R.id.save));
		assertEquals("请输入有效联系方式", ShadowToast.getTextOfLatestToast());
		assertEquals(3, server.table("dsr").size());
	}
}
