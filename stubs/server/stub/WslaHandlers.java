// Part of the court server stand-in: online filing (wsla): accounts, a user's filings, their parties, agents and material photos.
package stub;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Tables: wslaUser (accounts), ajxx (filings, each owned by userId), dsr (parties), dlr (agents),
 * jz (material photos by ajbs and mlid; the bytes are kept in uploads by jlid, seeded ones come
 * from files/), bmdm (code lists by bxh). dsr_listInfo, dlr_listInfo, jz_listInfo and
 * jz_deleteInfo are served by the generic table handler.
 */
class WslaHandlers {

	/** clzt 0..4 as the list's colours show them. */
	static final String[] CLZTMC = { "未提交", "已提交", "审核中", "已立案", "不予受理" };

	static void register(final CourtServer s) {
		s.on("wsla_wslaAppLogin", r -> {
			for (JsonObject u : s.table("wslaUser")) {
				if (CourtServer.str(u, "loginName").equals(r.s("appLoginName"))
						&& CourtServer.str(u, "password").equals(r.s("appPassword"))) {
					JsonObject o = CourtServer.ok();
					o.addProperty("ticket", s.login(u));
					return o;
				}
			}
			return CourtServer.fail("用户名或密码错误");
		});
		s.on("wsla_wslaAppRegister", r -> {
			if (r.s("loginName").isEmpty() || s.find("wslaUser", "loginName", r.s("loginName")) != null) {
				return CourtServer.fail("登录帐号已存在");
			}
			JsonObject u = new JsonObject();
			u.addProperty("id", CourtServer.newId());
			CourtServer.copy(r, u);
			s.table("wslaUser").add(u);
			JsonObject o = CourtServer.ok();
			o.addProperty("id", CourtServer.str(u, "id"));
			return o;
		});
		// 身份证照片：zplx 1正面 2背面，存为用户的zp1/zp2
		s.on("wsla_registerFtp", r -> {
			JsonObject u = s.find("wslaUser", "id", r.s("id"));
			if (u == null || r.files.isEmpty()) {
				return CourtServer.fail("上传失败");
			}
			String id = CourtServer.newId();
			s.uploads.put(id, r.files.values().iterator().next());
			u.addProperty("zp" + r.s("zplx"), id);
			return CourtServer.ok();
		});
		s.on("ajxx_listInfo", r -> s.list(mine(s, r), r));
		s.on("ajxx_oneStepApp", r -> {
			if (r.user() == null) {
				return CourtServer.fail("请先登录");
			}
			JsonObject a = new JsonObject();
			a.addProperty("ajbs", CourtServer.newId());
			a.addProperty("userId", CourtServer.str(r.user(), "id"));
			CourtServer.copy(r, a);
			String ajbh = "(" + new SimpleDateFormat("yyyy").format(new Date()) + ")网立第"
					+ (s.table("ajxx").size() + 1) + "号";
			a.addProperty("ajbh", ajbh);
			a.addProperty("ajbhqc", ajbh);
			status(a, 0);
			a.addProperty("tjrq", "");
			// 新案件排在最前
			s.table("ajxx").add(0, a);
			JsonObject o = CourtServer.ok();
			o.addProperty("ajbs", CourtServer.str(a, "ajbs"));
			return o;
		});
		s.on("ajxx_getInfo", r -> {
			JsonObject a = own(s, r);
			if (a == null) {
				return CourtServer.fail("案件不存在");
			}
			JsonObject o = CourtServer.ok();
			o.add("jbxx", a);
			return o;
		});
		// 提交立案
		s.on("ajxxtj", r -> {
			JsonObject a = own(s, r);
			if (a == null) {
				return CourtServer.fail("案件不存在");
			}
			status(a, 1);
			a.addProperty("tjrq", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			return CourtServer.ok();
		});
		s.on("dsr_dwxzList", r -> s.list(s.filter("bmdm", r, "bxh"), r));
		s.on("dsr_saveOrUpdateInfo", r -> save(s, "dsr", r));
		s.on("dlr_saveOrUpdateInfo", r -> save(s, "dlr", r));
		// 上传材料：每个文件一条记录
		s.on("jz_saveInfo", r -> {
			if (r.files.isEmpty()) {
				return CourtServer.fail("没有文件");
			}
			for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
				JsonObject j = new JsonObject();
				j.addProperty("jlid", CourtServer.newId());
				j.addProperty("ajbs", r.s("ajbs"));
				j.add("mlid", r.p.get("mlid"));
				j.addProperty("wjmc", f.getKey());
				s.table("jz").add(j);
				s.uploads.put(CourtServer.str(j, "jlid"), f.getValue());
			}
			return CourtServer.ok();
		});
		s.file("jz_file_getInfo", r -> {
			JsonObject j = s.find("jz", "jlid", r.s("jlid"));
			if (j == null) {
				return null;
			}
			byte[] b = s.uploads.get(r.s("jlid"));
			File f = new File(s.dataDir(), "files/" + new File(CourtServer.str(j, "wjmc")).getName());
			return b != null ? b : f.isFile() ? Files.readAllBytes(f.toPath()) : null;
		});
	}

	/** The filings of the user whose ticket came with the request. */
	private static List<JsonObject> mine(CourtServer s, CourtServer.Request r) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		if (r.user() != null) {
			for (JsonObject a : s.table("ajxx")) {
				if (CourtServer.str(a, "userId").equals(CourtServer.str(r.user(), "id"))) {
					rows.add(a);
				}
			}
		}
		return rows;
	}

	/** The user's filing named by the request's ajbs, or null. */
	private static JsonObject own(CourtServer s, CourtServer.Request r) {
		for (JsonObject a : mine(s, r)) {
			if (CourtServer.str(a, "ajbs").equals(r.s("ajbs"))) {
				return a;
			}
		}
		return null;
	}

	private static void status(JsonObject a, int clzt) {
		a.addProperty("clzt", clzt);
		a.addProperty("clztmc", CLZTMC[clzt]);
	}

	/** Updates the record with the sent jlid, or adds a new one when no jlid is sent. */
	private static JsonObject save(CourtServer s, String table, CourtServer.Request r) {
		JsonObject row = r.s("jlid").isEmpty() ? null : s.find(table, "jlid", r.s("jlid"));
		if (row == null) {
			if (!r.s("jlid").isEmpty()) {
				return CourtServer.fail("记录不存在");
			}
			row = new JsonObject();
			s.table(table).add(row);
		}
		String jlid = r.s("jlid").isEmpty() ? CourtServer.newId() : r.s("jlid");
		CourtServer.copy(r, row);
		row.addProperty("jlid", jlid);
		JsonObject o = CourtServer.ok();
		o.addProperty("jlid", CourtServer.str(row, "jlid"));
		return o;
	}
}
