// Stand-in for PayUmoney's PayUmoneyFlowManager (com.payumoney.sdkui): the request code and result extra of the PayUmoney payment screen, which this app never starts here.
package com.payumoney.sdkui.ui.utils;

public final class PayUmoneyFlowManager {
    public static final int REQUEST_CODE_PAYMENT = 10000;
    public static final String INTENT_EXTRA_TRANSACTION_RESPONSE = "INTENT_EXTRA_TRANSACTION_RESPONSE";

    private PayUmoneyFlowManager() {
    }
}
