/*
 * The app's ad settings. nativeID is the position id that UnifiedNativeExpressActivity asks the ad
 * SDK for; it is a made-up id, not a real key.
 */
package com.zenbevio.www;

public class PayConstants {
    public static String nativeID = "zenbevio-native-express-0001";
}
