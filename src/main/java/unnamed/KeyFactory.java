/*
 * Declares key handling over protobuf ByteStrings: parsing key formats and keys, producing
 * KeyManagerInfo, and reporting a key type URL.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public interface KeyFactory {
    String getKeyTypeUrl();

    Object parseKeyFormat(ByteString byteString) throws GeneralSecurityException;

    MessageLite parseKey(ByteString byteString) throws GeneralSecurityException;

    KeyManagerInfo toKeyData(ByteString byteString) throws GeneralSecurityException;
}
