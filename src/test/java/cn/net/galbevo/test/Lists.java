package cn.net.galbevo.test;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import cn.net.galbevo.cqfy.cqfyggfww.R;

import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

/** The lists of the RefreshFragment pages, driven by touch as a user drives them. */
public class Lists {

	/** The list of the pager's page. */
	public static RecyclerView list(ViewPager pager, int page) {
		Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, page);
		return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
	}

	public static int count(RecyclerView list) {
		return list.getAdapter().getItemCount();
	}

	/** Scrolls to the last row and lets go there, which asks for the next page. */
	public static void scrollToEnd(RecyclerView list) {
		list.scrollToPosition(count(list) - 1);
		shadowOf(Looper.getMainLooper()).idle();
		drag(list, 0.8f, 0.2f);
	}

	/** Pulls the list down from its top, which reloads it. */
	public static void pull(RecyclerView list) {
		SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
		drag(refresh, 0.1f, 0.9f);
		// Robolectric runs the spinner's animation without telling the view that it ended: tell it,
		// as the frame that ends it would.
		ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(refresh, "mCircleView"), "onAnimationEnd");
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Swipes the pager one page on, and lets it settle. */
	public static void swipe(ViewPager pager) {
		frames(pager, 1000);
		pager.beginFakeDrag();
		for (int i = 0; i < 6; i++) {
			pager.fakeDragBy(-pager.getWidth() / 10f);
			frames(pager, 20);
		}
		pager.endFakeDrag();
		frames(pager, 1000);
	}

	/** Lets the screen's scrolls run for the time, drawing a frame each 16 ms. */
	public static void frames(View v, int ms) {
		View root = v.getRootView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		for (int t = 0; t < ms; t += 16) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			root.draw(canvas);
		}
	}

	/** A slow drag from one height to another (fractions of the view's height). */
	private static void drag(View v, float from, float to) {
		float x = v.getWidth() / 2f;
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, v.getHeight() * from, 0));
		for (int i = 1; i <= 10; i++) {
			float y = v.getHeight() * (from + (to - from) * i / 10);
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, v.getHeight() * to, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of the page at the address, as the WebView gets it. */
	public static String fetch(String url) throws Exception {
		InputStream in = new URL(url).openStream();
		Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
		String text = s.hasNext() ? s.next() : "";
		in.close();
		return text;
	}
}
