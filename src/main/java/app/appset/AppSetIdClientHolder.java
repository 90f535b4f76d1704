package app.appset;

import tasks.AppUpdateTask;

/**
 * Provides the task for the app set id.
 */
public interface AppSetIdClientHolder {
    AppUpdateTask getClient();
}
