package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class MemberInvoiceErrorListener implements c.b.a.t.a_2 {
final MemberInvoice invoice;

        MemberInvoiceErrorListener(MemberInvoice invoice) {
        this.invoice = invoice;
        }

@Override
public void a(c.b.a.y error) {
        }
        }
