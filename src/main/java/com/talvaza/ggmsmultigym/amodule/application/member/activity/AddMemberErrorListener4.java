package com.talvaza.ggmsmultigym.amodule.application.member.activity;

class AddMemberErrorListener4 implements c.b.a.t.a_2 {
final AddMember member;

        AddMemberErrorListener4(AddMember member) {
        this.member = member;
        }

@Override
public void a(c.b.a.y error) {
        member.progressDialog.dismiss();
        }
        }
