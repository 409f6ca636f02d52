/*
 * Handles an incoming SMS broadcast. Each PDU in the intent's "pdus" extra is decoded into an
 * SmsMessage, and for each one the sender and body are printed and a toast is shown.
 */
package com.example.light_year.distupt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.widget.Toast;

public class SMSReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Prints whether the broadcast came in ordered.
        System.out.println("SMSReceiver, isOrderedBroadcast()="+isOrderedBroadcast());

        //获取短信的pdu数据
        Object[] objs = (Object[])intent.getExtras().get("pdus");
        // One SmsMessage per PDU. A long SMS arrives as several PDUs, and each is handled on its
        // own.
        SmsMessage[] messages = new SmsMessage[objs.length];
        //读取接收到的短信
        for (int i = 0; i <objs.length; i++)
        {
            // Each PDU is decoded with the single-argument createFromPdu.
            messages[i] = SmsMessage.createFromPdu((byte[])objs[i]);

            // 短信内容包含"123"时打印
            if (messages[i].getMessageBody().contains("123"))
            {
                System.out.println("====222===打印===");
            }

            // The toast appears once per PDU, so a multi-part SMS shows it several times.
            Toast.makeText(context, "我是11111111", Toast.LENGTH_LONG).show();
            System.out.println("发件人："+messages[i].getOriginatingAddress()+" 短信内容："+messages[i].getMessageBody()+" "+ messages[i].getIndexOnIcc());
        }
    }

}
