/*
 * Bean for a news column with String id and name and an int type.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 新闻栏目
 */
public class NewsType {

	private String id;
	private String name;
	// 1：无图新闻，其他：有图新闻
	private int type;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * type defaults to 0, which is not 1, so an unset type counts as the with-image kind.
	 */
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}

}
