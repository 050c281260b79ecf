/*
 * Wraps an ASN.1 sequence as an array of RDN elements together with an X500NameStyle; toString,
 * equals and hashCode go through that style's a, b and d. When built from a sequence, each element
 * is converted with RDN.q in order. getInstance returns an existing instance unchanged, wraps any
 * other non-null object through ASN1Sequence.x, and returns null for null. equals first compares
 * encoded forms and otherwise asks the style, treating any exception as not equal.
 */
package unnamed;

import java.util.Enumeration;

public class ElementSequence extends ASN1Object implements ASN1Choice {
    public RDN[] elements;
    public X500NameStyle algorithm;

    /**
     * Used by the one-argument constructor, so getInstance and equals also build instances with
     * it; reassigning it affects only instances built afterwards.
     */
    public static X500NameStyle defaultAlgorithm = BCStyle.O;

    public boolean hashComputed;
    public int cachedHash;

    public ElementSequence(ASN1Sequence seq) {
        this(defaultAlgorithm, seq);
    }

    public static ElementSequence getInstance(Object o) {
        if (o instanceof ElementSequence) {
            return (ElementSequence) o;
        } else if (o != null) {
            return new ElementSequence(ASN1Sequence.x(o));
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ElementSequence || o instanceof ASN1Sequence) {
            // An ASN1Sequence is accepted as well, so an instance can equal a plain sequence with
            // the same elements.
            ASN1Primitive other = ((ASN1Encodable) o).g();

            if (g().equals(other)) {
                return true;
            }

            try {
                return algorithm.b(this, new ElementSequence(ASN1Sequence.x(((ASN1Encodable) o).g())));
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public ASN1Primitive g() {
        return new DERSequence(elements);
    }

    @Override
    public int hashCode() {
        // The hash is taken from algorithm.d on the first call and reused after that, even if
        // elements changes later.
        if (!hashComputed) {
            hashComputed = true;

            cachedHash = algorithm.d(this);
        }

        return cachedHash;
    }

    /**
     * Changes to the returned array leave elements untouched; the RDN entries themselves are
     * shared.
     */
    public RDN[] copyElements() {
        RDN[] count = new RDN[elements.length];
        System.arraycopy(elements, 0, count, 0, count.length);
        return count;
    }

    @Override
    public String toString() {
        return algorithm.a(this);
    }

    public ElementSequence(X500NameStyle algorithm, ASN1Sequence seq) {
        this.algorithm = algorithm;

        elements = new RDN[seq.size()];
        Enumeration e = seq.B();

        int index = 0;
        while (e.hasMoreElements()) {
            elements[index++] = RDN.q(e.nextElement());
        }
    }

    /**
     * Stores the given array itself, so later changes to it show through elements.
     */
    public ElementSequence(X500NameStyle algorithm, RDN[] elements) {
        this.elements = elements;
        this.algorithm = algorithm;
    }
}
