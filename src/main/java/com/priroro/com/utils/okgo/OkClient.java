/*
 * Builds HTTP requests with OkGo, signs them just before they go out, and turns the replies into
 * model objects. A caller fills a Params builder, passes its HttpParams to get or post on the
 * singleton, and supplies one of the EntityCallBack variants. OkGo calls the callback's onStart
 * before sending, and onStart runs a Sign helper on the request's own params: it adds version,
 * device, u_id and token, folds the first value of every param into one JSON string, RSA-encrypts
 * the method name, and adds reqtime and an MD5 sign. convertResponse parses the body with fastjson
 * and keeps a NewServiceModel view of it, which onSuccess then checks for status and msg. The
 * retry count lives on the shared singleton, so setRetryCount affects every later call.
 */
package com.priroro.com.utils.okgo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.priroro.com.activity.LoginActivity;
import com.priroro.com.activity.LoginFirstActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.utils.Constant;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.GsonUtil;
import com.priroro.com.utils.LogUtils;
import com.priroro.com.utils.Md5;
import com.priroro.com.utils.RSAUtil;
import com.priroro.com.utils.StorageAppInfoUtil;
import com.priroro.com.utils.StringUtil;
import com.priroro.com.viewone.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.ConnectException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;

/**
 * OkClient  http客户端
 */

public class OkClient {
    private static final String TAG = "OkClient";
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    public volatile static OkClient okClient;
    /**
     * Starts at 0 and is read by every get and post, so a value set once applies to all later
     * requests through the singleton.
     */
    private int retryCount = 0;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private OkClient() {
    }

    public static OkClient getInstance() {
        // The first null check skips the lock once the instance exists; the second check inside
        // the lock stops two threads that both saw null from each creating an instance.
        if (okClient == null) {
            synchronized (OkClient.class) {
                if (okClient == null) {
                    okClient = new OkClient();
                }
            }
        }
        return okClient;
    }

    public static Params getParamsInstance() {
        // Returns a new builder on every call, so params for different requests never share state.
        return Params.getInstance();
    }

    /**
     * 取消请求
     */
    public static void CancelAll() {
        // Static and not tied to the singleton: it goes to OkGo's global instance and ignores the
        // tag that get and post set.
        OkGo.getInstance().cancelAll();
    }

    /**
     * 新接口格式
     */
    private static void Sign(String method, HttpParams params, final Context mContext) {
        // 包信息
        PackageManager manager = mContext.getPackageManager();
        // Version is the app's versionName from the package manager; if the lookup throws
        // NameNotFoundException the trace is printed and signing goes on without a version param.
        try {
            params.put("version", manager.getPackageInfo(mContext.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        params.put("device", "2");
        // u_id and token are sent only when both are stored, and never for the UserLogin or
        // UserLoginByCode methods, so login calls carry no old session.
        if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("uid", mContext)) && !StringUtil.isEmpty(StorageAppInfoUtil.getInfo("token", mContext)) && !"UserLogin".equals(method) && !"UserLoginByCode".equals(method)) {
            params.put("u_id", StorageAppInfoUtil.getInfo("uid", mContext));
            params.put("token", StorageAppInfoUtil.getInfo("token", mContext));
        }
        // Runs after version, device, u_id and token are put, so those fields end up inside the
        // JSON as well as being sent as plain params.
        Map<String, Object> data = new HashMap<String, Object>();
        // Only urlParamsMap is read, so file params stay out of the JSON and the sign.
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            // Only the first value per key is kept: a key put twice with "a" then "b" gives "a" in
            // the JSON.
            data.put(entry.getKey(), entry.getValue().get(0));
        }
        String paramJson = GsonUtil.mapToJson1(data);
        //RSA加密method
        String encryptmethod = RSAUtil.httprsa(method, Constant.RSA_KRY);
        // Put after the snapshot above, so method, param, reqtime and sign never appear inside the
        // JSON they describe.
        params.put("method", encryptmethod);
        //参数加密
        String jiamiparam = EncryptUtil.httpencrypt(paramJson);
        params.put("param", jiamiparam);
        //时间戳
        String reqtime = "" + System.currentTimeMillis();
        params.put("reqtime", reqtime);
        //对method/param/reqtime签名
        String signMd5 = null;
        try {
            // The sign is the MD5 of the four strings joined with no separator, in this order:
            // with encrypted method M, encrypted param P and reqtime T it hashes M + P + T + the
            // API key, so changing the order changes every sign.
            signMd5 = Md5.getMD532(encryptmethod + jiamiparam + reqtime + Constant.API_KEY);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If MD5 was not available, signMd5 is still null at this point and is put as the sign
        // value.
        params.put("sign", signMd5);
    }
    /**
     * 新接口格式，参数不加密
     */
    private static void Sign2(String method, HttpParams params,final Context mContext) {
        //包信息
        PackageManager manager = mContext.getPackageManager();
        // Same steps as the Sign above, but param goes out as plain JSON instead of being passed
        // through EncryptUtil.
        try {
            params.put("version",manager.getPackageInfo(mContext.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        params.put("device","2");
        // Unlike Sign, no method name is excluded here, so login calls also carry u_id and token
        // when both are stored.
        if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("uid", mContext)) && !StringUtil.isEmpty(StorageAppInfoUtil.getInfo("token", mContext))) {
            params.put("u_id", StorageAppInfoUtil.getInfo("uid", mContext));
            params.put("token", StorageAppInfoUtil.getInfo("token", mContext));
        }
        Map<String,Object> data = new HashMap<String, Object>();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            data.put(entry.getKey(),entry.getValue().get(0));
        }
        String paramJson = GsonUtil.mapToJson1(data);
        //RSA加密method
        String  encryptmethod = RSAUtil.httprsa(method,Constant.RSA_KRY);
        params.put("method",encryptmethod);
        // The sign below is computed over this same plain JSON string, so the param value and the
        // hashed text always match.
        params.put("param",paramJson);
        //时间戳
        String reqtime = "" + System.currentTimeMillis();
        params.put("reqtime",reqtime);
        //对method/param/reqtime签名
        String signMd5 = null;
        try {
            signMd5 = Md5.getMD532(encryptmethod + paramJson + reqtime + Constant.API_KEY);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        params.put("sign",signMd5);
    }
    private static void Sign(HttpParams params, Context mContext) {
        // Used only by EntityCallBack6: it adds just u_id, with no check for an empty value and no
        // token, version, JSON, encryption or sign.
        params.put("u_id",StorageAppInfoUtil.getInfo("uid", mContext));
    }

    /**
     * Like Sign2 above but with an extra map, and device and u_id/token are put before version;
     * param stays plain JSON.
     */
    private static void Sign2(String method,HttpParams params, Map<String, String> extra,String key,Context mContext) {
        params.put("device","2");
        if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("uid", mContext)) && !StringUtil.isEmpty(StorageAppInfoUtil.getInfo("token", mContext))) {
            params.put("u_id", StorageAppInfoUtil.getInfo("uid", mContext));
            params.put("token", StorageAppInfoUtil.getInfo("token", mContext));
        }
        //包信息
        PackageManager manager = mContext.getPackageManager();
        try {
            params.put("version",manager.getPackageInfo(mContext.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Map<String,Object> data = new HashMap<String, Object>();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            data.put(entry.getKey(),entry.getValue().get(0));
        }
        // The extra map is nested whole under key, while other params are flattened to single
        // values. Example: key "list" and extra {a=1} give "list":{...} inside the JSON. If key
        // equals an existing param name, the nested map replaces that value in the JSON only; the
        // plain param is still sent.
        data.put(key,extra);
        //map集合转json
        String paramJson = GsonUtil.mapToJson1(data);
        //RSA加密method
        String  encryptmethod = RSAUtil.httprsa(method,Constant.RSA_KRY);
        params.put("method",encryptmethod);
        params.put("param",paramJson);
        //时间戳
        String reqtime = "" + System.currentTimeMillis();
        params.put("reqtime",reqtime);
        //对method/param/reqtime签名
        String signMd5 = null;
        try {
            signMd5 = Md5.getMD532(encryptmethod + paramJson + reqtime + Constant.API_KEY);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        params.put("sign",signMd5);
    }


    /**
     * Encrypted counterpart of the Sign2 with extra: same nesting of extra under key, but param
     * holds EncryptUtil output and the sign covers that encrypted text.
     */
    private static void Sign(String method,HttpParams params, Map<String, String> extra,String key,Context mContext) {
        params.put("device", "2");
        if (!StringUtil.isEmpty(StorageAppInfoUtil.getInfo("uid", mContext)) && !StringUtil.isEmpty(StorageAppInfoUtil.getInfo("token", mContext))) {
            params.put("u_id", StorageAppInfoUtil.getInfo("uid", mContext));
            params.put("token", StorageAppInfoUtil.getInfo("token", mContext));
        }
        //包信息
        PackageManager manager = mContext.getPackageManager();
        try {
            params.put("version", manager.getPackageInfo(mContext.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Map<String, Object> data = new HashMap<String, Object>();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            data.put(entry.getKey(), entry.getValue().get(0));
        }
        // Put after the copy loop, so extra wins over any plain param with the same name inside
        // the JSON.
        data.put(key, extra);
        String paramJson = GsonUtil.mapToJson1(data);
        //RSA加密method
        String encryptmethod = RSAUtil.httprsa(method, Constant.RSA_KRY);
        params.put("method", encryptmethod);
        //参数加密
        String jiamiparam = EncryptUtil.httpencrypt(paramJson);
        params.put("param", jiamiparam);
        //时间戳
        String reqtime = "" + System.currentTimeMillis();
        params.put("reqtime", reqtime);
        //对method/param/reqtime签名
        String signMd5 = null;
        try {
            signMd5 = Md5.getMD532(encryptmethod + jiamiparam + reqtime + Constant.API_KEY);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        params.put("sign", signMd5);
    }

    //根据key对map进行排序
    private static Map<String, Object> sortMapByKey(Map<String, Object> map) {
        // A null or empty map gives null, not an empty map, so callers must check for null.
        if (map == null || map.isEmpty()) {
            return null;
        }
        Map<String, Object> sortMap = new TreeMap<String, Object>(
                new Comparator<String>() {
                    public int compare(String o1, String o2) {
                        // Keys are compared as integers, so "2" sorts before "10", where string
                        // order would put "10" first. Every key must be decimal integer text, or
                        // parseInt throws NumberFormatException.
                        return Integer.valueOf(Integer.parseInt(o1)).compareTo(Integer.valueOf(Integer.parseInt(o2)));
                    }
                });
        sortMap.putAll(map);
        return sortMap;
    }

    /**
     * 设置请求重连次数
     */
    public OkClient setRetryCount(int retryCount) {
        // Changes state on the shared singleton and returns it, so a chained call such as
        // getInstance().setRetryCount(2).post(...) also leaves 2 in place for later requests.
        this.retryCount = retryCount;
        return this;
    }

    /**
     * get请求
     */
    public void get(String url, AbsCallback callback) {
        // Every request is tagged with the singleton, so all requests from this client share one
        // tag.
        OkGo.get(url).tag(this)
                .retryCount(retryCount)
                .execute(callback);
    }

    /**
     * get请求
     */
    public void get(String url, HttpParams params, AbsCallback callback) {
        // Params are added as given; signing is left to the callback's onStart, which reads these
        // same params.
        OkGo.get(url).tag(this)
                .retryCount(retryCount)
                .params(params)
                .execute(callback);
    }

    /**
     * post请求
     */
    public void post(String url, HttpParams params, AbsCallback callback) {
        OkGo.post(url).tag(this)
                .retryCount(retryCount)
                .params(params)
                .execute(callback);
    }

    /**
     * post请求
     */
    public void post(HttpParams params, AbsCallback callback) {
        // Posts to an endpoint fixed in the code, so callers supply only params and a callback.
        OkGo.post("http://server.example/WebAPI/" + "WebApiByCloud.ashx").tag(this)
                .retryCount(retryCount)
                .params(params)
                .execute(callback);
    }

    /**
     * 添加请求参数
     */
    public static class Params {
        /**
         * Each builder owns one HttpParams, and puts add to it in call order.
         */
        private final HttpParams params = new HttpParams();

        public static Params getInstance() {
            return new Params();
        }

        public HttpParams getParams() {
            // Returns the live object, so puts made after this call still reach it.
            return params;
        }

        public Params put(String key, String text) {
            params.put(key, text);
            return this;
        }

        public Params put(String key, int text) {
            // Each put returns the builder, so calls can be chained.
            params.put(key, text);
            return this;
        }

        public Params put(String key, long text) {
            params.put(key, text);
            return this;
        }

        public Params put(String key, Float text) {
            // Unboxed with floatValue, so a null Float throws NullPointerException.
            params.put(key, text.floatValue());
            return this;
        }

        public Params put(String key, double text) {
            params.put(key, text);
            return this;
        }

        public Params put(String key, char text) {
            params.put(key, text);
            return this;
        }

        public Params put(String key, File file) {
            params.put(key, file);
            return this;
        }

        public Params put(String key, List<String> imgs) {
            // A null or empty list adds nothing and returns at once.
            if (imgs == null || imgs.size() == 0) {
                return this;
            }
            File file;
            for (String img : imgs) {
                // Empty paths are skipped; every other path becomes a File under the same key, so
                // three paths give three file params named key. The File is made without checking
                // that the path exists.
                if (TextUtils.isEmpty(img)) {
                    continue;
                }
                file = new File(img);
                params.put(key, file);
            }
            return this;
        }

        public Params put(String key, ArrayList<File> files) {
            if (files == null || files.size() == 0) {
                return this;
            }
            for (File f : files) {
                // Null entries are skipped, and the rest are all added under the one key.
                if (f == null) {
                    continue;
                }
                params.put(key, f);
            }
            return this;
        }
    }

    /**
     * 请求回调
     *
     * @param <T>
     */
    public static abstract class EntityCallBack<T> extends AbsCallback<T> {
        /**
         * Used for the Sign call in onStart, for toasts, and as the Activity that onSuccess starts
         * from and finishes.
         */
        private Context mContext;
        /**
         * Target type for fastjson; it must be NewServiceModel or a subtype for the cast in
         * convertResponse to succeed.
         */
        private Class<T> clazz;
        /**
         * The API method name that Sign RSA-encrypts.
         */
        private String keyName;
        /**
         * Written in convertResponse and read in onSuccess; holds the reply viewed as a
         * NewServiceModel.
         */
        private NewServiceModel serviceModel;

        public EntityCallBack(String keyname, Context context, Class<T> cls) {
            mContext = context;
            clazz = cls;
            keyName = keyname;
        }

        @Override
        public T convertResponse(Response response) throws Throwable {
            // Locks on this callback while the body is read and serviceModel is written.
            synchronized (this) {
                // The body can be read only once, so it is kept as a string for both parse
                // attempts.
                String json = response.body().string();
                try {
                    if (clazz != null) {
                        T result = JSON.parseObject(json, clazz);
                        // If clazz is not a NewServiceModel type, this cast throws, and the catch
                        // below reparses the body as a plain NewServiceModel.
                        serviceModel = (NewServiceModel) result;
                        // A null result, for example when the body parses to nothing, falls
                        // through to the serviceModel check below.
                        if (result != null) return result;
                    }
                } catch (Exception e) {
                    try {
                        // Fallback: reads the reply as NewServiceModel alone so onSuccess can
                        // still check its status and msg.
                        serviceModel = JSON.parseObject(json, NewServiceModel.class);
                    } catch (Exception e1) {
                        LogUtils.e("BaseEntity解析错误:" + e.getMessage());
                    }
                    LogUtils.e(clazz.toString() + "解析错误:" + e.getMessage());
                } finally {
                    // Runs on every path, so the response is closed whether parsing worked or not.
                    response.close();
                }
                // Only when neither parse yields a model; OkGo then treats the request as failed
                // instead of calling onSuccess.
                if (serviceModel == null) throw new IllegalStateException("应答无法解析");
                // Reached when parsing as clazz failed but the fallback worked, so the body passed
                // on is null while serviceModel is set.
                return null;
            }
        }

        @Override
        public void onStart(Request<T, ? extends Request> request) {
            super.onStart(request);
            // OkGo calls onStart before sending, so Sign snapshots request.getParams() at this
            // point; every caller param must already be set when execute is called.
            Sign(keyName, request.getParams(), mContext);
        }

        @Override
        public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
            // Logs only; a cached reply does not run the status and msg handling in onSuccess.
            LogUtils.i("onCacheSuccess");
        }

        @Override
        public void onError(com.lzy.okgo.model.Response<T> response) {
            // A null response is ignored.
            if (response == null)
                return;
            // Both branches show the same toast; they differ only in what gets logged, the
            // exception for a ConnectException, otherwise the body.
            if (response.getException() != null && response.getException() instanceof ConnectException) {
                ToastUtil.showShort(mContext,"网络异常");
                LogUtils.e("response=" + response.getException());
            } else {
                LogUtils.e("response=" + response.body());
                ToastUtil.showShort(mContext,"网络异常");
            }
        }

        @Override
        public void onSuccess(com.lzy.okgo.model.Response<T> response) {
            LogUtils.i("response=" + response.body());
            // Status "99" takes the re-login path; the literal comes first in equals, so a null
            // status does not throw.
            if ("99".equals(serviceModel.getStatus())) {
                ToastUtil.showShort(mContext,"登录信息过期，请重新登录");
                Intent intent = new Intent();
                // NEW_TASK with CLEAR_TASK clears the existing task, so Back cannot return to the
                // screen that made the request.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mContext, LoginFirstActivity.class);
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }else if (serviceModel.getMsg()!=null&&!serviceModel.getMsg().equals("")){
                Toast.makeText(mContext, serviceModel.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 请求回调
     *
     * @param <T>
     */
    public static abstract class EntityCallBack2<T> extends AbsCallback<T> {
        private Context mContext;
        private Class<T> clazz;
        private String keyName;
        private NewServiceModel serviceModel;
        private Map<String,String> extra;
        private String extraKey;
        /**
         * Extra and key are kept until onStart, where they are nested into the signed JSON.
         */
        public EntityCallBack2(Map<String,String> extra,String key,String keyname, Context context, Class<T> cls) {
            mContext = context;
            clazz = cls;
            keyName = keyname;
            this.extra = extra;
            this.extraKey = key;
        }
        @Override
        public T convertResponse(Response response) throws Throwable {
            synchronized (this) {
                String json = response.body().string();
                try {
                    if (clazz != null) {
                        T result = JSON.parseObject(json, clazz);
                        serviceModel = (NewServiceModel) result;
                        if (result != null) return result;
                    }
                } catch (Exception e) {
                    try {
                        serviceModel = JSON.parseObject(json, NewServiceModel.class);
                    } catch (Exception e1) {
                        LogUtils.e("BaseEntity解析错误:" + e.getMessage());
                    }
                    LogUtils.e(clazz.toString() + "解析错误:" + e.getMessage());
                } finally {
                    response.close();
                }
                // Same rule as in EntityCallBack: the failure surfaces through OkGo only when no
                // model could be read.
                if (serviceModel == null) throw new IllegalStateException("应答无法解析");
                return null;
            }
        }
        @Override
        public void onStart(Request<T, ? extends Request> request) {
            super.onStart(request);
            // Uses the encrypting Sign with extra, so the nested map is inside the encrypted
            // param.
            Sign(keyName,request.getParams(),extra,extraKey,mContext);
        }
        @Override
        public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
            LogUtils.i("onCacheSuccess");
        }
        @Override
        public void onError(com.lzy.okgo.model.Response<T> response) {
            if (response == null)
                return;
            if (response.getException() != null && response.getException() instanceof ConnectException) {
                ToastUtil.showShort(mContext,"网络异常");
                LogUtils.e("response=" + response.getException());
            } else {
                LogUtils.e("response=" + response.body());
                ToastUtil.showShort(mContext,"网络异常");
            }
        }
        @Override
        public void onSuccess(com.lzy.okgo.model.Response<T> response) {
            LogUtils.i("response=" + response.body());
            // Same handling as EntityCallBack: status "99" restarts at LoginFirstActivity, and any
            // other non-empty msg is toasted.
            if ("99".equals(serviceModel.getStatus())) {
                ToastUtil.showShort(mContext,"登录信息过期，请重新登录");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mContext, LoginFirstActivity.class);
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }else if (serviceModel.getMsg()!=null&&!serviceModel.getMsg().equals("")){
                Toast.makeText(mContext, serviceModel.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * 请求回调
     *
     * @param <T>
     */
    public static abstract class EntityCallBack3<T> extends AbsCallback<T> {
        private Context mContext;
        private Class<T> clazz;
        private String keyName;
        private NewServiceModel serviceModel;
        /**
         * Same fields as EntityCallBack; the difference is the signing step in onStart.
         */
        public EntityCallBack3(String keyname, Context context, Class<T> cls) {
            mContext = context;
            clazz = cls;
            keyName = keyname;
        }
        @Override
        public T convertResponse(Response response) throws Throwable {
            synchronized (this) {
                String json = response.body().string();
                try {
                    if (clazz != null) {
                        T result = JSON.parseObject(json, clazz);
                        serviceModel = (NewServiceModel) result;
                        if (result != null) return result;
                    }
                } catch (Exception e) {
                    try {
                        serviceModel = JSON.parseObject(json, NewServiceModel.class);
                    } catch (Exception e1) {
                        LogUtils.e("BaseEntity解析错误:" + e.getMessage());
                    }
                    LogUtils.e(clazz.toString() + "解析错误:" + e.getMessage());
                } finally {
                    response.close();
                }
                if (serviceModel == null) throw new IllegalStateException("应答无法解析");
                return null;
            }
        }
        @Override
        public void onStart(Request<T, ? extends Request> request) {
            super.onStart(request);
            // Uses Sign2, so param goes out as plain JSON and login methods are not excluded from
            // getting u_id and token.
            Sign2(keyName,request.getParams(),mContext);
        }
        @Override
        public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
            LogUtils.i("onCacheSuccess");
        }
        @Override
        public void onError(com.lzy.okgo.model.Response<T> response) {
            if (response == null)
                return;
            if (response.getException() != null && response.getException() instanceof ConnectException) {
                ToastUtil.showShort(mContext,"网络异常");
                LogUtils.e("response=" + response.getException());
            } else {
                LogUtils.e("response=" + response.body());
                ToastUtil.showShort(mContext,"网络异常");
            }
        }
        @Override
        public void onSuccess(com.lzy.okgo.model.Response<T> response) {
            LogUtils.i("response=" + response.body());
            // Same status "99" and msg handling as the other variants, including the cast of
            // mContext to Activity.
            if ("99".equals(serviceModel.getStatus())) {
                ToastUtil.showShort(mContext,"登录信息过期，请重新登录");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mContext, LoginFirstActivity.class);
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }else if (serviceModel.getMsg()!=null&&!serviceModel.getMsg().equals("")){
                Toast.makeText(mContext, serviceModel.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * 请求回调
     *
     * @param <T>
     */
    public static abstract class EntityCallBack4<T> extends AbsCallback<T> {
        private Context mContext;
        private Class<T> clazz;
        private String keyName;
        private NewServiceModel serviceModel;
        private Map<String,String> extra;
        private String extraKey;
        /**
         * Same arguments as EntityCallBack2; only the signing step differs.
         */
        public EntityCallBack4(Map<String,String> extra,String key,String keyname, Context context, Class<T> cls) {
            mContext = context;
            clazz = cls;
            keyName = keyname;
            this.extra = extra;
            this.extraKey = key;
        }
        @Override
        public T convertResponse(Response response) throws Throwable {
            synchronized (this) {
                String json = response.body().string();
                try {
                    if (clazz != null) {
                        T result = JSON.parseObject(json, clazz);
                        serviceModel = (NewServiceModel) result;
                        if (result != null) return result;
                    }
                } catch (Exception e) {
                    try {
                        serviceModel = JSON.parseObject(json, NewServiceModel.class);
                    } catch (Exception e1) {
                        LogUtils.e("BaseEntity解析错误:" + e.getMessage());
                    }
                    LogUtils.e(clazz.toString() + "解析错误:" + e.getMessage());
                } finally {
                    response.close();
                }
                if (serviceModel == null) throw new IllegalStateException("应答无法解析");
                return null;
            }
        }
        @Override
        public void onStart(Request<T, ? extends Request> request) {
            super.onStart(request);
            // Plain-JSON signing with extra nested under extraKey, where EntityCallBack2 encrypts
            // the param.
            Sign2(keyName,request.getParams(),extra,extraKey,mContext);
        }
        @Override
        public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
            LogUtils.i("onCacheSuccess");
        }
        @Override
        public void onError(com.lzy.okgo.model.Response<T> response) {
            if (response == null)
                return;
            if (response.getException() != null && response.getException() instanceof ConnectException) {
                ToastUtil.showShort(mContext,"网络异常");
                LogUtils.e("response=" + response.getException());
            } else {
                LogUtils.e("response=" + response.body());
                ToastUtil.showShort(mContext,"网络异常");
            }
        }
        @Override
        public void onSuccess(com.lzy.okgo.model.Response<T> response) {
            LogUtils.i("response=" + response.body());
            // Status "99" leads to LoginFirstActivity, as in the other signed variants.
            if ("99".equals(serviceModel.getStatus())) {
                ToastUtil.showShort(mContext,"登录信息过期，请重新登录");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.setClass(mContext, LoginFirstActivity.class);
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }else if (serviceModel.getMsg()!=null&&!serviceModel.getMsg().equals("")){
                Toast.makeText(mContext, serviceModel.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * 请求回调
     *
     * @param <T>
     */
    public static abstract class EntityCallBack6<T> extends AbsCallback<T> {
        private Context mContext;
        private Class<T> clazz;
        private NewServiceModel serviceModel;
        /**
         * Takes no method name, because its signing step adds only u_id.
         */
        public EntityCallBack6(Context context, Class<T> cls) {
            mContext = context;
            clazz = cls;
        }
        @Override
        public T convertResponse(Response response) throws Throwable {
            synchronized (this) {
                String json = response.body().string();
                try {
                    if (clazz != null) {
                        T result = JSON.parseObject(json, clazz);
                        serviceModel = (NewServiceModel) result;
                        // A null result falls through to the serviceModel check, the same as in
                        // the other variants.
                        if (result != null) return result;
                    }
                } catch (Exception e) {
                    try {
                        serviceModel = JSON.parseObject(json, NewServiceModel.class);
                    } catch (Exception e1) {
                        LogUtils.e("BaseEntity解析错误:" + e.getMessage());
                    }
                    LogUtils.e(clazz.toString() + "解析错误:" + e.getMessage());
                } finally {
                    response.close();
                }
                if (serviceModel == null) throw new IllegalStateException("应答无法解析");
                return null;
            }
        }
        @Override
        public void onStart(Request<T, ? extends Request> request) {
            super.onStart(request);
            // Adds only u_id, so requests with this callback carry no method, param, reqtime or
            // sign fields.
            Sign(request.getParams(),mContext);
        }
        @Override
        public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
            LogUtils.i("onCacheSuccess");
        }
        @Override
        public void onError(com.lzy.okgo.model.Response<T> response) {
            if (response == null)
                return;
            if (response.getException() != null && response.getException() instanceof ConnectException) {
                ToastUtil.showShort(mContext,"网络异常");
                LogUtils.e("response=" + response.getException());
            } else {
                LogUtils.e("response=" + response.body());
                ToastUtil.showShort(mContext,"网络异常");
            }
        }
        @Override
        public void onSuccess(com.lzy.okgo.model.Response<T> response) {
            LogUtils.i("response=" + response.body());
            if ("99".equals(serviceModel.getStatus())) {
                ToastUtil.showShort(mContext,"登录信息过期，请重新登录");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Unlike the other variants, status "99" here goes to LoginActivity instead of
                // LoginFirstActivity.
                intent.setClass(mContext, LoginActivity.class);
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }else if (serviceModel.getMsg()!=null&&!serviceModel.getMsg().equals("")){
                // A non-empty msg is toasted, the same as in the other variants.
                Toast.makeText(mContext, serviceModel.getMsg(),Toast.LENGTH_SHORT).show();
            }
        }
    }
}
