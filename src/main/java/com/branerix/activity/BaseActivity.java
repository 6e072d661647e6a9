/*
 * Base for presenter-backed screens. onCreate gets a presenter and attaches it, onPostCreate binds
 * views and then calls initView and bindEvent, and onDestroy detaches and unbinds.
 */
package com.branerix.activity;

import android.app.Activity;
import android.os.Bundle;

import com.branerix.presenter.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends Activity {
    protected BasePresenter mPresenter;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null presenter is allowed, and both attach and detach skip it.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    /**
     * This runs after the subclass's onCreate, including its setContentView, so ButterKnife finds
     * the inflated views before initView and bindEvent use them.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mUnbinder = ButterKnife.bind(this);
        initView();
        bindEvent();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    public abstract BasePresenter getPresenter();

    public abstract void initView();

    public abstract void bindEvent();
}
