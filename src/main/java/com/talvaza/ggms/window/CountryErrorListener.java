package com.talvaza.ggms.window;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class CountryErrorListener implements c.b.a.t.a_2 {
    final Login owner;

    CountryErrorListener(Login login) {
        owner = login;
    }

    @Override
    public void a(c.b.a.y volleyError) {
        owner.countryNames.add("Select Country");
        owner.phoneCodes.add("");
        AddMember.showMessage(owner, "Something Went Wrong!!", "e");
    }
}
