package com.example.light_year.interfaces;

/**
 * Marker for the presenter a screen returns from BaseActivity.initPresenter() or
 * BaseFragment.createPresenter().
 */
public interface IPresenter {
}
