package com.obbedex.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.security.realidentity.StubRpVerify;
import com.bugtags.library.StubBugtags;
import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.obbedex.app.App;
import com.obbedex.app.testing.AppTest;
import com.tencent.android.tpush.StubPush;
import com.umeng.StubUmeng;

import org.junit.Test;

public class AppStartTest extends AppTest {

    @Test
    public void appStartsItsServicesAgainstTheStandIns() {
        assertEquals(app, App.getInstance());
        assertNotNull("push registered", StubPush.getToken());
        assertNotNull("Bugtags started", StubBugtags.getAppKey());
        assertTrue("Umeng initialised", StubUmeng.getCalls().toString().contains("UMConfigure.init"));
        assertTrue("face verification initialised", StubRpVerify.isInitialized());
        assertTrue("pictures load through the app's Glide module", Glide.get(app).getRegistry()
                .getModelLoaders(new GlideUrl("http://127.0.0.1/a.png")).get(0) instanceof OkHttpUrlLoader);
    }
}
