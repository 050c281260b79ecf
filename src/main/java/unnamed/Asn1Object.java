/*
 * Base for ASN.1 objects whose equality, hash and byte encodings all come from the primitive form
 * each subclass returns from toAsn1Primitive. Encoding writes the object into an in-memory stream,
 * and getEncodedAs picks the stream class by encoding name.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public abstract class Asn1Object implements Reference2 {
    public Asn1Object() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Reference2)) {
            return false;
        } else {
            Reference2 anotherAsn1Object = (Reference2)o;
            // Equality holds across different classes whenever their primitive forms are equal,
            // and hashCode uses the same form so the two stay consistent.
            return this.toAsn1Primitive().equals(anotherAsn1Object.toAsn1Primitive());
        }
    }

    @Override
    public int hashCode() {
        return this.toAsn1Primitive().hashCode();
    }

    @Override
    public abstract Condition2 toAsn1Primitive();

    public byte[] getEncoded() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        (new Asn1OutputStream(stream)).writeObject(this);
        return stream.toByteArray();
    }

    /**
     * A null name throws NullPointerException, and any name other than "DER" or "DL" falls back to
     * getEncoded.
     */
    public byte[] getEncodedAs(String encoding) {
        if (encoding.equals("DER")) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            (new DerOutputStream(stream)).writeObject(this);
            return stream.toByteArray();
        } else if (encoding.equals("DL")) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            (new DlOutputStream(stream)).writeObject(this);
            return stream.toByteArray();
        } else {
            return this.getEncoded();
        }
    }
}
