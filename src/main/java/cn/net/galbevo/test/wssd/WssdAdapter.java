/*
 * Lists WssdEntity rows in a RecyclerView. A tap asks for a password in a dialog, downloads the
 * item's file with that password and opens it in a PDF viewer. RefreshAdapter callers fill the
 * list through reload and loadMore. The ViewHolder handles the click, the dialog, the download and
 * the opening in that order, and it opens the file only when the file has content; otherwise it
 * shows a short error toast.
 */
package cn.net.galbevo.test.wssd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.net.galbevo.cqfy.cqfyggfww.R;
import cn.net.galbevo.cqfy.cqfyggfww.http.HttpParams;
import cn.net.galbevo.cqfy.cqfyggfww.http.Httphlep;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadManage;
import cn.net.galbevo.cqfy.cqfyggfww.http.UploadDownloadlisten;
import cn.net.galbevo.test.DrawableUtils;
import cn.net.galbevo.test.base.RefreshAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WssdAdapter extends RecyclerView.Adapter<WssdAdapter.ViewHolder> implements RefreshAdapter {
    private Activity mActivity;

    public WssdAdapter(Activity activity) {
        mActivity = activity;
    }

    private List<WssdEntity> mDataList = new ArrayList<>();

    @Override
    public void reload(Object dataList) {
        // Keeps the passed list itself, so the caller must pass a non-null List<WssdEntity>, and
        // later loadMore calls append into that same list.
        mDataList = (List<WssdEntity>) dataList;
        notifyDataSetChanged();
    }

    @Override
    public void loadMore(Object dataList) {
        // Appends the next page after the rows already held, then redraws all rows.
        mDataList.addAll((List<WssdEntity>) dataList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvAhqc;
        TextView tvXsmc;

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setBackgroundDrawable(DrawableUtils.getItemBg());
            tvAhqc = (TextView) itemView.findViewById(R.id.tvAhqc);
            tvXsmc = (TextView) itemView.findViewById(R.id.tvXsmc);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the row by the holder's position at the moment of the tap, not by a
                    // row captured at bind time.
                    final WssdEntity wssdEntity = mDataList.get(getPosition());
                    showMydialog(mActivity, wssdEntity);
                }
            });
        }

        private void downloadPdf(WssdEntity wssdEntity, String password) {

            // The "wssd_jmInfo" request carries the item's ywId and the typed password; an empty
            // password is sent as it is.
            Map<String, Object> params = new HashMap<>();
            params.put("id", wssdEntity.getYwId());
            params.put("password", password);
            Httphlep httphlep = new Httphlep();
            HttpParams httpParams = httphlep.AssemblyData(mActivity, "wssd_jmInfo", params);


            // Every download is saved under the same fixed file name, and the start and progress
            // callbacks do nothing.
            UploadDownloadManage uploadDownloadManage = new UploadDownloadManage(Httphlep.getUrl(Httphlep.httpFileUrl, httpParams), "2015122590.ptf", new UploadDownloadlisten() {
                @Override
                public void onStartDownLoad() {

                }

                @Override
                public void onDownloadCompleted(String filePath) {
                    openPdf(filePath);
                }

                @Override
                public void onCompleteRateChanged(int completeRate) {

                }
            });
            uploadDownloadManage.download();
        }

        private void openPdf(String filePath) {
            File pdfFile = new File(filePath);
            System.out.println(pdfFile.length());
            // File.length() is 0 both for an empty file and for a file that doesn't exist, so
            // either case shows the toast; a 1024-byte file goes to the viewer.
            if (pdfFile.length() <= 0) {
                // Posted through runOnUiThread so the toast is shown on the main thread, whichever
                // thread delivers onDownloadCompleted.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, "密钥输入错误", Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                Intent i = getPdfFileIntent(filePath);
                mActivity.startActivity(i);
            }
        }

        private Intent getPdfFileIntent(String path) {
            Intent i = new Intent("android.intent.action.VIEW");
            i.addCategory("android.intent.category.DEFAULT");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromFile(new File(path));
            String type = "application/pdf";
            // The file Uri with the type application/pdf lets the system choose an installed PDF
            // viewer.
            i.setDataAndType(uri, type);
            return i;
        }

        public void showMydialog(Context context, final WssdEntity wssdEntity) {
            LayoutInflater factory = LayoutInflater.from(context);
            final LinearLayout view = (LinearLayout) factory.inflate(
                    R.layout.wssd_dialog, null);
            final Dialog dialog = new Dialog(context);
            // Not cancelable, so the back key and outside taps don't close it; only the two
            // buttons below dismiss it.
            dialog.setCancelable(false);
            // Must come before show(), because window features can't be requested after content is
            // added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            dialog.getWindow().setContentView(view);
            final EditText passwordText = (EditText) view
                    .findViewById(R.id.edittext);
            TextView btn = (TextView) view
                    .findViewById(R.id.queding);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is read before the dialog is dismissed, and the download then
                    // starts with whatever was typed.
                    String password = passwordText.getText().toString();
                    dialog.dismiss();
                    downloadPdf(wssdEntity, password);

                }

            });
            TextView quxiao = (TextView) view
                    .findViewById(R.id.quxiao);
            quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WssdEntity wssdEntity = mDataList.get(position);
        holder.tvAhqc.setText(wssdEntity.getAhqc());
        // Removes CRLF pairs so the name stays on one line. A missing name leaves the text empty.
        // A lone "\n" is left as it is.
        holder.tvXsmc.setText(wssdEntity.getXsmc() == null ? "" : wssdEntity.getXsmc().replace("\r\n", ""));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent only
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wssd, parent, false));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

}
