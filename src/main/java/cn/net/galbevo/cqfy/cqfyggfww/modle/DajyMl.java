/*
 * Bean pairing an id with mlmc, both Strings that stay null until set.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 档案目录
 */
public class DajyMl {

	private String id;
	private String mlmc;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getMlmc() {
		return mlmc;
	}
	public void setMlmc(String mlmc) {
		this.mlmc = mlmc;
	}

}
