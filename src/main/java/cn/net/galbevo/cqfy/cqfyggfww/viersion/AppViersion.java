/*
 * Reads the installed package's version name and code through PackageManager and caches both in
 * static fields, then builds display text from them. compareViersion relies on getAppViersion
 * running first, because it reads the cached name rather than querying again.
 */
package cn.net.galbevo.cqfy.cqfyggfww.viersion;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.net.galbevo.cqfy.cqfyggfww.R;

/**
 * 
 * 获取应用版本信息
 *
 */
public class AppViersion {
	
	public static int code;
	public static String version;
	
	
	/**
	 * 
	 * 获取手机应用的版本号
	 * @param  context 上下文
	 * @return String 版本号
	 */
	public static String getAppViersion(Context context){
		try {
			
			 PackageManager packageManager = context.getPackageManager();  
			 PackageInfo packInfo;
			 // Flags of 0 request no extra package details; only versionName and versionCode are
			 // read.
			 packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
			 version=packInfo.versionName;
			 code=packInfo.versionCode;
			 // Name and code are appended with no separator, so name "1.2" with code 3 gives the
			 // prefix followed by "1.23".
			 return context.getString(R.string.version_name)+version+code;    
			
		} catch (Exception e) {
			 e.printStackTrace();
			// If the lookup fails, the static fields keep whatever values they held before.
			return context.getString(R.string.can_not_find_version_name);
		}

	}
	
	/**
	 * 
	 * 版本号比较
	 * @param context
	 * @return  true:当前版本名与给定版本名相同
	 *          false:版本名不同
	 */
	public static boolean compareViersion(String vresionName,int vresionCode,Context context){

		// Called only to refresh the static version field; its returned text is discarded.
		getAppViersion(context);
			System.out.println(version+"==="+vresionName);
			if(version.equals(vresionName)){
				return true;
			}
			return false;
	}

}
