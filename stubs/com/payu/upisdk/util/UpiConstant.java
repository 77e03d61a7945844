// Stand-in for PayU UPI SDK's UpiConstant (com.payu.upisdk): the payment modes and the ordered payment fields of a UPI post body.
package com.payu.upisdk.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class UpiConstant {
    public static final Set<String> PG_SET = new HashSet<>(Arrays.asList(
            "CC", "EMI", "CASH", "NB", "PAYU_MONEY", "upi", "TEZ", "SAMPAY", "PPINTENT", "INTENT"));

    public static final String[] PAYMENT_PARAMS_ARRAY = {"key", "txnid", "amount", "productinfo", "firstname",
            "email", "surl", "furl", "hash", "udf1", "udf2", "udf3", "udf4", "udf5"};

    private UpiConstant() {
    }
}
