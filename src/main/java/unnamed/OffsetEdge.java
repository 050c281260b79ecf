/*
 * Wraps another Edge, passing convexity through unchanged, and shifts the end of every corner it
 * adds back by a fixed offset.
 */
package unnamed;

public final class OffsetEdge extends Edge {
  public final Edge delegate;
  public final float offset;

  public OffsetEdge(Edge edge, float offset) {
    this.delegate = edge;
    this.offset = offset;
  }

  @Override
  public boolean isConvex() {
    return this.delegate.isConvex();
  }

  @Override
  public void addCorner(float start, float end, float progress, Path2 cornerPath) {
    // Example: end 10 with offset 2 reaches the delegate as 8.
    this.delegate.addCorner(start, end - this.offset, progress, cornerPath);
  }
}
