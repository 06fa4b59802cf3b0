/*
 * Shows a Baidu street panorama inside the screen, with a title bar whose left button closes the
 * page. The application-wide BMapManager engine is created once and initialised before the layout
 * holding the PanoramaView is inflated. initView then wires the title bar and centres the panorama
 * on a fixed coordinate pair.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.qjtp;

import android.content.SharedPreferences;
import android.os.Bundle;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.SimpleApplication;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.panoramaview.PanoramaView;

/**
 * 功能：法院全景照片展示页面
 */
public class WbqjActivity extends BaseActivity{
	private WslaLoginTitleFragment fragmentTitle;
	private String fyjc,fydm;
	private PanoramaView mPanoView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The engine is set up before setContentView, so it exists when the panorama view in the
		// layout is created.
		initBMapManager();
		setContentView(R.layout.wbqj_pano);//全景照片展示页面布局
		initView();
	}
	
	/**
	 * 功能：初始化页面控件
	 */
	public void initView(){
		//获取标题栏碎片
		fragmentTitle=(WslaLoginTitleFragment)getSupportFragmentManager().findFragmentById(R.id.wslatitle);
		mPanoView=(PanoramaView)findViewById(R.id.panorama);
		//获得法院缩写和法院代码
        SharedPreferences preferences=getSharedPreferences("fy", MODE_PRIVATE);
        fyjc=preferences.getString("fyjc", "");
        fydm=preferences.getString("dm","");
        
        //标题栏按钮操作监听实现
        fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {
			
			@Override
			public void onclick(int anjin) {
				// Only the left title button is handled; any other button code falls through and
				// does nothing.
				switch (anjin) {
				case WslaLoginTitleFragment.LEFT_ANJIAN:
					finish();
					break;
				}
			}
		});
        // A fixed point is passed as longitude then latitude; the court name and code read above
        // do not change it.
        initBmapPano(106.530342, 29.598362);
	}
	/**
	 * 功能：使用百度全景图接口取得全景照片
	 * @param jd 经度
	 * @param wd 纬度
	 */
	public void initBmapPano(double jd,double wd){
		//设置全景图影像质量
		mPanoView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
		//显示Topo链接
		mPanoView.setShowTopoLink(true);
		//显示POI标注
		mPanoView.setPoiMarkerVisibility(true);
		//设置全景图的中心点
		mPanoView.setPanorama(jd,wd);
		
	}
	
	//需要先初始化引擎
	private void initBMapManager(){
		//使用globle中的百度引擎
        SimpleApplication app=(SimpleApplication)getApplication();
        // The engine lives on the application object, so it is created and initialised only on the
        // first visit, and later openings of this page reuse it.
        if(app.mBMapManager==null){
        	app.mBMapManager=new BMapManager(app);
        	app.mBMapManager.init(new SimpleApplication.MyGeneralListener());
        }
	}

}
