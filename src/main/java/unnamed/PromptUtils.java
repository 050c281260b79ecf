/*
 * Shows the prompt found for PromptType.of(1) on the given host, but only while the host's state
 * is active.
 */
package unnamed;

public abstract class PromptUtils {
   public static final void showPrompt(PromptHost activity) {
      if (activity.getState().isActive()) {
         PromptLookups.find(activity, PromptType.of(1)).show();
      }

   }
}
