/*
 * Opens the local database file cqfyggfww.db at schema version 1 and creates the t_news_content
 * table the first time the file is made.
 */
package cn.net.galbevo.cqfy.cqfyggfww.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 本地数据库：新闻表t_news_content
 */
public class MySqliteDataBase extends SQLiteOpenHelper {

	public MySqliteDataBase(Context context) {
		super(context, "cqfyggfww.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// id is the primary key, so inserting an existing id a second time fails.
		db.execSQL("CREATE TABLE t_news_content (id TEXT PRIMARY KEY, systime TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
