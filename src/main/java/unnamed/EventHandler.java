/*
 * Handler variant that receives each InputEvent through handleEvent.
 */
package unnamed;

public interface EventHandler extends Handler {

  void handleEvent(InputEvent event);

}
