/*
 * Bean for one case record shared by trial and enforcement cases; AjxxcxListAdapter reads its
 * ahqc, ajlbmc and larq. Every String setter trims its argument and passes null through, while the
 * BigDecimal, Integer and int setters store values untouched.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

import java.math.BigDecimal;

/**
 * 案件基本信息（审判、执行案件共用）
 */
public class SpAjjbxx {

	private String ajbs; // 案件标识
	/**
	 * A primitive int, so an unset category reads as 0, not 8.
	 */
	private int ajlb; // 案件类别，8为执行案件
	private String ahqc; // 案号全称
	private String ajlbmc; // 案件类别名称
	private String ajlymc; // 案件来源名称
	private String larq; // 立案日期
	private String labmmc; // 立案部门名称
	private String laaymc; // 立案案由名称
	private String larmc; // 立案人
	private String szrq; // 收案日期
	private String cbbm; // 承办部门
	private String cbrmc; // 承办人
	/**
	 * BigDecimal keeps the amount exact. Both amount fields, gsbd and jabd, stay null until set.
	 */
	private BigDecimal gsbd; // 诉讼标的/执行标的
	private String jarq; // 结案日期
	private String jafsmc; // 结案方式名称
	private String jaaymc; // 结案案由名称
	private BigDecimal jabd; // 到位标的
	private Integer fdslts; // 法定审理天数
	public String getAjbs() {
		return ajbs;
	}
	public void setAjbs(String ajbs) {
		// Trimming happens on write, so getters never return surrounding whitespace. For example,
		// " abc " is stored as "abc", and a blank "   " becomes the empty string, not null.
		this.ajbs = ajbs == null ? null : ajbs.trim();
	}
	public int getAjlb() {
		return ajlb;
	}
	public void setAjlb(int ajlb) {
		this.ajlb = ajlb;
	}
	public String getAhqc() {
		return ahqc;
	}
	public void setAhqc(String ahqc) {
		this.ahqc = ahqc == null ? null : ahqc.trim();
	}
	public String getAjlbmc() {
		return ajlbmc;
	}
	public void setAjlbmc(String ajlbmc) {
		this.ajlbmc = ajlbmc == null ? null : ajlbmc.trim();
	}
	public String getAjlymc() {
		return ajlymc;
	}
	public void setAjlymc(String ajlymc) {
		this.ajlymc = ajlymc == null ? null : ajlymc.trim();
	}
	public String getLarq() {
		return larq;
	}
	public void setLarq(String larq) {
		this.larq = larq == null ? null : larq.trim();
	}
	public String getLabmmc() {
		return labmmc;
	}
	public void setLabmmc(String labmmc) {
		this.labmmc = labmmc == null ? null : labmmc.trim();
	}
	public String getLaaymc() {
		return laaymc;
	}
	public void setLaaymc(String laaymc) {
		this.laaymc = laaymc == null ? null : laaymc.trim();
	}
	public String getLarmc() {
		return larmc;
	}
	public void setLarmc(String larmc) {
		this.larmc = larmc == null ? null : larmc.trim();
	}
	public String getSzrq() {
		return szrq;
	}
	public void setSzrq(String szrq) {
		this.szrq = szrq == null ? null : szrq.trim();
	}
	public String getCbbm() {
		return cbbm;
	}
	public void setCbbm(String cbbm) {
		this.cbbm = cbbm == null ? null : cbbm.trim();
	}
	public String getCbrmc() {
		return cbrmc;
	}
	public void setCbrmc(String cbrmc) {
		this.cbrmc = cbrmc == null ? null : cbrmc.trim();
	}
	public BigDecimal getGsbd() {
		return gsbd;
	}
	public void setGsbd(BigDecimal gsbd) {
		// Stored as given, with no rounding or scale change.
		this.gsbd = gsbd;
	}
	public String getJarq() {
		return jarq;
	}
	public void setJarq(String jarq) {
		this.jarq = jarq == null ? null : jarq.trim();
	}
	public String getJafsmc() {
		return jafsmc;
	}
	public void setJafsmc(String jafsmc) {
		this.jafsmc = jafsmc == null ? null : jafsmc.trim();
	}
	public String getJaaymc() {
		return jaaymc;
	}
	public void setJaaymc(String jaaymc) {
		this.jaaymc = jaaymc == null ? null : jaaymc.trim();
	}
	public BigDecimal getJabd() {
		return jabd;
	}
	public void setJabd(BigDecimal jabd) {
		this.jabd = jabd;
	}
	public Integer getFdslts() {
		return fdslts;
	}
	public void setFdslts(Integer fdslts) {
		// Stored as an Integer, so null stays null; check for null before unboxing to int.
		this.fdslts = fdslts;
	}
}
