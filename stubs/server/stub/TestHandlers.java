// Part of the court server stand-in: judgments (裁判文书), published files (文件发布) and document delivery (文书送达).
package stub;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The Volley screens read success and msg of every reply, so each list carries a msg. Delivered
 * documents are opened with their own key (mm, never sent in lists); an open moves a pending
 * document (sdzt 1) to received (2).
 */
class TestHandlers {

	static void register(final CourtServer s) {
		s.on("cpws_listInfo", r -> msg(s.list(s.filter("cpws", r, "ajlx", "fydm"), r)));
		s.on("news_listAppInfo", r -> msg(s.list(s.filter("wjfb", r, "typeId", "lb", "fbxt"), r)));
		s.on("wssd_login", r -> {
			List<JsonObject> users = s.filter("wssdUser", r, "userid", "password", "type");
			if (!r.s("userid").isEmpty() && !r.s("password").isEmpty() && !users.isEmpty()) {
				JsonObject o = CourtServer.ok();
				o.addProperty("ticket", s.login(users.get(0)));
				return o;
			}
			JsonObject o = CourtServer.fail("用户名或密码错误");
			o.addProperty("ticket", "");
			return o;
		});
		s.on("wssd_listSwtInfo", r -> {
			if (r.user() == null) {
				return CourtServer.fail("请先登录");
			}
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject row : s.filter("wssd", r, "sdzt")) {
				if (CourtServer.str(row, "userid").equals(CourtServer.str(r.user(), "userid"))) {
					JsonObject copy = row.deepCopy();
					copy.remove("mm");
					rows.add(copy);
				}
			}
			return msg(s.list(rows, r));
		});
		s.file("wssd_jmInfo", r -> {
			JsonObject doc = s.find("wssd", "ywId", r.s("id"));
			if (doc == null || !CourtServer.str(doc, "mm").equals(r.s("password"))) {
				return null;
			}
			doc.addProperty("sdzt", "2");
			return Files.readAllBytes(new File(s.dataDir(), "files/" + CourtServer.str(doc, "wjmc")).toPath());
		});
		s.page("/bs/cpws/getCpwsWj.shtml", q -> {
			JsonObject w = s.find("cpws", "jlid", q.get("jlid"));
			return w == null ? "<html><body>文书不存在</body></html>"
					: "<html><body><h3>" + CourtServer.str(w, "xsmc") + "</h3><p>" + CourtServer.str(w, "ahqc")
							+ "</p><p>" + CourtServer.str(w, "wscontent") + "</p><p>" + CourtServer.str(w, "fymc")
							+ " " + CourtServer.str(w, "cpwsgkrq") + "</p></body></html>";
		});
		s.page("/bs/wjfb/getxx.shtml", q -> {
			JsonObject w = s.find("wjfb", "id", q.get("id"));
			return w == null ? "<html><body>文件不存在</body></html>"
					: "<html><body><h3>" + CourtServer.str(w, "title") + "</h3><p>"
							+ CourtServer.str(w, "content") + "</p></body></html>";
		});
	}

	/** Adds the msg that ResponseHelper reads even on success. */
	private static JsonObject msg(JsonObject o) {
		o.addProperty("msg", o.get("count").getAsInt() == 0 ? "暂无数据" : "查询成功");
		return o;
	}
}
