/*
 * Firebase instance-ID completion handler that stores the returned token in the activity's appId
 * when the task succeeds.
 */
package com.talvaza.commerce.activity;

class TokenListener implements com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.iid.InstanceIdResult> {
    final MainActivity activity;

    TokenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<com.google.firebase.iid.InstanceIdResult> task) {
        // When task.isSuccessful() is false, appId keeps whatever value it already had.
        if (!task.isSuccessful()) {
            return;
        }
        // getResult throws on a failed task, so it is read only after the success check.
        String token = task.getResult().getToken();
        activity.appId = token;

    }
}
