/*
 * Lists the four outcomes a redirect can end in.
 */
package unnamed;

public enum RedirectState {
   None,
   Cancelled,
   Redirected,
   RedirectCancelled
}
