package crypto.lib.core;

import java.math.BigInteger;

/**
 * A key agreement: initialised with the other party's key, it computes the shared value.
 */
public interface BasicAgreement
{
    /**
     * Initialise the agreement.
     *
     * @param parameters The other party's key, possibly with a random source.
     */
    public void init(CipherParameters parameters);

    /**
     * Calculate the agreed value.
     *
     * @param key This party's own key.
     * @return    The agreed value.
     */
    public BigInteger calculateAgreement(CipherParameters key);
}
