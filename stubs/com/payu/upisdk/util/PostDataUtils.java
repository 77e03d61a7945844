// Stand-in for PayU UPI SDK's PostDataUtils (com.payu.upisdk): joins post-body fields and wraps the outcome in a PostDataUpiSdk.
package com.payu.upisdk.util;

import android.content.Context;
import android.provider.Settings;

import com.payu.upisdk.generatepostdata.PostDataUpiSdk;

public final class PostDataUtils {
    public static final int ERROR_CODE = 5019;

    private PostDataUtils() {
    }

    /** One "key=value&" pair, the value as given (a caller encodes a value that needs it). */
    public static String concatParams(String key, String value) {
        return key + "=" + value + "&";
    }

    /** The body without its trailing '&'. */
    public static String formatPostData(String postData) {
        return postData.endsWith("&") ? postData.substring(0, postData.length() - 1) : postData;
    }

    public static PostDataUpiSdk buildResult(int code, String status, String result) {
        PostDataUpiSdk postData = new PostDataUpiSdk();
        postData.setCode(code);
        postData.setStatus(status);
        postData.setResult(result);
        return postData;
    }

    public static PostDataUpiSdk errorResult(String message) {
        return buildResult(ERROR_CODE, "ERROR", message);
    }

    public static PostDataUpiSdk errorWithCode(int code, String message) {
        return buildResult(code, "ERROR", message);
    }

    public static String getUdid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Apps may no longer read the IMEI; the SDK sends "default" then. */
    public static String getImei(Context context) {
        return "default";
    }
}
