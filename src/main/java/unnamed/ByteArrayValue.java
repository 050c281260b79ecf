/*
 * Holds raw bytes as a primitive ASN.1 object and encodes them under tag 22. Equality and hashing
 * depend only on the byte content.
 */
package unnamed;

import java.io.IOException;

public class ByteArrayValue extends Asn1Object {
	public final byte[] bytes;
	public ByteArrayValue(byte[] bytes) {
		this.bytes = bytes;
	}

	@Override
	public int hashCode() {
		return BytesUtil.hash(this.bytes);
	}

	@Override
	public boolean asn1Equals(Asn1Object c) {
		// Any other object type compares unequal, even when it holds the same bytes.
		if (!(c instanceof ByteArrayValue)) {
            return false;
		}
        ByteArrayValue arr = (ByteArrayValue) c;
		return BytesUtil.areEqual(this.bytes, arr.bytes);
	}

	@Override
	public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
		out.writeEncoded(withTag, 22, bytes);
	}

	@Override
	public int encodedLength() {
		// One byte for the tag, then the bytes needed to encode the length, then the content
		// itself.
		return 1 + StreamUtil.calculateBodyLength(bytes.length) + bytes.length;
	}

	@Override
	public String toString() {
		// Returns whatever StringUtil.fromByteArray builds from the bytes.
		return toHex();
	}

	@Override
	public boolean isConstructed() {
		return false;
	}

	public String toHex() {
		return StringUtil.fromByteArray(bytes);
	}
}
