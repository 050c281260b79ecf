package unnamed;

import java.security.GeneralSecurityException;

/**
 * {@code MacPrimitive} holding an AES-CMAC key; it cannot be created in FIPS mode.
 */
public final class AesCmacEngine implements MacPrimitive {
  public static final FipsUtil.FipsAlgorithmStatus fipsStatus =
      FipsUtil.FipsAlgorithmStatus.ALGORITHM_NOT_FIPS;

  public final AesCmacKey key;

  public AesCmacEngine(AesCmacKey key) throws GeneralSecurityException {
    // The check runs before the key is stored, so no instance exists with an incompatible status.
    if (!fipsStatus.isCompatible()) {
      throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
    }

    this.key = key;
  }
}
