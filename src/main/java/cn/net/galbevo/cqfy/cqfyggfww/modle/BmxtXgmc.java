/*
 * Bean for one roster entry. Every field stays null until set, including lx, which is an Integer.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 审委会、法官、陪审员名册 (lx 5 审委会, 6 法官, 1 陪审员)
 */
public class BmxtXgmc {

	private String id;
	private String xm;
	private String xb;
	private String zw;
	private String bmmc;
	private String jg;
	/**
	 * XgmcAdapter treats only lx equal to 1 specially; null and every other value get the same row
	 * layout.
	 */
	private Integer lx;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getXm() {
		return xm;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
	public String getXb() {
		return xb;
	}
	public void setXb(String xb) {
		this.xb = xb;
	}
	public String getZw() {
		return zw;
	}
	public void setZw(String zw) {
		this.zw = zw;
	}
	public String getBmmc() {
		return bmmc;
	}
	public void setBmmc(String bmmc) {
		this.bmmc = bmmc;
	}
	public String getJg() {
		return jg;
	}
	public void setJg(String jg) {
		this.jg = jg;
	}
	public Integer getLx() {
		return lx;
	}
	public void setLx(Integer lx) {
		this.lx = lx;
	}

}
