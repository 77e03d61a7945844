// Stand-in for Firebase's InstanceIdResult (com.google.firebase:firebase-iid): an app instance's id and messaging token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
