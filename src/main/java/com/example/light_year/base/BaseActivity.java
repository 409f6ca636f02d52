package com.example.light_year.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.light_year.interfaces.IPresenter;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: onCreate sets the layout from getLayout(), binds the
 * ButterKnife fields, then calls initPresenter(), initView() and initData() in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getLayout());
        ButterKnife.bind(this);
        initPresenter();
        initView();
        initData();
    }

    protected abstract int getLayout();

    protected abstract IPresenter initPresenter();

    protected abstract void initView();

    protected abstract void initData();
}
