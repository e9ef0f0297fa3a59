package crypto.lib.core;

/**
 * A cipher that transforms data one fixed-size block at a time.
 */
public interface BlockCipher
{
    /**
     * Initialise the cipher.
     *
     * @param forEncryption true to encrypt, false to decrypt.
     * @param parameters    The key.
     */
    public void init(boolean forEncryption, CipherParameters parameters);

    /**
     * Retrieve the block size.
     *
     * @return The block size in bytes.
     */
    public int getBlockSize();

    /**
     * Process one block.
     *
     * @param in     The input.
     * @param inOff  Where the block starts in the input.
     * @param out    The output.
     * @param outOff Where the result goes in the output.
     * @return       The count of bytes written.
     */
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff);
}
