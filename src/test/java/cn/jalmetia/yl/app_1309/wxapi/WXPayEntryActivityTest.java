/*
 * Starts WXPayEntryActivity under Robolectric with intents whose wx_type and wx_errCode extras the
 * stub WXAPIFactory turns into a BaseResp. A success must toast, open the order detail screen with
 * WeiXinInfo.orderId and send one local PAY_FINISH broadcast. A failure or a cancel must toast and
 * finish, and a non-pay type must leave the activity open.
 */
package cn.jalmetia.yl.app_1309.wxapi;

import static com.tencent.mm.sdk.constants.ConstantsAPI.*;
import static com.tencent.mm.sdk.modelbase.BaseResp.ErrCode.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.*;

import android.content.*;
import android.support.v4.content.LocalBroadcastManager;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrderDetailActivity;
import cn.jalmetia.yilian.app.utils.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
  /**
   * Counts the PAY_FINISH broadcasts received. JUnit makes a new instance for each test, so the
   * count starts at 0.
   */
  int payFinished;

  Intent result(int type, int errCode) {
    return new Intent().putExtra("wx_type", type).putExtra("wx_errCode", errCode);
  }

  WXPayEntryActivity start(int type, int errCode) {
    // setup() runs through create, start and resume, so anything those callbacks do has already
    // happened when the activity is returned.
    return Robolectric.buildActivity(WXPayEntryActivity.class, result(type, errCode)).setup().get();
  }

  @Test
  public void paySuccessOpensOrderAndBroadcastsPayFinish() {
    WeiXinInfo.orderId = "7";
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
      public void onReceive(Context context, Intent intent) {
        payFinished++;
      }
    }, new IntentFilter(Const.Action.PAY_FINISH.toString()));
    WXPayEntryActivity activity = start(COMMAND_PAY_BY_WX, ERR_OK);
    assertEquals("支付成功", getTextOfLatestToast());
    Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
    assertEquals(MyOrderDetailActivity.class.getName(), started.getComponent().getClassName());
    assertEquals("7", started.getStringExtra("orderId"));
    assertTrue(started.getBooleanExtra("paySuccess", false));
    assertEquals(1, payFinished);
  }

  @Test
  public void failureAndCancelToastAndFinishButNonPayStaysOpen() {
    // Type 1 is not COMMAND_PAY_BY_WX, which is 5 in the stub, but it is above 0, so onResp still
    // fires, and the activity must not finish.
    WXPayEntryActivity screen = start(1, ERR_OK);
    assertFalse(screen.isFinishing());
    screen.onNewIntent(result(COMMAND_PAY_BY_WX, ERR_COMM));
    assertEquals("支付失败", getTextOfLatestToast());
    assertTrue(screen.isFinishing());
    start(COMMAND_PAY_BY_WX, ERR_USER_CANCEL);
    assertEquals("支付已取消", getTextOfLatestToast());
  }
}
