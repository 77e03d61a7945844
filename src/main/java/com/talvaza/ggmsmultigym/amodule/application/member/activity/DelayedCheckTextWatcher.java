/*
 * Debounces typing in an AddMember field. Each edit shows a "checking" label and restarts a
 * one-second Timer, which then runs a MemberSearchTask built from this watcher.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.resources.StringIds;

import java.util.Timer;

class DelayedCheckTextWatcher implements TextWatcher {
    final AddMember member;
    private final long delayMillis;
    private Timer debounceTimer;

    DelayedCheckTextWatcher( AddMember activityFunc){

        member=activityFunc;
        debounceTimer=new Timer();
        // Delay in milliseconds between the last keystroke and the search.
        delayMillis=1000;

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A cancelled Timer can't be scheduled again, so the old one is cancelled to drop its
        // pending search and a new one is made below. Typing "abc" quickly runs only one search,
        // 1000 ms after the "c".
        debounceTimer.cancel();
        member.checkingText.setVisibility(View.VISIBLE);
        member.checkingText.setText(member.getString(StringIds.checking));
        debounceTimer = new Timer();
        debounceTimer.schedule(
               new MemberSearchTask(this),
                delayMillis
        );
    }
}
