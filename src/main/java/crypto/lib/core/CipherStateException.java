package crypto.lib.core;

/**
 * Thrown when decrypted data does not end in valid padding.
 */
public class CipherStateException extends Exception
{
    /**
     * Constructor.
     *
     * @param message What went wrong.
     */
    public CipherStateException(String message)
    {
        super(message);
    }
}
