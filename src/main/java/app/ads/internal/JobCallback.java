/*
 * Declares callbacks for stopping by id, handling an Intent and starting job work.
 */
package app.ads.internal;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {

    boolean stopSelfById(int id);

    void handleIntent(Intent intent);

    void startJobWork(JobParameters parameters);

}
