/*
 * Holds the WeChat app id and a static, mutable order id.
 */
package cn.jalmetia.yilian.app.utils;

public class WeiXinInfo {
  public static final String APP_ID = "wxAppId";
  public static String orderId;
}
