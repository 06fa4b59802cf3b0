// Part of the court server stand-in: the busiCodes that only the API bench (TestDataActivity) sends.
// Its lists on tables of their own (gxyj, laay, clxx, mlxx, zjwj) and the gets and deletes on other
// parts' tables are served by the server's generic x_listInfo/x_getInfo/x_deleteInfo handler.
package stub;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

class BenchHandlers {

	static void register(final CourtServer s) {
		// 文件发布列表与详细信息：已发布的文件在wjfb（与news_listAppInfo同表），列表按typeId、lb筛选，详细信息按id
		s.on("news_listInfo", r -> s.generic("wjfb", r));
		s.on("news_getInfo", r -> s.generic("wjfb", r));
		// 网上立案登录：按证件号码和登录名核对账号，答新票据
		s.on("wslaLogin", r -> {
			JsonObject u = s.find("wslaUser", "zjhm", r.s("zjhm"));
			if (u == null || r.s("zjhm").isEmpty() || !CourtServer.str(u, "loginName").equals(r.s("loginName"))) {
				return CourtServer.fail("用户名或证件号码错误");
			}
			JsonObject o = CourtServer.ok();
			o.addProperty("ticket", s.login(u));
			o.add("rows", u);
			return o;
		});
		// 保存或修改案件信息五步：第一步不带ajbs时新建案件，其余按ajbs修改；都答ajbs
		for (final String step : new String[] {"oneStep", "twoStep", "threeStep", "fourStep", "fiveStep"}) {
			s.on("ajxx_" + step, r -> {
				JsonObject aj = r.s("ajbs").isEmpty() ? null : s.find("ajxx", "ajbs", r.s("ajbs"));
				if (aj == null && step.equals("oneStep") && r.s("ajbs").isEmpty()) {
					aj = new JsonObject();
					aj.addProperty("ajbs", CourtServer.newId());
					s.table("ajxx").add(aj);
				}
				if (aj == null) {
					return CourtServer.fail("案件不存在");
				}
				CourtServer.copy(r, aj);
				JsonObject o = CourtServer.ok();
				o.addProperty("ajbs", CourtServer.str(aj, "ajbs"));
				return o;
			});
		}
		s.on("ajxx_deleteInfo", r -> {
			JsonObject aj = r.s("ajbs").isEmpty() ? null : s.find("ajxx", "ajbs", r.s("ajbs"));
			return aj != null && s.table("ajxx").remove(aj) ? CourtServer.ok() : CourtServer.fail("案件不存在");
		});
		// 代码表：按表序号bxh
		s.on("bmdm", r -> s.list(s.filter("bmdm", r, "bxh"), r));

		// 卷宗文件上传：每个文件一条jz记录，文件按jlid保存
		s.on("jzsaveInfo", r -> upload(s, r, "jz", "jlid", "mlid", "ajbs", "fydm"));
		// 证据提交：材料clxx（按ajbs），其目录mlxx（code为材料id），目录下文件zjwj（按mlid）
		s.on("zj_file_saveInfo", r -> upload(s, r, "zjwj", "id", "mlid"));
		s.file("zj_file_getInfo", r -> stored(s, s.find("zjwj", "id", r.s("id")), "id"));
		s.on("clxxAndMlxx_saveInfo", r -> {
			JsonObject cl = new JsonObject();
			cl.addProperty("id", CourtServer.newId());
			cl.addProperty("ajbs", r.s("ajbs"));
			cl.addProperty("clmc", r.s("clmc"));
			cl.addProperty("zt", "0");
			JsonObject ml = new JsonObject();
			ml.addProperty("id", CourtServer.newId());
			ml.addProperty("code", CourtServer.str(cl, "id"));
			ml.addProperty("mlid", r.s("mlid"));
			ml.addProperty("mlmc", r.s("mlmc"));
			s.table("clxx").add(cl);
			s.table("mlxx").add(ml);
			JsonObject o = CourtServer.ok();
			o.add("clxx", cl);
			o.add("mlxx", ml);
			return o;
		});
		// 提交材料：状态改为已提交
		s.on("tj_clxxInfo", r -> {
			JsonObject cl = s.find("clxx", "id", r.s("id"));
			if (cl == null) {
				return CourtServer.fail("材料不存在");
			}
			cl.addProperty("zt", "1");
			cl.addProperty("tjrq", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			return CourtServer.ok();
		});
		// 删除材料，连同其目录和文件
		s.on("delete_clxxInfo", r -> {
			JsonObject cl = s.find("clxx", "id", r.s("id"));
			if (cl == null) {
				return CourtServer.fail("材料不存在");
			}
			s.table("clxx").remove(cl);
			for (JsonObject ml : new ArrayList<JsonObject>(s.table("mlxx"))) {
				if (CourtServer.str(ml, "code").equals(r.s("id"))) {
					s.table("mlxx").remove(ml);
					for (JsonObject wj : new ArrayList<JsonObject>(s.table("zjwj"))) {
						if (CourtServer.str(wj, "mlid").equals(CourtServer.str(ml, "id"))) {
							deleteFile(s, wj);
						}
					}
				}
			}
			return CourtServer.ok();
		});
		s.on("delete_zjwjInfo", r -> {
			JsonObject wj = s.find("zjwj", "id", r.s("id"));
			if (wj == null) {
				return CourtServer.fail("文件不存在");
			}
			deleteFile(s, wj);
			return CourtServer.ok();
		});

		// 文书送达：文书的正文和签名地址（wssd_saveInfo所存）、查看日志、文件
		s.on("wssd_getUrl", r -> {
			JsonObject ws = s.find("wssd", "id", r.s("jlid"));
			if (ws == null) {
				return CourtServer.fail("文书不存在");
			}
			JsonObject o = CourtServer.ok();
			o.addProperty("zwUrl", CourtServer.str(ws, "zwUrl"));
			o.addProperty("qmUrl", CourtServer.str(ws, "qmUrl"));
			return o;
		});
		s.on("wssd_saveLogInfo", r -> {
			JsonObject log = new JsonObject();
			log.addProperty("id", CourtServer.newId());
			log.addProperty("ywId", r.s("id"));
			log.addProperty("type", r.s("type"));
			log.addProperty("sj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			s.table("wssdLog").add(log);
			JsonObject o = CourtServer.ok();
			o.addProperty("id", CourtServer.str(log, "id"));
			return o;
		});
		s.file("wssd_file_getInfo", r -> dataFile(s, r.s("fileName")));
		// 裁判文书文件：文书的标题和正文
		s.file("cpws_file_getInfo", r -> {
			JsonObject ws = s.find("cpws", "jlid", r.s("jlid"));
			return ws == null ? null : (CourtServer.str(ws, "xsmc") + "\n" + CourtServer.str(ws, "wscontent"))
					.getBytes(StandardCharsets.UTF_8);
		});
	}

	/** Keeps each uploaded file under a new key and a record of it (with the fields sent) in the table. */
	private static JsonObject upload(CourtServer s, CourtServer.Request r, String table, String key, String... fields) {
		if (r.files.isEmpty()) {
			return CourtServer.fail("没有上传文件");
		}
		JsonObject o = CourtServer.ok();
		for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
			JsonObject row = new JsonObject();
			row.addProperty(key, CourtServer.newId());
			for (String k : fields) {
				row.addProperty(k, r.s(k));
			}
			row.addProperty("wjmc", f.getKey());
			s.table(table).add(row);
			s.uploads.put(CourtServer.str(row, key), f.getValue());
			o.addProperty(key, CourtServer.str(row, key));
		}
		return o;
	}

	/** The bytes of a file record: its upload, or the data file of its name. */
	private static byte[] stored(CourtServer s, JsonObject row, String key) throws Exception {
		if (row == null) {
			return null;
		}
		byte[] b = s.uploads.get(CourtServer.str(row, key));
		return b != null ? b : dataFile(s, CourtServer.str(row, "wjmc"));
	}

	private static byte[] dataFile(CourtServer s, String name) throws Exception {
		File f = new File(s.dataDir(), "files/" + new File(name).getName());
		return name.isEmpty() || !f.isFile() ? null : Files.readAllBytes(f.toPath());
	}

	private static void deleteFile(CourtServer s, JsonObject wj) {
		s.table("zjwj").remove(wj);
		s.uploads.remove(CourtServer.str(wj, "id"));
	}
}
