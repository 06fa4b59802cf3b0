/*
 * Holds one record of the list that WssdFragment parses with Gson: a flat set of String, int and
 * boolean fields, each with a plain getter and setter and no logic, validation or derived values.
 * Gson fills the fields by reflection and matches JSON keys to field names exactly, case included,
 * so renaming a field silently leaves it at its default. A missing key leaves a String null, an
 * int 0 and the boolean false. The setters are not called during parsing.
 */
package cn.net.galbevo.test.wssd;

public class WssdEntity {
    /**
     * Defaults to false. Its accessor uses the bean-style is prefix for booleans, while every
     * other field uses get.
     */
    private boolean activePage;
    /**
     * String fields like this one keep exactly what was sent, with no trimming, format parsing or
     * null replacement, so any check falls to the code that reads them.
     */
    private String ahqc;
    private String ajbs;
    /**
     * An int field reads 0 both when the JSON holds 0 and when the key is absent, so a reader
     * cannot tell the two apart.
     */
    private int ajxz;
    private String ay;
    /**
     * Kept as received. Nothing in this class decodes or checks the text, and the whole string
     * stays referenced for as long as the entity does.
     */
    private String base64;
    private String bgrMc;
    private String bz;
    private String cbbm;
    private String cbbmmc;
    private String cbr;
    private String cbrmc;
    private String cksj;
    private int ckzt;
    /**
     * count, end, page, pageCount, pageSize and start are independent ints. Nothing here keeps
     * them consistent, so for example page 3 with pageCount 2 is stored without complaint.
     */
    private int count;
    /**
     * dateColName, startDate and endDate are plain Strings. No date parsing happens and no order
     * between startDate and endDate is enforced.
     */
    private String dateColName;
    private String dsr;
    private String dsrLx;
    private String dsrSjh;
    private String dsrmc;
    private String dyph;
    private int ebrState;
    private int end;
    private String endDate;
    private String fydm;
    private String fymc;
    private String jdMc;
    private String jmwj;
    private int jmzt;
    private String jssj;
    private String kssj;
    private int page;
    private int pageCount;
    private int pageSize;
    /**
     * retCode and retMsg are only stored. This class reads no meaning into any code value and does
     * not tie the message to the code.
     */
    private int retCode;
    private String retMsg;
    private String rfilePath;
    private String sdrq;
    private String sdsj;
    private int sdzt;
    private int sdztly;
    private int sfjtyw;
    private String sj;
    private int srState;
    private int start;
    private String startDate;
    private String stwjdz;
    private String stwjmc;
    private String sxq;
    private String sxqtpdz;
    private String sycx;
    private int syncIn;
    private int syncOut;
    private int syncState;
    /**
     * Gson accepts a JSON number or a numeric string such as "12" for an int field. A non-numeric
     * value makes the whole fromJson call fail instead of leaving this one field at 0.
     */
    private int userId;
    private String wjmc;
    private String wsid;
    private String xsmc;
    private String ygMc;
    private String ywId;
    private String zjh;
    private String zjlx;
    private int zt;
    private String zwtpdz;

    /**
     * Gson ignores this and the other accessors. They serve only code that reads or builds
     * entities by hand.
     */
    public boolean isActivePage() {
        return activePage;
    }

    public void setActivePage(boolean activePage) {
        this.activePage = activePage;
    }

    public String getAhqc() {
        return ahqc;
    }

    public void setAhqc(String ahqc) {
        this.ahqc = ahqc;
    }

    public String getAjbs() {
        return ajbs;
    }

    public void setAjbs(String ajbs) {
        this.ajbs = ajbs;
    }

    public int getAjxz() {
        return ajxz;
    }

    public void setAjxz(int ajxz) {
        this.ajxz = ajxz;
    }

    public String getAy() {
        return ay;
    }

    public void setAy(String ay) {
        this.ay = ay;
    }

    public String getBase64() {
        return base64;
    }

    /**
     * Accepts null, which clears the field, like every setter here.
     */
    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public String getBgrMc() {
        return bgrMc;
    }

    public void setBgrMc(String bgrMc) {
        this.bgrMc = bgrMc;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getCbbm() {
        return cbbm;
    }

    public void setCbbm(String cbbm) {
        this.cbbm = cbbm;
    }

    public String getCbbmmc() {
        return cbbmmc;
    }

    public void setCbbmmc(String cbbmmc) {
        this.cbbmmc = cbbmmc;
    }

    public String getCbr() {
        return cbr;
    }

    public void setCbr(String cbr) {
        this.cbr = cbr;
    }

    public String getCbrmc() {
        return cbrmc;
    }

    public void setCbrmc(String cbrmc) {
        this.cbrmc = cbrmc;
    }

    public String getCksj() {
        return cksj;
    }

    public void setCksj(String cksj) {
        this.cksj = cksj;
    }

    public int getCkzt() {
        return ckzt;
    }

    public void setCkzt(int ckzt) {
        this.ckzt = ckzt;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDateColName() {
        return dateColName;
    }

    public void setDateColName(String dateColName) {
        this.dateColName = dateColName;
    }

    public String getDsr() {
        return dsr;
    }

    public void setDsr(String dsr) {
        this.dsr = dsr;
    }

    public String getDsrLx() {
        return dsrLx;
    }

    public void setDsrLx(String dsrLx) {
        this.dsrLx = dsrLx;
    }

    public String getDsrSjh() {
        return dsrSjh;
    }

    public void setDsrSjh(String dsrSjh) {
        this.dsrSjh = dsrSjh;
    }

    public String getDsrmc() {
        return dsrmc;
    }

    public void setDsrmc(String dsrmc) {
        this.dsrmc = dsrmc;
    }

    public String getDyph() {
        return dyph;
    }

    public void setDyph(String dyph) {
        this.dyph = dyph;
    }

    public int getEbrState() {
        return ebrState;
    }

    public void setEbrState(int ebrState) {
        this.ebrState = ebrState;
    }

    public int getEnd() {
        return end;
    }

    /**
     * No range check is made. A negative value, or one below start, is stored as given.
     */
    public void setEnd(int end) {
        this.end = end;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public String getJdMc() {
        return jdMc;
    }

    public void setJdMc(String jdMc) {
        this.jdMc = jdMc;
    }

    public String getJmwj() {
        return jmwj;
    }

    public void setJmwj(String jmwj) {
        this.jmwj = jmwj;
    }

    public int getJmzt() {
        return jmzt;
    }

    public void setJmzt(int jmzt) {
        this.jmzt = jmzt;
    }

    public String getJssj() {
        return jssj;
    }

    public void setJssj(String jssj) {
        this.jssj = jssj;
    }

    public String getKssj() {
        return kssj;
    }

    public void setKssj(String kssj) {
        this.kssj = kssj;
    }

    public int getPage() {
        return page;
    }

    /**
     * Zero and negative values are stored unchanged. Whether pages count from 0 or 1 is decided by
     * whoever sets the value.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    public String getRfilePath() {
        return rfilePath;
    }

    public void setRfilePath(String rfilePath) {
        this.rfilePath = rfilePath;
    }

    public String getSdrq() {
        return sdrq;
    }

    public void setSdrq(String sdrq) {
        this.sdrq = sdrq;
    }

    public String getSdsj() {
        return sdsj;
    }

    public void setSdsj(String sdsj) {
        this.sdsj = sdsj;
    }

    public int getSdzt() {
        return sdzt;
    }

    public void setSdzt(int sdzt) {
        this.sdzt = sdzt;
    }

    public int getSdztly() {
        return sdztly;
    }

    public void setSdztly(int sdztly) {
        this.sdztly = sdztly;
    }

    public int getSfjtyw() {
        return sfjtyw;
    }

    public void setSfjtyw(int sfjtyw) {
        this.sfjtyw = sfjtyw;
    }

    public String getSj() {
        return sj;
    }

    public void setSj(String sj) {
        this.sj = sj;
    }

    public int getSrState() {
        return srState;
    }

    public void setSrState(int srState) {
        this.srState = srState;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStwjdz() {
        return stwjdz;
    }

    public void setStwjdz(String stwjdz) {
        this.stwjdz = stwjdz;
    }

    public String getStwjmc() {
        return stwjmc;
    }

    public void setStwjmc(String stwjmc) {
        this.stwjmc = stwjmc;
    }

    public String getSxq() {
        return sxq;
    }

    public void setSxq(String sxq) {
        this.sxq = sxq;
    }

    public String getSxqtpdz() {
        return sxqtpdz;
    }

    public void setSxqtpdz(String sxqtpdz) {
        this.sxqtpdz = sxqtpdz;
    }

    public String getSycx() {
        return sycx;
    }

    public void setSycx(String sycx) {
        this.sycx = sycx;
    }

    public int getSyncIn() {
        return syncIn;
    }

    public void setSyncIn(int syncIn) {
        this.syncIn = syncIn;
    }

    public int getSyncOut() {
        return syncOut;
    }

    public void setSyncOut(int syncOut) {
        this.syncOut = syncOut;
    }

    public int getSyncState() {
        return syncState;
    }

    /**
     * Like the other int setters, this stores any value. No set of allowed states is checked.
     */
    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getWjmc() {
        return wjmc;
    }

    public void setWjmc(String wjmc) {
        this.wjmc = wjmc;
    }

    public String getWsid() {
        return wsid;
    }

    public void setWsid(String wsid) {
        this.wsid = wsid;
    }

    public String getXsmc() {
        return xsmc;
    }

    public void setXsmc(String xsmc) {
        this.xsmc = xsmc;
    }

    public String getYgMc() {
        return ygMc;
    }

    public void setYgMc(String ygMc) {
        this.ygMc = ygMc;
    }

    public String getYwId() {
        return ywId;
    }

    public void setYwId(String ywId) {
        this.ywId = ywId;
    }

    public String getZjh() {
        return zjh;
    }

    public void setZjh(String zjh) {
        this.zjh = zjh;
    }

    public String getZjlx() {
        return zjlx;
    }

    /**
     * Like the other String setters, this stores the reference passed in, null included.
     */
    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public int getZt() {
        return zt;
    }

    public void setZt(int zt) {
        this.zt = zt;
    }

    public String getZwtpdz() {
        return zwtpdz;
    }

    /**
     * The last of the fields. Adding a field here needs only a matching JSON key for Gson to fill
     * it, with no change to the parsing code.
     */
    public void setZwtpdz(String zwtpdz) {
        this.zwtpdz = zwtpdz;
    }
}
