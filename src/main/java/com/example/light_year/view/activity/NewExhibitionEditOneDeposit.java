/*
 * Keeps a process-wide, insertion-ordered history of edit results in one static list of
 * DePositBean entries, each carrying a result path, a type and a subtype and optionally a source
 * path. Callers append with addResultPath or addPath, read the first or last entry, look up a
 * result for a type, and step to a neighbouring result with leftResultPath and rightResultPath;
 * deleteList resets everything. All state is static, so every caller sees the same list until it
 * is cleared.
 */
package com.example.light_year.view.activity;

import com.example.light_year.view.activity.NewExhibitionEditTwoDeposit.DePositBean;

import java.util.ArrayList;

public class NewExhibitionEditOneDeposit {
    /**
     * Only appends and clear change it; no entry is ever removed singly.
     */
    static ArrayList<DePositBean> list = new ArrayList<>();

    /**
     * Leaves the bean's path unset, unlike addPath.
     */
    public static void addResultPath(String resultPath,int type,int subType) {
        DePositBean resultAndPathBean = new DePositBean();
        resultAndPathBean.setResultPath(resultPath);
        resultAndPathBean.setType(type);
        resultAndPathBean.setSubType(subType);
        list.add(resultAndPathBean);
    }

    public static void addPath(String path,String resultPath,int type,int subType) {
        DePositBean resultAndPathBean = new DePositBean();
        resultAndPathBean.setPath(path);
        resultAndPathBean.setResultPath(resultPath);
        resultAndPathBean.setType(type);
        resultAndPathBean.setSubType(subType);
        list.add(resultAndPathBean);
    }

    /**
     * Reads the first entry only and throws IndexOutOfBoundsException on an empty list, unlike
     * getOneResultPath.
     */
    public static String getPath() {
         return list.get(0).getPath();
    }

    public static String getOneResultPath() {
        if (list.size() > 0){
            return list.get(0).getResultPath();
        }else {
            return null;
        }
    }

    /**
     * Throws on an empty list; the three getLast methods all read the same last entry.
     */
    public static String getLastResultPath() {
        return list.get(list.size() - 1).getResultPath();
    }

    public static int getLastResultPathType() {
        return list.get(list.size() - 1).getType();
    }

    public static int getLastResultPathSubType() {
        return list.get(list.size() - 1).getSubType();
    }

    public static int getListSize(){
        return list.size();
    }

    public static void deleteList(){
        list.clear();
    }

    /**
     * Finds the last index whose result path equals path, then collapses it to 0 for first or not
     * found, 2 for last and 1 otherwise; with three entries a match at index 2 gives 2. A single
     * entry returns 0, since the first check wins.
     */
    public static int getSubscript(String path){
        int subscript = 0;
        for (int i = 0; i < list.size(); i++) {
            if (path.equals(list.get(i).getResultPath())){
                subscript = i;
            }
        }
        if (subscript == 0){
            return subscript;
        }else if (subscript == list.size() - 1){
            return 2;
        }else {
            return 1;
        }
    }

    /**
     * When several entries match, the later one wins because each hit overwrites resultPath; null
     * means no match.
     */
    public static String isAddResultPath(int type,int subType){
        String resultPath = null;
        // type 29 entries are matched by subType instead of type
        if (type != 29){
            for (DePositBean bean : list) {
                if (type == bean.getType()){
                    resultPath = bean.getResultPath();
                }
            }
        }else {
            for (DePositBean bean : list) {
                if (subType == bean.subType){
                    resultPath = bean.getResultPath();
                }
            }
        }

        return resultPath;
    }

    /**
     * An unmatched path counts as index 0. With four entries a match at index 2 returns index 1,
     * and a match at index 0 also returns index 1, so the first entry steps forward; with two
     * entries it returns the other one, and with one it returns that entry. An empty list throws.
     */
    public static String leftResultPath(String resultPath) {
        int subscript = 0;
        for (int i = 0; i < list.size(); i++) {
            if (resultPath.equals(list.get(i).getResultPath())){
                subscript = i;
            }
        }
        if (list.size() > 2){
            if (subscript == 0){
                return list.get(subscript + 1).getResultPath();
            }else if (subscript == list.size() - 1){
                return list.get(subscript - 1).getResultPath();
            }else {
                return list.get(subscript - 1).getResultPath();
            }
        }else if (list.size() == 2){
            if (subscript == 0){
                return list.get(subscript + 1).getResultPath();
            }else if (subscript == 1){
                return list.get(subscript - 1).getResultPath();
            }else {
                return list.get(subscript - 1).getResultPath();
            }
        }else {
            return list.get(0).getResultPath();
        }
    }

    /**
     * Mirrors leftResultPath except that a middle match moves forward: with three entries, index 1
     * returns index 2, while the last entry steps back to index 1.
     */
    public static String rightResultPath(String resultPath) {
        int subscript = 0;
        for (int i = 0; i < list.size(); i++) {
            if (resultPath.equals(list.get(i).getResultPath())){
                subscript = i;
            }
        }
        if (list.size() > 2){
            if (subscript == 0){
                return list.get(subscript + 1).getResultPath();
            }else if (subscript == list.size() - 1){
                return list.get(subscript - 1).getResultPath();
            }else {
                return list.get(subscript + 1).getResultPath();
            }
        }else if (list.size() == 2){
            if (subscript == 0){
                return list.get(subscript + 1).getResultPath();
            }else if (subscript == 1){
                return list.get(subscript - 1).getResultPath();
            }else {
                return list.get(subscript + 1).getResultPath();
            }
        }else {
            return list.get(0).getResultPath();
        }
    }

}
