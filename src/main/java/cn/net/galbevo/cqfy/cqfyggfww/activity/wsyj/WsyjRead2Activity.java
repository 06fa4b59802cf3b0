/*
 * Shows the directory entries for the id passed in the intent and, once an entry is chosen, pages
 * through that entry's files as images. initview requests the directory; doMessage takes replies
 * by message code, with 7 filling the directory list and 8 loading the chosen entry's files and
 * switching to the image viewer. wjzk records which of the two views is showing, so the title
 * bar's left button either goes back to the directory or finishes the activity. In the viewer,
 * horizontal swipes move dypage through the files with wrap-around. A long press opens a
 * full-screen popup whose image TouchListener lets the user drag and pinch-zoom.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity.wsyj;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment;
import cn.net.galbevo.cqfy.cqfyggfww.fragment.WslaLoginTitleFragment.OnWslaLoginTitleFragment;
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
 * 档案阅读
 */
@SuppressLint("ResourceAsColor")
public class WsyjRead2Activity extends BaseActivity {
	// 标题栏
	private WslaLoginTitleFragment fragmentTitle;
	/**
	 * Read from the "fy" preferences in initview and used only as the title prefix; empty when the
	 * key is absent.
	 */
	private String fyjc;
	/**
	 * Set by every showImage call; popupWindowIsopen tells onKeyDown whether this instance is on
	 * screen.
	 */
	private PopupWindow popupWindow;
	/**
	 * Directory entries appended by reply 7 and shared by reference with the adapter, so position
	 * in the list equals position in the ListView.
	 */
	private List<DajyMl> listml = new ArrayList<DajyMl>();
	private ListView listView;
	private LinearLayout layout;
	private TextView textView;
	private ImageView imageView;
	/**
	 * Swipe start x; 0 means no gesture is running or the current gesture has already turned a
	 * page.
	 */
	private float down;
	private float up;
	/**
	 * Files of the currently chosen entry, replaced as a whole by each reply 8.
	 */
	private List<DajyWjxx> listwj = new ArrayList<DajyWjxx>();
	private boolean wjzk = false; // 是否显示的是文件信息
	private String id;
	private boolean popupWindowIsopen = false;
	/**
	 * Zero-based index into listwj of the page being shown; the swipe code wraps it so it stays
	 * within 0 to size-1.
	 */
	private int dypage;
	private LinearLayout jiazailayout;
	private ImageView jiazai;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wsyj_read_view2);
		initview();
	}

	/**
	 * Shows the loading layout with the spinning animation in place of the image; the jiazai anim
	 * resource must be a rotate animation or the cast throws.
	 */
	public void tupianjiazai(LinearLayout jiazailayout, ImageView jiazai,
			ImageView imageView) {
		jiazailayout.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.GONE);
		RotateAnimation rat = (RotateAnimation) AnimationUtils.loadAnimation(
				this, R.anim.jiazai);
		jiazai.setAnimation(rat);
		jiazai.startAnimation(rat);
	}

	/**
	 * Undoes tupianjiazai: stops the spin, hides the loading layout and shows the image again.
	 */
	public void quxiaojiazai(LinearLayout jiazailayout, ImageView jiazai,
			ImageView imageView) {
		jiazai.clearAnimation();
		jiazailayout.setVisibility(View.GONE);
		imageView.setVisibility(View.VISIBLE);
	}

	public void initview() {
		fyjc = getSharedPreferences("fy", Context.MODE_PRIVATE).getString(
				"fyjc", "");
		fragmentTitle = (WslaLoginTitleFragment) getSupportFragmentManager()
				.findFragmentById(R.id.wslatitle);
		fragmentTitle.setTitle(fyjc + "-档案借阅");
		fragmentTitle
				.setOnWslaLoginTitleFragment(new OnWslaLoginTitleFragment() {

					@Override
					public void onclick(int anjin) {
						switch (anjin) {
						case WslaLoginTitleFragment.LEFT_ANJIAN:
							// In the viewer, back returns to the directory without refetching; in
							// the directory, it closes the activity.
							if (wjzk == true) {
								listView.setVisibility(View.VISIBLE);
								layout.setVisibility(View.GONE);
								wjzk = false;
							} else {
								finish();
							}
							break;
						}
					}
				});
		listView = (ListView) findViewById(R.id.listview);
		layout = (LinearLayout) findViewById(R.id.gridview);
		textView = (TextView) findViewById(R.id.yema);
		imageView = (ImageView) findViewById(R.id.imageview);
		jiazailayout = (LinearLayout) findViewById(R.id.jiazailayout);
		jiazai = (ImageView) findViewById(R.id.jiazai);
		// The request goes out at once, and the directory view is filled only when reply 7 arrives
		// in doMessage.
		id = getIntent().getStringExtra("id");
		dajymlList(id);
	}

	/**
	 * 目录查询
	 */
	public void dajymlList(String dayjid) {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("dajyid", dayjid);
		params = httphlep.AssemblyData(WsyjRead2Activity.this,
				"dajy_mlList", pMap);
		// Code 7 makes the reply arrive in doMessage case 7.
		sendHttp(params, MyHttpClients.httpPost, 7);
	}

	/**
	 * 卷文件查询
	 */
	public void dajyjwjxxList(String mlid, int page, int pagesize) {
		Map<String, Object> pMap = new HashMap<String, Object>();
		pMap.put("mlid", mlid);
		// Page 1 with pageSize 100 is the only call made, so at most the first 100 files of an
		// entry are fetched, assuming the server honours pageSize.
		pMap.put("page", page);
		pMap.put("pageSize", pagesize);
		params = httphlep.AssemblyData(WsyjRead2Activity.this,
				"dajy_wjxxList", pMap);
		sendHttp(params, MyHttpClients.httpPost, 8);
	}

	/**
	 * Dispatches replies by the code passed to sendHttp: 7 for the directory, 8 for an entry's
	 * files.
	 */
	public void doMessage(Message msg) {
		super.doMessage(msg);
		switch (msg.what) {
		case 7:
			try {
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				String str = jsonObject.getString("rows");
				Gson gson = new Gson();
				List<DajyMl> list = gson.fromJson(str,
						new TypeToken<List<DajyMl>>() {
						}.getType());
				// Appends rather than replaces, so a second directory reply would duplicate
				// entries.
				listml.addAll(list);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// On a JSON error the list is still shown, holding whatever was already loaded.
			wjzk = false;
			setListView();
			break;
		case 8:
			try {
				JSONObject jsonObject = new JSONObject(msg.obj.toString());
				String strwj = jsonObject.getString("rows");
				Gson gson = new Gson();
				List<DajyWjxx> list = gson.fromJson(strwj,
						new TypeToken<List<DajyWjxx>>() {
						}.getType());
				// Cleared first so only the newly chosen entry's files remain.
				listwj.clear();
				listwj.addAll(list);
			} catch (JSONException e) {
				// 解析失败时不留上一卷的文件
				listwj.clear();
				e.printStackTrace();
			}
			// 该卷没有文件时留在目录
			if (listwj.isEmpty()) {
				// Returning here keeps wjzk false and the directory visible.
				break;
			}
			wjzk = true;
			// Every newly opened entry starts at its first page.
			dypage = 0;
			setGridView();
			break;
		}
	}

	/**
	 * 目录展示
	 */
	public void setListView() {
		listView.setVisibility(View.VISIBLE);
		layout.setVisibility(View.GONE);

		// A fresh adapter is bound on each call, and each tap requests that row's files with code
		// 8.
		DajyMlAdapter dajyMlAdapter = new DajyMlAdapter(this, listml);
		listView.setAdapter(dajyMlAdapter);
		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				/**
				 * 装载相关的卷文件
				 */
				dajyjwjxxList(listml.get(position).getId(), 1, 100);
			}
		});
	}

	/**
	 * 图片文件展示
	 */
	public void setGridView() {
		// Switches to the viewer, wires the long press and swipe handlers, then loads the page at
		// dypage.
		listView.setVisibility(View.GONE);
		layout.setVisibility(View.VISIBLE);
		// 大图的长按事件
		imageView.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				/**
				 * 当前页的id
				 */
				showImage(listwj.get(dypage).getId());
				// Returning false lets other handlers still see the long click.
				return false;
			}
		});
		imageView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Example: down at 50, a move to 160 gives 110 > 100 and turns back one page;
					// from page 0 of 5 files, dypage wraps to 4. A move to -60 from 50 gives -110
					// and turns forward.
					up = 0;
					down = event.getX();
					break;
				case MotionEvent.ACTION_MOVE:
					up = event.getX();
					if (up - down > 100 && down != 0) {
						if (dypage <= 0) {
							dypage = listwj.size() - 1;
						} else {
							dypage--;
						}
						setImagView();
						// Zeroing down blocks more page turns until the next ACTION_DOWN, so one
						// gesture turns at most one page.
						down = 0;
					}
					/**
					 * 左滑
					 */
					if (up - down < -100 && down != 0) {
						if (dypage >= listwj.size() - 1) {
							dypage = 0;
						} else {
							dypage++;
						}
						down = 0;
						setImagView();
					}
					break;
				}
				// Returning false leaves the event to the ImageView itself, which is what lets the
				// long-press handler fire.
				return false;
			}
		});
		setImagView();
	}

	/**
	 * Shows the spinner, updates the page label, and requests the image with imageType 2;
	 * showImage uses imageType 1 for the popup.
	 */
	public void setImagView() {
		tupianjiazai(jiazailayout, jiazai, imageView);
		// Shown one-based, e.g. dypage 2 of 10 files reads "3/10".
		textView.setText((dypage + 1) + "/" + listwj.size());
		Map<String, Object> pMap = new HashMap<String, Object>();

		pMap.put("id", listwj.get(dypage).getId());
		pMap.put("imageType", 2);
		params = httphlep.AssemblyData(WsyjRead2Activity.this,
				"dajy_file_getInfo", pMap);

		httpClients.getHttpBitmap(Httphlep.httpFileUrl,
				listwj.get(0).getWjlj(), params, new GetBitmaplisten() {

					@Override
					public void getBitmapend(final Bitmap bitmap, String url) {
						// Moves the view updates onto the UI thread, whatever thread delivers the
						// callback.
						runOnUiThread(new Runnable() {

							@SuppressLint("NewApi")
							@Override
							public void run() {
								// With a null or empty bitmap the spinner keeps running and the
								// previous background remains.
								if (bitmap != null && bitmap.getByteCount() > 0) {
									BitmapDrawable drawable = new BitmapDrawable(
											null, bitmap);
									quxiaojiazai(jiazailayout, jiazai,
											imageView);
									imageView.setBackground(drawable);

								}
							}
						});
					}
				});
	}

	/**
	 * While the popup is open, back only dismisses it and returns false; every other key, and back
	 * with no popup, goes to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (KeyEvent.KEYCODE_BACK == keyCode && popupWindowIsopen == true) {
			popupWindow.dismiss();
			popupWindowIsopen = false;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@SuppressLint("ResourceAsColor")
	public void showImage(String id) {
		// Builds a full-screen popup with its own image and loading views, fetches the file by id
		// with imageType 1, and shows it centred over the window.
		View contentView = LayoutInflater.from(WsyjRead2Activity.this).inflate(
				R.layout.wsyj_read_popupwindow, null);
		popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// These locals shadow the viewer's fields, so the spinner helpers act on the popup's
		// views.
		final ImageView imageView = (ImageView) contentView
				.findViewById(R.id.imageview);
		final ImageView jiazai = (ImageView) contentView
				.findViewById(R.id.jiazai);
		final LinearLayout jiazailayout = (LinearLayout) contentView
				.findViewById(R.id.jiazailayout);
		Map<String, Object> pMap = new HashMap<String, Object>();
		tupianjiazai(jiazailayout, jiazai, imageView);
		pMap.put("id", id);
		pMap.put("imageType", 1);
		params = httphlep.AssemblyData(WsyjRead2Activity.this,
				"dajy_file_getInfo", pMap);
		// The file id serves as the path argument, where setImagView passes a file path.
		httpClients.getHttpBitmap(Httphlep.httpFileUrl, id, params,
				new GetBitmaplisten() {

					@Override
					public void getBitmapend(final Bitmap bitmap, String url) {
						runOnUiThread(new Runnable() {

							@SuppressLint("NewApi")
							@Override
							public void run() {
								if (bitmap != null && bitmap.getByteCount() > 0) {
									quxiaojiazai(jiazailayout, jiazai,
											imageView);
									imageView.setImageBitmap(bitmap);
								}
							}
						});
					}
				});
		// A new TouchListener per popup, so pan and zoom state starts fresh each time.
		imageView.setOnTouchListener(new TouchListener());
		popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,
				0, 0);
		popupWindowIsopen = true;
	}

	/**
	 * Lists directory names from the shared listml; the item id is simply the position.
	 */
	class DajyMlAdapter extends BaseAdapter {
		public List<DajyMl> list;
		public LayoutInflater inflater;

		public DajyMlAdapter(Context context, List<DajyMl> list) {
			this.list = list;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Hodler hodler = null;
			// Inflates and caches the TextView in a holder only for a new row; recycled rows reuse
			// the tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.wsyj_readview_list_item,
						null);
				hodler = new Hodler();
				hodler.textView = (TextView) convertView.findViewById(R.id.ml);
				convertView.setTag(hodler);
			} else {
				hodler = (Hodler) convertView.getTag();
			}
			hodler.textView.setText(list.get(position).getMlmc());
			return convertView;
		}

		class Hodler {
			public TextView textView;
		}
	}

	/**
	 * Pans and pinch-zooms an ImageView by building a Matrix from the matrix the view had when the
	 * gesture began.
	 */
	public final class TouchListener implements OnTouchListener {

		/**
		 * 记录是拖拉照片模式还是放大缩小照片模式
		 */
		private int mode = 0;// 初始状态
		/**
		 * 拖拉照片模式
		 */
		private static final int MODE_DRAG = 1;
		/**
		 * 放大缩小照片模式
		 */
		private static final int MODE_ZOOM = 2;

		/**
		 * 用于记录开始时候的坐标位置
		 */
		private PointF startPoint = new PointF();
		/**
		 * 用于记录拖拉图片移动的坐标位置
		 */
		private Matrix matrix = new Matrix();
		/***
		 * 用于记录图片要进行拖拉时候的坐标位置
		 */
		private Matrix currentMatrix = new Matrix();

		/** 两个手指的开始距离 */
		private float startDis;
		/** 两个手指的中间点 */
		private PointF midPoint;

		/**
		 * Forces MATRIX scale type so setImageMatrix takes effect, and applies matrix after every
		 * event, including ones that leave it unchanged.
		 */
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			((ImageView) v).setScaleType(ImageView.ScaleType.MATRIX);
			/** 通过与运算保留最后八位 MotionEvent.ACTION_MASK = 255 */
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			// 手指压下屏幕
			case MotionEvent.ACTION_DOWN:
				mode = MODE_DRAG;
				// Snapshot of the current transform, so moves are applied relative to it rather
				// than stacking up.
				currentMatrix.set(((ImageView) v).getImageMatrix());// 记录ImageView当前的移动位置
				startPoint.set(event.getX(), event.getY());// 开始点
				break;
			// 手指在屏幕上移动，该事件会被不断触发
			case MotionEvent.ACTION_MOVE:

				// 拖拉图片
				if (mode == MODE_DRAG) {
					System.out.println("vvvvvvvvvvvvvv");
					float dx = event.getX() - startPoint.x; // 得到x轴的移动距离
					float dy = event.getY() - startPoint.y; // 得到y轴的移动距离
					// 在没有移动之前的位置上进行移动
					matrix.set(currentMatrix);
					matrix.postTranslate(dx, dy);
				}
				// 放大缩小图片
				else if (mode == MODE_ZOOM) {
					float endDis = distance(event);// 结束距离
					if (endDis > 10f) { // 两个手指并拢在一起的时候像素大于10
						// Example: fingers 200 apart at the start and 300 now give scale 1.5
						// around the midpoint.
						float scale = endDis / startDis;// 得到缩放倍数
						matrix.set(currentMatrix);
						matrix.postScale(scale, scale, midPoint.x, midPoint.y);
					}
				}
				break;
			// 手指离开屏幕
			case MotionEvent.ACTION_UP:
				// 当触点离开屏幕，但是屏幕上还有触点(手指)
			case MotionEvent.ACTION_POINTER_UP:
				// Any finger lifting ends both modes, so ZOOM only persists while two fingers
				// remain down, which distance relies on.
				mode = 0;
				break;
			// 当屏幕上已经有触点(手指)，再有一个触点压下屏幕
			case MotionEvent.ACTION_POINTER_DOWN:
				/** 计算两个手指间的距离 */
				startDis = distance(event);
				/** 计算两个手指间的中间点 */
				if (startDis > 10f) { // 两个手指并拢在一起的时候像素大于10
					// 并拢时没有中间点，不进缩放
					mode = MODE_ZOOM;
					System.out.println("vvvvvvvvvvvvvvvvvvvvvv=+");
					midPoint = mid(event);
					// A fresh snapshot here makes the zoom build on any earlier drag.
					currentMatrix.set(((ImageView) v).getImageMatrix());// 记录ImageView当前的缩放倍数
				}
				break;

			}
			((ImageView) v).setImageMatrix(matrix);
			// Consuming every event keeps the gesture stream coming to this listener.
			return true;
		}

		/** 计算两个手指间的距离 */
		private float distance(MotionEvent event) {
			// Reads pointer indexes 0 and 1, so it must only run while at least two fingers are
			// down.
			float x = event.getX(1) - event.getX(0);
			float y = event.getY(1) - event.getY(0);
			/** 使用勾股定理返回两点之间的距离 */
			return (float) Math.sqrt(x * x + y * y);

		}

		/*** 计算两个手指间的中间点 */
		private PointF mid(MotionEvent event) {
			// Average of the first two pointers, used as the zoom pivot.
			float midX = (event.getX(1) + event.getX(0)) / 2;
			float midY = (event.getY(1) + event.getY(0)) / 2;
			return new PointF(midX, midY);

		}
	}
}
