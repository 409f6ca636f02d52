/*
 * Delivers an SMS_RECEIVED broadcast that carries one raw PDU through the application. It then
 * runs the main looper so the manifest-registered receiver handles it, and checks both the lines
 * the receiver printed to standard output and the text of the latest toast.
 */
package com.example.light_year.distupt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * An incoming SMS broadcast reaches SMSReceiver through its manifest registration; the receiver
 * decodes the PDU, prints sender and body and toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class SMSReceiverTest {

    /** SMS-DELIVER from "1234", GSM 7-bit body "code 123". */
    private static final String PDU = "00040481214300009930925161958008E337B90C8AC966";

    @Test
    public void smsBroadcastIsReadFromItsPdu() throws Exception {
        // The hex constant holds two digits per byte, so the array is half the string's length,
        // and each pair is parsed in base 16 and cast into one signed byte.
        byte[] pdu = new byte[PDU.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            pdu[i] = (byte) Integer.parseInt(PDU.substring(2 * i, 2 * i + 2), 16);
        }
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // The "pdus" extra is an Object array with one byte array per PDU, the layout the platform
        // uses for this broadcast.
        intent.putExtra("pdus", new Object[]{pdu});

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The UTF-8 buffer keeps the non-ASCII output intact for the contains checks, and the
        // finally puts System.out back even if delivery throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(intent);
            // sendBroadcast only queues the delivery; idling the main looper runs the receiver
            // before the output is read.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(out);
        }

        String text = printed.toString("UTF-8");
        assertTrue(text, text.contains("发件人：1234 短信内容：code 123"));
        assertTrue(text.contains("====222===打印==="));
        assertEquals("我是11111111", ShadowToast.getTextOfLatestToast());
    }
}
