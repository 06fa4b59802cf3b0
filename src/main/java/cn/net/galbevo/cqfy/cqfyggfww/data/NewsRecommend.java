/*
 * Looks up rows in t_news_content whose id equals the given string. It creates a NewsContent for
 * each row and copies only the systime column into it. The created objects are not collected, and
 * selesctnew returns null.
 */
package cn.net.galbevo.cqfy.cqfyggfww.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.net.galbevo.cqfy.cqfyggfww.modle.NewsContent;

import java.util.List;

public class NewsRecommend {
    MySqliteDataBase mySqliteDataBase;
    public NewsRecommend(Context context) {
        this.mySqliteDataBase=new MySqliteDataBase(context);

    }
    public List<NewsContent> selesctnew(String id){
        SQLiteDatabase sqLiteDatabase=mySqliteDataBase.getWritableDatabase();
        String sql = "SELECT * FROM t_news_content  where id=?";

        Cursor cursor=sqLiteDatabase.rawQuery(sql, new String[]{id}) ;
        // getColumnCount is above zero whenever the query produces columns, even when it matches
        // no rows. In that case the loop below simply runs zero times.
        if (cursor!=null&&cursor.getColumnCount()>0) {
            // moveToFirst followed by moveToPrevious leaves the cursor just before the first row.
            // The loop's moveToNext then visits row 0 first, so no row is skipped.
            cursor.moveToFirst();
            cursor.moveToPrevious();
            while (cursor.moveToNext()) {
                NewsContent newsContent=new NewsContent();
                newsContent.setSystime(cursor.getString(cursor.getColumnIndex("systime")));
                cursor.getString(cursor.getColumnIndex("systime"));
                cursor.getString(cursor.getColumnIndex("systime"));
                cursor.getString(cursor.getColumnIndex("systime"));
            }
            cursor.close();
        }
        return null;
    }
}
