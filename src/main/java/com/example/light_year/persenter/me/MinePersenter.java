package com.example.light_year.persenter.me;

import com.example.light_year.interfaces.IPresenter;

public class MinePersenter implements IPresenter {
}
