// Part of the court server stand-in: the news categories of a court and each category's news, paged.
package stub;

import com.google.gson.JsonObject;

import java.util.List;

class NewsHandlers {

	static void register(final CourtServer s) {
		// 新闻栏目：本院的栏目
		s.on("xwTypeList", r -> s.list(s.filter("newsType", r, "fydm"), r));
		// 栏目的新闻，按发布日期从新到旧，分页，带图片地址
		s.on("xwListByTypeId", r -> {
			List<JsonObject> rows = s.filter("news", r, "fydm", "newsTypeId");
			rows.sort((a, b) -> CourtServer.str(b, "pubdate").compareTo(CourtServer.str(a, "pubdate")));
			JsonObject o = s.list(rows, r);
			o.addProperty("imageServiceUrl", CoreHandlers.imageServiceUrl(s));
			return o;
		});
	}
}
