/*
 * Settings screen: opens the about, feedback and help screens, checks for updates, logs out and
 * clears cached files. Cache clearing runs on a background thread and reports back through a
 * Handler that uses this activity as its callback. This removes the progress dialog and shows the
 * toast on the handler's own thread. The logout button is shown only when the user is logged in.
 */
package com.milatec.garbageking.ui.mine.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zero.android.common.util.FileManager;
import cn.zero.android.common.view.FButton;

import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.update.UpdateManager;
import com.milatec.garbageking.R;
import com.milatec.garbageking.ui.BaseAty;

import java.io.File;

public class SettingsAty extends BaseAty implements Handler.Callback {

    @BindView(R.id.settings_version)
    TextView tvVersion;
    @BindView(R.id.settings_exit)
    FButton fButton;

    /**
     * Uses the activity as Handler.Callback on the looper of the thread that constructs the
     * activity, so handleMessage runs there and not on the worker thread.
     */
    private Handler handler = new Handler(SettingsAty.this);

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("设置");
        if (LoginStatus.isLogin()) {
            fButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            fButton.setVisibility(View.INVISIBLE);
        }
        try {
            tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.aty_settings;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initialized() {

    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.settings_about, R.id.settings_clear, R.id.settings_feedback, R.id.settings_help, R.id.settings_update, R.id.settings_exit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settings_about:
                startActivity(AboutAty.class, null);
                break;
            case R.id.settings_clear:
                showProgress();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        FileManager.clearCacheFiles();
                        // listFiles returns null when the compress path is missing or is not a
                        // directory, in which case the loop is skipped; the delete results are
                        // ignored.
                        File[] tempFiles = new File(FileManager.getCompressFilePath()).listFiles();
                        if (tempFiles != null) {
                            for (int i = 0; i < tempFiles.length; i++) {
                                tempFiles[i].delete();
                            }
                        }
                        // The message carries no data; any message ends the progress and shows the
                        // "done" toast.
                        handler.sendEmptyMessage(0);
                    }
                }).start();
                break;
            case R.id.settings_feedback:
                startActivity(FeedbackAty.class, null);
                break;
            case R.id.settings_help:
                startActivity(RetsAty.class, null);
                break;
            case R.id.settings_update:
                UpdateManager.checkUpdate(true);
                break;
            case R.id.settings_exit:
                // Logging out only clears the login flag and closes this screen.
                LoginStatus.setLogin(false);
                finish();
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        removeProgress();
        showToast("清理完毕");
        return false;
    }
}
