/*
 * Mutable key/value pair that Httphlep.getUrl turns into one query entry.
 */
package cn.net.galbevo.cqfy.cqfyggfww.http;

public class Param {

	public String key;
	public Object vObject;
}
