/*
 * Static entry point that hands two flow sources and a transform to FlowCombiner.combine.
 */
package unnamed;

public abstract class CombinersKt {
  public static final FlowSource combine(FlowSource source, FlowSource other, final TransformFunction transform) {
    return FlowCombiner.combine(source, other, transform);
  }
}
