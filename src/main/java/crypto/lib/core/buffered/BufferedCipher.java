package crypto.lib.core.buffered;

import crypto.lib.core.BlockCipher;
import crypto.lib.core.CipherParameters;
import crypto.lib.core.CipherProcessingException;
import crypto.lib.core.CipherStateException;

/**
 * Drives a block cipher over data of any length: it gathers whole blocks, pads the
 * last one on encryption (PKCS#7) and strips that padding on decryption.
 */
public class BufferedCipher
{
    private BlockCipher cipher;
    private boolean forEncryption;
    private byte[] buf;
    private int bufOff;

    /**
     * Constructor.
     *
     * @param cipher The block cipher to drive.
     */
    public BufferedCipher(BlockCipher cipher)
    {
        this.cipher = cipher;
        this.buf = new byte[cipher.getBlockSize()];
    }

    /**
     * Initialise the cipher and empty the buffer.
     *
     * @param forEncryption true to encrypt, false to decrypt.
     * @param parameters    The key.
     */
    public void init(boolean forEncryption, CipherParameters parameters)
    {
        this.forEncryption = forEncryption;
        this.bufOff = 0;

        cipher.init(forEncryption, parameters);
    }

    /**
     * The most bytes that processBytes and doFinal together write for len more bytes.
     *
     * @param len The count of input bytes.
     * @return    The output size.
     */
    public int getOutputSize(int len)
    {
        int total = bufOff + len;

        if (!forEncryption)
            return(total);

        return(total - total % buf.length + buf.length);
    }

    /**
     * Process bytes; each block is processed once the bytes that follow it arrive,
     * so that the last block is left for doFinal.
     *
     * @param in     The input.
     * @param inOff  Where the input starts.
     * @param len    The count of input bytes.
     * @param out    The output.
     * @param outOff Where the output starts.
     * @return       The count of bytes written.
     */
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff)
    {
        int written = 0;

        for (int i = 0; i < len; i++)
        {
            if (bufOff == buf.length)
            {
                written += processBuffer(out, outOff + written);
            }

            buf[bufOff++] = in[inOff + i];
        }

        return(written);
    }

    /**
     * Finish: pad and process the last block, or process it and strip its padding.
     *
     * @param out    The output.
     * @param outOff Where the output starts.
     * @return       The count of bytes written.
     * @exception CipherProcessingException The data to decrypt is not whole blocks.
     * @exception CipherStateException      The decrypted padding does not check out.
     */
    public int doFinal(byte[] out, int outOff)
        throws CipherProcessingException, CipherStateException
    {
        int blockSize = buf.length;

        if (forEncryption)
        {
            int written = 0;

            if (bufOff == blockSize)
            {
                written = processBuffer(out, outOff);
            }

            byte pad = (byte)(blockSize - bufOff);

            while (bufOff < blockSize)
            {
                buf[bufOff++] = pad;
            }

            return(written + processBuffer(out, outOff + written));
        }

        if (bufOff != blockSize)
            throw new CipherProcessingException("data to decrypt is not whole blocks");

        byte[] block = new byte[blockSize];

        processBuffer(block, 0);

        int pad = block[blockSize - 1] & 0xff;

        if (pad < 1 || pad > blockSize)
            throw new CipherStateException("bad padding");

        for (int i = blockSize - pad; i < blockSize; i++)
        {
            if ((block[i] & 0xff) != pad)
                throw new CipherStateException("bad padding");
        }

        System.arraycopy(block, 0, out, outOff, blockSize - pad);

        return(blockSize - pad);
    }

    private int processBuffer(byte[] out, int outOff)
    {
        bufOff = 0;

        return(cipher.processBlock(buf, 0, out, outOff));
    }
}
