/*
 * Robolectric tests of OkClient's request path against the server replacement. One makes a
 * GetUserInfo call with stored uid and token and decrypts the data of the answer. The other
 * replaces every response body with an HTML page and expects a screen's error notice with its
 * dialog closed.
 */
package com.priroro.com.utils.okgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.priroro.com.AppHost;
import com.priroro.com.activity.ProblemActivity;
import com.priroro.com.model.NewServiceModel;
import com.priroro.com.model.User;
import com.priroro.com.utils.EncryptUtil;
import com.priroro.com.utils.StorageAppInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class OkClientTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost().start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A request signed and encrypted by OkClient is read by the server; its answer decrypts. */
    @Test
    public void signedRequestRoundTrip() {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject user = host.server.store().find("users", "u_sj", "13800000000");
        // The uid and token stored here are the only session data set up. The answer's token must
        // equal the token that newToken left on the user record.
        StorageAppInfoUtil.putInfo(app, "uid", user.getString("id"));
        StorageAppInfoUtil.putInfo(app, "token", host.server.store().newToken(user));
        // A one-element array lets the anonymous callback pass the body out, since a captured
        // local must be effectively final.
        final NewServiceModel[] answer = new NewServiceModel[1];

        OkClient.getInstance().post(OkClient.getParamsInstance().getParams(),
                new OkClient.EntityCallBack<NewServiceModel>("GetUserInfo", app, NewServiceModel.class) {
                    @Override
                    public void onSuccess(Response<NewServiceModel> response) {
                        super.onSuccess(response);
                        answer[0] = response.body();
                    }
                });
        host.settle();

        assertEquals("1", answer[0].getStatus());
        // data holds the encrypted profile, so it is decrypted with EncryptUtil.httpdecrypt and
        // then parsed as a User.
        User got = JSON.parseObject(EncryptUtil.httpdecrypt(answer[0].getData()), User.class);
        assertEquals("13800000000", got.getM_UserInfo().getU_sj());
        assertEquals(user.getString("token"), got.getM_UserInfo().getToken());
    }

    /** An answer that is no JSON (a gateway's error page) takes the screen's error path, with its notice. */
    @Test
    public void unreadableAnswerEndsInError() {
        // The interceptor keeps each real response but swaps its body for an HTML page, so the
        // client gets a body that is not JSON.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> chain.proceed(chain.request())
                .newBuilder().body(ResponseBody.create(MediaType.parse("text/html"), "<html>502 Bad Gateway</html>")).build()).build());
        host.launch(ProblemActivity.class, new Intent());
        // The expected outcome is the "网络异常" toast, with the latest dialog no longer showing.
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
