package app.tasks;

/**
 * Completes its task when a remote call has been sent.
 */
public class TaskSource {
    public final Task task = new Task();
}
