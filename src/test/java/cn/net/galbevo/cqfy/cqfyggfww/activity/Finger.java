package cn.net.galbevo.cqfy.cqfyggfww.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/** Touch gestures as a user makes them, for the pull-to-refresh lists and swipe paging. */
class Finger {

	/** Drags over the view from its middle by (dx, dy) pixels in ten moves, then lifts. */
	static void drag(View v, float dx, float dy) {
		long t = SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Scrolls the list to its last row and pulls the layout up past its footer. */
	static void pullUp(View layout, ListView list) {
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		drag(layout, 0, -400);
	}

	/** Scrolls the list to its first row and pulls the layout down past its header. */
	static void pullDown(View layout, ListView list) {
		list.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		drag(layout, 0, 400);
	}
}
