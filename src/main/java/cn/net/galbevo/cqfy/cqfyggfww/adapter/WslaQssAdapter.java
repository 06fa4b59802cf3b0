/*
 * Fills cells for a list of BmxtDaglAjstws items, where the first cell shows a bitmap held by its
 * item and every later cell shows a picture fetched from the server. getView reuses or creates a
 * Hodler kept in the view's tag. For position 0 it shows layout2 with the item's getBitmap(). For
 * later positions it builds a jz_file_getInfo request from getJlid() through Httphlep and hands
 * the resulting URL to the Universal Image Loader singleton. The item meant to show the bitmap
 * must therefore sit at index 0.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.http.HttpParams;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.modle.BmxtDaglAjstws;

import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卷宗
 */
@SuppressLint("ResourceAsColor")
public class WslaQssAdapter extends BaseAdapter {

	List<BmxtDaglAjstws> list;
	LayoutInflater inflater;
	Context context;

	public WslaQssAdapter(List<BmxtDaglAjstws> list, Context context) {
		this.list = list;
		inflater = LayoutInflater.from(context);
		this.context = context;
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

		Hodler hodler;
		if (convertView == null) {
			hodler = new Hodler();
			convertView = inflater.inflate(R.layout.wsla_scqss_item, null);
			hodler.imageView = (ImageView) convertView.findViewById(R.id.imageview);
			hodler.imageviewadd = (ImageView) convertView.findViewById(R.id.imageviewadd);
			hodler.layout = (LinearLayout) convertView.findViewById(R.id.gridviewitem);
			hodler.layout1 = (LinearLayout) convertView.findViewById(R.id.layout1);
			hodler.layout2 = (LinearLayout) convertView.findViewById(R.id.layout2);
			convertView.setTag(hodler);

		} else {

			hodler = (Hodler) convertView.getTag();
		}

		int height = parent.getHeight();
		int width = parent.getWidth();

		// 第一项显示添加图片，其余项加载服务器图片
		if (position == 0) {
			// Position 0 is chosen purely by index, not by the item's content. If getBitmap()
			// returns null, setImageBitmap leaves the image view empty.
			hodler.imageviewadd.setImageBitmap(list.get(position).getBitmap());
			// layout1 and layout2 are set as a pair in both branches, so a view recycled between
			// position 0 and a later position switches fully to the right state.
			hodler.layout2.setVisibility(View.VISIBLE);
			hodler.layout1.setVisibility(View.GONE);

		} else {

			Map<String, Object> pMap = new HashMap<String, Object>();
			// Only getJlid() goes into the request map, and the item at index 0 never has it read.
			pMap.put("jlid", list.get(position).getJlid());
			Httphlep httphlep = new Httphlep();
			HttpParams params = httphlep.AssemblyData(context,
					"jz_file_getInfo", pMap);
			String strurl = Httphlep.getUrl(Httphlep.httpFileUrl, params);

			// Empty URIs and failed downloads show the jiazai drawable. Bitmaps decode unscaled as
			// RGB_565, two bytes per pixel, after a 100 ms delay, and are cached in memory and on
			// disc.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(R.drawable.jiazai)
					.showImageOnFail(R.drawable.jiazai).cacheInMemory()
					.cacheOnDisc().imageScaleType(ImageScaleType.NONE)
					.bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(100)
					.build();

			// The loader uses three threads at priority 5 - 2 = 3 with newest-first ordering. The
			// downloader allows 5000 ms to connect and 20000 ms to read.
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					context).memoryCacheExtraOptions(300, 600).threadPoolSize(3)
					.threadPriority(Thread.NORM_PRIORITY - 2)
					.denyCacheImageMultipleSizesInMemory()
					.memoryCache(new UsingFreqLimitedMemoryCache(5242880))
					.memoryCache(new WeakMemoryCache())
					.tasksProcessingOrder(QueueProcessingType.LIFO)
					.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
					.imageDownloader(new BaseImageDownloader(context, 5000, 20000))
					.defaultDisplayImageOptions(options) // 上面的参数内容
					.build();
			
			// init has to come before displayImage, which needs an initialised singleton.
			ImageLoader.getInstance().init(config);
			ImageLoader imageLoader = ImageLoader.getInstance();
			imageLoader.displayImage(strurl, hodler.imageView);
			hodler.layout1.setVisibility(View.VISIBLE);
			hodler.layout2.setVisibility(View.GONE);
		}

		return convertView;
	}

	class Hodler {
		LinearLayout layout;		
		LinearLayout layout1;
		LinearLayout layout2;
		ImageView imageView;
		ImageView imageviewadd;
	}

}
