/*
 * Wraps an OkHttp Cookie so Java serialization can store it. writeObject writes the cookie's
 * fields one by one, and readObject reads them in the same order and builds a new Cookie into
 * clientCookies. getCookies returns that rebuilt cookie when there is one, else the cookie given
 * to the constructor. Both fields are transient, so only these two methods move data, and their
 * field order must match.
 */
package com.example.light_year.distupt;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class OkHttpCookies implements Serializable {

    /**
     * After deserialization this is null: it is transient and the constructor does not run.
     */
    private final transient Cookie cookies;
    private transient Cookie clientCookies;
    public OkHttpCookies(Cookie cookies){
        this.cookies=cookies;
    }
    public Cookie getCookies() {
        // clientCookies is set only by readObject, so a deserialized instance returns the rebuilt
        // cookie and a constructed one returns its own.
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }
        return bestCookies;
    }

    //cookie是不能被序列化的类所以需要自己进行序列化
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Writes from cookies, so only an instance made with the constructor can be serialized.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }
    //cookie没法直接反序列化 所以自己反序列化
    private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        boolean persistent = in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // The host-only flag picks hostOnlyDomain or domain, so the rebuilt cookie matches hosts
        // the same way as the original.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        // Secure and httpOnly are only switched on, since a new builder starts with them off.
        builder = secure ? builder.secure() : builder;
        builder = httpOnly ? builder.httpOnly() : builder;
        clientCookies = builder.build();
    }

}
