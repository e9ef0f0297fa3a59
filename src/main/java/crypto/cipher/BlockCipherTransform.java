/*
 * Wraps a block cipher as a Transform whose encode and decode both run process, differing only in
 * the direction flag passed to a fresh BufferedCipher. Both constructors go through setKey and
 * setCipher, which fill in a random key or a DefaultBlockCipher when given null, so the object is
 * ready to process once constructed.
 */
package crypto.cipher;

import crypto.app.util.random.RandomFactory;
import crypto.app.transform.CipherException;
import crypto.app.transform.Transform;
import crypto.lib.core.BlockCipher;
import crypto.lib.core.CipherProcessingException;
import crypto.lib.core.CipherStateException;
import crypto.lib.core.engines.DefaultBlockCipher;
import crypto.lib.core.buffered.BufferedCipher;
import crypto.lib.core.keys.KeyParameter;

import java.util.Random;

/**
 * A transform that wraps a block cipher.
 */
public class BlockCipherTransform extends Transform
{
    private byte[] key;
    private BlockCipher cipher;
    private Random random;
    /**
     * Read by setKey(null); field initializers run before the constructor body, so the no-argument
     * constructor gets a 64-byte random key.
     */
    private int keySize = 64;
    public BlockCipherTransform()
    {
        setCipher(null);
        setKey(null);
    }

    public BlockCipherTransform(BlockCipher cipher, byte[] key)
    {
        setCipher(cipher);
        setKey(key);
    }

    public void setKey(byte[] key)
    {
        if (key == null)
        {
            this.key = new byte[this.keySize];
            random = RandomFactory.getInstance().getRandom();
            random.nextBytes(this.key);
        }
        else
            this.key = key;
    }

    public void setCipher(BlockCipher cipher)
    {
        if (cipher == null)
            this.cipher = new DefaultBlockCipher();
        else
            this.cipher = cipher;
    }

    public byte[] encode(byte[] in) throws CipherException
    {
        return process(in, true);
    }

    public byte[] decode(byte[] in) throws CipherException
    {
        return process(in, false);
    }

    private byte[] process(byte[] in, boolean encrypting) throws CipherException
    {
        byte[] out = null;

        // A new buffered wrapper per call keeps no buffered state between calls, though the
        // underlying cipher object in this.cipher is reused each time.
        BufferedCipher cipher = new BufferedCipher(this.cipher);

        cipher.init(encrypting, new KeyParameter(key));

        out = new byte[cipher.getOutputSize(in.length)];

        int offset;
        try
        {
            // Process the message with cipher.
            offset = cipher.processBytes(in, 0, in.length, out, 0);

            // Finish the process.
            offset += cipher.doFinal(out, offset);
        }
        catch (CipherProcessingException e)
        {
            throw new CipherException(e);
        }
        catch (IllegalStateException e)
        {
            throw new CipherException(e);
        }
        catch (CipherStateException e)
        {
            throw new CipherException(e);
        }

        // Return the message.
        if (offset == out.length)
            return out;

        // getOutputSize may reserve more room than is written; then only the first offset bytes
        // are returned, e.g. 16 reserved and 11 written gives an 11-byte array.
        byte[] tmp = new byte[offset];

        System.arraycopy(out, 0, tmp, 0, offset);

        return tmp;
    }
}
