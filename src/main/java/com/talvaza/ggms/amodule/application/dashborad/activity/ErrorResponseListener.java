package com.talvaza.ggms.amodule.application.dashborad.activity;

class ErrorResponseListener implements c.b.a.t.a_2 {
	final MainActivity activity;

	ErrorResponseListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(c.b.a.y error) {
		// A failed request takes the same applyPermissions("") path as a successful one.
		activity.applyPermissions("");
	}
}
