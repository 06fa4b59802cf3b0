/*
 * Builds the POST target and body for the court service. getParams serialises the envelope from
 * getParamsMap with Gson and sends it as one "params" form field. The envelope holds identity and
 * signature fields read from CourtInterfaceuntil after Md5sign, with the caller's own map nested
 * under "parameters".
 */
package cn.net.galbevo.test;

import android.content.Context;

import cn.net.galbevo.cqfy.cqfyggfww.util.CourtInterfaceuntil;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class Httphlep {
	/**
	 * Static and shared, so each envelope is built with whatever ticket value is held at call
	 * time.
	 */
	public static String ticket = "";


	/* 请求地址	 */
	public static String getHttpUrl() {
		// Uses the base URL field of the Httphlep class in the http package.
		return cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep.baseUrl + "/bs/request.shtml";
	}

	/* 封装对象	 */
	public static Map<String, String> getParams(Context context,String busiCode,
			Map<String, Object> requestParams) {
		Map<String, String> params = new HashMap<String, String>();
		// 请求参数
		params.put("params",
				new Gson().toJson(getParamsMap(context,busiCode,requestParams)));
		return params;
	}

private static Map<String, Object> getParamsMap(Context context, String busiCode,
			Map<String, Object> requestParams) {
		/* 总的参数map	 */
		Map<String, Object> paramMap = new HashMap<String, Object>();
		
		CourtInterfaceuntil courtInterfaceuntil=new CourtInterfaceuntil(busiCode, ticket, context);
		courtInterfaceuntil.Md5sign();
		
		paramMap.put("uuid", courtInterfaceuntil.getUuid());
		paramMap.put("version", courtInterfaceuntil.getVersion());
		paramMap.put("busiCode", courtInterfaceuntil.getBusiCode());
		paramMap.put("loginName", courtInterfaceuntil.getLoginName());
		paramMap.put("appId", courtInterfaceuntil.getAppId());
		
		paramMap.put("thirdFlow", courtInterfaceuntil.getThirdFlow());
		paramMap.put("ticket", courtInterfaceuntil.getTicket());
		paramMap.put("randCode", courtInterfaceuntil.getRandCode());
		paramMap.put("time", courtInterfaceuntil.getSystime());
		// seqM is always sent as an empty string.
		paramMap.put("seqM", "");
		paramMap.put("secM", courtInterfaceuntil.getSecM());
		
		// The caller's map is nested as an object, so Gson writes it inside the same JSON string
		// rather than as separate form fields.
		paramMap.put("parameters", requestParams);
		return paramMap;
	}



}
