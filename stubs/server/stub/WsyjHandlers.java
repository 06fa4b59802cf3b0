// Part of the court server stand-in: archive borrowing (档案借阅): login, the user's requests, applying, catalogue, pages and page images.
package stub;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

class WsyjHandlers {

	static void register(final CourtServer s) {
		// 登录：账号userid、密码password，对dajyUser表
		s.on("dajyLogin", r -> {
			JsonObject u = s.find("dajyUser", "userid", r.s("userid"));
			if (u == null || !CourtServer.str(u, "password").equals(r.s("password"))) {
				JsonObject o = CourtServer.fail("账号或密码错误");
				o.addProperty("ticket", "");
				return o;
			}
			JsonObject o = CourtServer.ok();
			o.addProperty("ticket", s.login(u));
			JsonObject user = new JsonObject();
			user.addProperty("name", CourtServer.str(u, "name"));
			user.addProperty("zjhm", CourtServer.str(u, "zjhm"));
			o.add("user", user);
			return o;
		});
		// 本人的借阅申请，新的在前
		s.on("dajyList", r -> r.user() == null ? CourtServer.fail("请先登录") : s.list(mine(s, "dajy", r), r));
		// 本人可申请借阅的案件
		s.on("dajy_ajxxList", r -> r.user() == null ? CourtServer.fail("请先登录") : s.list(mine(s, "dajyAjxx", r), r));
		// 申请借阅：存为待审核(status 1)
		s.on("dajy_saveInfo", r -> {
			JsonObject u = r.user();
			if (u == null || !CourtServer.str(u, "userid").equals(r.s("userid"))
					|| !CourtServer.str(u, "password").equals(r.s("password"))) {
				return CourtServer.fail("请先登录");
			}
			if (r.s("sjhm").trim().isEmpty() || r.s("sqyy").trim().isEmpty()) {
				return CourtServer.fail("请填写联系电话和申请原因");
			}
			JsonObject j = new JsonObject();
			j.addProperty("id", CourtServer.newId());
			j.addProperty("userid", r.s("userid"));
			for (String k : new String[] { "ajbs", "ahqc", "fydm", "sjhm", "sqyy", "sqr" }) {
				j.addProperty(k, r.s(k));
			}
			List<JsonObject> t = s.table("dajy");
			j.addProperty("sqbh", String.format("JY%s%03d", new SimpleDateFormat("yyyy").format(new Date()), t.size() + 1));
			j.addProperty("status", 1);
			j.addProperty("shrq", "");
			t.add(0, j);
			return CourtServer.ok();
		});
		// 撤回本人的申请
		s.on("dajyj_dele", r -> {
			JsonObject j = s.find("dajy", "id", r.s("id"));
			return j != null && r.user() != null && CourtServer.str(j, "userid").equals(CourtServer.str(r.user(), "userid"))
					&& s.table("dajy").remove(j) ? CourtServer.ok() : CourtServer.fail("记录不存在");
		});
		// 目录：本人审核通过的申请所借案件的卷宗目录
		s.on("dajy_mlList", r -> {
			JsonObject j = s.find("dajy", "id", r.s("dajyid"));
			List<JsonObject> rows = new ArrayList<JsonObject>();
			if (j != null && r.user() != null && CourtServer.str(j, "status").equals("3")
					&& CourtServer.str(j, "userid").equals(CourtServer.str(r.user(), "userid"))) {
				for (JsonObject m : s.table("dajyMl")) {
					if (CourtServer.str(m, "ajbs").equals(CourtServer.str(j, "ajbs"))) {
						rows.add(m);
					}
				}
			}
			return s.list(rows, r);
		});
		s.on("dajy_wjxxList", r -> s.list(s.filter("dajyWjxx", r, "mlid"), r));
		// 页面图片：imageType 2 翻页用的缩图（长宽各一半），1或不送为原图
		s.file("dajy_file_getInfo", r -> {
			JsonObject w = s.find("dajyWjxx", "id", r.s("id"));
			if (w == null) {
				return null;
			}
			byte[] img = Files.readAllBytes(new File(s.dataDir(), "files/" + CourtServer.str(w, "wjlj")).toPath());
			if (r.i("imageType", 1) != 2) {
				return img;
			}
			BufferedImage b = ImageIO.read(new ByteArrayInputStream(img));
			BufferedImage half = new BufferedImage(b.getWidth() / 2, b.getHeight() / 2, BufferedImage.TYPE_INT_ARGB);
			half.createGraphics().drawImage(b, 0, 0, half.getWidth(), half.getHeight(), null);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			ImageIO.write(half, "png", out);
			return out.toByteArray();
		});
	}

	/** The table's records of the user logged in with the request's ticket. */
	private static List<JsonObject> mine(CourtServer s, String table, CourtServer.Request r) {
		List<JsonObject> rows = new ArrayList<JsonObject>();
		for (JsonObject row : s.table(table)) {
			if (CourtServer.str(row, "userid").equals(CourtServer.str(r.user(), "userid"))) {
				rows.add(row);
			}
		}
		return rows;
	}
}
