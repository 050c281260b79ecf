/*
 * Node interface that handles key-up and key-down events, each returning a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends ActivityNode
{
	public boolean handleKeyUp(KeyEvent keyEvent);
	public boolean handleKeyDown(KeyEvent keyEvent);
}
