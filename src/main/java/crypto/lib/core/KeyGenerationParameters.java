package crypto.lib.core;

import java.util.Random;

/**
 * The random source and strength that key generation uses.
 */
public class KeyGenerationParameters
{
    private Random random;
    private int strength;

    /**
     * Constructor.
     *
     * @param random   Random generator used for key generation.
     * @param strength Strength of the keys, in bits.
     */
    public KeyGenerationParameters(Random random, int strength)
    {
        this.random = random;
        this.strength = strength;
    }

    /**
     * Retrieve the random generator.
     *
     * @return The random generator.
     */
    public Random getRandom()
    {
        return(random);
    }

    /**
     * Retrieve the strength.
     *
     * @return The strength, in bits.
     */
    public int getStrength()
    {
        return(strength);
    }
}
