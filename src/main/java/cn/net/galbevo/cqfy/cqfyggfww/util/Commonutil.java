/*
 * Builds identifier strings by joining the Wi-Fi MAC address string, the current time as 14 digits
 * and a run of random decimal digits. getOnlyCode chains the three helpers in that order.
 */
package cn.net.galbevo.cqfy.cqfyggfww.util;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class Commonutil {
	
	/**
	 * 获取当前系统时间
	 * @return
	 */
	public static String getNowTime(){
		Date nowTime=new Date(System.currentTimeMillis());
		// The pattern gives a fixed 14 digits, year through second, in the device's default time
		// zone, and a new formatter is made for each call.
		SimpleDateFormat sdFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
		return sdFormatter.format(nowTime);
	}
	
	
	/**
	 * 得到mac地址
	 * @param context
	 * @return
	 */
	 public static String getNetAddress(Context context){
		  // The Context is cast to Activity, so a service or application context here throws
		  // ClassCastException.
		  WifiManager wifi = (WifiManager) ((Activity)context).getSystemService(Context.WIFI_SERVICE); 
		   WifiInfo info = wifi.getConnectionInfo(); 
		  return info.getMacAddress();
	 }

	 /**
	  *获得num个随机数 
	  * @return
	  */
	  public static  String getRandom(int num){
		  
		  String str = "";
		  for(int i=0;i<num;i++){
			  // Builds the string one digit at a time; a num of zero or less returns "".
			  str += getOnlyRandom();
		  }
		  return str;
		  
	  }
	  
	  /**
	   * 0-9随机取一个数
	   * @return
	   */
	  public static String getOnlyRandom(){
		  int max =10;
		  int min = 0;
		  Random random = new Random();
		  // nextInt(10) already yields 0 to 9, so % 11 and + 0 change nothing: a draw of 7 gives 7
		  // % 11 + 0 = 7.
		  int digit = random.nextInt(max)%(max-min+1) + min;
		  
		  return String.valueOf(digit);
		  
	  }
	 
	 /**
	   * 取得全局唯一的编码 MAC+当前时间+六位随机数
	 * @param mContext
	 * @return
	 */
	public static String getOnlyCode(Context mContext){
		  
		  String onlystr = "";
		  onlystr += getNetAddress(mContext);
		  onlystr += getNowTime();
		  // The result is the MAC text followed by 14 time digits and 6 random digits, with no
		  // separators.
		  onlystr+= getRandom(6);
		  return onlystr;		  
	  };

}
