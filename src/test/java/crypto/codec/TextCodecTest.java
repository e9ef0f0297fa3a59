package crypto.codec;

import static org.junit.Assert.*;

import crypto.app.transform.CipherException;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class TextCodecTest
{
    @Test
    public void encodesToAscii() throws CipherException
    {
        byte[] data = "a b\\\u00e9\u0001\u007f\tz".getBytes(StandardCharsets.UTF_8);
        TextCodec codec = new TextCodec();

        byte[] encoded = codec.encode(data);

        assertEquals("A%20B%5C%C3%A9%01%7F\tZ", new String(encoded, StandardCharsets.US_ASCII));
        assertArrayEquals(encoded, TextCodec.normalize(data));
        assertSame(data, codec.decode(data));
        assertEquals(0, codec.encode(new byte[0]).length);
    }
}
