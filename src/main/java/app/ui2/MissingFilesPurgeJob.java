/*
 * When run, drops entries whose files are gone from the ArrayList held in a shared ObjectRef. g
 * copies the job through l and runs n immediately.
 */
package app.ui2;

import F6.v_2;
import java.util.ArrayList;
import m6.d_2;
import o6.h_2;
import u6.p;
import kotlin.jvm.internal.Ref.ObjectRef;
import w3.e_2;
import kotlin.Unit;

public final class MissingFilesPurgeJob extends h_2 implements p {
    public final ObjectRef holder;

    public MissingFilesPurgeJob(ObjectRef listHolder, d_2 continuation) {
        super(2, continuation);
        holder = listHolder;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((MissingFilesPurgeJob) l((v_2) scope, (d_2) completion)).n(Unit.INSTANCE);
    }

    @Override
    public final d_2 l(Object value, d_2 continuation) {
        return new MissingFilesPurgeJob(holder, continuation);
    }

    @Override
    public final Object n(Object result) {
        e_2.H(result);
        ((ArrayList) holder.element).removeIf(new MissingFilePredicate(3));
        return Unit.INSTANCE;
    }
}
