package com.example.light_year.network;

import com.example.light_year.model.api.HomeApi;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared network plumbing: one OkHttpClient, and the Retrofit HomeApi of the app's own backend.
 * The backend's address is the Java system property "lightyear.api.base", by default
 * http://127.0.0.1:8787/ (this machine). It must be a bare origin ending in "/", because three
 * HomeApi paths have no leading slash and resolve under the base URL's own path.
 */
public class NetUtil {

    public static final String BASE_URL_PROPERTY = "lightyear.api.base";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787/";
    /**
     * Read/write timeout in seconds (default 60); a changed setting builds a new client.
     */
    public static final String TIMEOUT_PROPERTY = "lightyear.http.timeout";

    private static OkHttpClient client;
    private static long clientTimeout;
    private static HomeApi homeApi;
    /**
     * The base URL homeApi was built for; a changed setting builds a new one.
     */
    private static String homeApiBaseUrl;

    /**
     * The timeouts make a stalled image-service call end in SocketTimeoutException, which
     * HuoShanHttpUtil reports as code 5.
     */
    public static synchronized OkHttpClient getClient() {
        long timeout = Long.getLong(TIMEOUT_PROPERTY, 60);
        if (client == null || timeout != clientTimeout) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .build();
            clientTimeout = timeout;
        }
        return client;
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    public static synchronized HomeApi getHomeApi() {
        String baseUrl = getBaseUrl();
        if (homeApi == null || !baseUrl.equals(homeApiBaseUrl)) {
            homeApi = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HomeApi.class);
            homeApiBaseUrl = baseUrl;
        }
        return homeApi;
    }

    public static RequestBody getJsonRequestBody(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
