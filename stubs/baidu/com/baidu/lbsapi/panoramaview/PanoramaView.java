// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which no registry serves: a plain text
// view in place of the panorama; it says that it is a stand-in and shows the place it was set to.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class PanoramaView extends TextView {

	public enum ImageDefinition {
		ImageDefinitionMiddle
	}

	public PanoramaView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setText("百度全景（替身）");
	}

	/** Image quality, topology links and POI markers mean nothing without a panorama. */
	public void setPanoramaImageLevel(ImageDefinition level) {
	}

	public void setShowTopoLink(boolean show) {
	}

	public void setPoiMarkerVisibility(boolean visible) {
	}

	/** Shows the place: longitude, latitude. */
	public void setPanorama(double lon, double lat) {
		setText("百度全景（替身）\n经度 " + lon + "，纬度 " + lat);
	}
}
