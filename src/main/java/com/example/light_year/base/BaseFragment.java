package com.example.light_year.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.light_year.interfaces.IPresenter;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: the view is inflated from getLayout(), its ButterKnife fields are
 * bound, then createPresenter(), initView(view) and initData() run in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        createPresenter();
        initView(view);
        initData();
        return view;
    }

    /**
     * The activity this fragment was attached to; it stays set after the fragment is detached, so
     * the background work of the fragments can still reach it.
     */
    protected Activity getLifecycleActivity() {
        return mActivity;
    }

    protected abstract int getLayout();

    protected abstract IPresenter createPresenter();

    protected abstract void initView(View view);

    protected abstract void initData();

    public abstract void showErrMsg(String err);
}
