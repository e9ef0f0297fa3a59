package crypto.app.util.random;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Hands out the application's random source.
 */
public class RandomFactory
{
    private static final RandomFactory INSTANCE = new RandomFactory();

    private final Random random = new SecureRandom();

    /**
     * Retrieve the one instance.
     *
     * @return The factory.
     */
    public static RandomFactory getInstance()
    {
        return(INSTANCE);
    }

    /**
     * Retrieve the random source.
     *
     * @return A SecureRandom.
     */
    public Random getRandom()
    {
        return(random);
    }
}
