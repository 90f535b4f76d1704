// Stand-in for the ads SDK's attribution handler (R8 name ln): x lock, y started, w pending result, A attribution, B starter, D and E callback parts; c(info) gives the pending result.
package com.google.android.gms.internal.ads;

import java.util.concurrent.FutureTask;

import app.concurrent.TaskFuture;

public class ln {
    public final Object x = new Object();
    public boolean y;
    public final Ld w = new Ld(new FutureTask(new Runnable() {
        @Override
        public void run() {
        }
    }, null));
    public tc A;
    public final Starter B = new Starter();
    public Object D;
    public Object E;

    public TaskFuture c(tc info) {
        this.A = info;
        return w;
    }

    public static final class Starter {
        public void n() {
        }
    }
}
