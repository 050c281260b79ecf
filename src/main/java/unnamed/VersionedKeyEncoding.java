/*
 * Pairs an int version with an EncodedPublicKey, and serializes the pair as the version followed
 * by the key's encoding. parse accepts an existing instance, a DataInputStream, a byte array or
 * any InputStream, and funnels the last two into the DataInputStream path.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class VersionedKeyEncoding extends EncodableKeyParameters {
   public final int version;
   public final EncodedPublicKey key;

   public VersionedKeyEncoding(int version, EncodedPublicKey key) {
      super(false);
      this.version = version;
      this.key = key;
   }

   public static VersionedKeyEncoding parse(Object source) throws IOException {
      if (!(source instanceof VersionedKeyEncoding)) {
         if (source instanceof DataInputStream) {
            // readInt consumes four bytes in big-endian order for the version, and the key is
            // parsed from the bytes that follow.
            int version = ((DataInputStream)source).readInt();
            EncodedPublicKey key = EncodedPublicKey.parse(source);
            return new VersionedKeyEncoding(version, key);
         } else if (source instanceof byte[]) {
            InputStream stream = null;
            VersionedKeyEncoding result;
            try {
               stream = new DataInputStream(new ByteArrayInputStream((byte[])source));
               result = parse(stream);
            } catch (Throwable e) {
               // The stream is also closed on failure before the exception is rethrown; the
               // success path closes it below.
               if (stream != null) {
                  stream.close();
               }

               throw e;
            }

            stream.close();
            return result;
         } else if (source instanceof InputStream) {
            // The whole stream is read into bytes first and then parsed through the byte-array
            // branch.
            return parse(StreamUtils.readAll((InputStream)source));
         } else {
            throw new IllegalArgumentException("cannot parse " + source);
         }
      } else {
         return (VersionedKeyEncoding)source;
      }
   }

   public int getVersion() {
      return this.version;
   }

   public EncodedPublicKey getKey() {
      return this.key;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         VersionedKeyEncoding that = (VersionedKeyEncoding)other;
         if (this.version != that.version) {
            return false;
         } else {
            return this.key.equals(that.key);
         }
      } else {
         return false;
      }
   }

   public byte[] getEncoded() {
      ByteComposer composer = ByteComposer.create();
      return composer.writeInt(this.version).writeBytes(this.key.getEncoded()).build();
   }

   public int hashCode() {
      // For version 2 the hash is 62 plus the key's hash.
      return this.version * 31 + this.key.hashCode();
   }
}
