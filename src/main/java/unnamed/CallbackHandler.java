/*
 * Abstract event handler that subclasses complete with onEvent, holding an optional Action;
 * invokeCallback passes the handler itself to that Action.
 */
package unnamed;

public abstract class CallbackHandler {

    public Action callback;


    public abstract void onEvent(Event event);

    public CallbackHandler() {

    }

     public Action getCallback() {
        return callback;
    }

     public final void invokeCallback() {
        Action callback = getCallback();
        // With no Action set, the call does nothing.
        if (callback != null) callback.invoke(this);
    }

    public void setCallback(Action callback) {
        this.callback = callback;
    }




   }
