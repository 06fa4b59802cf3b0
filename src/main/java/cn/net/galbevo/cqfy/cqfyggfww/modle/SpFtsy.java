/*
 * Holds one record as a flat set of private fields, each read and written through its own getter
 * and setter, with no constructor, validation or logic tying one field to another. Nothing is
 * computed: a getter returns what its setter last stored, or null if that setter was never called.
 * String setters trim leading and trailing whitespace and pass null through, except setYjkssj,
 * setKssj, setJssj, setSysTime, setTqhysj and setJzrq, which store their argument unchanged.
 * Numeric fields are boxed Integer, plus one Byte, so each can hold null, and their setters store
 * the value as given.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

public class SpFtsy {
    /**
     * Stored already trimmed by setJlid; the class never generates or checks it, so it stays null
     * until a caller sets it.
     */
    private String jlid;

    private String ajbs;

    private String fydm;

    /**
     * Separate from fydm above; the class neither copies nor compares one to the other, so both
     * may be null or hold different values.
     */
    private String ftfydm;

    private String ftbm;

    private String ftmc;

    /**
     * Boxed like the other numeric fields here, so an unset value reads back as null; unboxing it
     * to int before it is set throws a NullPointerException.
     */
    private Integer tzlb;

    private String tzsqr;

    private Integer tc;

    /**
     * Kept as a String that this class neither parses nor trims, so its format and any surrounding
     * spaces are exactly what the caller passed; kssj and jssj are handled the same way, and no
     * relation among the three is checked.
     */
    private String yjkssj;

    private String kssj;

    private String jssj;

    private String dd;

    /**
     * Held separately from gkktmc below; setting one never updates the other, so the pair can
     * disagree unless a caller sets both.
     */
    private Integer gkkt;

    /**
     * ptrs and jwptrs are Integer while yjptrs further down is a trimmed String; the class does no
     * conversion between them.
     */
    private Integer ptrs;

    private Integer jwptrs;

    /**
     * spzbm and spz, like ftjlybm and ftjly below, are two independent trimmed Strings; setting
     * one leaves the other untouched.
     */
    private String spzbm;

    private String spz;

    private String ftjlybm;

    private String ftjly;

    private String qtcyry;

    private String blnr;

    private String sysTime;

    private String sxw;

    private String ktjgbm;

    private String ktjg;

    /**
     * cfgg and sfgg are separate Integers with no rule between them in this class, so any
     * combination, nulls included, can be stored.
     */
    private Integer cfgg;

    private Integer sfgg;

    private String gkktmc;

    private String ftyt;

    private String ftytmc;

    /**
     * From here through ctzzzrmc each field is followed by a partner with the same name plus mc;
     * every one of them is a trimmed String, and the two in a pair are set by separate calls.
     */
    private String dtdsr;

    private String dtdsrmc;

    private String dtspry;

    private String dtsprymc;

    private String dtsjy;

    private String dtsjymc;

    private String jbdtdsr;

    private String jbdtdsrmc;

    private String wzdlyttdsr;

    private String wzdlyttdsrmc;

    private String dtbhrhssdlr;

    private String dtbhrhssdlrmc;

    private String ctzzzr;

    private String ctzzzrmc;

    private String dtjdry;

    private String dtzmzsry;

    private String dtfyry;

    private String dtkyry;

    private String bhrwzbh;

    private String bhrwzbhmc;

    private String jjbhhdl;

    private String jjbhhdlmc;

    /**
     * An Integer paired with the String ktdwxcmc; no setter links the two, so changing this value
     * leaves ktdwxcmc as it was.
     */
    private Integer ktdwxc;

    private String ktdwxcmc;

    private Integer rddbptrs;

    private Integer zxwyptrs;

    /**
     * The only Byte field in the class, so it holds -128 to 127 or null; an int must be cast to
     * pass it, and values outside that range wrap, for example (byte) 200 becomes -56.
     */
    private Byte swhdtta;

    /**
     * Same pairing as ktdwxc: this Integer and xpqkmc are stored independently.
     */
    private Integer xpqk;

    private String xpqkmc;

    private String tzcjqk;

    private String tzcjqkmc;

    private String bgkyy;

    private String bgkyymc;

    private String bz;

    /**
     * The class keeps no uniqueness or ordering for xh, so two instances may carry the same value.
     */
    private Integer xh;

    private Integer sftzdsr;

    private Integer sfzb;

    private Integer sfdtdx;

    private String zpqy;

    private String ktfy;

    /**
     * A String here, not an Integer like ptrs, so " 12 " is trimmed to "12" but a non-numeric
     * value such as "abc" is accepted too; dsrrs below behaves the same.
     */
    private String yjptrs;

    private String dsrrs;

    private String lxdh;

    /**
     * sfqxsl, qxsldsrid and qxsldsrmc are stored independently, so qxsldsrid can be set while
     * sfqxsl is null, or the reverse.
     */
    private Integer sfqxsl;

    private Integer qrzt;

    private String qxsldsrid;

    private String qxsldsrmc;

    private String lxurl;

    /**
     * lxbz is an Integer kept apart from lxurl, lxdx and lxms; none of those setters reads or
     * changes it.
     */
    private Integer lxbz;

    private String lxdx;

    private String lxms;

    /**
     * These Integers have no default value, so a fresh instance gives null, not 0, for each of
     * them.
     */
    private Integer ddctbz;

    private Integer hbpqbz;

    private Integer pqzfbz;

    private String pqzfyy;

    /**
     * sftqhy is held apart from tqhycjr, tqhysj and tqhybl; of those three only tqhysj keeps
     * surrounding spaces when set.
     */
    private Integer sftqhy;

    private String tqhycjr;

    private String tqhysj;

    private String tqhybl;

    private String bgkslyy;

    /**
     * bgkslyybm and bgkslyy above are both trimmed Strings set by separate calls; the class never
     * fills one from the other.
     */
    private String bgkslyybm;

    private String jzrq;

    private String tzsx;

    private String tzsxmc;

    private Integer sendpq;

    public String getJlid() {
        return jlid;
    }

    public void setJlid(String jlid) {
        // The null test runs before trim because calling trim on null would throw; "  A1 " is
        // stored as "A1", a string of only spaces becomes an empty string rather than null, and
        // trim removes only characters up to U+0020, so an ideographic space U+3000 at either end
        // is kept.
        this.jlid = jlid == null ? null : jlid.trim();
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

    public String getFtfydm() {
        return ftfydm;
    }

    public void setFtfydm(String ftfydm) {
        this.ftfydm = ftfydm == null ? null : ftfydm.trim();
    }

    public String getFtbm() {
        return ftbm;
    }

    public void setFtbm(String ftbm) {
        this.ftbm = ftbm == null ? null : ftbm.trim();
    }

    public String getFtmc() {
        return ftmc;
    }

    public void setFtmc(String ftmc) {
        this.ftmc = ftmc == null ? null : ftmc.trim();
    }

    public Integer getTzlb() {
        return tzlb;
    }

    public void setTzlb(Integer tzlb) {
        // Stores the boxed value as is, including null; no range or set of allowed values is
        // enforced.
        this.tzlb = tzlb;
    }

    public String getTzsqr() {
        return tzsqr;
    }

    public void setTzsqr(String tzsqr) {
        this.tzsqr = tzsqr == null ? null : tzsqr.trim();
    }

    public Integer getTc() {
        return tc;
    }

    public void setTc(Integer tc) {
        this.tc = tc;
    }

    public String getYjkssj() {
        return yjkssj;
    }

    public void setYjkssj(String yjkssj) {
        this.yjkssj = yjkssj;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        // setKssj(" 09 ") keeps " 09 " with its spaces, so comparing it with a value from a
        // trimming setter needs an explicit trim.
        this.kssj = kssj;
    }

    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd == null ? null : dd.trim();
    }

    public Integer getGkkt() {
        return gkkt;
    }

    public void setGkkt(Integer gkkt) {
        this.gkkt = gkkt;
    }

    public Integer getPtrs() {
        return ptrs;
    }

    public void setPtrs(Integer ptrs) {
        this.ptrs = ptrs;
    }

    public Integer getJwptrs() {
        return jwptrs;
    }

    public void setJwptrs(Integer jwptrs) {
        this.jwptrs = jwptrs;
    }

    public String getSpzbm() {
        return spzbm;
    }

    public void setSpzbm(String spzbm) {
        this.spzbm = spzbm == null ? null : spzbm.trim();
    }

    public String getSpz() {
        return spz;
    }

    public void setSpz(String spz) {
        this.spz = spz == null ? null : spz.trim();
    }

    public String getFtjlybm() {
        return ftjlybm;
    }

    public void setFtjlybm(String ftjlybm) {
        this.ftjlybm = ftjlybm == null ? null : ftjlybm.trim();
    }

    public String getFtjly() {
        return ftjly;
    }

    public void setFtjly(String ftjly) {
        this.ftjly = ftjly == null ? null : ftjly.trim();
    }

    public String getQtcyry() {
        return qtcyry;
    }

    public void setQtcyry(String qtcyry) {
        this.qtcyry = qtcyry == null ? null : qtcyry.trim();
    }

    public String getBlnr() {
        return blnr;
    }

    public void setBlnr(String blnr) {
        this.blnr = blnr == null ? null : blnr.trim();
    }

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        // A value of "  " stays "  " here, whereas a trimming setter would store an empty string.
        this.sysTime = sysTime;
    }

    public String getSxw() {
        return sxw;
    }

    public void setSxw(String sxw) {
        this.sxw = sxw == null ? null : sxw.trim();
    }

    public String getKtjgbm() {
        return ktjgbm;
    }

    public void setKtjgbm(String ktjgbm) {
        this.ktjgbm = ktjgbm == null ? null : ktjgbm.trim();
    }

    public String getKtjg() {
        return ktjg;
    }

    public void setKtjg(String ktjg) {
        this.ktjg = ktjg == null ? null : ktjg.trim();
    }

    public Integer getCfgg() {
        return cfgg;
    }

    public void setCfgg(Integer cfgg) {
        this.cfgg = cfgg;
    }

    public Integer getSfgg() {
        return sfgg;
    }

    public void setSfgg(Integer sfgg) {
        this.sfgg = sfgg;
    }

    public String getGkktmc() {
        return gkktmc;
    }

    public void setGkktmc(String gkktmc) {
        this.gkktmc = gkktmc == null ? null : gkktmc.trim();
    }

    public String getFtyt() {
        return ftyt;
    }

    public void setFtyt(String ftyt) {
        this.ftyt = ftyt == null ? null : ftyt.trim();
    }

    public String getFtytmc() {
        return ftytmc;
    }

    public void setFtytmc(String ftytmc) {
        this.ftytmc = ftytmc == null ? null : ftytmc.trim();
    }

    public String getDtdsr() {
        return dtdsr;
    }

    public void setDtdsr(String dtdsr) {
        this.dtdsr = dtdsr == null ? null : dtdsr.trim();
    }

    public String getDtdsrmc() {
        return dtdsrmc;
    }

    public void setDtdsrmc(String dtdsrmc) {
        this.dtdsrmc = dtdsrmc == null ? null : dtdsrmc.trim();
    }

    public String getDtspry() {
        return dtspry;
    }

    public void setDtspry(String dtspry) {
        this.dtspry = dtspry == null ? null : dtspry.trim();
    }

    public String getDtsprymc() {
        return dtsprymc;
    }

    public void setDtsprymc(String dtsprymc) {
        this.dtsprymc = dtsprymc == null ? null : dtsprymc.trim();
    }

    public String getDtsjy() {
        return dtsjy;
    }

    public void setDtsjy(String dtsjy) {
        this.dtsjy = dtsjy == null ? null : dtsjy.trim();
    }

    public String getDtsjymc() {
        return dtsjymc;
    }

    public void setDtsjymc(String dtsjymc) {
        this.dtsjymc = dtsjymc == null ? null : dtsjymc.trim();
    }

    public String getJbdtdsr() {
        return jbdtdsr;
    }

    public void setJbdtdsr(String jbdtdsr) {
        this.jbdtdsr = jbdtdsr == null ? null : jbdtdsr.trim();
    }

    public String getJbdtdsrmc() {
        return jbdtdsrmc;
    }

    public void setJbdtdsrmc(String jbdtdsrmc) {
        this.jbdtdsrmc = jbdtdsrmc == null ? null : jbdtdsrmc.trim();
    }

    public String getWzdlyttdsr() {
        return wzdlyttdsr;
    }

    public void setWzdlyttdsr(String wzdlyttdsr) {
        this.wzdlyttdsr = wzdlyttdsr == null ? null : wzdlyttdsr.trim();
    }

    public String getWzdlyttdsrmc() {
        return wzdlyttdsrmc;
    }

    public void setWzdlyttdsrmc(String wzdlyttdsrmc) {
        this.wzdlyttdsrmc = wzdlyttdsrmc == null ? null : wzdlyttdsrmc.trim();
    }

    public String getDtbhrhssdlr() {
        return dtbhrhssdlr;
    }

    public void setDtbhrhssdlr(String dtbhrhssdlr) {
        this.dtbhrhssdlr = dtbhrhssdlr == null ? null : dtbhrhssdlr.trim();
    }

    public String getDtbhrhssdlrmc() {
        return dtbhrhssdlrmc;
    }

    public void setDtbhrhssdlrmc(String dtbhrhssdlrmc) {
        this.dtbhrhssdlrmc = dtbhrhssdlrmc == null ? null : dtbhrhssdlrmc.trim();
    }

    public String getCtzzzr() {
        return ctzzzr;
    }

    public void setCtzzzr(String ctzzzr) {
        this.ctzzzr = ctzzzr == null ? null : ctzzzr.trim();
    }

    public String getCtzzzrmc() {
        return ctzzzrmc;
    }

    public void setCtzzzrmc(String ctzzzrmc) {
        this.ctzzzrmc = ctzzzrmc == null ? null : ctzzzrmc.trim();
    }

    public String getDtjdry() {
        return dtjdry;
    }

    public void setDtjdry(String dtjdry) {
        this.dtjdry = dtjdry == null ? null : dtjdry.trim();
    }

    public String getDtzmzsry() {
        return dtzmzsry;
    }

    public void setDtzmzsry(String dtzmzsry) {
        this.dtzmzsry = dtzmzsry == null ? null : dtzmzsry.trim();
    }

    public String getDtfyry() {
        return dtfyry;
    }

    public void setDtfyry(String dtfyry) {
        this.dtfyry = dtfyry == null ? null : dtfyry.trim();
    }

    public String getDtkyry() {
        return dtkyry;
    }

    public void setDtkyry(String dtkyry) {
        this.dtkyry = dtkyry == null ? null : dtkyry.trim();
    }

    public String getBhrwzbh() {
        return bhrwzbh;
    }

    public void setBhrwzbh(String bhrwzbh) {
        this.bhrwzbh = bhrwzbh == null ? null : bhrwzbh.trim();
    }

    public String getBhrwzbhmc() {
        return bhrwzbhmc;
    }

    public void setBhrwzbhmc(String bhrwzbhmc) {
        this.bhrwzbhmc = bhrwzbhmc == null ? null : bhrwzbhmc.trim();
    }

    public String getJjbhhdl() {
        return jjbhhdl;
    }

    public void setJjbhhdl(String jjbhhdl) {
        this.jjbhhdl = jjbhhdl == null ? null : jjbhhdl.trim();
    }

    public String getJjbhhdlmc() {
        return jjbhhdlmc;
    }

    public void setJjbhhdlmc(String jjbhhdlmc) {
        this.jjbhhdlmc = jjbhhdlmc == null ? null : jjbhhdlmc.trim();
    }

    public Integer getKtdwxc() {
        return ktdwxc;
    }

    public void setKtdwxc(Integer ktdwxc) {
        this.ktdwxc = ktdwxc;
    }

    public String getKtdwxcmc() {
        return ktdwxcmc;
    }

    public void setKtdwxcmc(String ktdwxcmc) {
        this.ktdwxcmc = ktdwxcmc == null ? null : ktdwxcmc.trim();
    }

    public Integer getRddbptrs() {
        return rddbptrs;
    }

    public void setRddbptrs(Integer rddbptrs) {
        this.rddbptrs = rddbptrs;
    }

    public Integer getZxwyptrs() {
        return zxwyptrs;
    }

    public void setZxwyptrs(Integer zxwyptrs) {
        this.zxwyptrs = zxwyptrs;
    }

    public Byte getSwhdtta() {
        // Returns the stored Byte or null; unboxing that null to a byte in the caller throws a
        // NullPointerException.
        return swhdtta;
    }

    public void setSwhdtta(Byte swhdtta) {
        // Autoboxing lets a byte variable be passed directly, but an int expression needs an
        // explicit (byte) cast first.
        this.swhdtta = swhdtta;
    }

    public Integer getXpqk() {
        return xpqk;
    }

    public void setXpqk(Integer xpqk) {
        this.xpqk = xpqk;
    }

    public String getXpqkmc() {
        return xpqkmc;
    }

    public void setXpqkmc(String xpqkmc) {
        this.xpqkmc = xpqkmc == null ? null : xpqkmc.trim();
    }

    public String getTzcjqk() {
        return tzcjqk;
    }

    public void setTzcjqk(String tzcjqk) {
        this.tzcjqk = tzcjqk == null ? null : tzcjqk.trim();
    }

    public String getTzcjqkmc() {
        return tzcjqkmc;
    }

    public void setTzcjqkmc(String tzcjqkmc) {
        this.tzcjqkmc = tzcjqkmc == null ? null : tzcjqkmc.trim();
    }

    public String getBgkyy() {
        return bgkyy;
    }

    public void setBgkyy(String bgkyy) {
        this.bgkyy = bgkyy == null ? null : bgkyy.trim();
    }

    public String getBgkyymc() {
        return bgkyymc;
    }

    public void setBgkyymc(String bgkyymc) {
        this.bgkyymc = bgkyymc == null ? null : bgkyymc.trim();
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz == null ? null : bz.trim();
    }

    public Integer getXh() {
        return xh;
    }

    public void setXh(Integer xh) {
        this.xh = xh;
    }

    public Integer getSftzdsr() {
        return sftzdsr;
    }

    public void setSftzdsr(Integer sftzdsr) {
        this.sftzdsr = sftzdsr;
    }

    public Integer getSfzb() {
        return sfzb;
    }

    public void setSfzb(Integer sfzb) {
        this.sfzb = sfzb;
    }

    public Integer getSfdtdx() {
        return sfdtdx;
    }

    public void setSfdtdx(Integer sfdtdx) {
        this.sfdtdx = sfdtdx;
    }

    public String getZpqy() {
        return zpqy;
    }

    public void setZpqy(String zpqy) {
        this.zpqy = zpqy == null ? null : zpqy.trim();
    }

    public String getKtfy() {
        return ktfy;
    }

    public void setKtfy(String ktfy) {
        this.ktfy = ktfy == null ? null : ktfy.trim();
    }

    public String getYjptrs() {
        return yjptrs;
    }

    public void setYjptrs(String yjptrs) {
        this.yjptrs = yjptrs == null ? null : yjptrs.trim();
    }

    public String getDsrrs() {
        return dsrrs;
    }

    public void setDsrrs(String dsrrs) {
        this.dsrrs = dsrrs == null ? null : dsrrs.trim();
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh == null ? null : lxdh.trim();
    }

    public Integer getSfqxsl() {
        return sfqxsl;
    }

    public void setSfqxsl(Integer sfqxsl) {
        this.sfqxsl = sfqxsl;
    }

    public Integer getQrzt() {
        return qrzt;
    }

    public void setQrzt(Integer qrzt) {
        this.qrzt = qrzt;
    }

    public String getQxsldsrid() {
        return qxsldsrid;
    }

    public void setQxsldsrid(String qxsldsrid) {
        this.qxsldsrid = qxsldsrid == null ? null : qxsldsrid.trim();
    }

    public String getQxsldsrmc() {
        return qxsldsrmc;
    }

    public void setQxsldsrmc(String qxsldsrmc) {
        this.qxsldsrmc = qxsldsrmc == null ? null : qxsldsrmc.trim();
    }

    public String getLxurl() {
        return lxurl;
    }

    public void setLxurl(String lxurl) {
        this.lxurl = lxurl == null ? null : lxurl.trim();
    }

    public Integer getLxbz() {
        return lxbz;
    }

    public void setLxbz(Integer lxbz) {
        this.lxbz = lxbz;
    }

    public String getLxdx() {
        return lxdx;
    }

    public void setLxdx(String lxdx) {
        this.lxdx = lxdx == null ? null : lxdx.trim();
    }

    public String getLxms() {
        return lxms;
    }

    public void setLxms(String lxms) {
        this.lxms = lxms == null ? null : lxms.trim();
    }

    public Integer getDdctbz() {
        return ddctbz;
    }

    public void setDdctbz(Integer ddctbz) {
        this.ddctbz = ddctbz;
    }

    public Integer getHbpqbz() {
        return hbpqbz;
    }

    public void setHbpqbz(Integer hbpqbz) {
        this.hbpqbz = hbpqbz;
    }

    public Integer getPqzfbz() {
        return pqzfbz;
    }

    public void setPqzfbz(Integer pqzfbz) {
        this.pqzfbz = pqzfbz;
    }

    /**
     * pqzfbz and pqzfyy are set independently; setting one never clears or fills the other.
     */
    public String getPqzfyy() {
        return pqzfyy;
    }

    public void setPqzfyy(String pqzfyy) {
        this.pqzfyy = pqzfyy == null ? null : pqzfyy.trim();
    }

    public Integer getSftqhy() {
        return sftqhy;
    }

    public void setSftqhy(Integer sftqhy) {
        this.sftqhy = sftqhy;
    }

    public String getTqhycjr() {
        return tqhycjr;
    }

    public void setTqhycjr(String tqhycjr) {
        this.tqhycjr = tqhycjr == null ? null : tqhycjr.trim();
    }

    public String getTqhysj() {
        return tqhysj;
    }

    public void setTqhysj(String tqhysj) {
        this.tqhysj = tqhysj;
    }

    public String getTqhybl() {
        return tqhybl;
    }

    public void setTqhybl(String tqhybl) {
        this.tqhybl = tqhybl == null ? null : tqhybl.trim();
    }

    public String getBgkslyy() {
        return bgkslyy;
    }

    public void setBgkslyy(String bgkslyy) {
        this.bgkslyy = bgkslyy == null ? null : bgkslyy.trim();
    }

    public String getBgkslyybm() {
        return bgkslyybm;
    }

    public void setBgkslyybm(String bgkslyybm) {
        this.bgkslyybm = bgkslyybm == null ? null : bgkslyybm.trim();
    }

    public String getJzrq() {
        return jzrq;
    }

    public void setJzrq(String jzrq) {
        // No format check is made, so an empty string and null are both accepted and kept
        // distinct.
        this.jzrq = jzrq;
    }

    public String getTzsx() {
        return tzsx;
    }

    public void setTzsx(String tzsx) {
        this.tzsx = tzsx == null ? null : tzsx.trim();
    }

    /**
     * Stored on its own; setTzsx does not derive it, so changing tzsx leaves this value stale
     * unless it is set too.
     */
    public String getTzsxmc() {
        return tzsxmc;
    }

    public void setTzsxmc(String tzsxmc) {
        this.tzsxmc = tzsxmc == null ? null : tzsxmc.trim();
    }

    public Integer getSendpq() {
        return sendpq;
    }

    public void setSendpq(Integer sendpq) {
        // Accepts any Integer, negatives and null included, with no range check.
        this.sendpq = sendpq;
    }
}
