package crypto.keys;

import crypto.lib.core.KeyGenerationParameters;

import java.util.Random;

/**
 * Class extends the base KeyGenerationParameters and holds the Domain parameters used
 * for key generation.
 */
public class KeyGenParams extends KeyGenerationParameters
{
    // Domain parameters used.
    private DomainParameters domainParams;

    /**
     * Constructor. Initialize the key generation object.
     *
     * @param random            Random generator used for key generation.
     * @param domainParameters  Domain parameters used.
     */
    public KeyGenParams(Random random, DomainParameters domainParameters)
    {
        super(random, domainParameters.getModulus().bitLength() - 1);

        domainParams = domainParameters;
    }

    /**
     * Retrieve the domain parameters.
     *
     * @return Domain parameters that were used.
     */
    public DomainParameters getDomainParams()
    {
        return(domainParams);
    }
}
