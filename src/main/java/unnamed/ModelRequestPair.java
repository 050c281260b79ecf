/*
 * Holds a Model and a Request together as one value, with a getter for each field.
 */
package unnamed;

public final class ModelRequestPair {
    public Model model;
    public Request request;

    public ModelRequestPair(Model model, Request request) {
        this.model = model;
        this.request = request;
    }

    public final Request getRequest() {
        return this.request;
    }

    public final Model getModel() {
        return this.model;
    }
}
