package com.talvaza.ggms.amodule.application.dashborad.activity;

/**
 * Both int methods return the same fixed 50000, and the error callback ignores every error.
 */
class FixedRetryPolicy implements c.b.a.v {
	final MainActivity activity;

	FixedRetryPolicy(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public int a() {
		return 50000;
	}

	@Override
	public int b() {
		return 50000;
	}

	@Override
	public void a(c.b.a.y error) {
	}
}
