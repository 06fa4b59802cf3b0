/*
 * Keeps request parameters in insertion order. Putting an existing key replaces its value in
 * place, so putting a=1, b=2, a=3 leaves two entries, a=3 then b=2.
 */
package cn.net.galbevo.cqfy.cqfyggfww.http;

import java.util.ArrayList;
import java.util.List;

/**
 * 有序的请求参数，同名的键覆盖原值
 */
public class HttpParams {

	private List<Param> list = new ArrayList<Param>();

	public void put(String key, Object value) {
		for (Param param : list) {
			if (param.key.equals(key)) {
				param.vObject = value;
				return;
			}
		}
		Param param = new Param();
		param.key = key;
		param.vObject = value;
		list.add(param);
	}

	public int getParamsCount() {
		return list.size();
	}

	public Param get(int i) {
		return list.get(i);
	}
}
