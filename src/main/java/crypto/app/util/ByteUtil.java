package crypto.app.util;

/**
 * Byte helpers for the transforms.
 */
public class ByteUtil
{
    /**
     * Format a byte as two uppercase hex digits.
     *
     * @param b The byte.
     * @return  Its two hex digits, such as "E9".
     */
    public static String format(byte b)
    {
        return String.format("%02X", b & 0xff);
    }

    /**
     * Join two arrays.
     *
     * @param a The first array.
     * @param b The second array.
     * @return  a then b, in a new array.
     */
    public static byte[] concat(byte[] a, byte[] b)
    {
        byte[] joined = new byte[a.length + b.length];

        System.arraycopy(a, 0, joined, 0, a.length);
        System.arraycopy(b, 0, joined, a.length, b.length);

        return(joined);
    }
}
