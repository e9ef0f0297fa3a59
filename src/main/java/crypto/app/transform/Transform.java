package crypto.app.transform;

/**
 * The base of the transforms: encodes bytes, and decodes what it encoded.
 */
public abstract class Transform
{
    /**
     * Encode bytes.
     *
     * @param data The bytes to encode.
     * @return     The encoded bytes.
     * @throws CipherException If the bytes cannot be encoded.
     */
    public abstract byte[] encode(byte[] data) throws CipherException;

    /**
     * Decode bytes.
     *
     * @param data The bytes to decode.
     * @return     The decoded bytes.
     * @throws CipherException If the bytes cannot be decoded.
     */
    public abstract byte[] decode(byte[] data) throws CipherException;
}
