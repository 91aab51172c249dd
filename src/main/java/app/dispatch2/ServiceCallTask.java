/*
 * Wraps one repository query as a Callable so that it can run on an executor. The query is chosen
 * by an int task type. Every branch first makes the owner's service confirm it is initialized,
 * then takes its repository, validates it and runs the query with the three stored strings. The
 * fields are final, so a task cannot change after it is built.
 */
package app.dispatch2;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final int taskType;
    public final MeasurementOwner owner;
    public final String arg1;
    public final String arg2;
    public final String arg3;

    // Runs the repository query selected by the task type.
    @Override
    public final Object call() {
        // Cases 0 and 1 both run queryPrimary, while case 2 and every other value run
        // querySecondary; for example, taskType 7 falls to default and calls querySecondary.
        switch(this.taskType) {
            case 0: {
                // checkInitialized runs before the repository field is read, so the repository is
                // never used before the service finishes setup.
                this.owner.service.checkInitialized();
                DataRepository repository = this.owner.service.repository;
                RepositoryValidator.validate(repository);
                return repository.queryPrimary(this.arg1, this.arg2, this.arg3);
            }
            case 1: {
                this.owner.service.checkInitialized();
                DataRepository repository = this.owner.service.repository;
                RepositoryValidator.validate(repository);
                return repository.queryPrimary(this.arg1, this.arg2, this.arg3);
            }
            case 2: {
                this.owner.service.checkInitialized();
                DataRepository repository = this.owner.service.repository;
                RepositoryValidator.validate(repository);
                return repository.querySecondary(this.arg1, this.arg2, this.arg3);
            }
            default: {
                this.owner.service.checkInitialized();
                DataRepository repository = this.owner.service.repository;
                RepositoryValidator.validate(repository);
                return repository.querySecondary(this.arg1, this.arg2, this.arg3);
            }
        }
    }

    /**
     * The constructor takes the owner first, then the three query strings in the order they are
     * passed to the repository, and the task type last.
     */
    public ServiceCallTask(MeasurementOwner measurementOwner, String firstArg, String secondArg, String thirdArg, int myTaskType) {
        this.taskType = myTaskType;
        this.owner = measurementOwner;
        this.arg1 = firstArg;
        this.arg2 = secondArg;
        this.arg3 = thirdArg;
    }
}
