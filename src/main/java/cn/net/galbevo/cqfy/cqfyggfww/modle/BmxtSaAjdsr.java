/*
 * Bean for a party record with twenty private fields plus the public transient isnull flag. Most
 * fields are Strings, but ssdw and sfdzsd are Integers, so they start as null rather than 0.
 * Several fields come in pairs, such as xb and xbmc or zjlx and zjlxmc, and each field is set on
 * its own, so nothing here keeps a pair in step.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 案件当事人
 */
public class BmxtSaAjdsr {

	/**
	 * 校验通过为true，不随请求发送
	 */
	public transient boolean isnull = true;
	private String jlid;
	private String ajbs;
	private String mc;
	private String xb;
	private String xbmc;
	private String sfzjhm;
	private String jtdz;
	private String ydhm;
	private String lxbm;
	private String lxmc;
	private Integer ssdw;
	private String ssdwmc;
	private String zjlx;
	private String zjlxmc;
	private Integer sfdzsd;
	private String frdw;
	private String zzmc;
	private String dwxz;
	private String zzdz;
	private String zzjgdm;
	public String getJlid() {
		return jlid;
	}
	public void setJlid(String jlid) {
		this.jlid = jlid;
	}
	/**
	 * ajbs, lxmc, ssdw and ssdwmc have setters only; values stored in them cannot be read back
	 * through this class.
	 */
	public void setAjbs(String ajbs) {
		this.ajbs = ajbs;
	}
	public String getMc() {
		return mc;
	}
	public void setMc(String mc) {
		this.mc = mc;
	}
	public String getXb() {
		return xb;
	}
	public void setXb(String xb) {
		this.xb = xb;
	}
	public String getXbmc() {
		return xbmc;
	}
	public void setXbmc(String xbmc) {
		this.xbmc = xbmc;
	}
	public String getSfzjhm() {
		return sfzjhm;
	}
	public void setSfzjhm(String sfzjhm) {
		this.sfzjhm = sfzjhm;
	}
	public String getJtdz() {
		return jtdz;
	}
	public void setJtdz(String jtdz) {
		this.jtdz = jtdz;
	}
	public String getYdhm() {
		return ydhm;
	}
	public void setYdhm(String ydhm) {
		this.ydhm = ydhm;
	}
	public String getLxbm() {
		return lxbm;
	}
	public void setLxbm(String lxbm) {
		this.lxbm = lxbm;
	}
	public void setLxmc(String lxmc) {
		this.lxmc = lxmc;
	}
	/**
	 * Stored as an Integer, so a null argument is kept as null.
	 */
	public void setSsdw(Integer ssdw) {
		this.ssdw = ssdw;
	}
	public void setSsdwmc(String ssdwmc) {
		this.ssdwmc = ssdwmc;
	}
	public String getZjlx() {
		return zjlx;
	}
	public void setZjlx(String zjlx) {
		this.zjlx = zjlx;
	}
	public String getZjlxmc() {
		return zjlxmc;
	}
	public void setZjlxmc(String zjlxmc) {
		this.zjlxmc = zjlxmc;
	}
	/**
	 * Returns an Integer; unboxing a value that was never set to int throws NullPointerException.
	 */
	public Integer getSfdzsd() {
		return sfdzsd;
	}
	public void setSfdzsd(Integer sfdzsd) {
		this.sfdzsd = sfdzsd;
	}
	public String getFrdw() {
		return frdw;
	}
	public void setFrdw(String frdw) {
		this.frdw = frdw;
	}
	public String getZzmc() {
		return zzmc;
	}
	public void setZzmc(String zzmc) {
		this.zzmc = zzmc;
	}
	public String getDwxz() {
		return dwxz;
	}
	public void setDwxz(String dwxz) {
		this.dwxz = dwxz;
	}
	public String getZzdz() {
		return zzdz;
	}
	public void setZzdz(String zzdz) {
		this.zzdz = zzdz;
	}
	public String getZzjgdm() {
		return zzjgdm;
	}
	public void setZzjgdm(String zzjgdm) {
		this.zzjgdm = zzjgdm;
	}

}
