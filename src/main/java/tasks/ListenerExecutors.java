// The Play services Tasks direct executor under the written name tasks.ListenerExecutors.
package tasks;

import java.util.concurrent.Executor;

public final class ListenerExecutors {
    public static final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private ListenerExecutors() {
    }
}
