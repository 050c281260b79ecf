/*
 * Holds one float offset, starting at 0, readable directly or through the getter and setter.
 */
package unnamed;

public final class OffsetHolder {
    public float offset = 0f;
    public float getOffset() {
        return offset;
    }

    public void setOffset(float value) {
        this.offset = value;
    }
}
