// Part of the court server stand-in: the court intro and department pages, and the dishonest persons list with its name search.
package stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * bmjzn_listInfo, xgmc_listInfo and bmll_listInfo are served by the generic list handler (filtered
 * by fydm and lx); ktgg_listInfo by CoreHandlers.
 */
class FyjjHandlers {

	static void register(final CourtServer s) {
		// 失信人员名单：按lx（及fydm，如有）筛选，xm为姓名模糊查询
		s.on("gsbg_listInfo", r -> {
			List<JsonObject> rows = new ArrayList<JsonObject>();
			for (JsonObject row : s.filter("gsbg", r, "lx", "fydm")) {
				if (CourtServer.str(row, "xm").contains(r.s("xm"))) {
					rows.add(row);
				}
			}
			return s.list(rows, r);
		});
		// 法院简介：法院名称与简介
		s.page("/bs/fyjj/getFyjjDetial.shtml", q -> {
			JsonObject fy = s.find("court", "dm", q.get("fydm"));
			JsonObject jj = s.find("fyjj", "fydm", q.get("fydm"));
			return fy == null || jj == null ? "<html><body>暂无法院简介</body></html>"
					: "<html><body><h3>" + CourtServer.str(fy, "dmms") + "</h3><p>"
							+ CourtServer.str(jj, "jj") + "</p></body></html>";
		});
		// 部门职能：部门名称与职能
		s.page("/bs/fyjj/showBmjzn.shtml", q -> {
			JsonObject bm = s.find("bmjzn", "id", q.get("id"));
			return bm == null ? "<html><body>部门不存在</body></html>"
					: "<html><body><h3>" + CourtServer.str(bm, "bmmc") + "</h3><p>"
							+ CourtServer.str(bm, "bmzn") + "</p></body></html>";
		});
	}
}
