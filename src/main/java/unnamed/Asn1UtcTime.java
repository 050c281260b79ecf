/*
 * Stores the raw content bytes of an ASN.1 UTCTime and writes them under universal tag 23. The
 * constructor checks only the first two bytes; equality, hashing and toString all work on the byte
 * array.
 */
package unnamed;

import java.io.IOException;

public class Asn1UtcTime extends c1 {
   public byte[] bytes;

   /**
    * The length check comes first so isDigitAt(0) and isDigitAt(1) always read real bytes. For
    * example, {'2','A'} passes the length check and then fails the digit check.
    */
   public Asn1UtcTime(byte[] bytes) {
      if (bytes.length < 2) {
         throw new IllegalArgumentException("UTCTime string too short");
      } else {
         this.bytes = bytes;
         if (!this.isDigitAt(0) || !this.isDigitAt(1)) {
            throw new IllegalArgumentException("illegal characters in UTCTime string");
         }
      }
   }

   private boolean isDigitAt(int index) {
      byte[] contents = this.bytes;
      // An index past the end returns false instead of throwing.
      if (contents.length > index) {
         byte value = contents[index];
         // ASCII '0'..'9'
         if (value >= 48 && value <= 57) {
            return true;
         }
      }

      return false;
   }

   public int hashCode() {
      return hp.j(this.bytes);
   }

   public boolean p(c1 other) {
      boolean result = other instanceof Asn1UtcTime;
      boolean defaultResult = false;
      if (!result) {
         return false;
      } else {
         result = defaultResult;
         if (hp.a(this.bytes, ((Asn1UtcTime) other).bytes)) {
            result = true;
         }

         return result;
      }
   }

   public void q(a1 out, boolean withTag) throws IOException {
      out.n(withTag, 23, this.bytes);
   }

   public int r() {
      int length = this.bytes.length;
      // Adds the content length, one more byte and i56.a(length). For 13 content bytes that is
      // i56.a(13) + 14.
      return i56.a(length) + 1 + length;
   }

   public String toString() {
      return e66.b(this.bytes);
   }

   public boolean v() {
      return false;
   }
}
