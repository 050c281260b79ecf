/*
 * Receives path commands in float coordinates: add a circle, add a rectangle, and move to a point.
 */
package unnamed;

public interface PathBuilder {
    void addCircle(float f, float f2, float f3);

    void addRect(float f, float f2, float f3, float f4);

    void moveTo(float f, float f2);
}
