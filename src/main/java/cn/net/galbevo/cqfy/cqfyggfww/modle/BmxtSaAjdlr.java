/*
 * Bean for an agent record that WslaDlrAdapter shows through mc, wtrmc and lszh. ajbs can be set
 * but has no getter. isnull is a public flag that sits outside the private data fields.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 案件代理人
 */
public class BmxtSaAjdlr {

	/**
	 * 校验通过为true，不随请求发送
	 */
	public transient boolean isnull = true;
	/**
	 * All data fields are Strings and start as null.
	 */
	private String jlid;
	private String ajbs;
	private String wtrmc;
	private String lszh;
	private String mc;
	private String ydhm;
	private String sfzjhm;
	private String sfdzsd;
	public String getJlid() {
		return jlid;
	}
	public void setJlid(String jlid) {
		this.jlid = jlid;
	}
	/**
	 * Write-only: the value can be set here, but nothing in this class reads it back.
	 */
	public void setAjbs(String ajbs) {
		this.ajbs = ajbs;
	}
	public String getWtrmc() {
		return wtrmc;
	}
	public void setWtrmc(String wtrmc) {
		this.wtrmc = wtrmc;
	}
	public String getLszh() {
		return lszh;
	}
	public void setLszh(String lszh) {
		this.lszh = lszh;
	}
	public String getMc() {
		return mc;
	}
	public void setMc(String mc) {
		this.mc = mc;
	}
	public String getYdhm() {
		return ydhm;
	}
	public void setYdhm(String ydhm) {
		this.ydhm = ydhm;
	}
	public String getSfzjhm() {
		return sfzjhm;
	}
	public void setSfzjhm(String sfzjhm) {
		this.sfzjhm = sfzjhm;
	}
	public String getSfdzsd() {
		return sfdzsd;
	}
	public void setSfdzsd(String sfdzsd) {
		this.sfdzsd = sfdzsd;
	}

}
