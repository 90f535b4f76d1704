// Stand-in for the ads SDK's settable future (R8 name Ld): w is the future, a(listener, executor) runs the listener when it is done.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.concurrent.TaskFuture;

public class Ld implements TaskFuture {
    public final FutureTask w;

    public Ld(FutureTask w) {
        this.w = w;
    }

    public void a(final Runnable listener, final Executor executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    w.get();
                } catch (InterruptedException | ExecutionException e) {
                    // the listener runs whatever the outcome
                }
                listener.run();
            }
        });
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return w.cancel(mayInterrupt);
    }

    @Override
    public boolean isCancelled() {
        return w.isCancelled();
    }

    @Override
    public boolean isDone() {
        return w.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return w.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return w.get(timeout, unit);
    }
}
