/*
 * Renders a path string from parallel per-level arrays, reading only the first pathDepth entries
 * of each.
 */
package unnamed;

public abstract class a03 {

    /**
     * Builds a JSON path string such as "$.users[0].name" from the current scope stack.
     */
    public static String a(
            int pathDepth,
            int[] elementTypes,
            String[] fieldNames,
            int[] indices
    ) {
        StringBuilder path = new StringBuilder();
        path.append('$');
        for (int i = 0; i < pathDepth; ++i) {
            int elemType = elementTypes[i];
            // Types 3 to 5 add '.' and the level's name, or a bare '.' when the name is null;
            // types 1 and 2 add the index in brackets; any other type adds nothing. E.g. types {1,
            // 3} with index 0 at level 0 and name "id" at level 1 give "$[0].id".
            if (elemType == 3 || elemType == 4 || elemType == 5) {
                path.append('.');
                String fieldName = fieldNames[i];
                if (fieldName != null) {
                    path.append(fieldName);
                }
            } else if (elemType == 1 || elemType == 2) {
                path.append('[');
                path.append(indices[i]);
                path.append(']');
            }
        }
        return path.toString();
    }
}
