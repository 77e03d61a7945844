package com.talvaza.ggms.umodule.gympack.activity;

import java.util.HashMap;
import java.util.Map;

import c.b.a.a.u;
import c.b.a.t.a_2;
import c.b.a.t.b_2;

class UpdateOrderStatusRequest extends u {

    final GymPlan plan;
    final String gymId;
    final String id;
    final String orderId;
    final String transAmount;
    final String transStatus;
    UpdateOrderStatusRequest(GymPlan plan, int method, String url, b_2<String> listener,
                             a_2 errorListener, String gymId, String id, String orderId, String transAmount, String transStatus) {
        super(method, url, listener, errorListener);
        this.plan=plan;
        this.gymId=gymId;
        this.id=id;
        this.orderId=orderId;
        this.transAmount=transAmount;
        this.transStatus=transStatus;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("type", "update_order_status");
        params.put("gymid", gymId);
        params.put("id", id);
        params.put("order_id", orderId);
        params.put("trans_amt", transAmount);
        params.put("trans_status", transStatus);
        return params;
    }
}
