/*
 * Turns one KeyEvent into a KeyCommand; each implementation chooses the mapping.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventMapper {
    KeyCommand map(KeyEvent event);
}
