package crypto.keys;

import java.math.BigInteger;

/**
 * Class implements the private key class.
 */
public class PrivateKey extends AsymmetricKey
{
    // Private key value.
    private BigInteger value;

    /**
	 * Constructor. Initializes the key.
     *
     * @param x                 The private key value.
     * @param domainParameters  The domain parameters to use.
	 */
	public PrivateKey(BigInteger x, DomainParameters domainParameters)
	{
        super(false, domainParameters);

        this.value = x;
    }

    /**
     * Retrieve the private key value.
     *
     * @return The private key value.
     */
    public BigInteger getValue()
    {
        return(value);
    }

    /**
     * Check two `PrivateKey` instances for equality.
     *
	 * @param o Object to be compared.
	 * @return  true if the keys are equal, false otherwise.
	 */
	public boolean equals(Object o)
	{
        if (!(o instanceof PrivateKey))
			return false;

		PrivateKey other = (PrivateKey)o;

		if (!other.getValue().equals(value))
			return false;

		return super.equals(o);
	}
}
