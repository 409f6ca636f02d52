/*
 * Calls HomeApi, as NetUtil builds it, against a Backend started on a free port for each test.
 * NetUtil's base URL property points at that server and is cleared afterwards. Each call blocks on
 * blockingFirst, so the assertions read the decoded reply beans directly. One test covers login
 * and lookup by token; the other covers a prepay order whose pay status reports success only after
 * the test marks it paid on the backend.
 */
package com.example.light_year.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.example.light_year.model.api.HomeApi;
import com.example.light_year.model.bean.LoginBean;
import com.example.light_year.model.bean.PayStatusBean;
import com.example.light_year.model.bean.PrepayIdBean;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Backend;

/**
 * HomeApi through NetUtil against the local backend stand-in, which NetUtil finds through the
 * lightyear.api.base setting.
 */
@RunWith(RobolectricTestRunner.class)
public class NetUtilBackendTest {

    private Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty(NetUtil.BASE_URL_PROPERTY, "http://127.0.0.1:" + backend.port() + "/");
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(NetUtil.BASE_URL_PROPERTY);
    }

    /**
     * Sends the app key, the device id as stId and the fixed token "login" as a JSON body, and the
     * token in the reply then identifies that user in later calls.
     */
    private LoginBean login(HomeApi api, String deviceId) {
        return api.getMineLoginData(NetUtil.getJsonRequestBody(
                "{\"appKey\":\"picPlatform\",\"stId\":\"" + deviceId + "\",\"token\":\"login\"}")).blockingFirst();
    }

    @Test
    public void loginCreatesAnUnpaidUserThatUserInfoFindsByToken() {
        HomeApi api = NetUtil.getHomeApi();
        LoginBean first = login(api, "device-1");
        assertEquals(200, first.code);
        // The first login for a device is expected to report isUser 0, vip "0" and no repair uses,
        // and a repeat login with the same device id is expected to report 1.
        assertEquals(0, first.result.isUser);
        assertEquals("0", first.result.vip);
        assertEquals(0, first.result.repairNum);

        assertEquals(1, login(api, "device-1").result.isUser);
        LoginBean info = api.getUserInfo(NetUtil.getJsonRequestBody(
                "{\"token\":\"" + first.result.token + "\"}")).blockingFirst();
        assertEquals(first.result.userNum, info.result.userNum);
        // An unknown token comes back as code 401 in the reply body, not as an error thrown from
        // blockingFirst.
        assertEquals(401, api.getUserInfo(NetUtil.getJsonRequestBody("{\"token\":\"nobody\"}")).blockingFirst().code);
    }

    @Test
    public void orderStaysUnpaidUntilThePaymentIsMarked() {
        // Registers the product "month" in the backend's catalog, and the order then refers to it
        // by productId.
        backend.catalog.add("products", JsonParser.parseString("[{\"productId\":\"month\",\"useDay\":30}]"));
        HomeApi api = NetUtil.getHomeApi();
        String token = login(api, "device-2").result.token;
        PrepayIdBean order = api.getWeChatPrepayId(NetUtil.getJsonRequestBody(
                "{\"token\":\"" + token + "\",\"productId\":\"month\"}")).blockingFirst();
        String status = "{\"token\":\"" + token + "\",\"outTradeNo\":\"" + order.result.outTradeNo + "\"}";

        PayStatusBean unpaid = api.getPayStatus(NetUtil.getJsonRequestBody(status)).blockingFirst();
        // Before markPaid the status must not be 200 and the stored user stays at vip "0";
        // afterwards the same request reports 200 with vip "1".
        assertNotEquals(200, unpaid.code);
        assertEquals("0", backend.user(token).vip);

        backend.markPaid(order.result.outTradeNo);
        PayStatusBean paid = api.getPayStatus(NetUtil.getJsonRequestBody(status)).blockingFirst();
        assertEquals(200, paid.code);
        assertEquals("1", paid.result.vip);
    }
}
