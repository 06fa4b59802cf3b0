/*
 * Inflates the popup layout and shows it at its natural size, centred over the whole activity
 * window with no offset.
 */
package cn.net.galbevo.cqfy.cqfyggfww.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.net.galbevo.cqfy.cqfyggfww.R;

public class Mypopwindow {
	
	/**
	 * 显示公用的pop框
	 * @param context
	 */
	public void showPopwindow(final Context context){
			
		    View popView=LayoutInflater.from(context).inflate(R.layout.popupwindow, null);
			final PopupWindow popupWindow= new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// The caller must pass an Activity; any other Context makes this cast throw
			// ClassCastException.
			Activity win = (Activity)context;
			win.getCurrentFocus();
			// Anchoring to the decor view centres the popup against the full window instead of a
			// single child view.
			popupWindow.showAtLocation(win.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
			
		}

	
}
