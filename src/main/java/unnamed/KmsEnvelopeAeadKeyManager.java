/*
 * Key manager for envelope AEAD keys whose key-encryption key lives in a remote KMS. A key stores
 * its params (a KEK URI and a DEK template) and a version. Turning a key into a primitive looks up
 * a KMS client for the URI through KmsClientRegistry and wraps that client's Aead in
 * KmsEnvelopeAead. New keys are built from a format that must name both a KEK URI and a DEK
 * template. validateKey checks a key's version against getVersion.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public class KmsEnvelopeAeadKeyManager extends KeyManagerBase {
   public KmsEnvelopeAeadKeyManager() {
      super(KmsEnvelopeAeadKeyProto.class, new PrimitiveFactory(Aead.class) {
         @Override
         public Object getPrimitive(MessageLite key) throws GeneralSecurityException {
            return toPrimitive((KmsEnvelopeAeadKeyProto) key);
         }

         public Aead toPrimitive(KmsEnvelopeAeadKeyProto key) throws GeneralSecurityException {
            // The same URI picks the client and the remote Aead, and the lookup runs again on
            // every call.
            String keyUri = key.getParams().getKekUri();
            Aead remote = KmsClientRegistry.getClient(keyUri).getAead(keyUri);
            return new KmsEnvelopeAead(key.getParams().getDekTemplate(), remote);
         }
      });
   }

   public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
      // newKeyAllowed is passed straight to the registry.
      KeyManagerRegistry.registerKeyManager(new KmsEnvelopeAeadKeyManager(), newKeyAllowed);
   }

   @Override
   public String getKeyType() {
      return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
   }

   public int getVersion() {
      return 0;
   }

   @Override
   public KmsEnvelopeAeadKeyProto parseKey(ByteString byteString) throws InvalidProtocolBufferException {
      return KmsEnvelopeAeadKeyProto.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
   }

   @Override
   public void validateKey(MessageLite key) throws GeneralSecurityException {
      this.validateKeyVersion((KmsEnvelopeAeadKeyProto) key);
   }

   @Override
   public KeyManagerBase.KeyFormatFactory keyFormatFactory() {
      return new KeyManagerBase.KeyFormatFactory(KmsEnvelopeAeadKeyFormatProto.class) {
         @Override
         public MessageLite createKey(MessageLite keyFormat) {
            return buildKey((KmsEnvelopeAeadKeyFormatProto) keyFormat);
         }

         @Override
         public void validateKeyFormat(MessageLite keyFormat) throws GeneralSecurityException {
            checkKeyFormat((KmsEnvelopeAeadKeyFormatProto) keyFormat);
         }

         public void checkKeyFormat(KmsEnvelopeAeadKeyFormatProto keyFormat) throws GeneralSecurityException {
            // Both parts are required, so an empty URI or a missing template rejects the format.
            if (!keyFormat.getKekUri().isEmpty() && keyFormat.hasDekTemplate()) {
               return;
            }

            throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
         }

         public KmsEnvelopeAeadKeyProto buildKey(KmsEnvelopeAeadKeyFormatProto keyFormat) {
            // The format is stored as the key's params and stamped with version 0 from getVersion.
            return
               (KmsEnvelopeAeadKeyProto)(KmsEnvelopeAeadKeyProto.newBuilder()
                     .setParams(keyFormat)
                     .setVersion(KmsEnvelopeAeadKeyManager.this.getVersion())
                     .build());
         }

         @Override
         public KmsEnvelopeAeadKeyFormatProto parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
            return KmsEnvelopeAeadKeyFormatProto.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
         }
      };
   }

   @Override
   public KeyDataProto.KeyMaterialType getKeyMaterialType() {
      // The key holds only a URI and a template, not secret bytes, so its material is marked
      // remote.
      return KeyDataProto.KeyMaterialType.REMOTE;
   }

   public void validateKeyVersion(KmsEnvelopeAeadKeyProto key) throws GeneralSecurityException {
      // Validation goes through KeyVersionValidator, with 0 as the supported version.
      KeyVersionValidator.validate(key.getVersion(), this.getVersion());
   }
}
