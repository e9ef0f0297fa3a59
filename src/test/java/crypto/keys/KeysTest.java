/*
 * Checks key equality and key-generation parameters. Keys must match in kind, value and modulus to
 * be equal. KeyGenParams keeps the very domain it was given and derives its strength from the
 * modulus.
 */
package crypto.keys;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.util.Random;
import org.junit.Test;

public class KeysTest
{
    private static final BigInteger P = BigInteger.valueOf(23);

    @Test
    public void keysEqualByKindValueAndDomainParameters()
    {
        PublicKey key = new PublicKey(BigInteger.TEN, new DomainParameters(P));

        assertEquals(key, new PublicKey(BigInteger.TEN, new DomainParameters(P)));
        // Same value and modulus, but a public key and a private key differ in kind.
        assertNotEquals(key, new PrivateKey(BigInteger.TEN, new DomainParameters(P)));
        assertNotEquals(key, new PublicKey(BigInteger.ONE, new DomainParameters(P)));
        assertNotEquals(key, new PublicKey(BigInteger.TEN, new DomainParameters(BigInteger.valueOf(29))));
    }

    @Test
    public void keyGenParamsStrengthIsTheModulusBitLengthLessOne()
    {
        DomainParameters domain = new DomainParameters(P);
        KeyGenParams params = new KeyGenParams(new Random(), domain);

        assertSame(domain, params.getDomainParams());
        // 23 is 10111 in binary, five bits, so the strength is 5 - 1 = 4.
        assertEquals(4, params.getStrength());
    }
}
