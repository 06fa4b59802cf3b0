// Part of the court server stand-in: the version, the courts, the home screen's hearing notices and news, and the news page.
package stub;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Part of the court server stand-in: the version, the courts, the home screen's hearing notices
 * and news, and the news page.
 */
class CoreHandlers {

	static void register(final CourtServer s) {
		// 版本：rows是一个对象
		s.on("bb_bbInfo", r -> {
			JsonObject o = CourtServer.ok();
			o.add("rows", s.table("bb").get(0));
			return o;
		});
		s.on("court", r -> s.list(s.table("court"), r));
		// 开庭公告：intypes 0今日 1明日，按开庭日期xsksrq
		s.on("ktgg_listInfo", r -> {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DAY_OF_MONTH, r.i("intypes", 0));
			String day = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject row : s.filter("ktgg", r, "fydm")) {
				if (CourtServer.str(row, "xsksrq").startsWith(day)) {
					rows.add(row);
				}
			}
			return s.list(rows, r);
		});
		s.on("xwtj_listInfo", r -> news(s, r, "tj", 100));
		s.on("xwTop2_listInfo", r -> news(s, r, "zd", 2));
		s.on("xwImage_listInfo", r -> s.list(s.filter("newsImage", r, "newsId"), r));
		s.page("/bs/news/getNewsDetial.shtml", q -> {
			JsonObject n = s.find("news", "id", q.get("id"));
			return n == null ? "<html><body>新闻不存在</body></html>"
					: "<html><body><h3>" + CourtServer.str(n, "title") + "</h3><p>"
							+ CourtServer.str(n, "realContent") + "</p></body></html>";
		});
	}

	/** The court's news flagged by flag ("1"), at most max, with the image address. */
	private static JsonObject news(CourtServer s, CourtServer.Request r, String flag, int max) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject row : s.filter("news", r, "fydm")) {
			if (CourtServer.str(row, flag).equals("1") && rows.size() < max) {
				rows.add(row);
			}
		}
		JsonObject o = s.list(rows, r);
		o.addProperty("imageServiceUrl", imageServiceUrl(s));
		return o;
	}

	static String imageServiceUrl(CourtServer s) {
		return s.url() + "/bs/files/";
	}
}
