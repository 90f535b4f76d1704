/*
 * Runs one data-store query for a ServiceBinder. call() first makes sure the owner's data
 * processor is ready and its store is initialized, then passes the three stored strings to
 * loadEntries or loadRecords, depending on mode. All fields are final and set once in the
 * constructor.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class AsyncQueryCallable implements Callable {
    public final int mode;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final ServiceBinder owner;

    /**
     * Takes mode as its last parameter, though it is the first field.
     */
    public AsyncQueryCallable(ServiceBinder owner, String firstArg, String secondArg, String thirdArg, int mode) {
        super();
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        ServiceBinder owner = this.owner;
        // Both checks run before the store is touched, so no query is issued while the processor
        // or its store is still unprepared.
        owner.dataProcessor.checkReady();
        DataStore data = owner.dataProcessor.store;
        DataProcessor.checkInitialized(data);
        String str = this.thirdArg;
        Object result;
        // Modes 0 and 1 load entries; every other mode loads records.
        switch (this.mode) {
            case 0:
                result = data.loadEntries(firstArg, secondArg, str);
                break;

            case 1:
                result = data.loadEntries(firstArg, secondArg, str);
                break;

            case 2:
                result = data.loadRecords(firstArg, secondArg, str);
                break;

            default:
                result = data.loadRecords(firstArg, secondArg, str);
                break;
        }
        return result;
    }
}
