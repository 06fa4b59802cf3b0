/*
 * Bean pairing a file name with the address path where the image is stored; both stay null until
 * set.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 本地照片：文件名、存放路径
 */
public class ScImage {

	private String name;
	private String address;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}

}
