/*
 * Builds IDs from the current millisecond or minute, padded random digits, or a random UUID.
 */
package com.example.light_year.distupt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/**
 * description:id生成器工具
 */
public class IDUtils {
    /**
     * The random part comes from nextInt(999), so it is 000..998 and never 999, and is always
     * three digits after zero padding.
     */
    public static String genImageName(){
        //取当前系统的毫秒数+三位随机数
        String name=System.currentTimeMillis()+String.format("%03d",new Random().nextInt(999));
        return name;
    }

    /**
     * Two padded random digits (00..98) follow the millisecond count, and the whole string is
     * parsed as a long, so a 13-digit time gives a 15-digit ID.
     */
    public static long genItemId(){
        String itemId=System.currentTimeMillis()+ String.format("%02d",new Random().nextInt(99));
        return new Long(itemId);
    }
    /**
     * Generates 100000 order numbers (10_00_00) and prints how many are distinct.
     */
    public static void main(String[] args) {
        Set<String> set=new HashSet<>();
        for (int i = 0; i < 10_00_00; i++) {
            set.add(IDUtils.getOrderNo(i+"","121"));
        }
        System.out.println(set.size());


    }
    public static String getUuid()
    {
        // A random UUID with its four hyphens removed leaves 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }
    public static String getInvitationCode(Long origId)
    {
        return null;
    }
    /**
     * 根据年月日时分+随机数 组成
     * @param accountId
     * @param terminalId
     * @return
     */
    public static String getOrderNo(String accountId, String terminalId) {
        // The time part is 10 digits of year, month, day, hour and minute, so calls within the
        // same minute share it.
        String currtTime = new SimpleDateFormat("yyMMddHHmm").format(new Date());
        int ran = ThreadLocalRandom.current().nextInt(23);
        String orderNo = String.format("%s%d",currtTime,Long.parseLong("".substring(ran,ran+10),16));
        // Only the first 18 characters are returned.
        return orderNo.substring(0, 18);
    }

}
