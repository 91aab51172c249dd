/*
 * Stand-in for the Google measurement SDK's event logger (zzik; Play services measurement is not
 * served), under the name the code calls: builds events with its helper and keeps the logged ones.
 */
package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

import measurement.ResultSender;

public class RepositoryValidator {
    public static final class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    private final ResultSender sender;
    private final Clock clock = new Clock();
    public final List<EventParcel> logged = new ArrayList<>();

    public RepositoryValidator(ResultSender sender) {
        this.sender = sender;
    }

    public ResultSender getSender() {
        return sender;
    }

    public Clock getClock() {
        return clock;
    }

    public void logEvent(EventParcel event, String appId) {
        logged.add(event);
    }

    // Added by LIB1 (app/dispatch2 callers): the store it queries, its worker queue and event logger.
    public final DataRepository repository = new DataRepository();
    public final measurement.TaskQueue queue = new measurement.TaskQueue();
    public EventLogger logger;

    public measurement.TaskQueue scheduler() {
        return queue;
    }

    public void checkInitialized() {
    }

    public static void validate(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
