package cn.net.galbevo.cqfy.cqfyggfww.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/** Touch gestures as a user makes them, for the pull-to-refresh lists and swipe paging. */
public class Finger {

	/** Drags over the view from its middle by (dx, dy) pixels in ten moves, then lifts. */
	public static void drag(View v, float dx, float dy) {
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		drag(v, x, y, x + dx, y + dy);
	}

	/** A finger drag on the view from (x0, y0) to (x1, y1) in ten moves, then release. */
	public static void drag(View v, float x0, float y0, float x1, float y1) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
					x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x1, y1, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Scrolls the list to its last row and pulls the layout up past its footer. */
	public static void pullUp(View layout, ListView list) {
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		drag(layout, 0, -400);
	}

	/** Scrolls the list to its first row and pulls the layout down past its header. */
	public static void pullDown(View layout, ListView list) {
		list.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		drag(layout, 0, 400);
	}
}
