/*
 * Mutable data holder with fifteen private fields, each exposed through a plain getter and setter.
 * The setters store the argument exactly as given, with no trimming, null check or range check,
 * and the getters return the stored value, so an instance holds whatever the last setter call
 * supplied. Five fields are boxed Integers and ten are Strings.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

public class BmDm {
	private String dm;
	/**
	 * Boxed, so null is possible and distinct from 0; unboxing a null in arithmetic throws
	 * NullPointerException.
	 */
	private Integer sjdm;
	private String dmms;
	private Integer gfdm;
	private Integer xssx;
	private Integer bxh;
	private Integer qybz;
	private String sm;
	private String bz;
	private String qyksrq;
	private String qyjsrq;
	private String jp;
	private String dmfl;
	private String dm09;
	private String ywlx;
	

	public Integer getBxh() {
		return bxh;
	}

	public void setBxh(Integer bxh) {
		this.bxh = bxh;
	}

	public String getDm() {
		return dm;
	}

	/**
	 * Unlike the trimming setters of BmxtGongGao, padded text such as " a " is kept with its
	 * spaces.
	 */
	public void setDm(String dm) {
		this.dm = dm;
	}

	public Integer getSjdm() {
		return sjdm;
	}

	public void setSjdm(Integer sjdm) {
		this.sjdm = sjdm;
	}

	public String getDmms() {
		return dmms;
	}

	public void setDmms(String dmms) {
		this.dmms = dmms;
	}

	public Integer getGfdm() {
		return gfdm;
	}

	public void setGfdm(Integer gfdm) {
		this.gfdm = gfdm;
	}

	public Integer getXssx() {
		return xssx;
	}

	public void setXssx(Integer xssx) {
		this.xssx = xssx;
	}

	public Integer getQybz() {
		return qybz;
	}

	public void setQybz(Integer qybz) {
		this.qybz = qybz;
	}

	public String getSm() {
		return sm;
	}

	public void setSm(String sm) {
		this.sm = sm;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getQyksrq() {
		return qyksrq;
	}

	public void setQyksrq(String qyksrq) {
		this.qyksrq = qyksrq;
	}

	public String getQyjsrq() {
		return qyjsrq;
	}

	public void setQyjsrq(String qyjsrq) {
		this.qyjsrq = qyjsrq;
	}

	public String getJp() {
		return jp;
	}

	public void setJp(String jp) {
		this.jp = jp;
	}

	public String getDmfl() {
		return dmfl;
	}

	public void setDmfl(String dmfl) {
		this.dmfl = dmfl;
	}

	public String getDm09() {
		return dm09;
	}

	public void setDm09(String dm09) {
		this.dm09 = dm09;
	}

	public String getYwlx() {
		return ywlx;
	}

	/**
	 * Stored verbatim; an empty string stays empty rather than becoming null.
	 */
	public void setYwlx(String ywlx) {
		this.ywlx = ywlx;
	}


}
