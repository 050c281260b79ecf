package unnamed;

public enum TouchGesture {
    PINCH(GestureType.CONTINUOUS),
    TAP(GestureType.ONE_SHOT),
    LONG_TAP(GestureType.ONE_SHOT),
    SCROLL_HORIZONTAL(GestureType.CONTINUOUS),
    SCROLL_VERTICAL(GestureType.CONTINUOUS);

    private GestureType type;

    private TouchGesture(GestureType type) {
        this.type = type;
    }

    /**
     * Returns true if the mode is NONE or its type matches this gesture's type.
     */
    public boolean supports(GestureMode mode) {
        return mode == GestureMode.NONE || mode.getType() == this.type;
    }
}
