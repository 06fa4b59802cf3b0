/*
 * Posts and removes two system notifications, each of which opens the Wi-Fi settings screen when
 * tapped. Each show method has a matching cancel method that uses the same id: 3 for the plain
 * alert, 4 for the progress-bar view. Posting again with an id that is already shown replaces that
 * notification. Every call fetches the NotificationManager again into the shared static field, so
 * no setup call is needed first.
 */
package cn.net.galbevo.cqfy.cqfyggfww.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import cn.net.galbevo.cqfy.cqfyggfww.R;

public class MyNotification {
	
	public static final int NOTIFACTION_ID = 3;
	
	public static final int NOTIFACTION_ID2= 4;
	
	public static NotificationManager manager= null;
	
	public static Notification notification;
	
	public static int max = 100;
	
	public static int progress = 0;
	

	
	/**
	 * wifi断开共同服务
	 * @param context
	 */
	public static void showNotifcation(Context context){
		// This local variable shadows the static notification field, so this method leaves that
		// field untouched.
		Notification notification = new Notification();		
		notification.tickerText="";
		notification.icon=R.drawable.ic_launcher;
		notification.when=System.currentTimeMillis();		
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		// FLAG_INSISTENT keeps the alert sound repeating until the notification is cancelled or
		// opened, and FLAG_AUTO_CANCEL removes it once tapped.
		notification.flags |= Notification.FLAG_INSISTENT;  
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;
		Intent intent = new Intent();
		intent.setAction(android.provider.Settings.ACTION_WIFI_SETTINGS);
		// FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent and creates a new one;
		// request code 0 keeps it separate from the one with code 12 below.
		PendingIntent pendingintent=PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);  
		notification.contentIntent = pendingintent;
		notification.extras.putString(Notification.EXTRA_TITLE, "wifi中断");
		notification.extras.putString(Notification.EXTRA_TEXT, "请重新设置wifi");
		manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);  
		manager.notify(NOTIFACTION_ID, notification);
	}
	
	
	/**
	 * 取消wifi断开通知
	 * @param context
	 */
	public static void cancelNotifcation(Context context){
		  manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		  manager.cancel(NOTIFACTION_ID);
	}
	
	
	public static  void showMyNotification(Context context){		
		// Unlike the alert above, this assigns the shared static field, so the latest progress
		// notification stays reachable after the call.
		notification = new Notification();  
		notification.icon = R.drawable.ic_launcher;  
		notification.tickerText="下载百分比";
		notification.when = System.currentTimeMillis();  	
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.flags |= Notification.FLAG_SHOW_LIGHTS;  
		Intent intent = new Intent();
		intent.setAction(android.provider.Settings.ACTION_WIFI_SETTINGS);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 12, 
				intent,PendingIntent.FLAG_CANCEL_CURRENT);  
		// The body comes from a custom layout, so the icon, title and progress bar are set through
		// the RemoteViews ids, not through extras.
		RemoteViews contentView = new RemoteViews(context.getPackageName(),R.layout.nocifcation);
		contentView.setImageViewResource(R.id.icon, R.drawable.ic_launcher);  
		contentView.setTextViewText(R.id.title, "当前进度");
		// The bar is drawn at a fixed 50 out of max, which is half when max is 100, and false
		// makes it a determinate bar.
		contentView.setProgressBar(R.id.notifcationprogressbar, max, 50, false);  
		notification.contentView = contentView;  
		notification.contentIntent = contentIntent;  
		manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(NOTIFACTION_ID2, notification);

	}
	
	
	
	/**
	 * Removes only id 4, so the Wi-Fi alert with id 3 stays shown.
	 */
	public static void cancelMyNotifcation(Context context){
		  manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		  manager.cancel(NOTIFACTION_ID2);
	}

}
