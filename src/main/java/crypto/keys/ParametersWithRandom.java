package crypto.keys;

import crypto.lib.core.CipherParameters;

import java.util.Random;

/**
 * Parameters handed on together with the random source to use.
 */
public class ParametersWithRandom implements CipherParameters
{
    private CipherParameters parameters;
    private Random random;

    /**
     * Constructor.
     *
     * @param parameters The parameters.
     * @param random     The random source.
     */
    public ParametersWithRandom(CipherParameters parameters, Random random)
    {
        this.parameters = parameters;
        this.random = random;
    }

    /**
     * Retrieve the parameters.
     *
     * @return The parameters.
     */
    public CipherParameters getParameters()
    {
        return(parameters);
    }

    /**
     * Retrieve the random source.
     *
     * @return The random source.
     */
    public Random getRandom()
    {
        return(random);
    }
}
