package app.tasks;

/**
 * The result side of a remote call.
 */
public class Task {
    private boolean complete;
    private Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    public Object getResult() {
        return result;
    }
}
