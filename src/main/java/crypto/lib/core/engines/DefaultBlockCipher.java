package crypto.lib.core.engines;

import crypto.lib.core.BlockCipher;
import crypto.lib.core.CipherParameters;
import crypto.lib.core.keys.KeyParameter;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The default block cipher: the JDK's RC2 in ECB mode, 8-byte blocks.
 */
public class DefaultBlockCipher implements BlockCipher
{
    private static final int BLOCK_SIZE = 8;

    private Cipher cipher;

    /**
     * Initialise the cipher.
     *
     * @param forEncryption true to encrypt, false to decrypt.
     * @param parameters    A KeyParameter.
     * @exception IllegalArgumentException The key is refused.
     */
    public void init(boolean forEncryption, CipherParameters parameters)
    {
        try
        {
            cipher = Cipher.getInstance("RC2/ECB/NoPadding");
            cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                new SecretKeySpec(((KeyParameter)parameters).getKey(), "RC2"));
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Retrieve the block size.
     *
     * @return 8.
     */
    public int getBlockSize()
    {
        return(BLOCK_SIZE);
    }

    /**
     * Process one block.
     *
     * @param in     The input.
     * @param inOff  Where the block starts in the input.
     * @param out    The output.
     * @param outOff Where the result goes in the output.
     * @return       The count of bytes written.
     * @exception IllegalStateException The cipher cannot process the block.
     */
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff)
    {
        try
        {
            return(cipher.update(in, inOff, BLOCK_SIZE, out, outOff));
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
