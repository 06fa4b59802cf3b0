/*
 * Shows the catalogue of one archive file, whose id comes from the Intent's "id" extra. It lets
 * the user open one catalogue entry's files as a grid, then view a chosen file's image in a popup
 * that can be dragged and pinch-zoomed. Requests are built with httphlep.AssemblyData and sent
 * with sendHttp. doMessage handles code 7 by filling listml and showing the list, and code 8 by
 * replacing listwj and showing the grid. The wjzk flag tells the title bar's left button whether
 * to step back from the grid to the list or to finish. popupWindow and popupWindowIsopen are
 * shared by showImage and onKeyDown, so Back closes an open image before anything else.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsyj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.adapter.WsyjGridViewAdapter;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.http.GetBitmaplisten;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.DajyMl;
import cn.net.galbevo.cqfy.cqfyggfww.modle.DajyWjxx;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网上阅卷 -- 阅卷目录
 */
public class WsyjReadActivity extends BaseActivity {
	private ListView listView;
	private GridView gridView;
	private WslaLoginTitleFragment fragmentTitle;
	private String fyjc;
	/**
	 * Catalogue rows are only ever appended here, and list click positions index straight into
	 * this list.
	 */
	private List<DajyMl> listml =new ArrayList<DajyMl>();
	/**
	 * Holds only the files of the catalogue entry opened last; doMessage clears it before applying
	 * each reply.
	 */
	private List<DajyWjxx> listwj =new ArrayList<DajyWjxx>();
	/**
	 * True while the file grid is showing; doMessage sets it and the title bar's left button
	 * clears it.
	 */
	private boolean wjzk =false;
	/**
	 * popupWindow stays null until the first showImage call, so onKeyDown tests this flag before
	 * touching it.
	 */
	private boolean popupWindowIsopen=false;
	private PopupWindow popupWindow;//遮罩层
	private String id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsyj_read_view);
		initview();
	}
	public void initview(){
		// If "fyjc" is missing it reads as an empty string, and the title then starts with "-".
		SharedPreferences sharedPreferences= getSharedPreferences("fy", MODE_PRIVATE);
		fyjc = sharedPreferences.getString("fyjc", "");
		fragmentTitle=(WslaLoginTitleFragment) getSupportFragmentManager().findFragmentById(R.id.wslatitle);		
		fragmentTitle.setTitle(fyjc+"-"+"网上阅卷");	
		fragmentTitle.setOnWslaLoginTitleFragment(new WslaLoginTitleFragment.OnWslaLoginTitleFragment() {		
			@Override
			public void onclick(int anjin) {
				switch (anjin) {
					case WslaLoginTitleFragment.LEFT_ANJIAN:
						// Going back from the grid only swaps visibility: the list keeps its
						// adapter over listml and nothing is reloaded.
						if(wjzk==true){//文件列表展示中，返回目录
							listView.setVisibility(View.VISIBLE);
							gridView.setVisibility(View.GONE);
							wjzk=false;
						}else{
							finish();
						}
					
					break;

				default:
					break;
				}
			}
		});
		listView=(ListView) findViewById(R.id.listview);
		 gridView=(GridView) findViewById(R.id.gridview);
		 id= this.getIntent().getStringExtra("id");
		 dajymlList(id);
	}
	//获取档案卷目录
	public void dajymlList(String dayjid){
		Map<String, Object> pMap =new HashMap<String, Object>();
		pMap.put("dajyid", dayjid);
		// params is a shared field rather than a local, so each request is built and sent right
		// away.
		params=httphlep.AssemblyData(this, "dajy_mlList", pMap);
		sendHttp(params, MyHttpClients.httpPost, 7);
	}
	//获取档案卷卷文件信息
	public void dajyjwjxxList(String mlid,int page ,int pagesize ){
		Map<String, Object> pMap =new HashMap<String, Object>();
		pMap.put("mlid", mlid);
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		params=httphlep.AssemblyData(this, "dajy_wjxxList", pMap);
		sendHttp(params, MyHttpClients.httpPost, 8);
	}
	@Override
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
			case 7:
				try {
					// "rows" holds a JSON array that Gson turns into the list. Only JSONException
					// is caught; after it, the list is shown with whatever listml already holds.
					JSONObject jsonObject=new JSONObject(msg.obj.toString());
					String rows=jsonObject.getString("rows");
					Gson gson =new Gson();
					List<DajyMl> list= gson.fromJson(rows, new TypeToken<List<DajyMl>>() {}.getType());
					listml.addAll(list);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				wjzk=false;
				setListView();
				break;
			case 8:
				try {
					JSONObject jsonObject =new JSONObject(msg.obj.toString());
					String strwj=jsonObject.getString("rows");
					Gson gson =new Gson();
					List<DajyWjxx> list= gson.fromJson(strwj, new TypeToken<List<DajyWjxx>>() {}.getType());
					// Clearing before adding keeps the grid to this entry's files only.
					listwj.clear();
					listwj.addAll(list);
				} catch (JSONException e) {
					// 解析失败时不留上一目录的文件
					listwj.clear();
					e.printStackTrace();
				}
				// The grid is shown even after a parse failure, and it is empty then.
				wjzk=true;
				setGridView();
				break;

			default:
				break;
		}
	}
	public void setListView(){
		listView.setVisibility(View.VISIBLE);
		gridView.setVisibility(View .GONE);
		// A new adapter is made on each call, but it wraps the same listml object, so adapter
		// positions match listml indices.
		DajyMlAdapter dajyMlAdapter=new DajyMlAdapter(this, listml);
		listView.setAdapter(dajyMlAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Opening a catalogue row requests its first five files, and the grid appears when
				// the code 8 reply arrives.
				dajyjwjxxList(listml.get(position).getId(), 1, 5);
			}
		});
		
	}
	
	/**
	 * Each row shows the entry's getMlmc text, and rows are reused through a tagged Hodler.
	 */
	class DajyMlAdapter extends BaseAdapter{
		public  List<DajyMl> list;
		public LayoutInflater inflater;
		public DajyMlAdapter(Context context,List<DajyMl> list){
			this.list=list;
			inflater =LayoutInflater.from(context);
		}
		public int getCount() {
			return list.size();
		}
		public Object getItem(int position) {
			return list.get(position);
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position,View convertView, ViewGroup parent) {
			Hodler hodler ;
			// A fresh row is inflated and its holder stored in the tag. Recycled rows reuse the
			// holder, so findViewById is skipped.
			if(convertView==null){
				convertView= inflater .inflate(R.layout.wsyj_readview_list_item, null);
				hodler =new Hodler();
				hodler.textView=(TextView) convertView.findViewById(R.id.ml);
				convertView.setTag(hodler);
			}else{
				hodler =(Hodler) convertView.getTag();
			}
			hodler.textView.setText(list.get(position).getMlmc());
			return convertView;
		}

		class Hodler{
			public TextView textView;
		}
	}
	public void setGridView(){
		listView.setVisibility(View.GONE);
		gridView.setVisibility(View .VISIBLE);
		WsyjGridViewAdapter gridViewAdapter =new WsyjGridViewAdapter(listwj,this);
		gridView.setAdapter(gridViewAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The tapped grid position indexes listwj, which backs the grid adapter.
				showImage(listwj.get(position).getId());
			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back with the popup open dismisses it and returns false without calling super, so the
		// activity stays open.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && popupWindowIsopen) {
			popupWindow.dismiss();
			popupWindowIsopen=false;
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	/**
	 * Builds a new popup for file id and shows it at once. getBitmapend posts to the UI thread,
	 * and only there is the image set.
	 */
	@SuppressLint("ResourceAsColor")
	public void showImage(String id){
		LayoutInflater inflater=LayoutInflater.from(WsyjReadActivity.this);
		 // A new popup is built on every tap, and the field then points at the newest one, so the
		 // one still open is closed first.
		 if(popupWindowIsopen){
			 popupWindow.dismiss();
		 }
		 popupWindow=new PopupWindow(WsyjReadActivity.this);
		View popView = inflater.inflate(R.layout.wsyj_read_popupwindow, null);
		popupWindow.setContentView(popView);
		final ImageView imageView=(ImageView) popView.findViewById(R.id.imageview);
		Map<String, Object> pMap= new HashMap<String, Object>();
		pMap.put("id", id);
		params=httphlep.AssemblyData(this, "dajy_file_getInfo", pMap);
		httpClients.getHttpBitmap(Httphlep.httpFileUrl, id, params, new GetBitmaplisten() {
			
			@Override
			public void getBitmapend(final Bitmap bitmap, String imageurl) {
				
				WsyjReadActivity.this.runOnUiThread(new Runnable() {
					
					@SuppressLint("NewApi") @Override
					public void run() {
						  if(bitmap!=null && bitmap.getByteCount()> 0){
							  imageView.setImageBitmap(bitmap);
							  	
							} 
							
						  
					}
				});
				
			}
		});
		// A new TouchListener per popup means each image starts with fresh drag and zoom state.
		imageView.setOnTouchListener(new TouchListener());
		
		popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		popupWindowIsopen=true;
	}
	 /**
	  * Each move rebuilds matrix from a snapshot taken when the gesture began plus the total
	  * offset or scale since then, so steps do not pile up.
	  */
	 private final class TouchListener implements View.OnTouchListener {
		 /*** 记录是拖拉照片模式还是放大缩小照片模式 */
		 private int mode = 0;// 初始状态
		 /** 放大缩小照片模式 */
		 private static final int MODE_ZOOM = 2;
		 /** 拖拉照片模式 */
		 private static final int MODE_DRAG = 1;
		 /** 用于记录开始时候的坐标位置 */
		 private PointF startPoint = new PointF();
		 /** 用于记录拖拉图片移动的坐标位置 */
		 private Matrix matrix = new Matrix();
		 /** 用于记录图片要进行拖拉时候的坐标位置 */
		 private Matrix currentMatrix = new Matrix();
		 /** 两个手指的开始距离 */
		 private float startDis;
		 /** 两个手指的中间点 */
		 private PointF midPoint;

		 public boolean onTouch(View v, MotionEvent event) {
		 /** 通过与运算保留最后八位 MotionEvent.ACTION_MASK = 255 */
		 switch (event.getAction() & MotionEvent.ACTION_MASK) {
		 // 手指压下屏幕
		 case MotionEvent.ACTION_DOWN:
		 // A single finger down starts a drag and snapshots the current image matrix as the base.
		 mode = MODE_DRAG;
		 currentMatrix.set(((ImageView) v).getImageMatrix());
		 startPoint.set(event.getX(), event.getY());
		 break;
		 // 如果屏幕上有多个点被按住，松开其中一个点时触发（即非最后一个点被放开时）
		 case MotionEvent.ACTION_POINTER_UP:
		 // 手指在屏幕上不再移动时抬起（最后一个点被放开时）
		 case MotionEvent.ACTION_UP:
		 // With mode 0, later move events change nothing, and the matrix keeps its last value.
		 mode = 0;
		 break;
		 // 当屏幕上已经有一个点被按住，此时再按下其他点时触发
		 case MotionEvent.ACTION_POINTER_DOWN:
		 /** 计算两个手指间的距离 */
		 startDis = distance(event);
		 /** 计算两个手指间的中间点 */
		 if (startDis > 10f) { // 两个手指并拢在一起的时候像素大于10
		 // At 10 px or less, zoom mode is not entered, as there is no midpoint to scale around.
		 mode = MODE_ZOOM;
		 midPoint = mid(event);
		 // 记录当前ImageView的缩放倍数
		 currentMatrix.set(((ImageView) v).getImageMatrix());
		 }
		 break;
		 case MotionEvent.ACTION_MOVE:
		 // 拖动图片
		 if (mode == MODE_DRAG) {
		 // Example: down at (100,200) and moved to (130,180) gives dx 30 and dy -20, applied to
		 // the snapshot.
		 float dx = event.getX() - startPoint.x; // 得到x轴的移动距离
		 float dy = event.getY() - startPoint.y; // 得到y轴的移动距离
		 // 在没有移动之前的位置上进行移动
		 matrix.set(currentMatrix);
		 matrix.postTranslate(dx, dy);
		 }
		 // 放大缩小图片
		 else if (mode == MODE_ZOOM) {
		 float endDis = distance(event);// 结束距离
		 // Example: a startDis of 100 and an endDis of 150 give a scale of 1.5 about midPoint. An
		 // endDis of 10 px or less skips the update.
		 if (endDis > 10f) { // 两个手指并拢在一起的时候像素大于10
		 float scale = endDis / startDis;// 得到缩放倍数
		 matrix.set(currentMatrix);
		 matrix.postScale(scale, scale, midPoint.x, midPoint.y);
		 }
		 }
		 break;
		 }
		 ((ImageView) v).setImageMatrix(matrix);
		 // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
		 return true;
		 }

		 /** 计算两个手指间的距离 */
		 private float distance(MotionEvent event) {
		 // Reads pointers 0 and 1, so at least two pointers are needed. Example: (0,0) and (30,40)
		 // give 50.
		 float dx = event.getX(1) - event.getX(0);
		 float dy = event.getY(1) - event.getY(0);
		 /** 使用勾股定理返回两点之间的距离 */
		 return (float) Math.sqrt(dx * dx + dy * dy);
		 }

		 /** 计算两个手指间的中间点 */
		 private PointF mid(MotionEvent event) {
		 // Averages the first two pointers: (0,0) and (30,40) give (15,20).
		 float midX = (event.getX(1) + event.getX(0)) / 2;
		 float midY = (event.getY(1) + event.getY(0)) / 2;
		 return new PointF(midX, midY);
		 }
		 } 
}
