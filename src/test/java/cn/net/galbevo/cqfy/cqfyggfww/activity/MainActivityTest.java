package cn.net.galbevo.cqfy.cqfyggfww.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.AppTestSupport;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.activity.news.NewsMoreImgeActivity;
import cn.net.galbevo.cqfy.cqfyggfww.activity.news.NewsNoImageActivity;

import org.junit.Test;

public class MainActivityTest extends AppTestSupport {

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void homeShowsNoticesNewsAndTopNews() throws Exception {
		chooseCourt("O10", "一中院");
		MainActivity main = start(MainActivity.class);
		assertEquals("一中院法院自助服务", text(main, R.id.titlefy));
		waitFor(() -> text(main, R.id.ktggah).equals("(2026)一中法民初字第101号"));
		Gallery gallery = (Gallery) main.findViewById(R.id.xwGallery);
		waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3);
		assertEquals(3, ((RadioGroup) main.findViewById(R.id.xwRadioGroup)).getChildCount());
		waitFor(() -> text(main, R.id.title2).equals("一中院开展诉讼服务中心开放日活动"));
		assertEquals("一中院召开年度审判工作会议", text(main, R.id.title1));
		assertEquals("2026-12-10", text(main, R.id.fbrq1));
		waitFor(() -> main.findViewById(R.id.image1).getVisibility() == View.VISIBLE
				&& main.findViewById(R.id.image2).getVisibility() == View.VISIBLE);

		click(main.findViewById(R.id.layout1));
		NewsNoImageActivity page = next();
		assertEquals("一中院召开年度审判工作会议", text(page, R.id.newtitle));
		assertEquals(server.url() + "/bs/news/getNewsDetial.shtml?id=n1",
				shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

		gallery.performItemClick(null, 2, 2);
		NewsMoreImgeActivity pictures = next();
		waitFor(() -> text(pictures, R.id.neirong).equals("法官为居民讲解法律知识"));
		assertEquals("/3", text(pictures, R.id.count));
		View body = pictures.findViewById(R.id.body);
		body.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
		body.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
		waitFor(() -> text(pictures, R.id.neirong).equals("居民现场咨询"));
		assertEquals("2", text(pictures, R.id.page));
		waitFor(() -> ((ImageView) pictures.findViewById(R.id.image)).getBackground() != null);
	}

	@Test
	public void noNoticesToday() throws Exception {
		chooseCourt("O12", "西城区");
		MainActivity main = start(MainActivity.class);
		waitFor(() -> text(main, R.id.ktggah).equals("今日暂无公告"));
		waitFor(() -> ((Gallery) main.findViewById(R.id.xwGallery)).getAdapter() != null);
		assertEquals(0, ((Gallery) main.findViewById(R.id.xwGallery)).getAdapter().getCount());
		assertNull(shadowOf(app()).getNextStartedActivity());
	}

	@Test
	public void singleTopNewsOpens() throws Exception {
		chooseCourt("O11", "东城区");
		MainActivity main = start(MainActivity.class);
		waitFor(() -> text(main, R.id.title1).equals("东城区法院巡回审判进乡村"));
		assertEquals("", text(main, R.id.title2));
		click(main.findViewById(R.id.layout1));
		NewsNoImageActivity page = next();
		assertEquals("东城区法院巡回审判进乡村", text(page, R.id.newtitle));
	}

	@Test
	public void menuCellOpensItsScreen() throws Exception {
		SelectFyActivity picker = openMenu("选择法院");
		assertEquals(SelectFyActivity.class, picker.getClass());
	}
}
