// WeChat SDK stand-in.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {
  public interface ErrCode {
    int ERR_OK = 0, ERR_COMM = -1, ERR_USER_CANCEL = -2;
  }

  public int errCode, type;

  /**
   * The type is a settable field here, whereas the SDK's getType is abstract and each response
   * subclass fixes its value.
   */
  public int getType() {
    return type;
  }
}
