/*
 * Holds an XMSS private key decoded from an ASN.1 stream. The constructor reads the version,
 * algorithm and key parameters, and getEncoded rebuilds the PKCS#8 bytes from the stored
 * parameters and version.
 */
package unnamed;

import java.io.IOException;
import java.security.PrivateKey;

public class XmssPrivateKey
    implements PrivateKey
{
    public transient XmssKeyParams publicKeyParams;
    public transient AlgorithmId algorithm;
    public transient KeyVersion keyVersion;

    public XmssPrivateKey(AsnInputStream ds)
        throws IOException
    {
        decode(ds);
    }

    public final void decode(AsnInputStream ds)
        throws IOException
    {
        // Read order matters: the version comes first, then the nested algorithm sequence, then
        // the key object from the outer stream.
        keyVersion = ds.readKeyVersion();

        AsnInputStream inOctets = ds.readSequence();
        AsnInputStream inSeq = inOctets.readSequence();

        algorithm = XmssParamsUtil.lookup(inSeq).readSequence().getAlgorithm();

        publicKeyParams = (XmssKeyParams)KeyObjectCodec.decode(ds);
    }

    public String getAlgorithm()
    {
        return "XMSS";
    }

    public String getFormat()
    {
        return "PKCS#8";
    }

    public byte[] getEncoded()
    {
        try
        {
            return PrivateKeyEncoder.encode(publicKeyParams, keyVersion).getEncoded();
        }
        catch (IOException e)
        {
            // An encoding failure yields null instead of an exception.
            return null;
        }
    }

    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof XmssPrivateKey)
        {
            XmssPrivateKey other = (XmssPrivateKey)o;
            // Equality and hashCode both use only the algorithm and the key bytes and ignore
            // keyVersion, which keeps the two consistent.
            return algorithm.matches(other.algorithm) && BytesUtil.areEqual(publicKeyParams.getKey(), other.publicKeyParams.getKey());
        }

        return false;
    }

    public int hashCode()
    {
        return algorithm.hashCode() + 37 * BytesUtil.hashCode(publicKeyParams.getKey());
    }
}
