// Part of the court server stand-in: the case query (logins, the logged-in person's cases, trial and enforcement case details).
package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Accounts in ajcxUser (userid, password); a person's cases are those where a party record
 * (spSscyr) carries the person's userid. Every detail list is a table keyed by ajbs.
 */
class AjcxHandlers {

	static void register(final CourtServer s) {
		// 两个登录页：核对账号密码，成功返回ticket
		CourtServer.Handler login = r -> {
			JsonObject u = r.s("userid").isEmpty() ? null : s.find("ajcxUser", "userid", r.s("userid"));
			if (u == null) {
				return CourtServer.fail("用户名不存在");
			}
			if (!CourtServer.str(u, "password").equals(r.s("password"))) {
				return CourtServer.fail("密码错误");
			}
			JsonObject o = CourtServer.ok();
			o.addProperty("ticket", s.login(u));
			return o;
		};
		s.on("login_ajcx_new", login);
		s.on("ajcxLogin", login);
		// 登录人的案件：其作为当事人的案件
		s.on("ajcx_listInfo", r -> {
			JsonObject u = r.user();
			if (u == null) {
				return CourtServer.fail("请先登录");
			}
			Set<String> ajbs = new HashSet<String>();
			for (JsonObject d : s.table("spSscyr")) {
				if (CourtServer.str(d, "userid").equals(CourtServer.str(u, "userid"))) {
					ajbs.add(CourtServer.str(d, "ajbs"));
				}
			}
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject aj : s.table("spAjjbxx")) {
				if (ajbs.contains(CourtServer.str(aj, "ajbs"))) {
					rows.add(aj);
				}
			}
			return s.list(rows, r);
		});
		// 审判案件详情
		s.on("spAjcx_getInfo", r -> {
			JsonObject o = aj(s, r);
			if (o.has("ajjbxx")) {
				String ajbs = r.s("ajbs");
				o.add("cyrxxList", of(s, "spSscyr", ajbs, null));
				o.add("spzzList", of(s, "spSpzz", ajbs, null));
				o.add("ftsyList", of(s, "spFtsy", ajbs, null));
				o.add("sxbgList", of(s, "spSxyckcbg", ajbs, null));
				o.add("cxbgList", of(s, "spCxbg", ajbs, null));
			}
			return o;
		});
		// 执行案件详情
		s.on("zxAjcx_getInfo", r -> {
			JsonObject o = aj(s, r);
			if (o.has("ajjbxx")) {
				String ajbs = r.s("ajbs");
				o.add("sqzxrList", of(s, "spSscyr", ajbs, "申请执行人"));
				o.add("bsqzxrxxList", of(s, "spSscyr", ajbs, "被执行人"));
				o.add("ccckxxList", of(s, "zxCcck", ajbs, null));
				o.add("ccczjxycpxxList", of(s, "zxCccz", ajbs, null));
				o.add("zxkxfpList", of(s, "zxKxfp", ajbs, null));
				o.add("zhzzList", of(s, "zxZhzz", ajbs, null));
				o.add("ysajList", of(s, "zxYsaj", ajbs, null));
			}
			return o;
		});
	}

	/** The case by ajbs as ajjbxx, or the failure when there is none. */
	private static JsonObject aj(CourtServer s, CourtServer.Request r) {
		JsonObject aj = r.s("ajbs").isEmpty() ? null : s.find("spAjjbxx", "ajbs", r.s("ajbs"));
		if (aj == null) {
			return CourtServer.fail("案件不存在");
		}
		JsonObject o = CourtServer.ok();
		o.add("ajjbxx", aj);
		return o;
	}

	/** The table's records of the case, only those of the litigation status ssdwmc when given. */
	private static JsonArray of(CourtServer s, String table, String ajbs, String ssdwmc) {
		JsonArray out = new JsonArray();
		for (JsonObject row : s.table(table)) {
			if (CourtServer.str(row, "ajbs").equals(ajbs)
					&& (ssdwmc == null || CourtServer.str(row, "ssdwmc").equals(ssdwmc))) {
				out.add(row);
			}
		}
		return out;
	}
}
