/*
 * Bean for a borrowing request with four String fields and an int status.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 档案借阅申请
 */
public class DajyJbxx {

	private String id;
	private String ahqc;
	private String shrq;
	private String sqbh;
	/**
	 * A primitive int, so an unset status reads as 0 and cannot be told apart from an explicit 0.
	 */
	private int status;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getAhqc() {
		return ahqc;
	}
	public void setAhqc(String ahqc) {
		this.ahqc = ahqc;
	}
	public String getShrq() {
		return shrq;
	}
	public void setShrq(String shrq) {
		this.shrq = shrq;
	}
	public String getSqbh() {
		return sqbh;
	}
	public void setSqbh(String sqbh) {
		this.sqbh = sqbh;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}

}
