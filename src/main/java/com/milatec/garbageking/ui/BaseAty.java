/*
 * Wires a screen into the frame. Each activity registers itself with AppManager, so ApiTool,
 * ApiListener and UpdateManager find it as the current activity. It implements BaseView with a
 * reused progress dialog and with toast or snackbar messages. Runtime permission results are
 * routed to public methods marked PermissionSuccess or PermissionFail with the matching request
 * code.
 */
package com.milatec.garbageking.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.zero.android.common.permission.PermissionFail;
import cn.zero.android.common.permission.PermissionSuccess;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.milatec.frame.BaseApplication;
import com.milatec.frame.tool.AppManager;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.frame.ui.BaseView;
import com.milatec.garbageking.config.DataSet;

import java.lang.reflect.Method;

/**
 * Base of every screen: sets the layout, binds it, attaches the presenter, then onCreateActivity
 * and requestData.
 */
public abstract class BaseAty<V, P extends BasePresenter<V>> extends AppCompatActivity implements View.OnClickListener, BaseView {
    protected P presenter;
    protected BaseApplication application;
    protected RequestManager glide;
    protected ActionBar mActionBar;
    private ProgressDialog progressDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so requests started by the hooks below are tagged with this activity
        // and report to it; onDestroy removes it again.
        AppManager.getInstance().addActivity(this);
        application = BaseApplication.getInstance();
        glide = Glide.with(this);
        // Null when the theme provides no action bar.
        mActionBar = getSupportActionBar();
        setContentView(getLayoutResId());
        // Views are bound before initialized, getPresenter and onCreateActivity run, so all three
        // can use the bound fields.
        ButterKnife.bind(this);
        initialized();
        presenter = getPresenter();
        if (presenter != null) {
            // Unchecked cast: the subclass must implement V, or the presenter gets a view of the
            // wrong type and fails when it uses it.
            presenter.attach((V) this);
        }
        onCreateActivity(savedInstanceState);
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Dismisses a showing dialog before the activity goes, so it isn't left attached to a
        // destroyed window.
        removeProgress();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected abstract void onCreateActivity(@Nullable Bundle savedInstanceState);

    protected abstract int getLayoutResId();

    protected abstract void initialized();

    protected abstract P getPresenter();

    protected abstract void requestData();

    @Override
    public void onClick(View v) {
    }

    /**
     * Starts cls, adding bundle as extras only when it is not null.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showToast(String message) {
        if (DataSet.getInstance().getAppConfig().isUseSnackBar()) {
            // Shown on this activity's content root; otherwise a short toast is shown.
            Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {
        // One dialog is created on first use and reused afterwards, so repeated calls show the
        // same dialog rather than stacking new ones.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    @Override
    public void removeProgress() {
        // Does nothing when no dialog exists or it is already hidden, so ApiTool can call it after
        // every request.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showDialog(String title, String message, String ok, String cancel,
                           DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        // A button given a null listener still closes the dialog when pressed.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(ok, okListener).setNegativeButton(cancel, cancelListener).show();
    }

    /**
     * Calls the method marked @PermissionSuccess(requestCode) once all are granted, or the one
     * marked @PermissionFail(requestCode) when any is refused.
     */
    public void requestPermissions(int requestCode, String... permissions) {
        // If any one permission is missing, the whole list is requested, including those already
        // granted; the answer arrives in onRequestPermissionsResult.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return;
            }
        }
        // All permissions are already granted, so the success handler runs at once, with no system
        // prompt.
        onPermissionResult(requestCode, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, which Android gives when the request is interrupted, counts as refused.
        // Otherwise every entry must be granted: [granted, denied] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        onPermissionResult(requestCode, granted);
    }

    private void onPermissionResult(int requestCode, boolean granted) {
        // getMethods lists only public methods, inherited ones included, so handlers must be
        // public. Each method whose annotation matches is invoked with no arguments.
        for (Method method : getClass().getMethods()) {
            PermissionSuccess success = method.getAnnotation(PermissionSuccess.class);
            PermissionFail fail = method.getAnnotation(PermissionFail.class);
            // When granted, only a PermissionSuccess with this requestCode matches; when refused,
            // only a PermissionFail does. If several methods match, each of them is called.
            if (granted ? success != null && success.requestCode() == requestCode : fail != null && fail.requestCode() == requestCode) {
                try {
                    method.invoke(this);
                } catch (Exception e) {
                    // An exception thrown inside a handler, or a handler that needs arguments, is
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
