// Stand-in for Google Play services' OnCompleteListener (com.google.android.gms:play-services-tasks): told when a Task ends.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
