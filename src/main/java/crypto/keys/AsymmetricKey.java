package crypto.keys;

/**
 * The base of the public and private keys: which one it is, and its domain parameters.
 */
public class AsymmetricKey implements KeyParameters
{
    // true for a public key, false for a private key.
    private boolean publicKey;

    // Domain parameters of the key.
    private DomainParameters domainParameters;

    /**
     * Constructor.
     *
     * @param publicKey         true for a public key, false for a private key.
     * @param domainParameters  The domain parameters to use.
     */
    public AsymmetricKey(boolean publicKey, DomainParameters domainParameters)
    {
        this.publicKey = publicKey;
        this.domainParameters = domainParameters;
    }

    /**
     * Retrieve the domain parameters.
     *
     * @return The domain parameters.
     */
    public DomainParameters getDomainParameters()
    {
        return(domainParameters);
    }

    /**
     * Check two keys for equality by kind and domain parameters.
     *
     * @param o Object to be compared.
     * @return  true if both are the same kind with equal domain parameters.
     */
    public boolean equals(Object o)
    {
        if (!(o instanceof AsymmetricKey))
            return false;

        AsymmetricKey other = (AsymmetricKey)o;

        return other.publicKey == publicKey && other.domainParameters.equals(domainParameters);
    }
}
