/*
 * Shows a modal message dialog built from the mydialog layout. The message goes into neirong. The
 * queding and quxiao texts call the caller's MyDialogMethod.sure or cancel and then dismiss the
 * dialog. Because the dialog cannot be cancelled, only those two texts close it.
 */
package cn.net.galbevo.cqfy.cqfyggfww.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.galbevo.cqfy.cqfyggfww.R;

public class Mydialog {


    /**
     * 自定义对话框
     */
    public void showMydialog(Context context, String message, final MyDialogMethod dialogMethod) {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.mydialog, null);
        final Dialog dialog = new AlertDialog.Builder(context).create();
        // Turning off cancellation means the back key and outside touches do nothing. The only way
        // out is one of the two buttons below.
        dialog.setCancelable(false);
        // show() must run before setContentView. AlertDialog installs its own content when it is
        // first shown, which would replace a layout set earlier.
        dialog.show();
        dialog.getWindow().setContentView(layout);
        TextView dialog_msg = (TextView) layout.findViewById(R.id.neirong);
        dialog_msg.setText(message);
        TextView btnOK = (TextView) layout.findViewById(R.id.queding);
        //为button设置监听事件
        btnOK.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //do something when clicking the OK button
                dialogMethod.sure();
                // The callback runs before dismiss. A null dialogMethod would throw
                // NullPointerException on the click instead of closing the dialog.
                dialog.dismiss();
            }
        });
        TextView btnCancel = (TextView) layout.findViewById(R.id.quxiao);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //do something when clicking the cancel button
                dialogMethod.cancel();
                dialog.dismiss();
            }
        });

    }

    /**
     * Receives the user's choice: sure for queding and cancel for quxiao.
     */
    public static interface MyDialogMethod {
        public void sure();

        public void cancel();
    }


}
