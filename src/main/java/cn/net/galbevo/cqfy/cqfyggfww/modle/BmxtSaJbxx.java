/*
 * Holds one case record as a plain mutable bean: dozens of private fields, nearly all strings,
 * each with a getter and a setter and no other logic. Many values sit beside a companion field
 * with the same stem plus mc. Both halves of each pair are set separately, so nothing keeps them
 * in step. Most setters strip leading and trailing whitespace and pass null through unchanged,
 * while a smaller set store the argument exactly as given. Counts are split between String and
 * Integer fields, and clzt alone is a primitive int.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * No constructor, equals or hashCode is declared. Instances come from the implicit no-argument
 * constructor with every reference field null and clzt at 0. Two instances holding the same values
 * are still unequal under equals, which falls back to identity.
 */
public class BmxtSaJbxx {
    /**
     * 主键
     */
    private String ajbs;

    /**
	 * 法院名称
	 */
	private String fymc;

    /**
     * 案件编号
     */
    private String ajbh;

    /**
	 * 案件编号缩略名称
	 */
	private String ajbhqc;

    /**
	 * 案件性质
	 */
	private String ajbd;

    /**
	 * 已调解系统上传
	 */
	private String ydsrgxmc;
    /**
     * Paired with ydsrgxmc above, but setYdsrgx stores its argument untrimmed while setYdsrgxmc
     * trims. A value like " 1 " keeps its spaces here but loses them in the companion field.
     */
    private String ydsrgx;

    /**
     * 法院代码
     */
    private String fydm;

    /**
     * 年度号
     */
    private String ndh;

    /**
     * 类型编码
     */
    private String lxbm;

    /**
     * 类型名称
     */
    private String lxmc;

    /**
     * 申请人代表姓名
     */
    private String sqrmc;

    /**
     * 申请人代表身份证号
     */
    private String sqrsfz;

    /**
     * 申请人名称
     */
    private String sqr;

    /**
     * 类型（1 为一审/2 为二审）
     */
    private Integer ajlylx;
    /**
     * 案件分类
     */
    private String ajfl;
    
    /**
     * Companion of ajfl with no comment of its own; setAjflmc trims, as setAjfl does, so both
     * halves of this pair are whitespace-stripped.
     */
    private String ajflmc;

    /**
     * 案件类别
     */
    private String ajlb;
    
    /**
     * Companion of ajlb; setAjlbmc trims but setAjlb does not, so the ajlb half may carry
     * surrounding spaces that this half never has.
     */
    private String ajlbmc;

    /**
     * 审判程序
     */
    private String spcx;
    
    /**
     * Companion of spcx; as with ajlb, only this half is trimmed by its setter, because setSpcx
     * stores its argument as given.
     */
    private String spcxmc;

    /**
     * 案由编码
     */
    private String laaybm;

    /**
     * 案由
     */
    private String laay;

    /**
     * 审判级别 一审为 1 二审为 2 一审终审为 3
     */
    private String spjb;

    /**
     * 一审法院代码
     */
    private String ysfydm;

    /**
     * 一审法院名称
     */
    private String ysfy;

    /**
     * 一审案由编码
     */
    private String yslaaybm;

    /**
     * 一审案由
     */
    private String yslaay;

    /**
     * 一审案件号
     */
    private String ysahqc;

    /**
     * 审理类型
     */
    private String shenslx;

    /**
     * 审理类型代码
     */
    private String shenslxdm;

    /**
     * 程序代码
     */
    private String djcss;

    /**
     * 上诉案件类型
     */
    private String shangslx;

    /**
     * 上诉案件类型代码
     */
    private String shangslxdm;

    /**
     * 发动民事诉讼法
     */
    private String fdmsss;

    /**
     * 新增行为种类
     */
    private String xzxwzl;

    /**
     * 新增行为种类代码
     */
    private String xzxwzldm;

    /**
     * 新增案件来源
     */
    private String xzajlx;

    /**
     * 新增案件来源代码
     */
    private String xzajlxbm;

    /**
     * 提起新增赔偿方式
     */
    private String tqxzpcfs;

    /**
     * 提起新增赔偿方式代码
     */
    private String tqxzpcfsdm;

    /**
     * 申请新增赔偿金额
     */
    private String sqxzpcje;

    /**
     * 申请赔偿金额
     */
    private String sqpcje;

    /**
     * 破产清算人
     */
    private String pcqqr;

    /**
     * 清算代表（或事务所）地址、电话
     */
    private String qqrdz;

    /**
     * 申请人委托律师
     */
    private String sqwtr;

    /**
     * 被申请清算人的法律属性
     */
    private String bsqqrjg;

    /**
     * 涉嫌违法行为清算人的法律属性
     */
    private String wfxwqrjg;

    /**
     * 中心院清算办的意见
     */
    private String zxyj;

    /**
     * 中心局清算办的意见代码
     */
    private String zxyjdm;

    /**
     * 原审案件审结结果
     */
    private String yjjg;

    /**
     * 原审案件审结结果代码
     */
    private String yjjgdm;

    /**
     * 仲裁委员会名称
     */
    private String yjwh;

    /**
     * 中心院清算办认为应归类至以下哪一类
     */
    private String zxajlb;

    /**
     * 中心院清算办认为应归类至以下哪一类的代码
     */
    private String zxajlbdm;

    /**
     * xgahqc1 to xgahqc5 are five independent slots rather than an array or list. No count of
     * filled slots is kept, and a sixth value would need a new field plus its own getter and
     * setter. Each slot's setter trims on its own.
     */
    private String xgahqc1;

    private String xgahqc2;

    /**
     * Because the slots are independent, xgahqc3 may be set while xgahqc1 and xgahqc2 stay null;
     * nothing shifts values down to fill gaps.
     */
    private String xgahqc3;

    private String xgahqc4;

    /**
     * Last of the five numbered slots; a caller reading all of them must call each getter by name
     * and skip the nulls.
     */
    private String xgahqc5;

    /**
     * 已读标记
     */
    private String readflag;

    /**
     * 联系电话
     */
    private String sqrdh;

    /**
     * 移动电话
     */
    private String sqryddh;

    /**
     * 证件号码
     */
    private String sqrzjhm;

    /**
     * 自贸编号
     */
    private String ztbh;

    /**
     * 是否有国型依据
     */
    private String gxyj;

    /**
     * 是否有国型依据 mc
     */
    private String gxyjmc;

    /**
     * 案由字数
     */
    private String ayzs;

    /**
     * 所属备案
     */
    private String ssbq;

    /**
     * 申请破产的法院
     */
    private String ssqq;

    /**
     * 处理状态代码
     */
    private int clzt;

    /**
     * 处理状态名称
     */
    private String clztmc;

    /**
     * htjfzl and htjfzlmc form a stem-plus-mc pair with no comments of their own, and both of
     * their setters trim.
     */
    private String htjfzl;

    private String htjfzlmc;

    /**
     * htjfxj and htjfxjmc form a second pair built the same way, also trimmed by both setters.
     */
    private String htjfxj;

    private String htjfxjmc;

    /**
     * tjrq's accessors sit near the top of the method list, away from this field. setTjrq does not
     * trim, so the stored string keeps any surrounding whitespace it arrives with.
     */
    private String tjrq;

    /**
     * setQszurl trims the value; the class checks nothing about its format.
     */
    private String qszurl;

    /**
     * setSw stores the argument exactly as given, without trimming.
     */
    private String sw;

    /**
     * 办理企期非司法实际管辖
     */
    private String bqqfsjgb;
    
    /**
     * Companion of bqqfsjgb above; both setters trim.
     */
    private String bqqfsjgbmc;

    /**
     * szdmc, isSpdel, isdel and dqjd carry no comments, and their accessors come first among the
     * methods. None of their setters trim.
     */
    private String szdmc;

    /**
     * isSpdel and isdel are Strings rather than booleans, so any text is accepted and an unset
     * value is null, not false. Readers must compare against the exact text that was stored.
     */
    private String isSpdel;
    
    private String isdel;
    
    private String dqjd;
    
    
    /**
     * 收案数
     */
    private String sa;

    /**
     * 受割数
     */
    private String sg;

    /**
     * 审结数
     */
    private String st;

    /**
     * 积案数
     */
    private Integer shq;

    /**
     * 其他案数（执行类案件）
     */
    private Integer qt;

    /**
     * 立案类型
     */
    private Integer lalx;

    /**
     * 立案部门编码
     */
    private String larbm;

    /**
     * 立案部门名称
     */
    private String larmc;

    /**
     * 立案部门编码编码
     */
    private String larbmbm;

    /**
     * 立案部门编码名称
     */
    private String larbmmc;

    /**
     * 审理程序
     */
    private String sycx;

    /**
     * 审理程序mc
     */
    private String sycxmc;

    /**
     * 收案缩略名称
     */
    private String saqc;

    /**
     * 立案日期
     */
    private String larq;

    /**
     * 立案缩略名称
     */
    private String laqc;

    /**
     * 受割日期
     */
    private String sarq;

    /**
     * 案件来源
     */
    private String ajly;
    /**
     * Every getter in the class returns its field directly, with no defaulting. An unset reference
     * field therefore comes back as null, and callers must handle that.
     */
    public String getSzdmc() {
		return szdmc;
	}

	public void setSzdmc(String szdmc) {
		this.szdmc = szdmc;
	}

	public String getIsSpdel() {
		return isSpdel;
	}

	public void setIsSpdel(String isSpdel) {
		this.isSpdel = isSpdel;
	}

	public String getIsdel() {
		return isdel;
	}

	public void setIsdel(String isdel) {
		this.isdel = isdel;
	}

	public String getDqjd() {
		return dqjd;
	}

	/**
	 * Stores dqjd as given, without trimming.
	 */
	public void setDqjd(String dqjd) {
		this.dqjd = dqjd;
	}

	/**
	 * blrq is declared here among the methods rather than with the other fields, but it behaves
	 * like any other field. setBlrq stores its value without trimming.
	 */
	private String blrq;
    
    public String getBlrq() {
		return blrq;
	}

	public void setBlrq(String blrq) {
		this.blrq = blrq;
	}

	/**
	 * tjrq's getter and setter sit here, although the field itself is declared with the htjf
	 * group.
	 */
	public String getTjrq() {
		return tjrq;
	}

	public void setTjrq(String tjrq) {
		this.tjrq = tjrq;
	}

	public String getSsqq() {
		return ssqq;
	}

	/**
	 * Trims ssqq: "  A  " becomes "A", an all-space argument becomes the empty string rather than
	 * null, and null stays null.
	 */
	public void setSsqq(String ssqq) {
		this.ssqq = ssqq == null ? null : ssqq.trim();
	}

    /**
     * ssly is read here before its declaration further down. Java allows this because field
     * references inside method bodies resolve against the whole class.
     */
    public String getSsly() {
		return ssly;
	}

	public void setSsly(String ssly) {
		this.ssly = ssly == null ? null : ssly.trim();
	}

	/**
	 * 所属来源
	 */
	private String ssly;
	
    /**
     * ajbs is the only field commented as the primary key. Its setter trims, so " 123 " is stored
     * as "123", and a later equals check against the untrimmed " 123 " would be false.
     */
    public String getAjbs() {
        return ajbs;
    }

    public void setAjbs(String ajbs) {
        this.ajbs = ajbs == null ? null : ajbs.trim();
    }

    public String getAjbh() {
        return ajbh;
    }

    public void setAjbh(String ajbh) {
        this.ajbh = ajbh == null ? null : ajbh.trim();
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

	/**
	 * Trimming uses String.trim, which strips only characters at or below U+0020. A full-width
	 * space, U+3000, around Chinese text therefore survives, and the same holds for every trimming
	 * setter in the class.
	 */
	public void setFymc(String fymc) {
		this.fymc = fymc == null ? null : fymc.trim();
	}

	public String getNdh() {
        return ndh;
    }

    /**
     * setNdh stores its argument untrimmed, unlike the fydm and lxbm setters around it.
     */
    public void setNdh(String ndh) {
        this.ndh = ndh;
    }

    public String getLxbm() {
        return lxbm;
    }

    public void setLxbm(String lxbm) {
        this.lxbm = lxbm == null ? null : lxbm.trim();
    }

    public String getLxmc() {
        return lxmc;
    }

    public void setLxmc(String lxmc) {
        this.lxmc = lxmc == null ? null : lxmc.trim();
    }

    public String getSqrmc() {
        return sqrmc;
    }

    public void setSqrmc(String sqrmc) {
        this.sqrmc = sqrmc == null ? null : sqrmc.trim();
    }

    public String getSqr() {
        return sqr;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr == null ? null : sqr.trim();
    }

    public String getSqrsfz() {
        return sqrsfz;
    }

    public void setSqrsfz(String sqrsfz) {
        this.sqrsfz = sqrsfz == null ? null : sqrsfz.trim();
    }

    public String getAjbd() {
		return ajbd;
	}

	/**
	 * setAjbd stores its argument untrimmed.
	 */
	public void setAjbd(String ajbd) {
		this.ajbd = ajbd;
	}

	public String getYdsrgxmc() {
        return ydsrgxmc;
    }
    public void setYdsrgxmc(String ydsrgxmc) {
        this.ydsrgxmc = ydsrgxmc == null ? null : ydsrgxmc.trim();
    }
	public String getYdsrgx() {
		return ydsrgx;
	}

	public void setYdsrgx(String ydsrgx) {
		this.ydsrgx = ydsrgx;
	}

	/**
	 * clzt is a primitive int, so it can never be null and reads as 0 until set. A record whose
	 * status was never set looks the same as one explicitly set to 0, while clztmc beside it
	 * starts as null.
	 */
	public int getClzt() {
        return clzt;
    }

    public void setClzt(int clzt) {
        this.clzt = clzt;
    }

    public String getClztmc() {
        return clztmc;
    }

    public void setClztmc(String clztmc) {
        this.clztmc = clztmc == null ? null : clztmc.trim();
    }

    public String getAjbhqc() {
        return ajbhqc;
    }

    public void setAjbhqc(String ajbhqc) {
        this.ajbhqc = ajbhqc == null ? null : ajbhqc.trim();
    }

    /**
     * ajlylx is an Integer, so unlike clzt it stays null until set. Unboxing it into an int while
     * it is null throws NullPointerException.
     */
    public Integer getAjlylx() {
        return ajlylx;
    }

    public void setAjlylx(Integer ajlylx) {
        this.ajlylx = ajlylx;
    }

    public String getAjfl() {
        return ajfl;
    }

    public void setAjfl(String ajfl) {
        this.ajfl = ajfl == null ? null : ajfl.trim();
    }

    
    public String getAjflmc() {
		return ajflmc;
	}

	public void setAjflmc(String ajflmc) {
		this.ajflmc = ajflmc == null ? null : ajflmc.trim();
	}

	public String getAjlb() {
		return ajlb;
	}

	/**
	 * setAjlb stores its argument untrimmed, unlike setAjlbmc.
	 */
	public void setAjlb(String ajlb) {
		this.ajlb = ajlb;
	}

	public String getAjlbmc() {
		return ajlbmc;
	}

	public void setAjlbmc(String ajlbmc) {
		this.ajlbmc = ajlbmc == null ? null : ajlbmc.trim();
	}

	public String getSpcx() {
        return spcx;
    }

    /**
     * setSpcx stores its argument untrimmed, unlike setSpcxmc.
     */
    public void setSpcx(String spcx) {
        this.spcx = spcx;
    }

    public String getSpcxmc() {
		return spcxmc;
	}

	public void setSpcxmc(String spcxmc) {
		this.spcxmc = spcxmc == null ? null : spcxmc.trim();
	}

	public String getLaaybm() {
        return laaybm;
    }

    public void setLaaybm(String laaybm) {
        this.laaybm = laaybm == null ? null : laaybm.trim();
    }

    public String getLaay() {
        return laay;
    }

    public void setLaay(String laay) {
        this.laay = laay == null ? null : laay.trim();
    }

    public String getSpjb() {
        return spjb;
    }

    /**
     * spjb holds its level as text, so checks must compare strings such as "1" rather than the
     * number 1. Because this setter trims, " 2" is stored as "2" and matches "2".
     */
    public void setSpjb(String spjb) {
        this.spjb = spjb == null ? null : spjb.trim();
    }

    public String getYsfydm() {
        return ysfydm;
    }

    public void setYsfydm(String ysfydm) {
        this.ysfydm = ysfydm == null ? null : ysfydm.trim();
    }

    public String getYsfy() {
        return ysfy;
    }

    public void setYsfy(String ysfy) {
        this.ysfy = ysfy == null ? null : ysfy.trim();
    }

    public String getYslaay() {
        return yslaay;
    }

    public void setYslaay(String yslaay) {
        this.yslaay = yslaay == null ? null : yslaay.trim();
    }

    public String getYslaaybm() {
        return yslaaybm;
    }

    public void setYslaaybm(String yslaaybm) {
        this.yslaaybm = yslaaybm == null ? null : yslaaybm.trim();
    }

    public String getYsahqc() {
        return ysahqc;
    }

    public void setYsahqc(String ysahqc) {
        this.ysahqc = ysahqc == null ? null : ysahqc.trim();
    }

    public String getShenslx() {
        return shenslx;
    }

    public void setShenslx(String shenslx) {
        this.shenslx = shenslx == null ? null : shenslx.trim();
    }

    public String getShenslxdm() {
        return shenslxdm;
    }

    public void setShenslxdm(String shenslxdm) {
        this.shenslxdm = shenslxdm == null ? null : shenslxdm.trim();
    }

    public String getDjcss() {
        return djcss;
    }

    public void setDjcss(String djcss) {
        this.djcss = djcss == null ? null : djcss.trim();
    }

    public String getShangslx() {
        return shangslx;
    }

    public void setShangslx(String shangslx) {
        this.shangslx = shangslx == null ? null : shangslx.trim();
    }

    public String getShangslxdm() {
        return shangslxdm;
    }

    public void setShangslxdm(String shangslxdm) {
        this.shangslxdm = shangslxdm == null ? null : shangslxdm.trim();
    }

    public String getFdmsss() {
        return fdmsss;
    }

    public void setFdmsss(String fdmsss) {
        this.fdmsss = fdmsss == null ? null : fdmsss.trim();
    }

    public String getXzxwzl() {
        return xzxwzl;
    }

    public void setXzxwzl(String xzxwzl) {
        this.xzxwzl = xzxwzl == null ? null : xzxwzl.trim();
    }

    public String getXzxwzldm() {
        return xzxwzldm;
    }

    public void setXzxwzldm(String xzxwzldm) {
        this.xzxwzldm = xzxwzldm == null ? null : xzxwzldm.trim();
    }

    public String getXzajlx() {
        return xzajlx;
    }

    public void setXzajlx(String xzajlx) {
        this.xzajlx = xzajlx == null ? null : xzajlx.trim();
    }

    public String getXzajlxbm() {
        return xzajlxbm;
    }

    public void setXzajlxbm(String xzajlxbm) {
        this.xzajlxbm = xzajlxbm == null ? null : xzajlxbm.trim();
    }

    public String getTqxzpcfs() {
        return tqxzpcfs;
    }

    public void setTqxzpcfs(String tqxzpcfs) {
        this.tqxzpcfs = tqxzpcfs == null ? null : tqxzpcfs.trim();
    }

    public String getTqxzpcfsdm() {
        return tqxzpcfsdm;
    }

    public void setTqxzpcfsdm(String tqxzpcfsdm) {
        this.tqxzpcfsdm = tqxzpcfsdm == null ? null : tqxzpcfsdm.trim();
    }

    public String getSqxzpcje() {
        return sqxzpcje;
    }

    public void setSqxzpcje(String sqxzpcje) {
        this.sqxzpcje = sqxzpcje == null ? null : sqxzpcje.trim();
    }

    public String getSqpcje() {
        return sqpcje;
    }

    public void setSqpcje(String sqpcje) {
        this.sqpcje = sqpcje == null ? null : sqpcje.trim();
    }

    public String getPcqqr() {
        return pcqqr;
    }

    public void setPcqqr(String pcqqr) {
        this.pcqqr = pcqqr == null ? null : pcqqr.trim();
    }

    public String getQqrdz() {
        return qqrdz;
    }

    public void setQqrdz(String qqrdz) {
        this.qqrdz = qqrdz == null ? null : qqrdz.trim();
    }

    public String getSqwtr() {
        return sqwtr;
    }

    public void setSqwtr(String sqwtr) {
        this.sqwtr = sqwtr == null ? null : sqwtr.trim();
    }

    public String getBsqqrjg() {
        return bsqqrjg;
    }

    public void setBsqqrjg(String bsqqrjg) {
        this.bsqqrjg = bsqqrjg == null ? null : bsqqrjg.trim();
    }

    public String getWfxwqrjg() {
        return wfxwqrjg;
    }

    public void setWfxwqrjg(String wfxwqrjg) {
        this.wfxwqrjg = wfxwqrjg == null ? null : wfxwqrjg.trim();
    }

    public String getZxyj() {
        return zxyj;
    }

    public void setZxyj(String zxyj) {
        this.zxyj = zxyj == null ? null : zxyj.trim();
    }

    public String getZxyjdm() {
        return zxyjdm;
    }

    public void setZxyjdm(String zxyjdm) {
        this.zxyjdm = zxyjdm == null ? null : zxyjdm.trim();
    }

    public String getYjjg() {
        return yjjg;
    }

    public void setYjjg(String yjjg) {
        this.yjjg = yjjg == null ? null : yjjg.trim();
    }

    public String getYjjgdm() {
        return yjjgdm;
    }

    public void setYjjgdm(String yjjgdm) {
        this.yjjgdm = yjjgdm == null ? null : yjjgdm.trim();
    }

    public String getYjwh() {
        return yjwh;
    }

    public void setYjwh(String yjwh) {
        this.yjwh = yjwh == null ? null : yjwh.trim();
    }

    public String getZxajlb() {
        return zxajlb;
    }

    public void setZxajlb(String zxajlb) {
        this.zxajlb = zxajlb == null ? null : zxajlb.trim();
    }

    public String getZxajlbdm() {
        return zxajlbdm;
    }

    public void setZxajlbdm(String zxajlbdm) {
        this.zxajlbdm = zxajlbdm == null ? null : zxajlbdm.trim();
    }

    public String getXgahqc1() {
        return xgahqc1;
    }

    public void setXgahqc1(String xgahqc1) {
        this.xgahqc1 = xgahqc1 == null ? null : xgahqc1.trim();
    }

    public String getXgahqc2() {
        return xgahqc2;
    }

    public void setXgahqc2(String xgahqc2) {
        this.xgahqc2 = xgahqc2 == null ? null : xgahqc2.trim();
    }

    public String getXgahqc3() {
        return xgahqc3;
    }

    public void setXgahqc3(String xgahqc3) {
        this.xgahqc3 = xgahqc3 == null ? null : xgahqc3.trim();
    }

    public String getXgahqc4() {
        return xgahqc4;
    }

    public void setXgahqc4(String xgahqc4) {
        this.xgahqc4 = xgahqc4 == null ? null : xgahqc4.trim();
    }

    public String getXgahqc5() {
        return xgahqc5;
    }

    public void setXgahqc5(String xgahqc5) {
        this.xgahqc5 = xgahqc5 == null ? null : xgahqc5.trim();
    }

    public String getReadflag() {
        return readflag;
    }

    /**
     * setReadflag keeps the argument untrimmed and as a String, so any text can be stored here,
     * not just two states.
     */
    public void setReadflag(String readflag) {
        this.readflag = readflag;
    }

    public String getSqrdh() {
        return sqrdh;
    }

    public void setSqrdh(String sqrdh) {
        this.sqrdh = sqrdh == null ? null : sqrdh.trim();
    }

    public String getSqryddh() {
        return sqryddh;
    }

    public void setSqryddh(String sqryddh) {
        this.sqryddh = sqryddh == null ? null : sqryddh.trim();
    }

    public String getSqrzjhm() {
        return sqrzjhm;
    }

    public void setSqrzjhm(String sqrzjhm) {
        this.sqrzjhm = sqrzjhm == null ? null : sqrzjhm.trim();
    }

    public String getZtbh() {
        return ztbh;
    }

    /**
     * setZtbh does not trim, unlike the setters of the fields declared beside ztbh.
     */
    public void setZtbh(String ztbh) {
        this.ztbh = ztbh;
    }

    public String getGxyj() {
        return gxyj;
    }

    public void setGxyj(String gxyj) {
        this.gxyj = gxyj == null ? null : gxyj.trim();
    }

    public String getGxyjmc() {
        return gxyjmc;
    }

    public void setGxyjmc(String gxyjmc) {
        this.gxyjmc = gxyjmc == null ? null : gxyjmc.trim();
    }

    public String getAyzs() {
        return ayzs;
    }

    public void setAyzs(String ayzs) {
        this.ayzs = ayzs == null ? null : ayzs.trim();
    }

    public String getSsbq() {
        return ssbq;
    }
    public void setSsbq(String ssbq) {
        this.ssbq = ssbq == null ? null : ssbq.trim();
    }

    public String getHtjfzl() {
        return htjfzl;
    }

    public void setHtjfzl(String htjfzl) {
        this.htjfzl = htjfzl == null ? null : htjfzl.trim();
    }

    public String getHtjfzlmc() {
        return htjfzlmc;
    }

    public void setHtjfzlmc(String htjfzlmc) {
        this.htjfzlmc = htjfzlmc == null ? null : htjfzlmc.trim();
    }

    public String getHtjfxj() {
        return htjfxj;
    }

    public void setHtjfxj(String htjfxj) {
        this.htjfxj = htjfxj == null ? null : htjfxj.trim();
    }

    public String getHtjfxjmc() {
        return htjfxjmc;
    }

    public void setHtjfxjmc(String htjfxjmc) {
        this.htjfxjmc = htjfxjmc == null ? null : htjfxjmc.trim();
    }

    public String getQszurl() {
        return qszurl;
    }

    public void setQszurl(String qszurl) {
        this.qszurl = qszurl == null ? null : qszurl.trim();
    }

    public String getSw() {
        return sw;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public String getBqqfsjgb() {
        return bqqfsjgb;
    }

    public void setBqqfsjgb(String bqqfsjgb) {
        this.bqqfsjgb = bqqfsjgb == null ? null : bqqfsjgb.trim();
    }

    public String getBqqfsjgbmc() {
		return bqqfsjgbmc;
	}

	public void setBqqfsjgbmc(String bqqfsjgbmc) {
		this.bqqfsjgbmc = bqqfsjgbmc == null ? null : bqqfsjgbmc.trim();
	}

	/**
	 * sa, sg and st are Strings while shq and qt are Integers. Adding these counts together needs
	 * parsing for the first three and null checks for all five.
	 */
	public String getSa() {
        return sa;
    }

    /**
     * Stores sa untrimmed; Integer.parseInt does not trim, so a value like " 12" throws
     * NumberFormatException unless the reader trims it first.
     */
    public void setSa(String sa) {
        this.sa = sa;
    }

    public String getSg() {
        return sg;
    }

    public void setSg(String sg) {
        this.sg = sg;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    /**
     * shq is an Integer that stays null until set; assigning a null shq to an int throws
     * NullPointerException.
     */
    public Integer getShq() {
        return shq;
    }

    public void setShq(Integer shq) {
        this.shq = shq;
    }

    public Integer getQt() {
        return qt;
    }

    public void setQt(Integer qt) {
        this.qt = qt;
    }

    /**
     * lalx is also an Integer and starts null, so callers need the same null check before
     * unboxing.
     */
    public Integer getLalx() {
        return lalx;
    }

    public void setLalx(Integer lalx) {
        this.lalx = lalx;
    }

    public String getLarbm() {
        return larbm;
    }

    public void setLarbm(String larbm) {
        this.larbm = larbm == null ? null : larbm.trim();
    }

    public String getLarmc() {
        return larmc;
    }

    public void setLarmc(String larmc) {
        this.larmc = larmc == null ? null : larmc.trim();
    }

    public String getLarbmbm() {
        return larbmbm;
    }

    public void setLarbmbm(String larbmbm) {
        this.larbmbm = larbmbm == null ? null : larbmbm.trim();
    }

    public String getLarbmmc() {
        return larbmmc;
    }

    public void setLarbmmc(String larbmmc) {
        this.larbmmc = larbmmc == null ? null : larbmmc.trim();
    }

    public String getSycx() {
        return sycx;
    }

    public void setSycx(String sycx) {
        this.sycx = sycx == null ? null : sycx.trim();
    }

    public String getSycxmc() {
        return sycxmc;
    }

    public void setSycxmc(String sycxmc) {
        this.sycxmc = sycxmc == null ? null : sycxmc.trim();
    }

    public String getSaqc() {
        return saqc;
    }

    public void setSaqc(String saqc) {
        this.saqc = saqc == null ? null : saqc.trim();
    }

    public String getLarq() {
        return larq;
    }

    /**
     * setLarq stores its argument untrimmed, unlike setLaqc and setSaqc around it.
     */
    public void setLarq(String larq) {
        this.larq = larq;
    }

    public String getLaqc() {
        return laqc;
    }

    public void setLaqc(String laqc) {
        this.laqc = laqc == null ? null : laqc.trim();
    }

    public String getSarq() {
        return sarq;
    }

    /**
     * setSarq stores its argument as given.
     */
    public void setSarq(String sarq) {
        this.sarq = sarq;
    }

    public String getAjly() {
        return ajly;
    }

    /**
     * ajly is the last field declared; its setter trims, as most setters here do.
     */
    public void setAjly(String ajly) {
        this.ajly = ajly == null ? null : ajly.trim();
    }
}
