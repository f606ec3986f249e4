package app.tasks;

/**
 * The result side of a remote call.
 */
public class Task {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
