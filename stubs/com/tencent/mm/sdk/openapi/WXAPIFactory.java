// WeChat SDK stand-in.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
  public static IWXAPI createWXAPI(Context context, String appId) {
    // Context and appId are ignored here, unlike the SDK, whose API is bound to them.
    return (intent, handler) -> {
      BaseResp resp = new BaseResp();
      resp.type = intent.getIntExtra("wx_type", 0);
      resp.errCode = intent.getIntExtra("wx_errCode", 0);
      if (resp.type > 0) {
        handler.onResp(resp);
      }
      return resp.type > 0;
    };
  }
}
