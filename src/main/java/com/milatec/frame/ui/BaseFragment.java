/*
 * Base for fragments tied to a presenter. onCreateView inflates the layout, binds views, runs
 * initialized, attaches the presenter, then calls onCreateFragment and requestData. onDestroyView
 * releases the view binding.
 */
package com.milatec.frame.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.milatec.frame.BaseApplication;

public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {
    protected BaseApplication application;
    protected RequestManager glide;
    protected P presenter;
    private Unbinder unbinder;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Views are bound before initialized and onCreateFragment run, so both can use the bound
        // fields; the binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        application = BaseApplication.getInstance();
        glide = Glide.with(this);
        initialized();
        // getPresenter may return null for fragments without a presenter. The unchecked cast below
        // relies on the subclass implementing V.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.attach((V) this);
        }
        onCreateFragment(savedInstanceState);
        // Runs last, after the presenter is attached, so it can send requests through the
        // presenter.
        requestData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected abstract void onCreateFragment(@Nullable Bundle savedInstanceState);

    protected abstract int getLayoutResId();

    protected abstract P getPresenter();

    protected abstract void initialized();

    protected abstract void requestData();

    /**
     * Opens cls from this fragment's host activity, adding bundle as extras only when it is not
     * null.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
