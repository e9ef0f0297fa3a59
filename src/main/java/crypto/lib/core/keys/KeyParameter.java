package crypto.lib.core.keys;

import crypto.lib.core.CipherParameters;

/**
 * A symmetric key.
 */
public class KeyParameter implements CipherParameters
{
    private byte[] key;

    /**
     * Constructor.
     *
     * @param key The key bytes.
     */
    public KeyParameter(byte[] key)
    {
        this.key = key;
    }

    /**
     * Retrieve the key.
     *
     * @return The key bytes.
     */
    public byte[] getKey()
    {
        return(key);
    }
}
