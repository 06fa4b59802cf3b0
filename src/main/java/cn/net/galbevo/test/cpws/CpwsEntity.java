/*
 * Holds one record of the document list. CpwsFragment's Gson call builds a list of these from the
 * response JSON by matching each JSON key to the field of the same name. CpwsAdapter reads xsmc,
 * fymc, cpwsgkrq and jlid to draw a row and build its link. Every getter and setter is plain with
 * no checks, so whatever Gson stored, including null, reaches the caller unchanged. A key missing
 * from the JSON leaves its field at the Java default: null for strings, 0 for ints and false for
 * activePage.
 */
package cn.net.galbevo.test.cpws;

/**
 * Gson creates instances through the implicit no-argument constructor, so those defaults hold for
 * every key the response leaves out.
 */
public class CpwsEntity {
	/**
	 * An absent key and a JSON false both leave this false, and nothing here tells them apart.
	 */
	private boolean activePage;
	private String ahqc;
	private String ajbs;
	/**
	 * If this or any other int field receives a fraction or a number outside the int range, Gson
	 * fails the whole list parse, not just this item.
	 */
	private int ajlx;
	private String bygkly;
	private String bygklyqt;
	private String cbbmbm;
	private String cbbmmc;
	private String cbrbm;
	private String cbrmc;
	private String chly;
	private String chlyqt;
	private String cjsj;
	private int count;
	/**
	 * Shown after the court name with two spaces between. It is stored as text, so the adapter
	 * prints it exactly as the server formatted it.
	 */
	private String cpwsgkrq;
	private String dateColName;
	private int end;
	private String endDate;
	/**
	 * Filled from the response only. The court code sent in the request comes from the "dm"
	 * preference through the activity and pager adapter, not from this field.
	 */
	private String fydm;
	/**
	 * Must not be null for any listed item, because CpwsAdapter calls replace on it without a
	 * check. A JSON number here still arrives as its text.
	 */
	private String fymc;
	private String gbsjly;
	private String gbxxqt;
	private String htmllj;
	/**
	 * Appended unencoded to the getCpwsWj.shtml query string when a row is tapped.
	 */
	private String jlid;
	private String jtssaj;
	private String jtssajxx;
	private String keyWord;
	/**
	 * page, pageCount and pageSize hold whatever the server sends for each item. The list paging
	 * uses the fragment's own pageNo and PAGE_SIZE instead.
	 */
	private int page;
	private int pageCount;
	private int pageSize;
	private int retCode;
	private String retMsg;
	private int sfsccpwsw;
	private int sfsw;
	private int start;
	private String startDate;
	private int status;
	private String wjmc;
	private String wscontent;
	private String wsid;
	private String wslj;
	private String wsywlx;
	/**
	 * The row title. The adapter turns null into an empty title.
	 */
	private String xsmc;
	private int xzbz;
	private String ywlx;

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

	public int getAjlx() {
		return ajlx;
	}

	public void setAjlx(int ajlx) {
		this.ajlx = ajlx;
	}

	public String getBygkly() {
		return bygkly;
	}

	public void setBygkly(String bygkly) {
		this.bygkly = bygkly;
	}

	public String getBygklyqt() {
		return bygklyqt;
	}

	public void setBygklyqt(String bygklyqt) {
		this.bygklyqt = bygklyqt;
	}

	public String getCbbmbm() {
		return cbbmbm;
	}

	public void setCbbmbm(String cbbmbm) {
		this.cbbmbm = cbbmbm;
	}

	public String getCbbmmc() {
		return cbbmmc;
	}

	public void setCbbmmc(String cbbmmc) {
		this.cbbmmc = cbbmmc;
	}

	public String getCbrbm() {
		return cbrbm;
	}

	public void setCbrbm(String cbrbm) {
		this.cbrbm = cbrbm;
	}

	public String getCbrmc() {
		return cbrmc;
	}

	public void setCbrmc(String cbrmc) {
		this.cbrmc = cbrmc;
	}

	public String getChly() {
		return chly;
	}

	public void setChly(String chly) {
		this.chly = chly;
	}

	public String getChlyqt() {
		return chlyqt;
	}

	public void setChlyqt(String chlyqt) {
		this.chlyqt = chlyqt;
	}

	public String getCjsj() {
		return cjsj;
	}

	public void setCjsj(String cjsj) {
		this.cjsj = cjsj;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getCpwsgkrq() {
		return cpwsgkrq;
	}

	public void setCpwsgkrq(String cpwsgkrq) {
		this.cpwsgkrq = cpwsgkrq;
	}

	public String getDateColName() {
		return dateColName;
	}

	public void setDateColName(String dateColName) {
		this.dateColName = dateColName;
	}

	public int getEnd() {
		return end;
	}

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

	public String getGbsjly() {
		return gbsjly;
	}

	public void setGbsjly(String gbsjly) {
		this.gbsjly = gbsjly;
	}

	public String getGbxxqt() {
		return gbxxqt;
	}

	public void setGbxxqt(String gbxxqt) {
		this.gbxxqt = gbxxqt;
	}

	public String getHtmllj() {
		return htmllj;
	}

	public void setHtmllj(String htmllj) {
		this.htmllj = htmllj;
	}

	public String getJlid() {
		return jlid;
	}

	public void setJlid(String jlid) {
		this.jlid = jlid;
	}

	public String getJtssaj() {
		return jtssaj;
	}

	public void setJtssaj(String jtssaj) {
		this.jtssaj = jtssaj;
	}

	public String getJtssajxx() {
		return jtssajxx;
	}

	public void setJtssajxx(String jtssajxx) {
		this.jtssajxx = jtssajxx;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public int getPage() {
		return page;
	}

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

	public int getSfsccpwsw() {
		return sfsccpwsw;
	}

	public void setSfsccpwsw(int sfsccpwsw) {
		this.sfsccpwsw = sfsccpwsw;
	}

	public int getSfsw() {
		return sfsw;
	}

	public void setSfsw(int sfsw) {
		this.sfsw = sfsw;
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

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getWjmc() {
		return wjmc;
	}

	public void setWjmc(String wjmc) {
		this.wjmc = wjmc;
	}

	public String getWscontent() {
		return wscontent;
	}

	public void setWscontent(String wscontent) {
		this.wscontent = wscontent;
	}

	public String getWsid() {
		return wsid;
	}

	public void setWsid(String wsid) {
		this.wsid = wsid;
	}

	public String getWslj() {
		return wslj;
	}

	public void setWslj(String wslj) {
		this.wslj = wslj;
	}

	public String getWsywlx() {
		return wsywlx;
	}

	public void setWsywlx(String wsywlx) {
		this.wsywlx = wsywlx;
	}

	public String getXsmc() {
		return xsmc;
	}

	public void setXsmc(String xsmc) {
		this.xsmc = xsmc;
	}

	public int getXzbz() {
		return xzbz;
	}

	public void setXzbz(int xzbz) {
		this.xzbz = xzbz;
	}

	public String getYwlx() {
		return ywlx;
	}

	public void setYwlx(String ywlx) {
		this.ywlx = ywlx;
	}
}
