/*
 * Bean with an id and bmmc; BmznAdapter displays only bmmc.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 部门职能：部门
 */
public class BmxtBmOrganize {

	private String id;
	private String bmmc;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getBmmc() {
		return bmmc;
	}
	public void setBmmc(String bmmc) {
		this.bmmc = bmmc;
	}

}
