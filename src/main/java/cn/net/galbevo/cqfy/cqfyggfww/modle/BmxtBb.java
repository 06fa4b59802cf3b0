/*
 * Three-field bean; only setBburl alters its input, and id and bbh may be null.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

public class BmxtBb {

	private Integer id;
	private String bburl;
	private Double bbh;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getBburl() {
		return bburl;
	}
	public void setBburl(String bburl) {
		// Trims surrounding whitespace, passes null through, and turns all-space input into "".
		this.bburl = bburl == null ? null : bburl.trim();
	}
	public Double getBbh() {
		return bbh;
	}
	public void setBbh(Double bbh) {
		this.bbh = bbh;
	}

}
