/*
 * Rewrites bytes into text: bytes outside 0 to 126 become a percent sign plus ByteUtil.format's
 * text, the result is decoded with a charset named in messages, uppercased, and then each
 * character in sourceTokens is swapped for the replacementTokens entry at the same index. The
 * string tables are built once in the static block through toXorChars and xorDecode. Decoding
 * returns its input as is, so nothing here reverses encoding.
 */
package crypto.codec;

import crypto.app.util.ByteUtil;
import crypto.app.transform.CipherException;
import crypto.app.transform.Transform;

/**
 * TextCodec encodes byte arrays of text data into pure ASCII.
 * Decoding returns the data unchanged.
 */
public class TextCodec extends Transform
{
    /**
     * Exception texts and, at index 1, the charset name used in normalize; all are stored
     * XOR-encoded and decoded when the class loads.
     */
    private static String[] messages;
    private static String[] sourceTokens;
    private static String[] replacementTokens;

    static
    {
        messages = new String[]
        {
            xorDecode(toXorChars("(\30RA>\5\22S\17pJ")),
            xorDecode(toXorChars("?-pLr")),
            xorDecode(toXorChars("(\30RA(\23\rS")),
            xorDecode(toXorChars("(\30RA)\2\30D\22/\36C\26")),
        };

        // Characters to replace, searched in array order; index i pairs with replacementTokens[i],
        // so both arrays must keep the same length and order when entries are added.
        sourceTokens = new String[]
        {
            " ",
            "\"",
            "#",
            "&",
            "'",
            "+",
            ",",
            "/",
            ":",
            ";",
            "<",
            "=",
            ">",
            "?",
            new String(new char[] { (char)92  }),
            "@",
            "[",
            "]",
            xorDecode(toXorChars("~")),
            xorDecode(toXorChars("@")),
            new String(new char[] { (char)0   }),   // %00
            new String(new char[] { (char)1   }),   // %01
            new String(new char[] { (char)2   }),   // %02
            new String(new char[] { (char)3   }),   // %03
            new String(new char[] { (char)4   }),   // %04
            new String(new char[] { (char)5   }),   // %05
            new String(new char[] { (char)6   }),   // %06
            new String(new char[] { (char)7   }),   // %07
            new String(new char[] { (char)8   }),   // %08
            new String(new char[] { (char)11  }),   // %0B
            new String(new char[] { (char)12  }),   // %0C
            new String(new char[] { (char)14  }),   // %0E
            new String(new char[] { (char)15  }),   // %0F
            new String(new char[] { (char)16  }),   // %10
            new String(new char[] { (char)18  }),   // %12
            new String(new char[] { (char)19  }),   // %13
            new String(new char[] { (char)20  }),   // %14
            new String(new char[] { (char)21  }),   // %15
            new String(new char[] { (char)22  }),   // %16
            new String(new char[] { (char)23  }),   // %17
            new String(new char[] { (char)24  }),   // %18
            new String(new char[] { (char)25  }),   // %19
            new String(new char[] { (char)26  }),   // %1A
            new String(new char[] { (char)27  }),   // %1B
            new String(new char[] { (char)28  }),   // %1C
            new String(new char[] { (char)29  }),   // %1D
            new String(new char[] { (char)30  }),   // %1E
            new String(new char[] { (char)31  }),   // %1F
        };

        // Replacement text for each sourceTokens entry at the same index; it is inserted after
        // uppercasing, so its case is kept as written.
        replacementTokens = new String[]
        {
            xorDecode(toXorChars("OK\6")),
            xorDecode(toXorChars("OK\4")),
            xorDecode(toXorChars("OK\5")),
            xorDecode(toXorChars("OK\0")),
            xorDecode(toXorChars("OK\1")),
            xorDecode(toXorChars("OKt")),
            xorDecode(toXorChars("OKu")),
            xorDecode(toXorChars("OKp")),
            xorDecode(toXorChars("OJw")),
            xorDecode(toXorChars("OJt")),
            xorDecode(toXorChars("OJu")),
            xorDecode(toXorChars("OJr")),
            xorDecode(toXorChars("OJs")),
            xorDecode(toXorChars("OJp")),
            xorDecode(toXorChars("OLu")),
            xorDecode(toXorChars("OM\6")),
            xorDecode(toXorChars("OLt")),
            xorDecode(toXorChars("OLr")),
            xorDecode(toXorChars("OLs")),
            xorDecode(toXorChars("OO\6")),
            xorDecode(toXorChars("OI\6")),
            xorDecode(toXorChars("OI\7")),
            xorDecode(toXorChars("OI\4")),
            xorDecode(toXorChars("OI\5")),
            xorDecode(toXorChars("OI\2")),
            xorDecode(toXorChars("OI\3")),
            xorDecode(toXorChars("OI\0")),
            xorDecode(toXorChars("OI\1")),
            xorDecode(toXorChars("OI\16")),
            xorDecode(toXorChars("OIt")),
            xorDecode(toXorChars("OIu")),
            xorDecode(toXorChars("OIs")),
            xorDecode(toXorChars("OIp")),
            xorDecode(toXorChars("OH\6")),
            xorDecode(toXorChars("OH\4")),
            xorDecode(toXorChars("OH\5")),
            xorDecode(toXorChars("OH\2")),
            xorDecode(toXorChars("OH\3")),
            xorDecode(toXorChars("OH\0")),
            xorDecode(toXorChars("OH\1")),
            xorDecode(toXorChars("OH\16")),
            xorDecode(toXorChars("OH\17")),
            xorDecode(toXorChars("OHw")),
            xorDecode(toXorChars("OHt")),
            xorDecode(toXorChars("OHu")),
            xorDecode(toXorChars("OHr")),
            xorDecode(toXorChars("OHs")),
            xorDecode(toXorChars("OHp")),
        };

    }

    /**
     * Returns the bytes unchanged.
     * @param data The byte array to decode.
     * @return The same bytes.
     */
    public byte[] decode(byte[] data) throws CipherException
    {
        // Returns the same array it was given, not a copy, so later changes by either side are
        // visible to both.
        return data;
    }

    /**
     * Encodes a set of bytes.
     * @param data The byte array to encode.
     * @return The encoded bytes.
     */
    public byte[] encode(byte[] data) throws CipherException
    {
        // Delegates to the static normalize, which callers may also use directly without an
        // instance.
        return normalize(data);
    }

    /**
     * Normalizes text into plain ASCII format.
     * @param data The data to normalize.
     * @return The normalized data.
     * @throws CipherException If the data cannot be normalized.
     */
    public static byte[] normalize(byte[] data) throws CipherException
    {
        // Output grows by one concat per input byte, starting empty; an empty input yields an
        // empty string and an empty result.
        byte[] ascii = new byte[0];

        for (int i=0; i < data.length; i++)
        {
            // Java bytes are signed, so values 128 to 255 read as negative; together with 127
            // these are the bytes given a percent form, e.g. 0xE9 reads as -23.
            if (data[i] < 0 || data[i] == 127)
            {
                try
                {
                    StringBuffer sb = new StringBuffer();

                    sb.append("%");
                    sb.append(ByteUtil.format(data[i]));
                    sb.append("");

                    // Uses the platform default charset to turn the percent text into bytes.
                    ascii = ByteUtil.concat(ascii, sb.toString().getBytes());
                }

                catch (Exception e)
                {
                    throw new CipherException(messages[2]);
                }
            }
            else
            {
                try
                {
                    byte[] tmp = new byte[1];

                    tmp[0] = data[i];

                    ascii = ByteUtil.concat(ascii, tmp);
                }

                catch (Exception e)
                {
                    throw new CipherException(messages[2]);
                }
            }
        }

        String utf8 = null;

        try
        {
            // The charset name comes from messages[1]; an unsupported name raises and becomes a
            // CipherException.
            utf8 = new String(ascii, messages[1]);
        }

        catch (Exception e)
        {
            throw new CipherException(messages[3] + data.toString());
        }

        // Uppercasing before the token pass turns letters from the input and from the percent text
        // to upper case, while replacements added later keep their own case.
        utf8 = utf8.toUpperCase();

        for (int i=0; i < sourceTokens.length; i++)
        {
            int index = 0;
            int offset = 0;

            // Each match splices the replacement in and searches again from the match position, so
            // every occurrence of this token is handled before the next token is tried.
            while (index >= 0)
            {
                index = utf8.indexOf(sourceTokens[i],offset);

                if (index >= 0)
                {
                    String swapText = null;

                    try
                    {
                        swapText = utf8.substring(0, index);

                        // Rebuilt as the text before the match, the replacement, and the text
                        // after the source token; every source token is one character long, so one
                        // character is dropped per match.
                        swapText += replacementTokens[i] + utf8.substring(index + sourceTokens[i].length());
                    }

                    catch (Exception e)
                    {
                        throw new CipherException(messages[0] + swapText + "");
                    }

                    offset = index;

                    utf8 = swapText;
                }
            }
        }

        // Converts with the platform default charset, unlike the named charset used to build the
        // string.
        return(utf8.getBytes());
    }

    /**
     * Prepares an encoded literal for xorDecode; a single-character literal gets an extra XOR with
     * 74 on its first char before xorDecode applies its own key, while longer ones pass through as
     * is.
     */
    private static char[] toXorChars(String source)
    {
        String text = source;

        char[] xorChars = text.toCharArray();

        if (xorChars.length < 2)
            xorChars[0] ^= 74;

        return(xorChars);
    }

    /**
     * Decodes in place: the array from toXorChars is overwritten, then turned into an interned
     * string.
     */
    private static String xorDecode(char[] xorChars)
    {
        char[] decodedChars = xorChars;

        int xorChar;

        for (int i=0, s=xorChars.length; i < s; i++)
        {
            // The key cycles every five positions, so position 7 uses the value chosen for 7 % 5 =
            // 2, which is 54.
            xorChar = ((i % 5) == 0) ? 106 : ((i % 5) == 1) ? 121 : ((i % 5) == 2) ? 54 : ((i % 5) == 3) ? 97 : 74;

            decodedChars[i] = (char)(decodedChars[i] ^ xorChar);
        }

        return new String(decodedChars).intern();
    }
}
