/*
 * Radio group handler that stores log or pt as TrainerHome's initialTab for the rb_logs and
 * rb_ptmember buttons and loads that tab; any other checked id changes nothing. RefreshListener
 * reloads the stored tab.
 */
package com.talvaza.ggms.umodule.activity;

import android.widget.RadioGroup;

import com.talvaza.ggms.R;

class RoleRadioListener implements RadioGroup.OnCheckedChangeListener {
    final TrainerHome home;

	RoleRadioListener(TrainerHome trHome) {
		this.home = trHome;
	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int i) {
		switch (i) {
			case R.id.rb_logs:
				this.home.initialTab = "log";
				this.home.loadTab(this.home.initialTab);
				return;
			case R.id.rb_ptmember:
				this.home.initialTab = "pt";
				this.home.loadTab(this.home.initialTab);
				return;
			default:
		}
	}
}
