/*
 * Callback interface that receives a Google Play services Result.
 */
package app.callbacks;

import com.google.android.gms.common.api.Result;

public interface ResultListener {
    void onResult(Result result);
}
