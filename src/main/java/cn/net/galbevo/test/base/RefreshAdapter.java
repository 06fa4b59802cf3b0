/*
 * Takes parsed pages: the first through reload, later ones through loadMore.
 */
package cn.net.galbevo.test.base;

public interface RefreshAdapter {

	void reload(Object dataList);

	void loadMore(Object dataList);

}
