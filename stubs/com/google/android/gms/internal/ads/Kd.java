// Stand-in for the ads SDK's executors (R8 name Kd): f runs a task on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class Kd {
    public static final Executor f = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private Kd() {
    }
}
