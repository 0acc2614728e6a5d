package com.priroro.com.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

/**
 * Toasts, screen transitions and the confirm dialog the screens share.
 */
public class ViewUtils {

    public interface OnChoseDialogClickCallback {
        void clickOk();

        void clickCancel();
    }

    /** A toast; duration is in milliseconds, up to 2 s shows short, longer shows long. */
    public static void makeToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** A toast, then a new task on the screen cls, which gets flag as its "flag" extra. */
    public static void makeToast2(Activity context, String msg, int duration, Class<?> cls, String flag) {
        makeToast(context, msg, duration);
        Intent intent = new Intent(context, cls);
        intent.putExtra("flag", flag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        context.finish();
    }

    /** Closes the screen. */
    public static void overridePendingTransitionBack(Activity context) {
        context.finish();
    }

    /** Closes the screen after it has started the next one. */
    public static void overridePendingTransitionComeFinish(Activity context) {
        context.finish();
    }

    /** A dialog with title and content; with showCancel it also has a cancel button. */
    public static void showConfirmDialog(Context context, boolean showCancel, String title, String content,
                                         final OnChoseDialogClickCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.clickOk();
                    }
                });
        if (showCancel) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.clickCancel();
                }
            });
        }
        builder.show();
    }
}
