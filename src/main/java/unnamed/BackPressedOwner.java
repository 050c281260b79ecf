/*
 * Marks a lifecycle owner that also supplies an OnBackPressedDispatcher.
 */
package unnamed;

public interface BackPressedOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
