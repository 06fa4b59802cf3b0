package cn.net.galbevo.cqfy.cqfyggfww.activity.wsla;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.AppTestSupport;
import cn.net.galbevo.cqfy.cqfyggfww.R;

import org.junit.Test;

public class WslaListActivityTest extends AppTestSupport {

	/** The row's number, status and date, and the colour bar's drawable. */
	static String row(ListView list, int i) {
		View v = list.getAdapter().getView(i, null, list);
		return ((TextView) v.findViewById(R.id.ahqc)).getText() + " " + ((TextView) v.findViewById(R.id.zt)).getText()
				+ " " + ((TextView) v.findViewById(R.id.larq)).getText() + " "
				+ v.getResources().getResourceEntryName(shadowOf(v.findViewById(R.id.left).getBackground()).getCreatedFromResId());
	}

	@Test
	public void myFilingsShowStatusColoursAndPages() throws Exception {
		WslaListActivity a = WslaLoginActivityTest.login("zhangsan", "123456");
		ListView list = (ListView) a.findViewById(R.id.listwsla);
		RadioGroup pages = (RadioGroup) a.findViewById(R.id.countsize);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
		assertEquals(2, pages.getChildCount());
		assertEquals("(2026)网立第5号 未提交  wsla_list_item_left_red", row(list, 4));
		String bars = "";
		for (int i = 0; i < 4; i++) {
			bars += row(list, i).replaceAll(".* 申请日期:\\S+ ", "") + " ";
		}
		assertEquals("wsla_list_item_left_purple wsla_list_item_left_yellow wsla_list_item_left_green "
				+ "wsla_list_item_left_grey ", bars);
		// 第2页只有一条
		click(pages.getChildAt(1));
		waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("(2026)网立第6号", row(list, 0).split(" ")[0]);
		// 在列表上向左滑动：最后一页之后回到第1页
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200, 100, 0));
		waitFor(() -> list.getAdapter().getCount() == 5);
		assertEquals(1, pages.getCheckedRadioButtonId());
	}
}
