package com.example.light_year.utils;

import java.util.HashMap;
import java.util.SortedMap;

/**
 * 请求参数: params is the sorted map that is signed, hashMap the same fields plus sign, which is
 * what gets sent.
 */
public class GetEquipmentInfoBean {

    private final SortedMap<String, String> params;
    private final HashMap<String, String> hashMap;

    public GetEquipmentInfoBean(SortedMap<String, String> params, HashMap<String, String> hashMap) {
        this.params = params;
        this.hashMap = hashMap;
    }

    public SortedMap<String, String> getParams() {
        return params;
    }

    public HashMap<String, String> getHashMap() {
        return hashMap;
    }
}
