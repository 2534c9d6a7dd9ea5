/*
 * Handles WeChat SDK callbacks after a payment: the activity passes its launch intent, and any
 * later intent, to the WeChat API, which then calls onResp. A successful pay response opens the
 * order detail screen for the stored order id and sends a local pay-finish broadcast. Failure and
 * cancel responses only show a toast. Every pay response closes the activity.
 */
package cn.jalmetia.yl.app_1309.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import cn.jalmetia.yilian.app.App;
import cn.jalmetia.yilian.app.templatetab.view.order.MyOrderDetailActivity;
import cn.jalmetia.yilian.app.utils.Const;
import cn.jalmetia.yilian.app.utils.ToastUtil;
import cn.jalmetia.yilian.app.utils.WeiXinInfo;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    /**
     * Assigned on each successful payment, using the activity from
     * App.getContext().getCurrentActivity() rather than this one.
     */
    LocalBroadcastManager mLocalBroadcastManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WeiXinInfo.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the newest intent when this activity instance is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {

        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ToastUtil.showToast(this, "支付成功");
                Intent mIntent = new Intent(WXPayEntryActivity.this, MyOrderDetailActivity.class);
                // The order id comes from static state in WeiXinInfo, so it has to be set before
                // the payment starts.
                mIntent.putExtra("orderId", WeiXinInfo.orderId);
                mIntent.putExtra("paySuccess", true);
                startActivity(mIntent);

                // 支付成功，发送支付完成广播
                mLocalBroadcastManager = LocalBroadcastManager.getInstance(App.getContext().getCurrentActivity());
                Intent intent = new Intent(Const.Action.PAY_FINISH.toString());
                mLocalBroadcastManager.sendBroadcast(intent);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {
                ToastUtil.showToast(this, "支付失败");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.showToast(this, "支付已取消");
            }

            finish();
        }
    }
}
