/*
 * Names which text position is meant: the cursor, selection start, or selection end.
 */
package unnamed;

public enum SelectionPart {
  Cursor,
  SelectionStart,
  SelectionEnd
}
