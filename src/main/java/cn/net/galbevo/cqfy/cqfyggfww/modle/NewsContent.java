/*
 * Bean for one news item: text fields, an int newstype, an image URL and a Bitmap kept in memory
 * once loaded. Its id and systime share their names with the two TEXT columns of t_news_content in
 * MySqliteDataBase.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

import android.graphics.Bitmap;

/**
 * 新闻
 */
public class NewsContent {
	private String id;
	private String title;
	private String pubdate;
	private String realContent;
	/**
	 * A primitive int, so it reads as 0 when unset.
	 */
	private int newstype;
	private String imageurl;
	/**
	 * transient, so Java serialization skips the decoded image and only imageurl travels with the
	 * object.
	 */
	private transient Bitmap bitmap;
	private String systime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPubdate() {
		return pubdate;
	}

	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}

	public String getRealContent() {
		return realContent;
	}

	public void setRealContent(String realContent) {
		this.realContent = realContent;
	}

	public int getNewstype() {
		return newstype;
	}

	public void setNewstype(int newstype) {
		this.newstype = newstype;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public String getSystime() {
		return systime;
	}

	public void setSystime(String systime) {
		this.systime = systime;
	}
}
