/*
 * Holds one record as a mutable bean, with a getter and setter for each string or Integer field
 * and no validation or defaults, so any field that was never set reads as null. Most string
 * setters pass null through and trim surrounding whitespace, so stored values carry no leading or
 * trailing spaces. Six string setters store their value unchanged: setYsxcppcj, setSysTime,
 * setTqxarq, setJarq, setLarq and setSxrq. Every Integer setter also stores its value unchanged.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * Values only enter through the setters, so whether a stored string was trimmed depends on which
 * setter wrote it, not on the field's type.
 */
public class TspYsajxx {
	
	/**
	 * Each string field below starts as null, and a getter returns null until its setter is called
	 * with a non-null value.
	 */
	private String jlid;
	private String ajbs;
	/**
	 * The Integer fields here and below are boxed, so they can hold null, and unboxing a null one
	 * into an int throws a NullPointerException.
	 */
	private Integer sxbs;
	private String fydm;
	private String lylxbm;
	private String lylxmc;
	private Integer xh;
	private String ysajbs;
	private String ysajzh;
	private String ysfybm;
	private String ysfy;
	private String ysndh;
	private String ysajbh;
	private String ysahqc;
	private String spcx;
	private String sycx;
	private String ajly;
	private String jafs;
	private String sxrq;
	private String sxflwsbh;
	private String jbfg;
	private String cbspt;
	private String ajlb;
	private String jarq;
	private String larq;
	private String ysay;
	private String ysaymc;
	private String tqxaly;
	private String tqxarq;
	/**
	 * Its setter keeps the string exactly as passed, including any surrounding spaces.
	 */
	private String sysTime;
	private String ysajzhmc;
	private String yssxfs;
	private String yssxfsmc;
	private String ysxcph;
	private String ysxcppcj;
	private String cbsptbm;
	private Integer hsbz;
	private Integer qsbz;
	private String cbrbm;
	private String cbrmc;
	private String jafsmc;
	private String lx;
	
	
	

	/**
	 * The getters return the stored reference as is, so trimming has already happened at set time
	 * and a read never changes the value.
	 */
	public String getLx() {
		return lx;
	}
	public void setLx(String lx) {
		// Trimming keeps inner spaces, so " a b " is stored as "a b", and an all-space input such
		// as "   " becomes "", not null.
		this.lx = lx == null ? null : lx.trim();
	}
	public String getJafsmc() {
		return jafsmc;
	}
	public void setJafsmc(String jafsmc) {
		this.jafsmc = jafsmc == null ? null : jafsmc.trim();
	}
	public String getCbrbm() {
		return cbrbm;
	}
	public void setCbrbm(String cbrbm) {
		this.cbrbm = cbrbm == null ? null : cbrbm.trim();
	}
	public String getCbrmc() {
		return cbrmc;
	}
	public void setCbrmc(String cbrmc) {
		this.cbrmc = cbrmc == null ? null : cbrmc.trim();
	}
	public Integer getHsbz() {
		return hsbz;
	}
	public void setHsbz(Integer hsbz) {
		// Integer values have no trimming step and are stored exactly as given, null included.
		this.hsbz = hsbz;
	}
	public Integer getQsbz() {
		return qsbz;
	}
	public void setQsbz(Integer qsbz) {
		this.qsbz = qsbz;
	}
	public String getCbsptbm() {
		return cbsptbm;
	}
	public void setCbsptbm(String cbsptbm) {
		this.cbsptbm = cbsptbm == null ? null : cbsptbm.trim();
	}
	public String getYssxfsmc() {
		return yssxfsmc;
	}
	public void setYssxfsmc(String yssxfsmc) {
		this.yssxfsmc = yssxfsmc == null ? null : yssxfsmc.trim();
	}
	public String getYsxcph() {
		return ysxcph;
	}
	public void setYsxcph(String ysxcph) {
		this.ysxcph = ysxcph == null ? null : ysxcph.trim();
	}
	public String getYsxcppcj() {
		return ysxcppcj;
	}
	public void setYsxcppcj(String ysxcppcj) {
		// Unlike the trimming setters around it, this stores the string untouched, so " x " stays
		// " x ".
		this.ysxcppcj = ysxcppcj;
	}
	public String getYssxfs() {
		return yssxfs;
	}
	public void setYssxfs(String yssxfs) {
		this.yssxfs = yssxfs == null ? null : yssxfs.trim();
	}
	public String getYsajzhmc() {
		return ysajzhmc;
	}
	public void setYsajzhmc(String ysajzhmc) {
		this.ysajzhmc = ysajzhmc == null ? null : ysajzhmc.trim();
	}
	public Integer getSxbs() {
		return sxbs;
	}
	public void setSxbs(Integer sxbs) {
		this.sxbs = sxbs;
	}
	public String getSysTime() {
		return sysTime;
	}
	public void setSysTime(String sysTime) {
		// Stored without trimming or any format check.
		this.sysTime = sysTime;
	}
	public String getYsay() {
		return ysay;
	}
	public void setYsay(String ysay) {
		this.ysay = ysay == null ? null : ysay.trim();
	}
	public String getYsaymc() {
		return ysaymc;
	}
	public void setYsaymc(String ysaymc) {
		this.ysaymc = ysaymc == null ? null : ysaymc.trim();
	}
	public String getTqxaly() {
		return tqxaly;
	}
	public void setTqxaly(String tqxaly) {
		this.tqxaly = tqxaly == null ? null : tqxaly.trim();
	}
	public String getTqxarq() {
		return tqxarq;
	}
	public void setTqxarq(String tqxarq) {
		// Stored as given; no trimming is applied here.
		this.tqxarq = tqxarq;
	}
	public String getJarq() {
		return jarq;
	}
	public void setJarq(String jarq) {
		// Stored as given, with no trimming and no check of its format.
		this.jarq = jarq;
	}
	public String getLarq() {
		return larq;
	}
	public void setLarq(String larq) {
		this.larq = larq;
	}
	public String getAjlb() {
		return ajlb;
	}
	public void setAjlb(String ajlb) {
		this.ajlb = ajlb == null ? null : ajlb.trim();
	}
	public String getCbspt() {
		return cbspt;
	}
	public void setCbspt(String cbspt) {
		this.cbspt = cbspt == null ? null : cbspt.trim();
	}
	public String getJbfg() {
		return jbfg;
	}
	public void setJbfg(String jbfg) {
		this.jbfg = jbfg == null ? null : jbfg.trim();
	}
	public String getSxflwsbh() {
		return sxflwsbh;
	}
	public void setSxflwsbh(String sxflwsbh) {
		this.sxflwsbh = sxflwsbh == null ? null : sxflwsbh.trim();
	}
	public String getSxrq() {
		return sxrq;
	}
	public void setSxrq(String sxrq) {
		// Like the other setters listed in the overview, it keeps the raw string unchanged.
		this.sxrq = sxrq;
	}
	public String getJafs() {
		return jafs;
	}
	public void setJafs(String jafs) {
		this.jafs = jafs == null ? null : jafs.trim();
	}
	public String getAjly() {
		return ajly;
	}
	public void setAjly(String ajly) {
		this.ajly = ajly == null ? null : ajly.trim();
	}
	public String getSycx() {
		return sycx;
	}
	public void setSycx(String sycx) {
		this.sycx = sycx == null ? null : sycx.trim();
	}
	public String getSpcx() {
		return spcx;
	}
	public void setSpcx(String spcx) {
		this.spcx = spcx == null ? null : spcx.trim();
	}
	public String getYsahqc() {
		return ysahqc;
	}
	public void setYsahqc(String ysahqc) {
		this.ysahqc = ysahqc == null ? null : ysahqc.trim();
	}
	public String getYsajbh() {
		return ysajbh;
	}
	public void setYsajbh(String ysajbh) {
		this.ysajbh = ysajbh == null ? null : ysajbh.trim();
	}
	public String getYsndh() {
		return ysndh;
	}
	public void setYsndh(String ysndh) {
		this.ysndh = ysndh == null ? null : ysndh.trim();
	}
	public String getYsfy() {
		return ysfy;
	}
	public void setYsfy(String ysfy) {
		this.ysfy = ysfy == null ? null : ysfy.trim();
	}
	public String getYsfybm() {
		return ysfybm;
	}
	public void setYsfybm(String ysfybm) {
		this.ysfybm = ysfybm == null ? null : ysfybm.trim();
	}
	public String getYsajzh() {
		return ysajzh;
	}
	public void setYsajzh(String ysajzh) {
		this.ysajzh = ysajzh == null ? null : ysajzh.trim();
	}
	public String getYsajbs() {
		return ysajbs;
	}
	public void setYsajbs(String ysajbs) {
		this.ysajbs = ysajbs == null ? null : ysajbs.trim();
	}
	public Integer getXh() {
		return xh;
	}
	public void setXh(Integer xh) {
		this.xh = xh;
	}
	public String getLylxmc() {
		return lylxmc;
	}
	public void setLylxmc(String lylxmc) {
		this.lylxmc = lylxmc == null ? null : lylxmc.trim();
	}
	public String getLylxbm() {
		return lylxbm;
	}
	public void setLylxbm(String lylxbm) {
		this.lylxbm = lylxbm == null ? null : lylxbm.trim();
	}
	public String getFydm() {
		return fydm;
	}
	public void setFydm(String fydm) {
		this.fydm = fydm == null ? null : fydm.trim();
	}
	public String getAjbs() {
		return ajbs;
	}
	public void setAjbs(String ajbs) {
		this.ajbs = ajbs == null ? null : ajbs.trim();
	}
	public String getJlid() {
		return jlid;
	}
	public void setJlid(String jlid) {
		// Follows the usual pattern: a null stays null and any other value is stored trimmed.
		this.jlid = jlid == null ? null : jlid.trim();
	}

}
