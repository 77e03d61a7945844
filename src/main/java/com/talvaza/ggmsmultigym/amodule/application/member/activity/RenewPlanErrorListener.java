package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class RenewPlanErrorListener implements c.b.a.t.a_2 {
final RenewPlan plan;

        RenewPlanErrorListener(RenewPlan plan) {
        this.plan = plan;
        }

@Override
public void a(c.b.a.y error) {
        }
        }
