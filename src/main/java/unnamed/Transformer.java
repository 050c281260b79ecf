package unnamed;

/**
 * Turns a request into a transform result. Having one method, it can be given as a lambda.
 */
public interface Transformer {
    TransformResult transform(Request request);
}
