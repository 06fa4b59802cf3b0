/*
 * Mutable data holder with twenty-seven private fields, each with a getter and a setter. Eighteen
 * String setters trim surrounding whitespace and pass null through, while realContent, ggrq,
 * xsksrq, xsjsrq, zzrq and sysTime are stored untrimmed. gglx, zzrbm and qybz are boxed Doubles
 * kept as given. No setter validates content or relates one field to another, so consistency
 * between fields depends on whoever fills the object.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

public class BmxtGongGao {

	private String id;

	private String ajbs;

	private String ahqc;

	private String ndh;

	private String bzzh;

	private String ajbh;

	private String ktxh;

	private String ggdw;

	/**
	 * Boxed Double, so null is possible and unboxing a null throws NullPointerException.
	 */
	private Double gglx;

	private String gglxmc;

	private String fbrxm;

	private String ggrq;

	private String xsksrq;

	private String xsjsrq;

	private String xsmtkssj;

	private String xsmtjssj;

	private String xsms;

	private String ggdpbz;

	private Double zzrbm;

	private String zzrq;

	private Double qybz;

	/**
	 * Unlike BmDm, where xssx is an Integer, xssx is a String here and its setter trims it.
	 */
	private String xssx;

	private String sm;

	private String sysTime;

	/**
	 * realContent's setter keeps its text untrimmed, so leading and trailing whitespace survive.
	 */
	private String realContent;
	private String fydm;
	private String fymc;

	public String getRealContent() {
		return realContent;
	}

	public void setRealContent(String realContent) {
		this.realContent = realContent;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		// Trim example: "  a\t" becomes "a", an all-space string becomes "" rather than null, and
		// null stays null.
		this.id = id == null ? null : id.trim();
	}

	public String getAjbs() {
		return ajbs;
	}

	public void setAjbs(String ajbs) {
		this.ajbs = ajbs == null ? null : ajbs.trim();
	}

	public String getAhqc() {
		return ahqc;
	}

	public void setAhqc(String ahqc) {
		this.ahqc = ahqc == null ? null : ahqc.trim();
	}

	public String getNdh() {
		return ndh;
	}

	public void setNdh(String ndh) {
		this.ndh = ndh == null ? null : ndh.trim();
	}

	public String getBzzh() {
		return bzzh;
	}

	public void setBzzh(String bzzh) {
		this.bzzh = bzzh == null ? null : bzzh.trim();
	}

	public String getAjbh() {
		return ajbh;
	}

	public void setAjbh(String ajbh) {
		this.ajbh = ajbh == null ? null : ajbh.trim();
	}

	public String getKtxh() {
		return ktxh;
	}

	public void setKtxh(String ktxh) {
		this.ktxh = ktxh == null ? null : ktxh.trim();
	}

	public String getGgdw() {
		return ggdw;
	}

	public void setGgdw(String ggdw) {
		this.ggdw = ggdw == null ? null : ggdw.trim();
	}

	public Double getGglx() {
		return gglx;
	}

	public void setGglx(Double gglx) {
		this.gglx = gglx;
	}

	public String getGglxmc() {
		return gglxmc;
	}

	public void setGglxmc(String gglxmc) {
		this.gglxmc = gglxmc == null ? null : gglxmc.trim();
	}

	public String getFbrxm() {
		return fbrxm;
	}

	public void setFbrxm(String fbrxm) {
		this.fbrxm = fbrxm == null ? null : fbrxm.trim();
	}

	public String getGgrq() {
		return ggrq;
	}

	public void setGgrq(String ggrq) {
		// Stored untrimmed with no format check, so " x " keeps its spaces.
		this.ggrq = ggrq;
	}

	public String getXsksrq() {
		return xsksrq;
	}

	public void setXsksrq(String xsksrq) {
		this.xsksrq = xsksrq;
	}

	public String getXsjsrq() {
		return xsjsrq;
	}

	public void setXsjsrq(String xsjsrq) {
		this.xsjsrq = xsjsrq;
	}

	public String getXsmtkssj() {
		return xsmtkssj;
	}

	public void setXsmtkssj(String xsmtkssj) {
		this.xsmtkssj = xsmtkssj == null ? null : xsmtkssj.trim();
	}

	public String getXsmtjssj() {
		return xsmtjssj;
	}

	public void setXsmtjssj(String xsmtjssj) {
		this.xsmtjssj = xsmtjssj == null ? null : xsmtjssj.trim();
	}

	public String getXsms() {
		return xsms;
	}

	public void setXsms(String xsms) {
		this.xsms = xsms == null ? null : xsms.trim();
	}

	public String getGgdpbz() {
		return ggdpbz;
	}

	public void setGgdpbz(String ggdpbz) {
		this.ggdpbz = ggdpbz == null ? null : ggdpbz.trim();
	}

	public Double getZzrbm() {
		return zzrbm;
	}

	public void setZzrbm(Double zzrbm) {
		this.zzrbm = zzrbm;
	}

	public String getZzrq() {
		return zzrq;
	}

	public void setZzrq(String zzrq) {
		this.zzrq = zzrq;
	}

	public Double getQybz() {
		return qybz;
	}

	public void setQybz(Double qybz) {
		this.qybz = qybz;
	}

	public String getXssx() {
		return xssx;
	}

	public void setXssx(String xssx) {
		// Trimmed, so " 3 " is stored as "3"; the value is never parsed as a number.
		this.xssx = xssx == null ? null : xssx.trim();
	}

	public String getSm() {
		return sm;
	}

	public void setSm(String sm) {
		this.sm = sm == null ? null : sm.trim();
	}

	public String getSysTime() {
		return sysTime;
	}

	public void setSysTime(String sysTime) {
		// Kept verbatim, like ggrq and the other untrimmed fields.
		this.sysTime = sysTime;
	}

	public String getFydm() {
		return fydm;
	}

	public void setFydm(String fydm) {
		this.fydm = fydm == null ? null : fydm.trim();
	}

	public String getFymc() {
		return fymc;
	}

	public void setFymc(String fymc) {
		// Trims like setFydm; fymc is never derived from fydm or the other way round.
		this.fymc = fymc == null ? null : fymc.trim();
	}
}
