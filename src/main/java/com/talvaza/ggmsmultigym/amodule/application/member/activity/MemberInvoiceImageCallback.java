package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import app.resources.DrawableIds;

class MemberInvoiceImageCallback implements c.j.b.l {
final MemberInvoice invoice;

        MemberInvoiceImageCallback(MemberInvoice invoice) {
        this.invoice = invoice;
        }

@Override
public void onSuccess() {
        }

@Override
public void a() {
        invoice.logoImage.setImageResource(DrawableIds.naimage);
        invoice.logoImage.setVisibility(View.GONE);
        }


        }
