/*
 * Returns a new rounded background on each call, with corner radius 10 pixels and a fixed blue
 * fill, so callers never share one instance.
 */
package cn.net.galbevo.test;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {
    public static Drawable getItemBg(){
        //圆角
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(10);
        gradientDrawable.setColor(Color.parseColor("#2EB3E5"));
        return gradientDrawable;
    }
}
