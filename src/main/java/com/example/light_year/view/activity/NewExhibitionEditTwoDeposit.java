/*
 * Keeps one process-wide, static list of DePositBean records, each holding a source path, a result
 * path, a type and a subType. Callers append records with addResultPath or addPath, read them back
 * by position or by type, and empty the whole list with deleteList. Because the list is static,
 * every caller shares the same entries until deleteList runs, and no method removes a single
 * entry.
 */
package com.example.light_year.view.activity;

import java.util.ArrayList;
import java.util.List;

public class NewExhibitionEditTwoDeposit {

    /**
     * Entries stay in insertion order, and duplicates are allowed. Nothing here synchronizes
     * access, so all callers see and change the same instance.
     */
    static ArrayList<DePositBean> list = new ArrayList<>();

    /**
     * Leaves path null, so a later getPath on a record added this way returns null.
     */
    public static void addResultPath(String resultPath,int type,int subType) {
        DePositBean dePositBean = new DePositBean();
        dePositBean.setResultPath(resultPath);
        dePositBean.setType(type);
        dePositBean.setSubType(subType);
        list.add(dePositBean);
    }

    /**
     * Leaves subType at 0, so these records only match a type-29 lookup when the requested subType
     * is 0.
     */
    public static void addPath(String path,String allPath,int type) {
        DePositBean dePositBean = new DePositBean();
        dePositBean.setPath(path);
        dePositBean.setResultPath(allPath);
        dePositBean.setType(type);
        list.add(dePositBean);
    }

    public static List<DePositBean> getList() {
        return list;
    }

    /**
     * Reads only the first entry and throws IndexOutOfBoundsException when the list is empty.
     */
    public static String getPath() {
        return list.get(0).getPath();
    }

    /**
     * Like getPath, this reads entry 0 and fails on an empty list.
     */
    public static String getOneResultPath() {
        return list.get(0).getResultPath();
    }

    /**
     * Returns the result path of the last matching entry, because neither loop stops at the first
     * hit. For example, entries of type 3 with result paths a and then b give b. Returns null when
     * nothing matches.
     */
    public static String isAddResultPath(int type,int subType) {
        String resultPath = null;
        if(type !=29) {
            for (DePositBean dePositBean : list) {
                if (type == dePositBean.getType()) {
                    resultPath = dePositBean.getResultPath();
                }
            }
        }else {
            // For type 29, each entry is compared on subType alone, whatever its own type.
            for (DePositBean dePositBean : list) {
                if (subType == dePositBean.subType) {
                    resultPath = dePositBean.getResultPath();
                }
            }
        }

        return resultPath;
    }

    public static void deleteList() {
        list.clear();
    }

    static public class DePositBean {
        String path;
        String resultPath;
        int type;
        int subType;

        public int getSubType() {
            return subType;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getResultPath() {
            return resultPath;
        }

        public void setResultPath(String resultPath) {
            this.resultPath = resultPath;
        }

        @Override
        public String toString() {
            return "DePositBean{" +
                    "path='" + path + '\'' +
                    ", resultPath='" + resultPath + '\'' +
                    ", type=" + type +
                    ", subType=" + subType +
                    '}';
        }
    }
}
