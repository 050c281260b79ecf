package unnamed;

import android.view.accessibility.AccessibilityEvent;

/**
 * Helper for accessing {@link AccessibilityEvent}.
 *
 */
public abstract class AccessibilityEventCompat
{
	/**
	 * Gets the type of changes that have occurred to an event's source.
	 *
	 * @param event The event from which to get the content change types.
	 * @return An integer holding bit flag change types for the event.
	 */
	public static int getContentChangeTypes(AccessibilityEvent event)
	{
		// Returns the event's mask as is; each bit is a separate change type.
		return event.getContentChangeTypes();
	}

	/**
	 * Sets the types of changes that have occurred to an event's source.
	 *
	 * @param event The event to set the content change type for.
	 * @param contentChangeTypes The bit mask of change types.
	 */
	public static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes)
	{
		// Passes the whole mask to the event in one call.
		event.setContentChangeTypes(contentChangeTypes);
	}
}
