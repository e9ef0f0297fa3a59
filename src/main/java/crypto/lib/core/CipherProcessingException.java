package crypto.lib.core;

/**
 * Thrown when the data handed to a cipher cannot be processed, such as
 * data to decrypt that is not made of whole blocks.
 */
public class CipherProcessingException extends Exception
{
    /**
     * Constructor.
     *
     * @param message What went wrong.
     */
    public CipherProcessingException(String message)
    {
        super(message);
    }
}
