/*
 * Picasso callback for the invoice logo: a successful load needs no further work, and a failed one
 * sets the placeholder image and hides the logo view.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import app.resources.DrawableIds;

class MemberInvoiceImageCallback implements com.squareup.picasso.Callback {
final MemberInvoice invoice;

        MemberInvoiceImageCallback(MemberInvoice invoice) {
        this.invoice = invoice;
        }

@Override
public void onSuccess() {
        }

@Override
public void onError() {
        invoice.logoView.setImageResource(DrawableIds.naimage);
        invoice.logoView.setVisibility(View.GONE);
        }


        }
