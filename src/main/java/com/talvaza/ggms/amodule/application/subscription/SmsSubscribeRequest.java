package com.talvaza.ggms.amodule.application.subscription;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

class SmsSubscribeRequest extends u {
    final Subscription subscription;
    final String userId,subsId,paymentMode,subsType,curDate,expDate,smsCount,amount;

    SmsSubscribeRequest(Subscription subscription, int method, String url,
                        t.b_2<String> listener, t.a_2 errorListener,
                        final String userId,final String subsId,final String paymentMode,final String subsType,
                        final String curDate,final String expDate,final String smsCount,final String amount) {
        super(method, url, listener, errorListener);
        this.subscription = subscription;
        this.userId = userId;
        this.subsId = subsId;
        this.paymentMode = paymentMode;
        this.subsType = subsType;
        this.curDate = curDate;
        this.expDate = expDate;
        this.smsCount = smsCount;
        this.amount = amount;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "add");
        params.put("muid",userId);
        params.put("gym_id","1");
        params.put("subs_id",subsId);
        params.put("payment_mode",paymentMode);
        params.put("subs_type",subsType);
        params.put("cur_date",curDate);
        params.put("exp_date",expDate);
        params.put("n_sms",smsCount);
        params.put("amount",amount);
        params.put("status","pending");

        params.put("gymid", subscription.gymSubsId);
        params.put("log_by", subscription.userId);
        return params;
    }

}
