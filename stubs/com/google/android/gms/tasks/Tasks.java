// Stand-in for Google Play services' Tasks (com.google.android.gms:play-services-tasks): makes Tasks that have already ended.
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forException(final Exception e) {
        return new Task<TResult>() {
            @Override
            public boolean isSuccessful() {
                return false;
            }

            @Override
            public TResult getResult() {
                throw new RuntimeException(e);
            }
        };
    }
}
