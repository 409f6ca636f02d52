package com.example.light_year.persenter.history;

import com.example.light_year.interfaces.IPresenter;

public class HistoryPersenter implements IPresenter {
}
