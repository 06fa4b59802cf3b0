/*
 * Binds a list of NewsContent items to rows, using either a text-only row or a row with a picture,
 * depending on the type given at construction. getView inflates a row layout only when no recycled
 * view is passed in, caches the row's child views in a NewsItem stored as the view's tag, and then
 * fills in the title and publication date for the position. For picture rows it also joins the
 * base url to the item's image path and hands the result to the Universal Image Loader singleton,
 * which fetches and caches the picture asynchronously.
 */
package cn.net.galbevo.cqfy.cqfyggfww.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.modle.NewsContent;
import cn.net.galbevo.cqfy.cqfyggfww.util.StringUtil;

import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.util.List;

public class NewsListAdapter extends BaseAdapter {
	public LayoutInflater inflater;
	public Context context;
	/**
	 * Prefix joined directly to each item's getImageurl() value with no separator added, so
	 * "pics/" and "a.jpg" give "pics/a.jpg".
	 */
	public String url;
	
	public List<NewsContent> list;// 传来的集合
	/**
	 * Only the value 1 selects the text-only layout; any other value, such as 0 or 2, selects the
	 * picture layout.
	 */
	public int type;
	/**
	 * Reassigned at the start of every getView call before it is read, so it carries no state from
	 * one row to the next.
	 */
	NewsItem newsItem;

	public NewsListAdapter(Context context, List<NewsContent> list, int type,String url) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
		this.context = context;
		this.type=type;
		this.url=url;		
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
	public View getView(final int position, View convertView, ViewGroup parent) {

		// This class never changes type after construction, so a recycled view handed back by the
		// list was built by this same branch, and its tag is a NewsItem with the matching child
		// views.
		if (type==1) {
			if (convertView == null) {
				newsItem = new NewsItem();
				convertView = inflater.inflate(R.layout.news_list_item_noimage,null);
				newsItem.title = (TextView) convertView.findViewById(R.id.title);
				newsItem.fbrq = (TextView) convertView.findViewById(R.id.fbrq);
				convertView.setTag(newsItem);
			} else {
				newsItem = (NewsItem) convertView.getTag();
			}
			
			newsItem.title.setText(StringUtil.jqString(list.get(position).getTitle()));
			newsItem.fbrq.setText(list.get(position).getPubdate());

		} else {
			if (convertView == null) {
				newsItem = new NewsItem();
				convertView = inflater.inflate(R.layout.news_list_item_image,	null);
				newsItem.title = (TextView) convertView.findViewById(R.id.title);
				newsItem.image = (ImageView) convertView.findViewById(R.id.image);
				newsItem.fbrq = (TextView) convertView.findViewById(R.id.fbrq);
				convertView.setTag(newsItem);
			} else {
				newsItem = (NewsItem) convertView.getTag();
			}
			newsItem.title.setText(StringUtil.jqString(list.get(position).getTitle()));
			newsItem.fbrq.setText(list.get(position).getPubdate());		
			
			
			String strurl=url+list.get(position).getImageurl();
			
			// An empty URI or a failed download shows the jiazai drawable. Bitmaps decode unscaled
			// as RGB_565, at two bytes per pixel instead of four for ARGB_8888, and each load
			// waits 100 ms before starting.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.jiazai)
			.showImageOnFail(R.drawable.jiazai)
			.cacheInMemory()
			.cacheOnDisc()
			.imageScaleType(ImageScaleType.NONE)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.delayBeforeLoading(100)
			.build();		
			// Three worker threads run at priority Thread.NORM_PRIORITY - 2, that is 5 - 2 = 3.
			// LIFO order starts the newest request first, so rows just scrolled into view load
			// before older ones. The downloader allows 5000 ms to connect and 20000 ms to read.
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
            .memoryCacheExtraOptions(200, 100) 
            .threadPoolSize(3)
            .threadPriority(Thread.NORM_PRIORITY - 2)
            .denyCacheImageMultipleSizesInMemory()
            .memoryCache(new UsingFreqLimitedMemoryCache(5242880))
            .memoryCache(new WeakMemoryCache())  // 缓存类型
            .tasksProcessingOrder(QueueProcessingType.LIFO)
            .defaultDisplayImageOptions(DisplayImageOptions.createSimple())
            .imageDownloader(new BaseImageDownloader(context,5000, 20000))
            .defaultDisplayImageOptions(options) // 上面的参数内容
            .build();
			// displayImage needs an initialised singleton, so init has to run before it.
			ImageLoader.getInstance().init(config);
			ImageLoader imageLoader =ImageLoader.getInstance();
			imageLoader.displayImage(strurl, newsItem.image, new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					
				}
				
				@Override
				public void onLoadingFailed(String imageUri, View view,
						FailReason failReason) {
					
				}
				
				@Override
				public void onLoadingComplete(String imageUri, View view,
						Bitmap loadedImage) {
					
				}
				
				@Override
				public void onLoadingCancelled(String imageUri, View view) {
									
				}
			});	
		}

		return convertView;
	}

	/**
	 * Holds the child views found once per inflated row; image stays null in text-only rows.
	 */
	class NewsItem {
		public TextView title;
		public ImageView image;
		public TextView fbrq;
	}

}
