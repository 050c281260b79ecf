/*
 * Encodes a context-specific tagged value after converting its content to DER form. encode and
 * encodedLength follow the same explicit/implicit split, so the length they report must match the
 * bytes written.
 */
package unnamed;

import java.io.IOException;

/**
 * Context-specific tagged object. The constructed bit (32) is set in the identifier when the
 * tagging is explicit or the content itself is constructed.
 */

public class TaggedElement extends TaggedObject {
	public TaggedElement(boolean explicit, int tagno, Encodable content) {
		super(explicit, tagno, content);
	}
	
	@Override
	public Primitive toDlObject() {
		return this;
	}
	
	@Override
	public Primitive toDerObject() {
		return this;
	}
	
	@Override
	public boolean isConstructed() {
		// An explicit tag is always a constructed wrapper; an implicit one takes its form from the
		// content.
		return this.explicit ? true : this.content.toPrimitive().toDerObject().isConstructed();
	}
	
	@Override
	public void encode(EncodingOutputStream output, boolean encoding) throws IOException {
		Primitive primitive = this.content.toPrimitive().toDerObject();
		// 128 marks the context-specific class; with the constructed bit added, the flags become
		// 160.
		int flags = 128;
		
		if (this.explicit || primitive.isConstructed()) {
			flags |= 32;
		}
		
		output.writeIdentifier(encoding, flags, this.tagNo);
		
		if (this.explicit) {
			// Only explicit tagging writes an outer length, sized from the content's full
			// encoding.
			output.writeLength(primitive.encodedLength());
		}
		
		primitive.encode(output.getDlSubStream(), this.explicit);
	}
	
	@Override
	public int encodedLength() throws IOException {
		int length = this.content.toPrimitive().toDerObject().encodedLength();
		
		if (this.explicit) {
			// Explicit form counts identifier, length field and full content: 5 content bytes with
			// a 1-byte tag and a 1-byte length field give 7.
			return EncodingLengths.tagLength(this.tagNo) + EncodingLengths.lengthFieldLength(length) + length;
		} else {
			// Implicit form takes one byte off the content's length, for its own identifier, and
			// adds this tag's length; 5 content bytes with a tag length of 1 give 1 + 4 = 5.
			return EncodingLengths.tagLength(this.tagNo) + --length;
		}
	}
}
