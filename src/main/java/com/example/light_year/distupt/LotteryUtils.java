/*
 * Picks a prize at random with odds in proportion to its count, and draws a random int from a
 * range.
 */
package com.example.light_year.distupt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class LotteryUtils {

    /**
     * 抽奖
     * @param awardCountList 奖品数量
     * @param awardList 奖品内容
     * @param <T> 类型
     * @return  奖品内容
     */
    public static <T> T lottery(List<Integer> awardCountList, List<T> awardList) {

        // 计算总的数量
        BigDecimal totalCount = BigDecimal.ZERO;
        // All counts are summed first so each count can become a share of the total.
        for (Integer integer : awardCountList) {
            totalCount = totalCount.add(new BigDecimal(integer));
        }
        // 通过一次计算后，每个部分的概率
        List<BigDecimal> probList = new ArrayList<>();
        // probList通过累加放到段内
        List<BigDecimal> section = new ArrayList<>();

        // 抽奖部分通过 1（概率和）/（区间末端点），确定单次的概率。
        // 同时用概率的累加用来生成抽奖区域，便于确定区间
        for (int i = 0;i < awardCountList.size();i++ ){
            // 获取单个奖品的比重
            BigDecimal v = new BigDecimal(awardCountList.get(i)).divide(totalCount,6, RoundingMode.HALF_DOWN);
            probList.add(v);
            //对划分的抽奖区域取值
            if (i > 0) {
                // Adding the previous bound makes section cumulative. For counts [1,3] the total
                // is 4, the shares are 0.25 and 0.75, and section becomes [0.25, 1.00].
                v = v.add(section.get(i - 1));
            }
            section.add(v);
        }
        // 通过随机生成系数，和分割的奖品区域进行比对。将份额落在相应分割区域的奖品取出
        //第一步生成一个随机数
        BigDecimal lotteryCode = BigDecimal.valueOf(ThreadLocalRandom.current().nextDouble()).multiply(section.get(section.size() - 1)).setScale(6, RoundingMode.HALF_DOWN);
        // 复制一组新的数据，防止数据串改
        List<BigDecimal> copySection = new ArrayList<>();
        // 抽奖区域的取值
        copySection.addAll(section);
        // 添加随机数，用于确定所在区域
        copySection.add(lotteryCode);
        // 将区间排序
        Collections.sort(copySection);
        // 随机数所在的位置,同时on用于取中奖的值
        int on = copySection.indexOf(lotteryCode);
        //奖品内容
        return awardList.get(on);
    }
    /**
     * 在min -max中随机获取,其中包含最小值min，但是不包含最大值max
     * @param min 最小值
     * @param max 最大值
     * @return
     */
    public static int lotteryRandom(int min, int max) {
        // When the range holds at most one value, min is returned directly. So (5,6) and (5,5)
        // both give 5, and nextInt is never called with equal ends.
        if(max>=min && (max-min)<=1){
            return min;
        }
        // ThreadLocalRandom.nextInt(origin, bound) includes min, excludes max, and throws
        // IllegalArgumentException when max < min.
        return ThreadLocalRandom.current().nextInt(min,max);
    }
}
