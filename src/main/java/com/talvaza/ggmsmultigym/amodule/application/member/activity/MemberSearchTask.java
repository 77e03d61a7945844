/*
 * Timer task that reads the trimmed member id typed on the watcher's AddMember screen and asks
 * that screen to verify it.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import java.util.TimerTask;

class MemberSearchTask  extends TimerTask {

    DelayedCheckTextWatcher owner;
    MemberSearchTask(DelayedCheckTextWatcher ownerparam)
    {
        owner = ownerparam;
    }

    @Override
    public void run() {
        String term = owner.member.memberIdField.getText().toString().trim();
        // A blank or all-space entry makes no verify call.
        if (!term.equals("")){
            owner.member.verifyMemberId(term);
        }
    }
}
