package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import c.b.a.t;
import c.b.a.y;

class AddMemberErrorListener2 implements t.a_2 {
   final AddMember member;
   AddMemberErrorListener2(AddMember activityFunc){
       member=activityFunc;
   }

    @Override
    public void a(y error) {

    }
}
