/*
 * Bean for one picture of a multi-picture item: a title and its imageurl, both null until set.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 多图新闻的一张图片
 */
public class NewsImg {
	private String title;
	private String imageurl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}
}
