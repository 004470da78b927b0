/*
 * Checks the server for a newer app version. checkUpdate posts to System/version through ApiTool.
 * When the reply arrives, it compares the returned version_code with the installed one, using the
 * activity on top of AppManager both to read the package info and to show the dialog or the
 * message.
 */
package com.milatec.frame.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.lzy.okgo.model.HttpParams;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BaseView;
import com.milatec.frame.web.ApiListener;
import com.milatec.frame.web.ApiTool;
import com.milatec.frame.web.modle.MilaTecResponse;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateManager {

    /**
     * Asks the server for the newest version; a newer one than this app's is offered in a dialog
     * with its download link, otherwise showNotice says that this one is the newest.
     */
    public static void checkUpdate(final boolean showNotice) {
        HttpParams params = new HttpParams();
        params.put("m_category", "1");
        new ApiTool<MilaTecResponse<Version>>().postApi("System/version", params, new ApiListener<MilaTecResponse<Version>>() {
            @Override
            public void onComplete(MilaTecResponse<Version> result, Call call, Response response) {
                // The activity is taken when the reply arrives, not when the check starts, so the
                // dialog opens over whichever screen is on top at that moment.
                final Activity activity = AppManager.getInstance().currentActivity();
                final Version version = result.getData();
                int versionCode;
                try {
                    versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package info can't be read, nothing is shown.
                    return;
                }
                // Only a strictly greater code counts as newer: installed 5 with server 6 opens
                // the dialog, while 5 with 5 falls through to the showNotice branch.
                if (version.version_code > versionCode) {
                    new AlertDialog.Builder(activity)
                            .setTitle("发现新版本 " + version.version_name)
                            .setMessage(version.content)
                            .setPositiveButton("下载", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Hands the server's url to the system as an ACTION_VIEW
                                    // intent.
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.url)));
                                }
                            })
                            .setNegativeButton("以后再说", null)
                            .show();
                } else if (showNotice) {
                    ((BaseView) activity).showToast("已是最新版本");
                }
            }
        });
    }

    /**
     * Filled from the reply's data by the JSON reader in ApiTool, so the field names must match
     * the reply's keys.
     */
    public static class Version {
        int version_code;
        String version_name;
        String url;
        String content;
    }
}
