/*
 * Opens a PDF viewer on a fixed file in external storage, then starts a download from the file
 * service URL under that same file name and prints the reported result when it completes. initdata
 * builds a growing list of sample strings, and a nested RecyclerView adapter class is declared;
 * onCreate calls neither.
 */
package cn.net.galbevo.cqfy.cqfyggfww.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.BaseActivity;
import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadManage;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadlisten;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity{
	TextView textView;
	LinearLayout layout;
	int i = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
			String paths =Environment.getExternalStorageDirectory().getPath()+"/"+"2015122590"+".ptf";
			Intent it =new Intent(Intent.ACTION_VIEW);
			it.addCategory(Intent.CATEGORY_DEFAULT);
			// NEW_TASK lets the viewer activity start in its own task.
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			Uri uri=Uri.fromFile(new File(paths));
			// The explicit application/pdf type selects a PDF handler, even though the file name
			// ends in .ptf.
			it.setDataAndType(uri, "application/pdf");
			startActivity(it);
		// The query string is a fixed URL-encoded params value appended to Httphlep.httpFileUrl;
		// the second argument is the same file name used for the viewer path.
		UploadDownloadManage downloadManage = new UploadDownloadManage(Httphlep.httpFileUrl+"?params=%7B%22thirdFlow%22:%22123456%22,%22ticket%22:%22YOUR_TICKET%22,%22busiCode%22:%22wssd_jmInfo%22,%22loginName%22:%22%22,%22appId%22:%22YOUR_APP_ID%22,%22secM%22:%22YOUR_SECRET%22,%22randCode%22:%22123%22,%22time%22:%2220160518162233%22,%22seqM%22:%22%22,%22uuid%22:%222c7be2ce-1bfe-11e6-b6ba-3e1d05defe79%22,%22version%22:%221.0%22,%22parameters%22:%7B%22password%22:%22YOUR_PASSWORD%22,%22id%22:%224591ab1f-2be7-4650-8a5c-775fb8ffee4c%22%7D%7D", "2015122590.ptf", new UploadDownloadlisten() {
			
			@Override
			public void onStartDownLoad() {
				
			}
			
			@Override
			public void onDownloadCompleted(String result) {
				System.out.println("======================"+result);
			}
			
			@Override
			public void onCompleteRateChanged(int completeRate) {
				
			}
		});
		downloadManage.download();
	}
      int j = 0;
     List<String> list = new ArrayList<String>();
    /**
     * Each call increments j and appends 30 entries to the shared list without clearing it: the
     * first call adds "1aaa0" to "1aaa29", and a second call adds "2aaa0" to "2aaa29", for 60 in
     * all.
     */
    List<String> initdata(){
    	j++;
    	for (int i = 0; i < 30; i++) {
    		list.add(j+"aaa"+i);
		}
    	return list;
    }
     class myAdata  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
		
		LayoutInflater inflater;
		Context context;
		List<String> list ;
		public myAdata(Context conte, List<String> lis) {
			inflater = LayoutInflater.from(conte);
			context = conte;
			list = lis;
		}
	
		
		
		
		class ViewHolder1 extends RecyclerView.ViewHolder{
			TextView tv_fymc;
			public ViewHolder1(View view) {
				super(view);
				
			}
		}

		@Override
		public int getItemCount() {
			return 0;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
			return null;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder arg0, int arg1) {
			
			
		}
	}
}
