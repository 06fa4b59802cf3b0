package cn.net.galbevo.cqfy.cqfyggfww.activity;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

/** Touch gestures as a user makes them, for the pull-to-refresh lists, swipe paging and two-finger zoom. */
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

	/** A touch event with a finger at each (x, y) pair given. */
	public static MotionEvent touch(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			fingers[i] = new MotionEvent.PointerProperties();
			fingers[i].id = i;
			fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		long t = SystemClock.uptimeMillis();
		return MotionEvent.obtain(t, t, action, n, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	/** One finger rests at (100, 100); a second lands the first distance to its right, moves to the second, and both lift. */
	public static void pinch(View v, float from, float to) {
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, 100, 100, 100 + from, 100));
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100 + to, 100));
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, 100, 100, 100 + to, 100));
		v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 100));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The horizontal scale of the image's matrix. */
	public static float scale(ImageView v) {
		float[] m = new float[9];
		v.getImageMatrix().getValues(m);
		return m[Matrix.MSCALE_X];
	}
}
