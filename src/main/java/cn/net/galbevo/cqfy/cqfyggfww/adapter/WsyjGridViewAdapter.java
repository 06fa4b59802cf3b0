/*
 * Adapter that fills a grid with one image per DajyWjxx item. For each cell, getView builds a
 * request from the item's id using the action name "dajy_file_getInfo" and turns it into a file
 * URL through Httphlep. It then configures and initialises the Universal Image Loader singleton
 * and hands it that URL and the cell's ImageView. Cells reuse a holder kept in the view's tag, so
 * the ImageView is looked up only once per inflated view.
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

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.http.HttpParams;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.MyHttpClients;
import cn.net.galbevo.cqfy.cqfyggfww.modle.DajyWjxx;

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
 * The item id is simply the position. The list is kept by reference, not copied, and getCount and
 * getItem read it directly, so it must not be null.
 */
@SuppressLint("ResourceAsColor")
public class WsyjGridViewAdapter extends BaseAdapter {

    List<DajyWjxx> list;
    LayoutInflater inflater;
    Context context;
    MyHttpClients httpClients;

    public WsyjGridViewAdapter(List<DajyWjxx> list, Context context) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        httpClients = new MyHttpClients(context);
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

    /**
     * The holder is a field, not a local variable, so every getView call overwrites it. Only the
     * value set during the current call is meaningful.
     */
    Hodler hodler;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated and its ImageView is cached in the tag. A recycled cell takes
        // the holder from its tag and skips findViewById.
        if (convertView == null) {
            hodler = new Hodler();
            convertView = inflater.inflate(R.layout.wsyj_read_gridview_item, null);
            hodler.imageView = (ImageView) convertView.findViewById(R.id.imageview);
            convertView.setTag(hodler);
        }else {
            hodler= (Hodler) convertView.getTag();
        }
        // The only request parameter is the item's id under the key "id". AssemblyData merges it
        // with the context and the action name into HttpParams, and getUrl joins those with
        // Httphlep.httpFileUrl to make the image address.
        Map<String, Object> pMap=new HashMap<String, Object>();
        pMap.put("id",list.get(position).getId());
        Httphlep httphlep=new Httphlep();
        HttpParams params=httphlep.AssemblyData(context,"dajy_file_getInfo",pMap);
        String strurl=Httphlep.getUrl(Httphlep.httpFileUrl,params);
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888. For example, a 300x600 bitmap
        // (the memory cache size limit set below) needs 180,000 × 2 = 360,000 bytes rather than
        // 720,000.
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.jiazai)  //设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.jiazai)
                .cacheInMemory()    //加载图片时会在内存中加载缓存
                .cacheOnDisc()      //加载图片时会在磁盘中加载缓存
                .imageScaleType(ImageScaleType.NONE)//设置图片缩放方式
                .bitmapConfig(Bitmap.Config.RGB_565)     //把图片编码为RGB_565
                .delayBeforeLoading(100)  //int delayInMillis为你设置的下载前的延迟时间
                .build();                 //创建options对象
        //创建一个配置文件
        ImageLoaderConfiguration config = new ImageLoaderConfiguration
                .Builder(context)
                .memoryCacheExtraOptions(300,600)
                .threadPoolSize(3)//用于加载的线程数
                .threadPriority(3)//加载线程先低
                .denyCacheImageMultipleSizesInMemory() //当同一个 URI 获取不同大小的图片，缓存到内存时，只缓存一个。默认会缓存多个不同的大小的相同图片
                .memoryCache(new UsingFreqLimitedMemoryCache(5 * 1024 * 1024))
                .memoryCache(new WeakMemoryCache())//弱引用
                .tasksProcessingOrder(QueueProcessingType.LIFO)   //设置图片下载和显示的工作队列排序
                .defaultDisplayImageOptions(DisplayImageOptions.createSimple()) //默认通用显示图片配置
                .imageDownloader(new BaseImageDownloader(context, 5 * 1000, 20 * 1000))
                //connectTimeout (5 s), readTimeout (20 s)超时时间
                .defaultDisplayImageOptions(defaultOptions)
                .build();
        // This configuration is rebuilt and passed to init on every getView call, not once per
        // adapter. The 5 * 1024 * 1024 cache size it mentions equals 5,242,880 bytes.
        ImageLoader.getInstance().init(config);
        ImageLoader imageLoader=ImageLoader.getInstance();
        // The call returns at once and the bitmap arrives on the ImageView later. Because no
        // options are passed here, the loader uses the configuration's default display options.
        imageLoader.displayImage(strurl,hodler.imageView);
        return convertView;
    }
    /**
     * Holds the single ImageView from wsyj_read_gridview_item and is stored as the cell view's
     * tag.
     */
    class Hodler{
        ImageView imageView;
    }
}
