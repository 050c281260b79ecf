/*
 * Keeps a tag's constructed flag and tag number together with the stream that follows, and reads
 * the tagged object from that stream on request. parseOrThrow turns IOException into an unchecked
 * ASN1ParsingException that carries only the message, so the original cause is not attached.
 */
package unnamed;

import java.io.IOException;

import org.spongycastle.asn1.ASN1ParsingException;

public class TaggedObjectParser implements TaggedElementParser, Identifiable {
   public boolean constructed;
   public int tagNumber;
   public ElementStreamParser stream;

   public TaggedObjectParser(boolean constructed, int tagNumber, ElementStreamParser stream) {
      this.constructed = constructed;
      this.tagNumber = tagNumber;
      this.stream = stream;
   }

   @Override
   public Condition2 parseOrThrow() {
      try {
         return this.parse();
      } catch (IOException e) {
         throw new ASN1ParsingException(e.getMessage());
      }
   }

   @Override
   public Condition2 parse() throws IOException {
      return this.stream.readTaggedObject(this.constructed, this.tagNumber);
   }
}
