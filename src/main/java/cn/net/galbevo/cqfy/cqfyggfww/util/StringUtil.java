/*
 * Shortens any string longer than 28 characters to its first 28 plus "..", so 40 characters become
 * 30; a null argument throws.
 */
package cn.net.galbevo.cqfy.cqfyggfww.util;

public class StringUtil {
	
	public static  String jqString(String str){
		if(str.length()>28){
			str = str.substring(0,28)+"..";
		}
		return str;

	}

}
