/*
 * Exercises BlockCipherTransform round trips and failures. Data of several lengths must encode to
 * something other than itself and decode back. Two transforms built from DefaultBlockCipher with
 * the same key must read each other's output. Cut-short input and wrongly padded input must each
 * surface as a CipherException whose cause is the matching library exception.
 */
package crypto.cipher;

import static org.junit.Assert.*;

import crypto.app.transform.CipherException;
import crypto.lib.core.CipherProcessingException;
import crypto.lib.core.CipherStateException;
import crypto.lib.core.engines.DefaultBlockCipher;
import crypto.lib.core.keys.KeyParameter;

import java.util.Arrays;
import org.junit.Test;

public class BlockCipherTransformTest
{
    /**
     * Sixteen ASCII bytes, handed to DefaultBlockCipher as its RC2 key.
     */
    private static final byte[] KEY = "sixteen byte key".getBytes();

    @Test
    public void decodesWhatItEncodes() throws CipherException
    {
        BlockCipherTransform transform = new BlockCipherTransform();

        // Covers empty input, part of a block, exactly one 8-byte block and several blocks.
        for (int length : new int[] { 0, 5, 8, 20 })
        {
            byte[] data = new byte[length];
            Arrays.fill(data, (byte)'a');

            byte[] encoded = transform.encode(data);

            // copyOf pads the plaintext with zeros to the encoded length, so even empty input must
            // encode to something other than all zeros.
            assertFalse(Arrays.equals(Arrays.copyOf(data, encoded.length), encoded));
            assertArrayEquals(data, transform.decode(encoded));
        }
    }

    @Test
    public void transformsWithTheSameKeyReadEachOther() throws CipherException
    {
        byte[] encoded = new BlockCipherTransform(new DefaultBlockCipher(), KEY).encode("hello".getBytes());

        assertArrayEquals("hello".getBytes(), new BlockCipherTransform(new DefaultBlockCipher(), KEY).decode(encoded));
    }

    @Test
    public void refusesCutShortDataAndBadPadding() throws CipherException
    {
        BlockCipherTransform transform = new BlockCipherTransform(new DefaultBlockCipher(), KEY);
        byte[] encoded = transform.encode("hello".getBytes());

        // Seven bytes are not a whole 8-byte block, so the cause must be
        // CipherProcessingException.
        CipherException cut = assertThrows(CipherException.class, () -> transform.decode(Arrays.copyOf(encoded, 7)));
        assertTrue(cut.getCause() instanceof CipherProcessingException);

        // A block whose last byte, 0, is no padding.
        DefaultBlockCipher cipher = new DefaultBlockCipher();
        cipher.init(true, new KeyParameter(KEY));
        byte[] unpadded = new byte[8];
        // processBlock adds no padding, so under the same key this block decrypts back to zeros,
        // and a last byte of 0 falls outside the pad range 1 to 8.
        cipher.processBlock(new byte[8], 0, unpadded, 0);

        CipherException bad = assertThrows(CipherException.class, () -> transform.decode(unpadded));
        assertTrue(bad.getCause() instanceof CipherStateException);
    }
}
