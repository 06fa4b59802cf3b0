/*
 * Bean for one contact row. BmllAdapter labels each group with the jzmc of its first entry, and
 * BmllRyAdapter shows xm, zw and lxdh, so these four fields are everything the two lists read.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 便民联络：按机构jzmc分组的联系人
 */
public class BmllData {

	private String jzmc;
	private String xm;
	private String zw;
	private String lxdh;
	public String getJzmc() {
		return jzmc;
	}
	public void setJzmc(String jzmc) {
		this.jzmc = jzmc;
	}
	public String getXm() {
		return xm;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
	public String getZw() {
		return zw;
	}
	public void setZw(String zw) {
		this.zw = zw;
	}
	public String getLxdh() {
		return lxdh;
	}
	public void setLxdh(String lxdh) {
		this.lxdh = lxdh;
	}

}
