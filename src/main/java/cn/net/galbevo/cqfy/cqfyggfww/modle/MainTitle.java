/*
 * Bean for one menu entry: activityName holds a class name as a String, titleImage holds an int
 * and titleName holds the label.
 */
package cn.net.galbevo.cqfy.cqfyggfww.modle;

/**
 * 首页菜单项：打开的界面类名、图标和名称
 */
public class MainTitle {
	private String activityName;
	/**
	 * A primitive int, so it reads as 0 until setTitleImage runs.
	 */
	private int titleImage;
	private String titleName;

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public int getTitleImage() {
		return titleImage;
	}

	public void setTitleImage(int titleImage) {
		this.titleImage = titleImage;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}
}
