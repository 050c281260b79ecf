package unnamed;

/**
 * Hiding, showing and dismissing arrive as separate callbacks.
 */
public interface DialogListener {

	void onHide();

	void onShow();

	void onDismiss();
}
