package com.talvaza.ggmsmultigym.amodule.application.customer.activity;

import c.b.a.a.u;
import c.b.a.t;

/**
 * Holds the activity and passes method, URL and listeners to the superclass unchanged.
 */
class UpdateIxveTiaRequest extends u {
		
		final AddIxveTia activity;
		
		UpdateIxveTiaRequest(final AddIxveTia activity, int type, String url, t.b_2<String> listener, t.a_2 errorListener) {
			super(type, url, listener,errorListener);
			this.activity = activity;
		}
		
	}
