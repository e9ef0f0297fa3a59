package crypto.app.transform;

/**
 * Thrown when a transform cannot encode or decode its data.
 */
public class CipherException extends Exception
{
    /**
     * Constructor.
     *
     * @param message What went wrong.
     */
    public CipherException(String message)
    {
        super(message);
    }

    /**
     * Constructor.
     *
     * @param cause What went wrong.
     */
    public CipherException(Throwable cause)
    {
        super(cause);
    }
}
