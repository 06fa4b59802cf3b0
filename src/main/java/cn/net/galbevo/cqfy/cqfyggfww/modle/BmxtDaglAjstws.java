/*
 * Bean for one file record carrying jlid, wjmc and wjlj, plus a Bitmap cached after loading. jlid
 * has a getter but no setter.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

import android.graphics.Bitmap;

/**
 * 卷宗材料：记录id、文件名、文件路径；bitmap只在本地使用
 */
public class BmxtDaglAjstws {

	private String jlid;
	private String wjmc;
	private String wjlj;
	/**
	 * transient keeps the Bitmap out of Java serialization.
	 */
	private transient Bitmap bitmap;
	public String getJlid() {
		return jlid;
	}
	public String getWjmc() {
		return wjmc;
	}
	public void setWjmc(String wjmc) {
		this.wjmc = wjmc;
	}
	public String getWjlj() {
		return wjlj;
	}
	public void setWjlj(String wjlj) {
		this.wjlj = wjlj;
	}
	public Bitmap getBitmap() {
		return bitmap;
	}
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

}
