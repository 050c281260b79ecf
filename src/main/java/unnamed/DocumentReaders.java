/*
 * Static entry points that read a list of items from a ByteReader through ContentReader.read and
 * wrap the result in a typed list. The methods differ only in three things: the listener each one
 * passes, the scale (1.0 or ScaleProvider.getScale()), and the final boolean. Only readTableList
 * sets that boolean to true.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

public abstract class  DocumentReaders {
    /**
     * Takes scale before options, but ContentReader.read expects options before scale, so keep
     * that order when forwarding.
     */
    public static List readAllScaled(ByteReader provider, float scale, ReadOptions options, ReadListener policy) throws EOFException, DecodeException {
        return ContentReader.read(provider, options,scale , policy, false);
    }

    public static List readAll(ByteReader provider, ReadOptions options, ReadListener policy) throws EOFException, DecodeException {
        // Reads at a fixed factor of 1.0. Readers that need device scaling go through
        // readAllScaled or call ContentReader.read directly.
        float scale = 1.0F;
        return ContentReader.read(provider, options, scale, policy, false);
    }

    public static ListKeyframeAnimation readPageList(ByteReader reader, ReadOptions options) throws EOFException, DecodeException {
        List items = DocumentReaders.readAll(reader, options, BoundsPolicy.INSTANCE);
        return (new ListKeyframeAnimation(items));
    }

    public static ChapterList readChapterList(ByteReader reader, ReadOptions options) throws EOFException, DecodeException {
        List items = readAll(reader, options, SizePolicy.INSTANCE);
        return new ChapterList(items);
    }

    public static TextList readTextList(ByteReader reader, ReadOptions options) throws EOFException, DecodeException {
        // Defaults to scaled reading.
        return readTextListScaled(reader, options, true);
    }

    public static TextList readTextListScaled(ByteReader reader, ReadOptions options, boolean scalable) throws EOFException, DecodeException {
        // When scalable is false, the result matches readAll with FlagPolicy, since readAllScaled
        // then receives 1.0.
        float scale = scalable ? ScaleProvider.getScale() : 1.0F;
        List items = readAllScaled(reader, scale, options, FlagPolicy.INSTANCE);
        return new TextList(items);
    }

    public static ImageList readImageList(ByteReader reader, ReadOptions options, int tileCount) throws EOFException, DecodeException {
        // Builds a fresh policy from tileCount on each call, unlike the shared INSTANCE policies
        // that the other readers pass.
        PaletteGradient policy = new PaletteGradient(tileCount);
        List items = readAll(reader, options, policy);
        return new ImageList(items);
    }

    public static LinkList readLinkList(ByteReader reader, ReadOptions options) throws EOFException, DecodeException {
        List items = readAll(reader, options, AllFilter.INSTANCE);
        return new LinkList(items);
    }


    public static TableList readTableList(ByteReader reader, ReadOptions options) throws EOFException, DecodeException {
        float scale = ScaleProvider.getScale();
        // The only reader that passes true as the last argument, which is why it calls
        // ContentReader.read directly rather than going through readAllScaled.
        List items = ContentReader.read(reader, options, scale, NodeMatcher.INSTANCE, true);
        return new TableList(items);
    }

    public static NoteList readNoteList(ByteReader reader, ReadOptions options) throws EOFException, DecodeException {
        List items = readAll(reader, options, TagFilter.INSTANCE);
        return (new NoteList(items));
    }

    public static FootnoteList readFootnoteList(ByteReader reader, ReadOptions options) throws EOFException, DecodeException {
        // Same scaled path as readTextList with scaling on, but matching with RangeMatcher.
        float scale = ScaleProvider.getScale();
        List items = readAllScaled(reader, scale, options, RangeMatcher.INSTANCE);
        return new FootnoteList(items);
    }
}
