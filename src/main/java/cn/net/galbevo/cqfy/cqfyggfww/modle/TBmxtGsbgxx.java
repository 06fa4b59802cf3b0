/*
 * Holds one flat record of String, Integer and Double values in mutable fields, each read and
 * written through a plain getter and setter pair. No constructor is declared, so the default
 * no-argument one leaves every field null until its setter runs. No setter here validates, trims
 * or converts its input. No equals, hashCode or toString is overridden, so two instances holding
 * identical values are still unequal under equals and do not match each other as map keys or set
 * elements.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

public class TBmxtGsbgxx {

	private String dyid;

	private String dymc;
	
    private String id;

    private String ajbs;

    private String ahqc;

    private String fydm;

    private String fymc;

    /**
     * gsbd is a Double, which is binary floating point, so a value such as 0.1 is held only
     * approximately, unlike the BigDecimal amounts in TakglAkzf. An unset gsbd is null rather than
     * 0.0.
     */
    private Double gsbd;

    /**
     * larq and the other time-like values in this class, such as cjsj and xzstartdate, are plain
     * Strings, so no format is parsed or enforced and any text, including an empty string, is
     * stored as given.
     */
    private String larq;

    /**
     * The Integer wrapper lets an unset value stay null, so assigning getBzxrlx() to an int before
     * anything was set throws NullPointerException during unboxing.
     */
    private Integer bzxrlx;

    /**
     * bzxrlxmc is stored independently of bzxrlx, and setting one never updates the other, so a
     * caller changing one must set its counterpart itself to keep them matching. The same holds
     * for xbbm/xbmc, zt/ztmc, lx/lxmc, lxqk/lxqkmc, sfxzgxf/sfxzgxfmc and zxcjcs/zxcjcsmc.
     */
    private String bzxrlxmc;

    private String xm;

    private Integer xbbm;

    private String xbmc;

    /**
     * nl is an Integer while age is a separate String field with no conversion between them, so
     * setNl(30) leaves getAge() returning whatever was last set, or null.
     */
    private Integer nl;

    private String sfzjhm;

    private String zpdz;

    private String mzbm;

    private String mzmc;

    private String zzmmbm;

    private String zzmmmc;

    private String dz;

    private String dwmc;

    private Integer sfrdzxwy;

    private String rdzxdz;

    private Integer sfxzgxf;

    private String sfxzgxfmc;

    private String zzjgdm;

    private String zsd;

    private String tzrmc;

    private String cym;

    private String cjsj;

    private Integer zt;

    /**
     * sysTime is a String here, whereas TakglAkzf keeps its sysTime as a java.util.Date, so
     * copying a value between the two classes needs an explicit format or parse step.
     */
    private String sysTime;

    private String cjrbm;

    private String cjrmc;

    private String scrbm;

    private String scrmc;

    private String ztmc;

    private Integer readflag;

    private Integer lx;
    
    private String lxmc;

    private String jscrbm;

    private String jscrmc;

    private String yscrbm;

    private String yscrmc;

    private String fddbr;

    /**
     * No relation among xzstartdate, xzenddate and xzjcdate is checked: each setter stores its
     * String regardless of the other two, and any of them may be set alone.
     */
    private String xzstartdate;

    private String xzenddate;

    private String xzjcdate;

    private String zxyjwh;

    private String zxyjwhdw;

    private String sxyw;

    private Integer lxqk;

    private String lxqkmc;

    private String jtqx;
    
    private String fileId;
    
    private Integer status;

	private Integer zxcjcs;

	private String zxcjcsmc;
	
	private String age;
	
	
	public String getLxmc() {
        return lxmc;
    }

    public void setLxmc(String lxmc) {
        this.lxmc = lxmc;
    }

    public Integer getZxcjcs() {
		return zxcjcs;
	}

	public void setZxcjcs(Integer zxcjcs) {
		this.zxcjcs = zxcjcs;
	}

	public String getZxcjcsmc() {
		return zxcjcsmc;
	}

	public void setZxcjcsmc(String zxcjcsmc) {
		this.zxcjcsmc = zxcjcsmc;
	}

	/**
	 * The jlid accessors appear before the jlid field declaration. Java resolves fields regardless
	 * of where they are declared in the class, so this pair behaves like every other one.
	 */
	public String getJlid() {
        return jlid;
    }

    public void setJlid(String jlid) {
        this.jlid = jlid;
    }

    private String jlid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAjbs() {
        return ajbs;
    }

    public void setAjbs(String ajbs) {
        this.ajbs = ajbs;
    }

    public String getAhqc() {
        return ahqc;
    }

    public void setAhqc(String ahqc) {
        this.ahqc = ahqc;
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    public String getFymc() {
        return fymc;
    }

    public void setFymc(String fymc) {
        this.fymc = fymc;
    }

    public Double getGsbd() {
        return gsbd;
    }

    public void setGsbd(Double gsbd) {
        this.gsbd = gsbd;
    }

    public String getLarq() {
        return larq;
    }

    public void setLarq(String larq) {
        this.larq = larq;
    }

    public Integer getBzxrlx() {
        return bzxrlx;
    }

    public void setBzxrlx(Integer bzxrlx) {
        this.bzxrlx = bzxrlx;
    }

    public String getBzxrlxmc() {
        return bzxrlxmc;
    }

    public void setBzxrlxmc(String bzxrlxmc) {
        this.bzxrlxmc = bzxrlxmc;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public Integer getXbbm() {
        return xbbm;
    }

    public void setXbbm(Integer xbbm) {
        this.xbbm = xbbm;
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

    public String getZpdz() {
        return zpdz;
    }

    public void setZpdz(String zpdz) {
        this.zpdz = zpdz;
    }

    public String getMzbm() {
        return mzbm;
    }

    public void setMzbm(String mzbm) {
        this.mzbm = mzbm;
    }

    public String getMzmc() {
        return mzmc;
    }

    public void setMzmc(String mzmc) {
        this.mzmc = mzmc;
    }

    public String getZzmmbm() {
        return zzmmbm;
    }

    public void setZzmmbm(String zzmmbm) {
        this.zzmmbm = zzmmbm;
    }

    public String getZzmmmc() {
        return zzmmmc;
    }

    public void setZzmmmc(String zzmmmc) {
        this.zzmmmc = zzmmmc;
    }

    public String getDz() {
        return dz;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public String getDwmc() {
        return dwmc;
    }

    public void setDwmc(String dwmc) {
        this.dwmc = dwmc;
    }

    public Integer getSfrdzxwy() {
        return sfrdzxwy;
    }

    public void setSfrdzxwy(Integer sfrdzxwy) {
        this.sfrdzxwy = sfrdzxwy;
    }

    public String getRdzxdz() {
        return rdzxdz;
    }

    public void setRdzxdz(String rdzxdz) {
        this.rdzxdz = rdzxdz;
    }

    public Integer getSfxzgxf() {
        return sfxzgxf;
    }

    public void setSfxzgxf(Integer sfxzgxf) {
        this.sfxzgxf = sfxzgxf;
    }

    public String getSfxzgxfmc() {
        return sfxzgxfmc;
    }

    public void setSfxzgxfmc(String sfxzgxfmc) {
        this.sfxzgxfmc = sfxzgxfmc;
    }

    public String getZzjgdm() {
        return zzjgdm;
    }

    public void setZzjgdm(String zzjgdm) {
        this.zzjgdm = zzjgdm;
    }

    public String getZsd() {
        return zsd;
    }

    public void setZsd(String zsd) {
        this.zsd = zsd;
    }

    public String getTzrmc() {
        return tzrmc;
    }

    public void setTzrmc(String tzrmc) {
        this.tzrmc = tzrmc;
    }

    public String getCym() {
        return cym;
    }

    public void setCym(String cym) {
        this.cym = cym;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public Integer getZt() {
        return zt;
    }

    public void setZt(Integer zt) {
        this.zt = zt;
    }

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public String getCjrbm() {
        return cjrbm;
    }

    public void setCjrbm(String cjrbm) {
        this.cjrbm = cjrbm;
    }

    public String getCjrmc() {
        return cjrmc;
    }

    public void setCjrmc(String cjrmc) {
        this.cjrmc = cjrmc;
    }

    public String getScrbm() {
        return scrbm;
    }

    public void setScrbm(String scrbm) {
        this.scrbm = scrbm;
    }

    public String getScrmc() {
        return scrmc;
    }

    public void setScrmc(String scrmc) {
        this.scrmc = scrmc;
    }

    public String getZtmc() {
        return ztmc;
    }

    public void setZtmc(String ztmc) {
        this.ztmc = ztmc;
    }

    public Integer getReadflag() {
        return readflag;
    }

    public void setReadflag(Integer readflag) {
        this.readflag = readflag;
    }

    public Integer getLx() {
        return lx;
    }

    public void setLx(Integer lx) {
        this.lx = lx;
    }

    public String getJscrbm() {
        return jscrbm;
    }

    public void setJscrbm(String jscrbm) {
        this.jscrbm = jscrbm;
    }

    public String getJscrmc() {
        return jscrmc;
    }

    public void setJscrmc(String jscrmc) {
        this.jscrmc = jscrmc;
    }

    public String getYscrbm() {
        return yscrbm;
    }

    public void setYscrbm(String yscrbm) {
        this.yscrbm = yscrbm;
    }

    public String getYscrmc() {
        return yscrmc;
    }

    public void setYscrmc(String yscrmc) {
        this.yscrmc = yscrmc;
    }

    public String getFddbr() {
        return fddbr;
    }

    public void setFddbr(String fddbr) {
        this.fddbr = fddbr;
    }

    public String getXzstartdate() {
        return xzstartdate;
    }

    public void setXzstartdate(String xzstartdate) {
        this.xzstartdate = xzstartdate;
    }

    public String getXzenddate() {
        return xzenddate;
    }

    public void setXzenddate(String xzenddate) {
        this.xzenddate = xzenddate;
    }

    public String getXzjcdate() {
        return xzjcdate;
    }

    public void setXzjcdate(String xzjcdate) {
        this.xzjcdate = xzjcdate;
    }

    public String getZxyjwh() {
        return zxyjwh;
    }

    public void setZxyjwh(String zxyjwh) {
        this.zxyjwh = zxyjwh;
    }

    public String getZxyjwhdw() {
        return zxyjwhdw;
    }

    public void setZxyjwhdw(String zxyjwhdw) {
        this.zxyjwhdw = zxyjwhdw;
    }

    public String getSxyw() {
        return sxyw;
    }

    public void setSxyw(String sxyw) {
        this.sxyw = sxyw;
    }

    public Integer getLxqk() {
        return lxqk;
    }

    public void setLxqk(Integer lxqk) {
        this.lxqk = lxqk;
    }

    public String getLxqkmc() {
        return lxqkmc;
    }

    public void setLxqkmc(String lxqkmc) {
        this.lxqkmc = lxqkmc;
    }

    public String getJtqx() {
        return jtqx;
    }

    public void setJtqx(String jtqx) {
        this.jtqx = jtqx;
    }

    public Integer getNl() {
        return nl;
    }

    public void setNl(Integer nl) {
        this.nl = nl;
    }

	/**
	 * getAge returns the String exactly as last stored and is never derived from nl.
	 */
	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getDyid() {
		return dyid;
	}

	public void setDyid(String dyid) {
		this.dyid = dyid;
	}

	public String getDymc() {
		return dymc;
	}

	public void setDymc(String dymc) {
		this.dymc = dymc;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	/**
	 * getStatus returns an Integer that is null when unset. Comparing two such results with ==
	 * checks identity, which only happens to match for small cached values, while equals compares
	 * the numbers.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

}
