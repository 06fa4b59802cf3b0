/*
 * Plain bean holding four String fields for one court record. None has a default, so each stays
 * null until its setter runs, and no setter trims or checks its input.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 法院：代码、上级代码、简称、全称
 */
public class BmFy {
	private String dm;
	private String sjdm;
	private String fyjc;
	private String dmms;

	public String getDm() {
		return dm;
	}

	public void setDm(String dm) {
		this.dm = dm;
	}

	public String getSjdm() {
		return sjdm;
	}

	public void setSjdm(String sjdm) {
		this.sjdm = sjdm;
	}

	public String getFyjc() {
		return fyjc;
	}

	public void setFyjc(String fyjc) {
		this.fyjc = fyjc;
	}

	public String getDmms() {
		return dmms;
	}

	public void setDmms(String dmms) {
		this.dmms = dmms;
	}
}
