/*
 * Holds one record as private fields, each with its own getter and setter, and no constructor,
 * validation or logic linking one field to another, so any field stays null until set. Most String
 * setters trim leading and trailing whitespace and pass null through, while setJyzptrq and
 * setSysTime store their argument exactly as given.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

public class SpCxbg {
    private String jlid;

    private String fydm;

    /**
     * Boxed so it can be null when unset; a caller that unboxes it to int while null gets a
     * NullPointerException.
     */
    private Integer xh;

    private String ajbs;

    /**
     * cxbglx and cxbglxmc are set by separate calls and never derived from each other, so the two
     * can disagree.
     */
    private String cxbglx;

    private String cxbglxmc;

    private String jyzptrq;

    private String jyzptsprbs;

    private String jyzptspr;

    private String jyzptyy;
    
    private String jyzptyymc;
    
    private String sysTime;
    
    private String shbz;
    
    private String sqsycxlx;
    
    private String sqsycxlxmc;

    public String getJlid() {
        return jlid;
    }

    public void setJlid(String jlid) {
        // The null test runs before trim because calling trim on null would throw; "  A1 " is
        // stored as "A1", and a string of only spaces becomes an empty string rather than null.
        this.jlid = jlid == null ? null : jlid.trim();
    }

    public String getFydm() {
        return fydm;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm == null ? null : fydm.trim();
    }

    public Integer getXh() {
        return xh;
    }

    public void setXh(Integer xh) {
        this.xh = xh;
    }

    public String getAjbs() {
        return ajbs;
    }

    public void setAjbs(String ajbs) {
        this.ajbs = ajbs == null ? null : ajbs.trim();
    }

    public String getCxbglx() {
        return cxbglx;
    }

    public void setCxbglx(String cxbglx) {
        this.cxbglx = cxbglx == null ? null : cxbglx.trim();
    }

    public String getCxbglxmc() {
        return cxbglxmc;
    }

    public void setCxbglxmc(String cxbglxmc) {
        this.cxbglxmc = cxbglxmc == null ? null : cxbglxmc.trim();
    }

    public String getJyzptrq() {
        return jyzptrq;
    }

    public void setJyzptrq(String jyzptrq) {
        // No trim here, so setJyzptrq(" x ") stores " x " and the getter returns it with the
        // spaces.
        this.jyzptrq = jyzptrq;
    }

    public String getJyzptsprbs() {
        return jyzptsprbs;
    }

    public void setJyzptsprbs(String jyzptsprbs) {
        this.jyzptsprbs = jyzptsprbs == null ? null : jyzptsprbs.trim();
    }

    public String getJyzptspr() {
        return jyzptspr;
    }

    public void setJyzptspr(String jyzptspr) {
        this.jyzptspr = jyzptspr == null ? null : jyzptspr.trim();
    }

    public String getJyzptyy() {
        return jyzptyy;
    }

    public void setJyzptyy(String jyzptyy) {
        this.jyzptyy = jyzptyy == null ? null : jyzptyy.trim();
    }
    
    public String getJyzptyymc() {
		return jyzptyymc;
	}

	public void setJyzptyymc(String jyzptyymc) {
		this.jyzptyymc = jyzptyymc == null ? null : jyzptyymc.trim();
	}

	public String getSysTime() {
		return sysTime;
	}

	public void setSysTime(String sysTime) {
		// A value of "  " stays "  " here, so isEmpty on it returns false, while a trimming setter
		// would have stored an empty string.
		this.sysTime = sysTime;
	}

	public String getShbz() {
		return shbz;
	}

	public void setShbz(String shbz) {
		this.shbz = shbz == null ? null : shbz.trim();
	}

	public String getSqsycxlx() {
		return sqsycxlx;
	}

	public void setSqsycxlx(String sqsycxlx) {
		this.sqsycxlx = sqsycxlx == null ? null : sqsycxlx.trim();
	}

	public String getSqsycxlxmc() {
		return sqsycxlxmc;
	}

	public void setSqsycxlxmc(String sqsycxlxmc) {
		this.sqsycxlxmc = sqsycxlxmc == null ? null : sqsycxlxmc.trim();
	}
	
	
}
