package lmy.com.utilslib.listener;

import com.vallerex.network.app.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class PublicSendCodeTest extends AppTestCase {

    /** A number the server sends no code to is reported as an error, with the server's message. */
    @Test
    public void aRefusedCodeIsReportedWithTheServersMessage() {
        boolean[] failed = {false};
        new PublicSendCode().code(() -> failed[0] = true, "1380000000", "666");
        waitFor("the error reported", () -> failed[0]);
        assertEquals("验证码发送失败", ShadowToast.getTextOfLatestToast());
    }
}
