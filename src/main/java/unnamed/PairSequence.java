/*
 * Holds an algorithm identifier with an optional second element and converts it to and from a one-
 * or two-element encoded sequence. The sequence constructor and fromObject parse input.
 * toPrimitive writes the same layout back out.
 */
package unnamed;

public class PairSequence
   extends EncodableObject {
   public AlgorithmIdentifier first;
   public Encodable second;

   public PairSequence(AlgorithmIdentifier first) {
      this.first = first;
   }

   public PairSequence(AlgorithmIdentifier first, Encodable second) {
      this.first = first;
      this.second = second;
   }

   public PairSequence(EncodableSequence sequence) {
      // Only sizes 1 and 2 are accepted; for example, a three-element sequence throws with "Bad
      // sequence size: 3".
      if(sequence.size() >= 1 && sequence.size() <= 2) {
         this.first = AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));
         if(sequence.size() == 2) {
            this.second = sequence.getObjectAt(1);
         }
      } else {
         throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
      }
   }

   public static PairSequence fromObject(Object obj) {
      // An existing PairSequence is returned as is rather than rebuilt, and a null input gives
      // null.
      if(obj instanceof PairSequence) {
         return (PairSequence)obj;
      } else {
         return obj != null?new PairSequence(EncodableSequence.getInstance(obj)):null;
      }
   }

   public AlgorithmIdentifier getFirst() {
      return this.first;
   }

   public Encodable getSecond() {
      return this.second;
   }

   @Override
   public PrimitiveObject toPrimitive() {
      EncodableVector vector = new EncodableVector(2);
      vector.add(this.first);
      Encodable second = this.second;
      // A null second element is left out, so the output has one element instead of two.
      if(second != null) {
         vector.add(second);
      }

      return new DerSequence(vector);
   }
}
