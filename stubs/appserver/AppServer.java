/*
 * Replacement for the app's server (server.example and the pay hosts), for tests and the start
 * on this machine. It speaks the app's protocol: form fields method (RSA, the app's public key in
 * Constant), param (AES+Base64, or plain JSON), reqtime and sign = MD5(method + param + reqtime +
 * API_KEY); it answers {status, msg, data} with data AES-encrypted where the app decrypts it.
 * The state lives in a Store seeded from seed.json; each area's methods are in the *Methods
 * classes beside this one.
 */
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.priroro.com.utils.Constant;
import com.priroro.com.utils.Md5;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class AppServer {
    /** The hosts the app names; a client from client() sends them to this server. */
    public static final Set<String> HOSTS = new HashSet<>(Arrays.asList(
            "server.example", "pay.example", "mall.example", "shop.example", "app.example"));

    /** The private half of Constant.RSA_KRY. */
    private static final String RSA_PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAMDYYTI17xsk+YnNuHW5/XkoJFIrRsZmQsOLvtMVHt64CcfRPjLXL9wf4sP+0k4Z1DN8wlPj9ymkABopIAzBs1KyRAyIFprHqQXVBfrIxGAa0mMnh0Gh00SINrEM3G1tvnEixvR6HCxvGecE/jQSONbqLQ5RmKMEkInHR67nDe8FAgMBAAECgYBeFbNl8dZUIff0+X8zQKifwavmwuJmzWFpUfapuTY0ZwmuiTGVUFMzTAMwqFQmcoeLDyUoFKJzmGXMXaAbWS2JJDckRsC5nfbYpsus5tldsViMr/xeS+zM2ivTtyMjkz4OUJu/dNMv0p2BW5zhFTULGL4ciT0CMuLhcwGFCHKFAQJBAOSawEJQEBpxzZ4SDKZBcK3e+W6FuHBS/NQh3QiM+eURpHhMVL0hnzCTYB5bt54JNf1v/XR4ihT9IPiQRlnZ2aUCQQDX9JZRTAHXBZ9TRvniWF5LQeysPDSP7+JyBbJhvUt7d5uYxKK2R7aXZzCQ2eK2VbSCqJ9/MltTndCvTqKNDAHhAkBOg+wWmoL9YirZ6J8Zlw5JWXTYBet0ALy/ayYMYscNawLPIoBUOTEAsQ1pP90P1WAKvKUTlLbwQIRLetn+0DjVAkApuuGxI/bXDgcTmIuA6YKPGFYbkia2CazAS8mEiYekfCBdDOJERudJqm8ADpp4kWcoOF1ZvulW5xAEUDWo+8EBAkEAyNc7UXt0Wa9Vo2KP8X4Aqm+iYV+PJ36FyuDUFz97q8wxAg0EYYvmSBbHbiPpvtX9EsVoVsn9RmznPnbcEemBxg==";

    /** One request of the app: its parameters and the session it names. */
    public static class Call {
        public final JSONObject param;

        Call(JSONObject param) {
            this.param = param;
        }

        public String get(String key) {
            return param.getString(key);
        }

        /** One page of records (pageIndex from 1, pageCount per page; 1 and 10 when not sent). */
        public <T> List<T> page(List<T> all) {
            return Store.page(all, getInt("pageIndex", 1), getInt("pageCount", 10));
        }

        public int getInt(String key, int otherwise) {
            String value = param.getString(key);
            return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
        }
    }

    /** An answer: status "1" ok, "0" refused with msg, "99" login expired. */
    public static class Reply {
        final String status;
        final String msg;
        final Object data;
        final boolean encrypt;

        private Reply(String status, String msg, Object data, boolean encrypt) {
            this.status = status;
            this.msg = msg;
            this.data = data;
            this.encrypt = encrypt;
        }

        /** data is sent AES-encrypted (the caller decrypts it). */
        public static Reply ok(Object data) {
            return new Reply("1", "", data, true);
        }

        /** data is sent as it is. */
        public static Reply plain(Object data) {
            return new Reply("1", "", data, false);
        }

        public static Reply okMsg(String msg) {
            return new Reply("1", msg, null, false);
        }

        public static Reply fail(String msg) {
            return new Reply("0", msg, null, false);
        }

        public static Reply expired() {
            return new Reply("99", "登录信息过期，请重新登录", null, false);
        }
    }

    public interface Method {
        Reply handle(Call call, Store store);
    }

    private final Map<String, Method> methods = new HashMap<>();
    private final Map<String, Method> pages = new LinkedHashMap<>();
    private final Store store;
    private HttpServer http;

    public AppServer(Store store) {
        this.store = store;
        AccountMethods.register(this);
        HomeMethods.register(this);
        ShopMethods.register(this);
        OrderMethods.register(this);
        WalletMethods.register(this);
        AgentMethods.register(this);
    }

    public AppServer() {
        this(Store.seeded());
    }

    public Store store() {
        return store;
    }

    /** A method of WebApiByCloud.ashx. */
    public void method(String name, Method method) {
        methods.put(name, method);
    }

    /** An address of the pay hosts (path end, such as "/AliPay/AlipayAppBuy.aspx"). */
    public void page(String pathEnd, Method method) {
        pages.put(pathEnd, method);
    }

    /** Starts on a free port of the loopback address; returns the port. */
    public int start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** An OkHttpClient that sends the app's hosts to this server (plain HTTP on loopback). */
    public OkHttpClient client() {
        final int port = http.getAddress().getPort();
        return new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                okhttp3.Request request = chain.request();
                HttpUrl url = request.url();
                if (HOSTS.contains(url.host())) {
                    url = url.newBuilder().scheme("http").host("127.0.0.1").port(port).build();
                    request = request.newBuilder().url(url).build();
                }
                return chain.proceed(request);
            }
        }).build();
    }

    private void serve(HttpExchange exchange) throws IOException {
        JSONObject body = new JSONObject(true);
        try {
            Reply reply = answer(exchange.getRequestURI().getPath(), form(exchange));
            body.put("status", reply.status);
            body.put("msg", reply.msg);
            if (reply.data != null) {
                String data = reply.data instanceof String ? (String) reply.data : JSON.toJSONString(reply.data);
                body.put("data", reply.encrypt ? aes(data, Cipher.ENCRYPT_MODE) : data);
            }
        } catch (Exception e) {
            body.put("status", "0");
            body.put("msg", "服务器错误:" + e);
        }
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Reply answer(String path, Map<String, String> form) throws Exception {
        if (!path.endsWith("WebApiByCloud.ashx")) {
            for (Map.Entry<String, Method> page : pages.entrySet()) {
                if (path.endsWith(page.getKey())) {
                    return page.getValue().handle(new Call(new JSONObject(new HashMap<String, Object>(form))), store);
                }
            }
            return Reply.fail("没有这个地址:" + path);
        }
        String method = form.get("method");
        String param = form.get("param");
        String reqtime = form.get("reqtime");
        if (method == null || param == null || reqtime == null
                || !Md5.getMD532(method + param + reqtime + Constant.API_KEY).equals(form.get("sign"))) {
            return Reply.fail("签名错误");
        }
        String name = rsaDecrypt(method);
        String json = param.startsWith("{") ? param
                : new String(Base64.getDecoder().decode(aes(param, Cipher.DECRYPT_MODE)), StandardCharsets.UTF_8);
        Method handler = methods.get(name);
        if (handler == null) {
            return Reply.fail("未知方法:" + name);
        }
        return handler.handle(new Call(JSON.parseObject(json)), store);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = read(exchange.getRequestBody());
        for (String text : new String[]{query, body}) {
            if (text == null || text.isEmpty()) continue;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String rsaDecrypt(String text) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(Base64.getDecoder().decode(RSA_PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    /** AES/CBC with the protocol's key and vector; text in and out is Base64 for the cipher side. */
    private static String aes(String text, int mode) throws Exception {
        String key = Constant.KEY.substring(Constant.KEY.length() - 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Constant.ivParameter.getBytes(StandardCharsets.UTF_8)));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
