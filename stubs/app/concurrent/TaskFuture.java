// Stand-in for the ads SDK's listenable future (written app.concurrent.TaskFuture).
package app.concurrent;

import java.util.concurrent.Future;

public interface TaskFuture extends Future {
}
