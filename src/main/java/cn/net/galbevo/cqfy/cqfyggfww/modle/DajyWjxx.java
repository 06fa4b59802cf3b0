/*
 * Bean pairing an id with the wjlj path string of one file, both null until set.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 卷文件（一页）
 */
public class DajyWjxx {

	private String id;
	private String wjlj;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getWjlj() {
		return wjlj;
	}
	public void setWjlj(String wjlj) {
		this.wjlj = wjlj;
	}

}
