/*
 * Holds one flat record of BigDecimal amounts, Date values, Integer codes and Strings, filled and
 * read through getter and setter pairs. Every String setter passes null through unchanged and
 * otherwise stores the trimmed value, so stored text never carries leading or trailing whitespace.
 * The BigDecimal, Date and Integer setters store their argument as given. No constructor, equals,
 * hashCode or toString is declared, so all fields start null and equality is by identity.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

import java.math.BigDecimal;
import java.util.Date;

public class TakglAkzf {
    private String id;

    private String ajbs;

    private String fydm;

    private String aksjh;

    private String lkr;

    /**
     * Each BigDecimal amount is stored independently, and no setter derives, sums or rounds one
     * from another, so callers must keep related amounts consistent. BigDecimal.equals also
     * compares scale: 1.0 and 1.00 are unequal under equals, while compareTo returns 0 for them.
     */
    private BigDecimal zxf;

    private BigDecimal fmk;

    private BigDecimal bczfhj;

    /**
     * bczfhjdx is a String set on its own, and changing bczfhj does not refresh it.
     */
    private String bczfhjdx;

    private String khhmc;

    private String yhzh;

    private BigDecimal yhdsr;

    private BigDecimal yhzjjg;

    /**
     * Date is mutable and the Date setters keep the reference they receive, so calling setTime on
     * that object afterwards changes what getZkrq, getZfsj, getYscwsj or getSysTime returns.
     */
    private Date zkrq;

    private Integer spzt;

    private String spztmc;

    private Integer zfzt;

    private String zfztmc;

    private Date zfsj;

    private Date yscwsj;

    private String sqr;

    private String sqrmc;

    private Date sysTime;

    private String lkfs;

    private String lkfsmc;

    private String lkjbrmc;

    private String lkjbrzjhm;

    private BigDecimal xjzf;

    private BigDecimal yhzf;

    private Integer isdr;

    private String excelid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // trim() drops leading and trailing characters up to U+0020, so "  A1 \n" becomes "A1". An
        // all-space string becomes the empty string, not null.
        this.id = id == null ? null : id.trim();
    }

    public String getAjbs() {
        return ajbs;
    }

    public void setAjbs(String ajbs) {
        this.ajbs = ajbs == null ? null : ajbs.trim();
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm == null ? null : fydm.trim();
    }

    public String getAksjh() {
        return aksjh;
    }

    public void setAksjh(String aksjh) {
        this.aksjh = aksjh == null ? null : aksjh.trim();
    }

    public String getLkr() {
        return lkr;
    }

    public void setLkr(String lkr) {
        this.lkr = lkr == null ? null : lkr.trim();
    }

    public BigDecimal getZxf() {
        return zxf;
    }

    public void setZxf(BigDecimal zxf) {
        // Unlike the String setters, this one stores the BigDecimal unchanged. BigDecimal is
        // immutable, so the shared reference cannot change its value afterwards.
        this.zxf = zxf;
    }

    public BigDecimal getFmk() {
        return fmk;
    }

    public void setFmk(BigDecimal fmk) {
        this.fmk = fmk;
    }

    public BigDecimal getBczfhj() {
        return bczfhj;
    }

    public void setBczfhj(BigDecimal bczfhj) {
        this.bczfhj = bczfhj;
    }

    public String getBczfhjdx() {
        return bczfhjdx;
    }

    public void setBczfhjdx(String bczfhjdx) {
        this.bczfhjdx = bczfhjdx == null ? null : bczfhjdx.trim();
    }

    public String getKhhmc() {
        return khhmc;
    }

    public void setKhhmc(String khhmc) {
        this.khhmc = khhmc == null ? null : khhmc.trim();
    }

    public String getYhzh() {
        return yhzh;
    }

    public void setYhzh(String yhzh) {
        this.yhzh = yhzh == null ? null : yhzh.trim();
    }

    public BigDecimal getYhdsr() {
        return yhdsr;
    }

    public void setYhdsr(BigDecimal yhdsr) {
        this.yhdsr = yhdsr;
    }

    public BigDecimal getYhzjjg() {
        return yhzjjg;
    }

    public void setYhzjjg(BigDecimal yhzjjg) {
        this.yhzjjg = yhzjjg;
    }

    public Date getZkrq() {
        return zkrq;
    }

    public void setZkrq(Date zkrq) {
        this.zkrq = zkrq;
    }

    public Integer getSpzt() {
        return spzt;
    }

    /**
     * spzt is stored independently of spztmc, as zfzt is of zfztmc, so a caller setting one must
     * set the other.
     */
    public void setSpzt(Integer spzt) {
        this.spzt = spzt;
    }

    public String getSpztmc() {
        return spztmc;
    }

    public void setSpztmc(String spztmc) {
        this.spztmc = spztmc == null ? null : spztmc.trim();
    }

    public Integer getZfzt() {
        return zfzt;
    }

    public void setZfzt(Integer zfzt) {
        this.zfzt = zfzt;
    }

    public String getZfztmc() {
        return zfztmc;
    }

    public void setZfztmc(String zfztmc) {
        this.zfztmc = zfztmc == null ? null : zfztmc.trim();
    }

    public Date getZfsj() {
        return zfsj;
    }

    public void setZfsj(Date zfsj) {
        this.zfsj = zfsj;
    }

    public Date getYscwsj() {
        return yscwsj;
    }

    public void setYscwsj(Date yscwsj) {
        this.yscwsj = yscwsj;
    }

    public String getSqr() {
        return sqr;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr == null ? null : sqr.trim();
    }

    public String getSqrmc() {
        return sqrmc;
    }

    public void setSqrmc(String sqrmc) {
        this.sqrmc = sqrmc == null ? null : sqrmc.trim();
    }

    public Date getSysTime() {
        return sysTime;
    }

    public void setSysTime(Date sysTime) {
        this.sysTime = sysTime;
    }

    public String getLkfs() {
        return lkfs;
    }

    public void setLkfs(String lkfs) {
        this.lkfs = lkfs == null ? null : lkfs.trim();
    }

    public String getLkfsmc() {
        return lkfsmc;
    }

    public void setLkfsmc(String lkfsmc) {
        this.lkfsmc = lkfsmc == null ? null : lkfsmc.trim();
    }

    public String getLkjbrmc() {
        return lkjbrmc;
    }

    public void setLkjbrmc(String lkjbrmc) {
        this.lkjbrmc = lkjbrmc == null ? null : lkjbrmc.trim();
    }

    public String getLkjbrzjhm() {
        return lkjbrzjhm;
    }

    public void setLkjbrzjhm(String lkjbrzjhm) {
        this.lkjbrzjhm = lkjbrzjhm == null ? null : lkjbrzjhm.trim();
    }

    public BigDecimal getXjzf() {
        return xjzf;
    }

    public void setXjzf(BigDecimal xjzf) {
        this.xjzf = xjzf;
    }

    public BigDecimal getYhzf() {
        return yhzf;
    }

    public void setYhzf(BigDecimal yhzf) {
        this.yhzf = yhzf;
    }

    public Integer getIsdr() {
        return isdr;
    }

    /**
     * isdr is an Integer, so it is null when unset and unboxing it to int throws
     * NullPointerException.
     */
    public void setIsdr(Integer isdr) {
        this.isdr = isdr;
    }

    public String getExcelid() {
        return excelid;
    }

    public void setExcelid(String excelid) {
        // excelid gets the same null-preserving trim as every other String field.
        this.excelid = excelid == null ? null : excelid.trim();
    }
}
