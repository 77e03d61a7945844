package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import c.b.a.v;
import c.b.a.y;

/**
 * Both getters return the fixed value 50000. The error callback ignores the error and never
 * rethrows it.
 */
class OrganizationRetryPolicy implements v {
    final OrganizationDetail organization;

    OrganizationRetryPolicy(OrganizationDetail detail) {
        this.organization = detail;
    }

    @Override
    public int a() {
        return 50000;
    }

    @Override
    public void a(y error) throws y {
    }

    @Override
    public int b() {
        return 50000;
    }
}
