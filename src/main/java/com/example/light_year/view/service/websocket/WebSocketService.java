/*
 * Keeps a WebSocket connection to a push server alive while the service runs. onStartCommand
 * builds the client, starts a connect on a worker thread, schedules the heartbeat and puts the
 * service in the foreground. The heartbeat runs on mHandler every ten seconds and reconnects a
 * closed client; the client's onClose and onError pull it forward to 100 ms. Incoming messages go
 * to EventBus and their msg_id is saved, which sendResultMsg reads to acknowledge delivery or
 * clicks. Bound components reach the instance through JWebSocketClientBinder.
 */
package com.example.light_year.view.service.websocket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import com.example.light_year.utils.DeviceIdUtil;
import com.example.light_year.utils.GsonUtils;
import com.example.light_year.utils.Loger;
import com.example.light_year.utils.RXSPTool;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketService extends Service {
    /**
     * Replaced on every initSocketClient call and set to null by closeConnect. It is read from the
     * main thread, the connect threads and callers of sendMsg.
     */
    public JWebSocketClient client;
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    private final static int GRAY_SERVICE_ID = 1001;
    private static final long HEART_BEAT_RATE = 10 * 1000;    //每隔10秒检测一次连接状态
    private static final long CLOSE_RECON_TIME = 100;   //连接断开后重连的时间
    private static final String TAG = "WebSocketService";
    /**
     * Set only in onDestroy and checked first by the heartbeat. A heartbeat still posted
     * afterwards, for example by onClose after the client is closed, then does nothing.
     */
    private volatile boolean mDestroyed = false;

    //用于Activity和service通讯
    public class JWebSocketClientBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Loger.i(TAG, "WebSocketService onBind");
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initSocketClient();
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE); //开启心跳检测
        // Below API 18 the foreground notification is an empty Notification. From 18 to 25,
        // GrayInnerService is also started with the same GRAY_SERVICE_ID. From 26 a notification
        // needs a channel, so a high-importance channel is created first; if the
        // NotificationManager is null, startForeground is not called.
        if (Build.VERSION.SDK_INT < 18) {
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else if (Build.VERSION.SDK_INT < 26) {
            startService(new Intent(this, GrayInnerService.class));
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else {
            String id = "1111";
            String name = "嘿嘿";
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manage = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manage != null) {
                manage.createNotificationChannel(notificationChannel);
                Notification notification = new Notification.Builder(getApplicationContext(), id).build();
                startForeground(GRAY_SERVICE_ID, notification);
            }
        }
        // START_STICKY lets the system recreate the service after it is killed and call
        // onStartCommand again with a null intent, which this method never reads.
        return START_STICKY;
    }
    /**
     * 初始化websocket连接
     */
    private void initSocketClient() {
        // The push server (ws://push-api.example:18308/bianxian) is named by the setting lightyear.push.url.
        URI uri = URI.create(System.getProperty("lightyear.push.url", "ws://127.0.0.1:18308/bianxian"));
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Loger.i(TAG, "WebSocketService收到的消息：" + message);
                // The raw message is posted before parsing, so subscribers get it even when it is
                // not JSON or lacks msg_id. In that case the JSONException is caught and the
                // previously saved msg_id stays.
                EventBus.getDefault().post(new WebSocketEvent(message));
                try {
                    JSONObject jsonObject = new JSONObject(message);
                    String msg_id = jsonObject.getString("msg_id");
                    RXSPTool.putString(WebSocketService.this, "msg_id", msg_id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOpen(ServerHandshake handShakeData) {
                Loger.i(TAG, "WebSocket 连接成功");
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                Loger.e(TAG, "onClose 连接断开_code = " + code + ", reason = " + reason + ", remote = " + remote);
                // Removing and then re-posting leaves a single pending heartbeat 100 ms out
                // instead of up to 10 s. It then finds the client closed and calls reconnectWs
                // almost at once.
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
            }

            @Override
            public void onError(Exception e) {
                Loger.e(TAG, "onError() 连接出错：" + e.getMessage());
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler.postDelayed(heartBeatRunnable, CLOSE_RECON_TIME);
            }
        };

        String userOnly = RXSPTool.getString(this, "UserOnly");
        HashMap<String, String> deviceHashMap = DeviceIdUtil.getDeviceInfo();
        // Headers must be set before connect because they travel in the opening handshake.
        // deviceid comes from the stored "UserOnly" value and package_name from the device map's
        // "bundleId" entry.
        client.addHeader("deviceid", userOnly);
        client.addHeader("package_name", deviceHashMap.get("bundleId"));
        client.addHeader("registration_id", "registrationID");

        connect();
    }
    /**
     * 开启一个端口连接
     */
    private void connect() {
        // connectBlocking waits for the handshake, and Android forbids network calls on the main
        // thread, so the connect runs on a new thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    if (client != null) {
                        client.connectBlocking();
                    } else {
                        initSocketClient();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * The no-argument constructor binds to the looper of the thread that constructs the service,
     * which for a service is the main thread; every heartbeat runs there.
     */
    private Handler mHandler = new Handler();
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mDestroyed) {
                return;
            }
            // A closed client is reconnected and an open one only logged. Any other state, such as
            // still connecting or closing, is logged and rechecked on the next round.
            if (client != null) {
                if (client.isClosed()) {
                    reconnectWs();
                    Loger.e(TAG, "心跳包检测WebSocket连接状态：已关闭");
                } else if (client.isOpen()){
                    Loger.d(TAG, "心跳包检测WebSocket连接状态：已连接");
                } else {
                    Loger.e(TAG, "心跳包检测WebSocket连接状态：已断开");
                }
            } else {
                //如果client已为空，重新初始化连接
                initSocketClient();
                Loger.e(TAG, "心跳包检测WebSocket连接状态：client已为空，重新初始化连接");
            }
            // The heartbeat re-posts itself after every check, even after reconnectWs removed
            // pending callbacks. It therefore keeps running every 10 s until closeConnect removes
            // it or mDestroyed stops it.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };


    /**
     * 发送消息
     */
    public void sendMsg(String msg) {
        // A null client, as after closeConnect, drops the message silently. Sending on a
        // connection that is not open throws, and the exception is only printed.
        if (null != client) {
            Loger.i(TAG, "发送的消息：" + msg);
            try {
                client.send(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 发送消息
     * isClick是否点击  isClose  1-显示不可关闭 2-显示可关闭
     */
    public void sendResultMsg(int isClick, int isClose) { //1表示推送到达手机  2表示点击推送
        if (null != client) {
            try {
                Date currentTime = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String dateString = formatter.format(currentTime);

                HashMap<String, String> dataMap = new HashMap<>();
                dataMap.put("msg_id", RXSPTool.getString(this, "msg_id"));

                // isClick 1 sends type "received" with no click_status. Any other value sends
                // "click", with click_status "1" or "2" only when isClose is 1 or 2. For example,
                // sendResultMsg(2, 2) sends the saved msg_id, type "click", click_status "2" and
                // event_time as JSON.
                if (isClick == 1) {
                    dataMap.put("type", "received");
                } else {
                    dataMap.put("type", "click");
                    if (isClose == 1) {
                        dataMap.put("click_status", "1");
                    } else if (isClose == 2) {
                        dataMap.put("click_status", "2");
                    }
                }
                dataMap.put("event_time", dateString);
                String data = GsonUtils.toJson(dataMap);
                client.send(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public boolean onUnbind(Intent intent) {
        Loger.e(TAG, "Service onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        mDestroyed = true;
        closeConnect();
        super.onDestroy();
    }

    /**
     * The pending heartbeat is removed before closing. client is nulled in finally, so the
     * reference is dropped even when close throws.
     */
    public void closeConnect() {
        mHandler.removeCallbacks(heartBeatRunnable);
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
        }
    }
    /**
     * 开启重连
     */
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    Loger.e(TAG, "开启重连");
                    if (client != null) {
                        // reconnectBlocking reuses the same client object and its headers and
                        // blocks until the new handshake ends, so it also runs on a worker thread.
                        client.reconnectBlocking();
                    } else {
                        initSocketClient();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 以相同的通知ID进入前台后立即退出前台并停止自身
     */
    public static class GrayInnerService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Takes the same GRAY_SERVICE_ID as the outer service. stopForeground(true) then
            // removes this service's notification, and stopSelf ends it within the same call.
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
