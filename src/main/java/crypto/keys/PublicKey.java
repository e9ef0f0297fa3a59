package crypto.keys;

import java.math.BigInteger;

/**
 * Class implements the public key class.
 */
public class PublicKey extends AsymmetricKey
{
    // Public key value.
    private BigInteger value;

    /**
	 * Constructor. Initializes the key.
     *
     * @param y                 The public key value.
     * @param domainParameters  The domain parameters to use.
	 */
	public PublicKey(BigInteger y, DomainParameters domainParameters)
	{
        super(true, domainParameters);

        this.value = y;
    }

    /**
     * Retrieve the public key value.
     *
     * @return The public key value.
     */
    public BigInteger getValue()
    {
        return(value);
    }

    /**
     * Check two `PublicKey` instances for equality.
     *
	 * @param o Object to be compared.
	 * @return  true if the keys are equal, false otherwise.
	 */
	public boolean equals(Object o)
	{
        if (!(o instanceof PublicKey))
			return false;

		PublicKey other = (PublicKey)o;

		if (!other.getValue().equals(value))
			return false;

		return super.equals(o);
	}
}
