// Stand-in for an R8-merged Runnable of the ads, billing and tasks libraries (R8 name Ny; the int is R8's class-merge selector): 22 starts ads initialisation, 12 times out a product query, 17 runs a Tasks.call callable into its task.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ads.AdsInitializer;
import tasks.AppUpdateTask;

public final class Ny implements Runnable {
    public final int kind;
    private final Object owner;
    private final Object arg;

    public Ny(AdsInitializer initializer, int kind, Context context) {
        this.kind = kind;
        this.owner = initializer;
        this.arg = context;
    }

    public Ny(D1.b_2 billingClient, int kind, E3.f_2 productDetailsListener) {
        this.kind = kind;
        this.owner = billingClient;
        this.arg = productDetailsListener;
    }

    public Ny(AppUpdateTask task, int kind, Callable callable) {
        this.kind = kind;
        this.owner = task;
        this.arg = callable;
    }

    @Override
    public void run() {
        if (owner instanceof AdsInitializer) {
            ((AdsInitializer) owner).startInitialization((Context) arg);
        } else if (owner instanceof D1.b_2) {
            ((E3.f_2) arg).a(D1.w_2.k, new ArrayList());
        } else {
            AppUpdateTask task = (AppUpdateTask) owner;
            try {
                task.setResult(((Callable) arg).call());
            } catch (Exception e) {
                task.setException(e);
            } catch (Throwable t) {
                task.setException(new RuntimeException(t));
            }
        }
    }
}
