/*
 * Builds request URLs and request bodies for the server at baseUrl. getUrl strips one leading
 * slash and one trailing slash or question mark from a path, then appends the Param entries of an
 * HttpParams as a UTF-8 encoded query string. AssemblyData fills an envelope from a new
 * CourtInterfaceuntil built with the shared static ticket, serialises it with Gson and returns it
 * as the single "params" entry of a new HttpParams.
 */
package cn.net.galbevo.cqfy.cqfyggfww.http;

import android.content.Context;
import android.os.Environment;

import cn.net.galbevo.cqfy.cqfyggfww.util.CourtInterfaceuntil;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class Httphlep {

	/**
	 * Static state read by every AssemblyData call; it stays empty until assigned elsewhere.
	 */
	public static String ticket = "";
	public static String baseUrl = "http://203.0.113.10:8080";
	/**
	 * Computed once at class initialisation, so a later change to baseUrl does not reach it, while
	 * getHttpUrl reads baseUrl on each call.
	 */
	public static String httpFileUrl = baseUrl + "/bs/requestFile.shtml";

	public static String getHttpUrl() {
		return baseUrl + "/bs/request.shtml";
	}

	/**
	 * True only for the MEDIA_MOUNTED state, so a read-only mount gives false.
	 */
	public static boolean isSdka() {
		return Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
	}

	/**
	 * Trace: "/bs/list/?" keeps its trailing '/' because '?' is last at the first check, then
	 * loses the leading '/' and the '?', giving "bs/list/"; with a="x y" and b=null it returns
	 * "bs/list/?a=x+y&b=". Keys are appended unencoded.
	 */
	public static String getUrl(String url, HttpParams params) {
		// 如果最后一个字符是/
		if (url != null && url.length() > 0
				&& url.charAt(url.length() - 1) == '/') {
			url = url.substring(0, url.length() - 1);
		}
		// 删除以/开头的第一个字符
		if (url != null && url.length() > 0 && url.charAt(0) == '/') {
			url = url.substring(1, url.length());
		}
		// 删除最后一个字符?
		if (url != null && url.length() > 0
				&& url.charAt(url.length() - 1) == '?') {
			url = url.substring(0, url.length() - 1);
		}
		String mUrl = url;
		// 如果参数 等于null 或者 参数键值对的数量=0
		if (params == null || params.getParamsCount() <= 0) {
			System.out.println("======================================");
			return mUrl;
		}

		mUrl += "?";
		for (int i = 0; i < params.getParamsCount(); i++) {
			Param param = params.get(i);
			// The first pair follows '?' directly and later pairs get '&'; a null value yields
			// "key=", and the exception branch appends the raw toString().
			if (i == 0) {
				if (param.vObject != null) {
					try {
						String encoded = URLEncoder.encode(param.vObject.toString(),
								"utf-8");
						mUrl += param.key + "=" + encoded;
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						mUrl += param.key + "=" + param.vObject;
					}
				} else {
					mUrl += param.key + "=";
				}
			} else {
				if (param.vObject != null) {
					try {
						String encoded = URLEncoder.encode(param.vObject.toString(),
								"utf-8");
						mUrl += "&" + param.key + "=" + encoded;
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						mUrl += "&" + param.key + "=" + param.vObject;
					}
				} else {
					mUrl += "&" + param.key + "=";
				}
			}
		}
		return mUrl;
	}

	/**
	 * 组装请求参数
	 * 
	 * @param context
	 * @param busiCode
	 *            接口名称
	 * @param parameters
	 *            业务参数
	 * @return HttpParams
	 */
	public HttpParams AssemblyData(Context context, String busiCode,
			Map<String, Object> parameters) {
		String seqM = "";
		// 保存外层全部数据
		HttpParams httpParams = new HttpParams();

		// 保存业务层全部数据
		Map<String, Object> map = new HashMap<String, Object>();
		// 保存接口数据
		CourtInterfaceuntil mCourtInterfaceuntil = new CourtInterfaceuntil(
				busiCode, ticket, context);
		// Md5sign runs before the getters are read, so whatever it sets on this instance is what
		// the envelope copies.
		mCourtInterfaceuntil.Md5sign();
		map.put("uuid", mCourtInterfaceuntil.getUuid());
		map.put("version", mCourtInterfaceuntil.getVersion());
		map.put("busiCode", mCourtInterfaceuntil.getBusiCode());
		map.put("loginName", mCourtInterfaceuntil.getLoginName());
		map.put("appId", mCourtInterfaceuntil.getAppId());
		map.put("thirdFlow", mCourtInterfaceuntil.getThirdFlow());
		map.put("ticket", mCourtInterfaceuntil.getTicket());
		map.put("randCode", mCourtInterfaceuntil.getRandCode());
		map.put("time", mCourtInterfaceuntil.getSystime());

		map.put("seqM", seqM);
		map.put("secM", mCourtInterfaceuntil.getSecM());

		map.put("parameters", parameters);
		Gson mGson = new Gson();
		// The whole envelope, with parameters nested under "parameters", becomes one JSON string
		// whose key order HashMap does not fix.
		httpParams.put("params", mGson.toJson(map));
		return httpParams;
	}

	/**
	 * Same envelope as the Map overload, but parameters may be any object Gson can serialise; a
	 * Map-typed argument binds to the other overload.
	 */
	public HttpParams AssemblyData(Context context, String busiCode,
			Object parameters) {
		String seqM = "";
		// 保存外层全部数据
		HttpParams httpParams = new HttpParams();
		// 保存业务层全部数据
		Map<String, Object> map = new HashMap<String, Object>();
		// 保存接口数据
		CourtInterfaceuntil mCourtInterfaceuntil = new CourtInterfaceuntil(
				busiCode, ticket, context);

		mCourtInterfaceuntil.Md5sign();
		map.put("uuid", mCourtInterfaceuntil.getUuid());
		map.put("version", mCourtInterfaceuntil.getVersion());
		map.put("busiCode", mCourtInterfaceuntil.getBusiCode());
		map.put("loginName", mCourtInterfaceuntil.getLoginName());
		map.put("appId", mCourtInterfaceuntil.getAppId());
		map.put("thirdFlow", mCourtInterfaceuntil.getThirdFlow());
		map.put("ticket", mCourtInterfaceuntil.getTicket());
		map.put("randCode", mCourtInterfaceuntil.getRandCode());
		map.put("time", mCourtInterfaceuntil.getSystime());

		map.put("seqM", seqM);
		map.put("secM", mCourtInterfaceuntil.getSecM());

		map.put("parameters", parameters);
		Gson mGson = new Gson();
		httpParams.put("params", mGson.toJson(map));
		return httpParams;
	}

}
