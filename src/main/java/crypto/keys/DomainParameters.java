package crypto.keys;

import java.math.BigInteger;

/**
 * The domain parameters that both parties of an agreement share.
 */
public class DomainParameters
{
    // The prime modulus.
    private BigInteger modulus;

    /**
     * Constructor.
     *
     * @param modulus The prime modulus.
     */
    public DomainParameters(BigInteger modulus)
    {
        this.modulus = modulus;
    }

    /**
     * Retrieve the modulus.
     *
     * @return The prime modulus.
     */
    public BigInteger getModulus()
    {
        return(modulus);
    }

    /**
     * Check two `DomainParameters` instances for equality by their modulus.
     *
     * @param o Object to be compared.
     * @return  true if the moduli are equal, false otherwise.
     */
    public boolean equals(Object o)
    {
        if (!(o instanceof DomainParameters))
            return false;

        return modulus.equals(((DomainParameters)o).getModulus());
    }
}
