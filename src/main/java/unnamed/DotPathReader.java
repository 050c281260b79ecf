/*
 * Returns the dot-separated segments of path, one per next call; offset marks where the next
 * segment starts and is -1 after the last, so "x.y.z" yields x, y, z.
 */
package unnamed;

public class DotPathReader {
    public String path;
    public int offset;

    public DotPathReader(String path) {
        this.path = path;
        offset = 0;
    }

    public boolean hasNext() {
        return offset != -1;
    }

    public String next() {
        if (offset == -1) {
			return null;
        }
        int end = path.indexOf('.', offset);
        if (end == -1) {
            String res = path.substring(offset);
            offset = -1;
			return res;
        }
        String res = path.substring(offset, end);
        offset = end + 1;
        return res;
    }
}
