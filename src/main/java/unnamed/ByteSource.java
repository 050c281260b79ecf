package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * A readable source of bytes. Each call to {@link #openStream()} supplies a new
 * {@link InputStream}; the convenience methods open a stream, work on it and close it.
 */
public abstract class ByteSource
{
	/**
	 * Returns a new {@link InputStream} for reading from this source.
	 *
	 * @throws IOException if an I/O error occurs in the process of opening the stream
	 */
	public abstract InputStream openStream() throws IOException;
	
	/**
	 * Returns the size of this source if it is known; absent by default.
	 */
	public Optional sizeIfKnown() {
		return Optional.absent();
	}
	
	public ReaderParser asCharSource(Charset charset)
	{
		return new AsCharSource(charset);
	}
	
	public long copyTo(OutputStream output) {
		// Checked before any stream is opened.
		Preconditions.checkNotNull(output);
		Closer closer = Closer.create();
		
		long copied;
		try {
			// The stream is registered so the Closer closes it on success and on failure.
			copied = ByteStreams.copy((InputStream)closer.register(this.openStream()), output);
		} catch (Throwable e) {
			// Rethrow passes the original failure on; close in finally still runs.
			throw closer.rethrow(e);
		} finally {
			closer.close();
		}

	   return copied;
	 }
	
	public byte[] read() {
		Closer closer = Closer.create();
		byte[] bytes;
		try {
			InputStream in = (InputStream)closer.register(this.openStream());
			Optional size = sizeIfKnown();
			// A known size is passed as the expected length; otherwise the stream is read to its
			// end.
			bytes = size.isPresent() ? ByteStreams.toByteArray(in, ((Long)size.get()).longValue()) : ByteStreams.toByteArray(in);
		} catch (Throwable e) {
			throw closer.rethrow(e);
		} finally {
			closer.close();
		}

	   return bytes;
	}

	public class AsCharSource extends ReaderParser {
		public final Charset charset;
	   
		public AsCharSource(Charset charset) {
			this.charset = (Charset)Preconditions.checkNotNull(charset);
		}
	   
		public Reader openReader() throws IOException {
			// The reader is not closed here; the caller owns it.
			return new InputStreamReader(ByteSource.this.openStream(), this.charset);
		}
	   
		public String getSourceName() {
			// Reads the whole source into memory, then decodes it with this charset.
			return new String(ByteSource.this.read(), this.charset);
		}
	   
		public String toString() {
			return ByteSource.this.toString() + ".asCharSource(" + this.charset + ")";
		}
	}
}
