// The Play services Tasks OnCanceledListener (served) under the written name tasks.TaskListener.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;

public interface TaskListener extends OnCanceledListener {
}
