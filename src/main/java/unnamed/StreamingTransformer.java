/*
 * A StreamingStep with suspending read and write operations, each taking an input, an output and a
 * continuation.
 */
package unnamed;

public interface StreamingTransformer extends StreamingStep {
    Object read(StreamInput input, StreamOutput output, SuspendContinuation continuation);

    Object write(StreamInput input, StreamOutput output, SuspendContinuation continuation);
}
