/*
 * Turns a PaymentParamsUpiSdk and a payment mode into the post body for a payment request,
 * returned wrapped in a PostDataUpiSdk. A PostDataBuilder collects the Context, the mode and the
 * parameters, and build copies them into an instance that is not changed afterwards.
 * getPaymentPostParams first checks the mode against UpiConstant.PG_SET and appends device fields.
 * It then walks UpiConstant.PAYMENT_PARAMS_ARRAY checking and appending the mandatory fields,
 * appends each optional field that is set, and finally adds mode specific bankcode, pg and vpa
 * values. A failed check returns an error result at once, discarding what was built so far.
 */
package com.payu.upisdk.generatepostdata;

import android.content.Context;
import android.text.TextUtils;

import com.payu.upisdk.util.PostDataUtils;
import com.payu.upisdk.util.UpiConstant;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The three fields are set once from the builder; the parameters object is held by reference, so
 * edits to it after build show up in the next call to getPaymentPostParams.
 */
public class PostDataGenerate {
    private PaymentParamsUpiSdk paymentParams;
    private Context context;
    private String paymentMode;

    /**
     * Nothing is checked when building; an empty or unsupported mode or absent fields are only
     * reported when getPaymentPostParams runs.
     */
    public static class PostDataBuilder {
        private PaymentParamsUpiSdk paymentParams;
        private Context context;
        private String paymentMode;

        /**
         * The Context is used later to look up the udid and imei values sent with every accepted
         * request.
         */
        public PostDataBuilder(Context context) {
            this.context = context;
        }

        /**
         * Copies the builder's current values, so later setter calls on the builder do not change
         * an instance already built.
         */
        public PostDataGenerate build() {
            return new PostDataGenerate(this);
        }

        /**
         * The mode selects which bankcode and pg values are added and which extra checks run; it
         * must be a member of UpiConstant.PG_SET.
         */
        public PostDataBuilder setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
            return this;
        }

        public PostDataBuilder setPaymentParamUpiSdk(PaymentParamsUpiSdk paymentParams) {
            this.paymentParams = paymentParams;
            return this;
        }
    }

    private PostDataGenerate(PostDataBuilder builder) {
        this.paymentParams = builder.paymentParams;
        this.context = builder.context;
        this.paymentMode = builder.paymentMode;
    }

    /**
     * Returns a result with code 0 and SUCCESS carrying the post string, or an error result for
     * the first failed check, built by errorResult or by errorWithCode with code 5002, 5003, 5004
     * or 5022.
     */
    public PostDataUpiSdk getPaymentPostParams() {
        // Collects the body in output order; each checked field is appended only after it passes,
        // and an early return drops the partial buffer.
        StringBuffer postParamsBuffer = new StringBuffer();
        // Both tests must pass: the mode must be in PG_SET and be non-empty; otherwise the method
        // goes straight to the invalid pg error without reading any parameter.
        if (UpiConstant.PG_SET.contains(paymentMode) && !TextUtils.isEmpty(paymentMode)) {
            // Device fields lead every body, ahead of the payment fields, with device_type fixed
            // at 1.
            postParamsBuffer.append(PostDataUtils.concatParams("device_type", "1"));
            postParamsBuffer.append(PostDataUtils.concatParams("udid", PostDataUtils.getUdid(context)));
            postParamsBuffer.append(PostDataUtils.concatParams("imei", PostDataUtils.getImei(context)));

            // The order of PAYMENT_PARAMS_ARRAY fixes both the order of these fields in the body
            // and which missing field is reported first. Any name in the array without a case
            // below is skipped, because the switch has no default.
            for (String key : UpiConstant.PAYMENT_PARAMS_ARRAY) {
                switch (key) {

                    case "key":
                        // key must be non-null and non-empty, otherwise generation stops with a
                        // missing param error naming it; txnid below follows the same rule.
                        if (paymentParams.getKey() != null && paymentParams.getKey().length() > 0) {

                            postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getKey()));
                        } else {
                            return PostDataUtils.errorResult("Mandatory param " + key + " is missing");
                        }
                        break;

                    case "txnid":
                        if (paymentParams.getTxnId() != null && paymentParams.getTxnId().length() > 0) {
                            postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getTxnId()));
                        } else {
                            return PostDataUtils.errorResult("Mandatory param " + key + " is missing");
                        }
                        break;

                    // The parse is a check only: the string appended is the caller's own value,
                    // not the parsed number. "5.00" parses and "5.00" is sent; "abc" throws
                    // NumberFormatException and returns code 5002; null makes Double.parseDouble
                    // throw NullPointerException and returns code 5003.
                    case "amount":
                        String amount = "" + 0.0;

                        try {
                            amount = "" + (paymentParams != null ? Double.parseDouble(paymentParams.getAmount()) : 0.0);
                        } catch (NumberFormatException nfe1) {
                            return PostDataUtils.errorWithCode(5002, " Amount should be a Double value example 5.00");
                        } catch (NullPointerException npe) {
                            return PostDataUtils.errorWithCode(5003, " Amount should be a Double value example 5.00");
                        }
                        postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getAmount()));
                        break;

                    // Unlike the other missing param errors, this message says product info rather
                    // than using the key name.
                    case "productinfo":
                        if (paymentParams.getProductInfo() != null && paymentParams.getProductInfo().length() > 0) {
                            postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getProductInfo()));
                        } else {
                            return PostDataUtils.errorResult("Mandatory param product info is missing");
                        }
                        break;

                    // Only null is rejected here; an empty first name passes and is sent as an
                    // empty value. email below follows the same rule.
                    case "firstname":
                        if (paymentParams.getFirstName() != null) {

                            postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getFirstName()));
                        } else {
                            return PostDataUtils.errorResult("Mandatory param " + key + " is missing");
                        }
                        break;

                    case "email":
                        if (paymentParams.getEmail() != null) {

                            postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getEmail()));
                        } else {
                            return PostDataUtils.errorResult("Mandatory param " + key + " is missing");
                        }
                        break;

                    case "surl":
                        if (paymentParams.getSurl() != null && paymentParams.getSurl().length() > 0) {

                            try {
                                postParamsBuffer.append("surl=");
                                postParamsBuffer.append(URLEncoder.encode(paymentParams.getSurl(), "UTF-8"));
                                postParamsBuffer.append("&");
                            } catch (UnsupportedEncodingException e) {
                                return PostDataUtils.errorWithCode(5004, "surl should be something like https://www.paygate.example/txnstatus");
                            }

                        } else {
                            return PostDataUtils.errorResult("Mandatory param " + key + " is missing");
                        }
                        break;
                    // furl follows the surl rules: it must be non-empty, is UTF-8 URL-encoded and
                    // is written by hand.
                    case "furl":
                        if (paymentParams.getFurl() != null && paymentParams.getFurl().length() > 0) {

                            try {
                                postParamsBuffer.append("furl=");
                                postParamsBuffer.append(URLEncoder.encode(paymentParams.getFurl(), "UTF-8"));
                                postParamsBuffer.append("&");
                            } catch (UnsupportedEncodingException e) {
                                return PostDataUtils.errorWithCode(5004, "furl should be something like https://www.paygate.example/txnstatus");
                            }

                        } else {
                            return PostDataUtils.errorResult("Mandatory param " + key + " is missing");
                        }
                        break;
                    // The hash is only checked for presence and sent unchanged; it is neither
                    // computed nor verified here.
                    case "hash":
                        if (paymentParams.getHash() != null && paymentParams.getHash().length() > 0) {

                            postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getHash()));
                        } else {
                            return PostDataUtils.errorResult("Mandatory param " + key + " is missing");
                        }
                        break;
                    // Each udf must be non-null but may be empty, so an unused udf should be set
                    // to "" rather than left null; udf2 to udf5 repeat this rule with their own
                    // messages.
                    case "udf1":
                        if (paymentParams.getUdf1() != null) {

                            postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getUdf1()));
                        } else {
                            return PostDataUtils.errorResult("UDF1 should not be null, it can be empty or string");
                        }
                        break;
                    case "udf2":
                        if (paymentParams.getUdf2() != null) {

                            postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getUdf2()));
                        } else {
                            return PostDataUtils.errorResult("UDF2 should not be null, it can be empty or string");
                        }
                        break;
                    case "udf3":
                        if (paymentParams.getUdf3() != null) {

                            postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getUdf3()));
                        } else {
                            return PostDataUtils.errorResult("UDF3 should not be null, it can be empty or string");
                        }
                        break;
                    case "udf4":
                        if (paymentParams.getUdf4() != null) {

                            postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getUdf4()));
                        } else {
                            return PostDataUtils.errorResult("UDF4 should not be null, it can be empty or string");
                        }
                        break;
                    case "udf5":
                        if (paymentParams.getUdf5() != null) {

                            postParamsBuffer.append(PostDataUtils.concatParams(key, paymentParams.getUdf5()));
                        } else {
                            return PostDataUtils.errorResult("UDF5 should not be null, it can be empty or string");
                        }
                        break;


                }
            }

            // Phone is optional and is sent whenever it is not null, even when empty.
            if (paymentParams.getPhone() != null) {

                postParamsBuffer.append(PostDataUtils.concatParams("phone", paymentParams.getPhone()));
            }

            // From here every optional field is appended only when non-null, each under its own
            // post name; for example getShippingCounty goes out as shipping_county. A null field
            // adds nothing, while an empty string is sent as an empty value.
            postParamsBuffer.append(paymentParams.getOfferKey() != null ? PostDataUtils.concatParams("offer_key", paymentParams.getOfferKey()) : "");
            // Extra Optional Parameters

            postParamsBuffer.append(paymentParams.getLastName() != null ? PostDataUtils.concatParams("lastname", paymentParams.getLastName()) : "");
            postParamsBuffer.append(paymentParams.getAddress1() != null ? PostDataUtils.concatParams("address1", paymentParams.getAddress1()) : "");
            postParamsBuffer.append(paymentParams.getAddress2() != null ? PostDataUtils.concatParams("address2", paymentParams.getAddress2()) : "");
            postParamsBuffer.append(paymentParams.getCity() != null ? PostDataUtils.concatParams("city", paymentParams.getCity()) : "");
            postParamsBuffer.append(paymentParams.getState() != null ? PostDataUtils.concatParams("state", paymentParams.getState()) : "");
            postParamsBuffer.append(paymentParams.getCountry() != null ? PostDataUtils.concatParams("country", paymentParams.getCountry()) : "");
            postParamsBuffer.append(paymentParams.getZipCode() != null ? PostDataUtils.concatParams("zipcode", paymentParams.getZipCode()) : "");
            postParamsBuffer.append(paymentParams.getCodUrl() != null ? PostDataUtils.concatParams("codurl", paymentParams.getCodUrl()) : "");
            postParamsBuffer.append(paymentParams.getDropCategory() != null ? PostDataUtils.concatParams("drop_category", paymentParams.getDropCategory()) : "");
            postParamsBuffer.append(paymentParams.getEnforcePayMethod() != null ? PostDataUtils.concatParams("enforce_paymethod", paymentParams.getEnforcePayMethod()) : "");
            postParamsBuffer.append(paymentParams.getCustomNote() != null ? PostDataUtils.concatParams("custom_note", paymentParams.getCustomNote()) : "");
            postParamsBuffer.append(paymentParams.getNoteCategory() != null ? PostDataUtils.concatParams("note_category", paymentParams.getNoteCategory()) : "");
            postParamsBuffer.append(paymentParams.getShippingFirstName() != null ? PostDataUtils.concatParams("shipping_firstname", paymentParams.getShippingFirstName()) : "");
            postParamsBuffer.append(paymentParams.getShippingLastName() != null ? PostDataUtils.concatParams("shipping_lastname", paymentParams.getShippingLastName()) : "");
            postParamsBuffer.append(paymentParams.getShippingAddress1() != null ? PostDataUtils.concatParams("shipping_address1", paymentParams.getShippingAddress1()) : "");
            postParamsBuffer.append(paymentParams.getShippingAddress2() != null ? PostDataUtils.concatParams("shipping_address2", paymentParams.getShippingAddress2()) : "");
            postParamsBuffer.append(paymentParams.getShippingCity() != null ? PostDataUtils.concatParams("shipping_city", paymentParams.getShippingCity()) : "");
            postParamsBuffer.append(paymentParams.getShippingState() != null ? PostDataUtils.concatParams("shipping_state", paymentParams.getShippingState()) : "");
            postParamsBuffer.append(paymentParams.getShippingCounty() != null ? PostDataUtils.concatParams("shipping_county", paymentParams.getShippingCounty()) : "");
            postParamsBuffer.append(paymentParams.getShippingZipCode() != null ? PostDataUtils.concatParams("shipping_zipcode", paymentParams.getShippingZipCode()) : "");
            postParamsBuffer.append(paymentParams.getShippingPhone() != null ? PostDataUtils.concatParams("shipping_phone", paymentParams.getShippingPhone()) : "");



            // paymentMode is known to be non-empty here, so the switch never sees null; a mode in
            // PG_SET without its own case falls to default.
            switch (paymentMode) {
                // TEZ always sends bankcode TEZ and pg upi. The vpa is optional here and, when not
                // empty, is sent trimmed without the format checks of upi mode.
                case "TEZ":

                    postParamsBuffer.append(PostDataUtils.concatParams("bankcode", "TEZ"));
                    postParamsBuffer.append(PostDataUtils.concatParams("pg", "upi"));
                    if (!TextUtils.isEmpty(paymentParams.getVpa())) {
                        postParamsBuffer.append(PostDataUtils.concatParams("vpa", paymentParams.getVpa().trim()));
                    }

                    // TEZ, upi, PPINTENT and INTENT pass the body through formatPostData before
                    // wrapping it, while SAMPAY and default return the buffer as built.
                    return PostDataUtils.buildResult(0, "SUCCESS", PostDataUtils.formatPostData(postParamsBuffer.toString()));

                // upi checks the vpa in this order: null, blank after trim, longer than 50
                // characters, then pattern, each failing with code 5022. A trimmed length of
                // exactly 50 is allowed.
                case "upi":
                    if (paymentParams.getVpa() == null) {
                        return PostDataUtils.errorWithCode(5022, "virtual address is null");
                    } else if (paymentParams.getVpa().trim().length() == 0) {
                        return (PostDataUtils.errorWithCode(5022, "virtual address is empty"));
                    } else if (paymentParams.getVpa().trim().length() > 50) {
                        return (PostDataUtils.errorWithCode(5022, "virtual address length should be less then 50 charaters"));
                    } else {
                        String vpa = paymentParams.getVpa().trim();
                        // matches() must cover the whole string, so the vpa needs at least one
                        // character before and after an @. "name@bank" passes, and so does "
                        // name@bank " once trimmed, while "namebank" and "@bank" fail with INVALID
                        // VPA.
                        Pattern email = Pattern.compile(".+@.+");
                        Matcher isEmail = email.matcher(vpa);
                        if (!isEmail.matches()) {
                            return (PostDataUtils.errorWithCode(5022, "INVALID VPA"));
                        }
                    }
                    // bankcode is sent as upi in lower case, the same value as pg.
                    postParamsBuffer.append(PostDataUtils.concatParams("bankcode", "upi".toLowerCase()));

                    postParamsBuffer.append(PostDataUtils.concatParams("pg", "upi"));
                    postParamsBuffer.append(PostDataUtils.concatParams("vpa", paymentParams.getVpa().trim()));
                    return PostDataUtils.buildResult(0, "SUCCESS", PostDataUtils.formatPostData(postParamsBuffer.toString()));

                // SAMPAY needs user credentials; they are sent first, followed by bankcode sampay
                // and pg SAMPAY.
                case "SAMPAY":
                    if (paymentParams.getUserCredentials() != null) {
                        postParamsBuffer.append(PostDataUtils.concatParams("user_credentials", paymentParams.getUserCredentials()));
                        postParamsBuffer.append(PostDataUtils.concatParams("bankcode", "SAMPAY".toLowerCase()));
                        postParamsBuffer.append(PostDataUtils.concatParams("pg", "SAMPAY"));
                        return PostDataUtils.buildResult(0, "SUCCESS", postParamsBuffer.toString());
                    } else {
                        return PostDataUtils.errorResult(" Card can not be stored!, user_credentials is missing!");
                    }

                // PPINTENT is sent with pg CASH, not upi, and has no vpa or other extra check.
                case "PPINTENT":
                    postParamsBuffer.append(PostDataUtils.concatParams("bankcode", "PPINTENT"));
                    postParamsBuffer.append(PostDataUtils.concatParams("pg", "CASH"));
                    return PostDataUtils.buildResult(0, "SUCCESS", PostDataUtils.formatPostData(postParamsBuffer.toString()));
                // INTENT adds only bankcode INTENT and pg upi; no vpa is required or sent.
                case "INTENT":
                    postParamsBuffer.append(PostDataUtils.concatParams("bankcode", "INTENT"));
                    postParamsBuffer.append(PostDataUtils.concatParams("pg", "upi"));
                    return PostDataUtils.buildResult(0, "SUCCESS", PostDataUtils.formatPostData(postParamsBuffer.toString()));
                // A mode accepted by PG_SET but without its own case gets no bankcode or pg here
                // and is returned unformatted.
                default:
                    return PostDataUtils.buildResult(0, "SUCCESS", postParamsBuffer.toString());

            }
        } else {
            // Reached for an empty mode or one not in PG_SET; the message text is fixed and does
            // not name the rejected mode.
            return PostDataUtils.errorResult("Invalid pg!, pg should be any one of CC, EMI, CASH, NB, PAYU_MONEY");
        }
    }

    /**
     * Each call rebuilds the post data from the current parameters, reading udid and imei again.
     * It returns only the result string, which after a failed check is whatever the error result
     * carries rather than a post body.
     */
    @Override
    public String toString() {
        PostDataUpiSdk postDataUpiSdk = getPaymentPostParams();

        return postDataUpiSdk.getResult();
    }
}
