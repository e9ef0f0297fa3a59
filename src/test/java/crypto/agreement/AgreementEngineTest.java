/*
 * Checks the agreement engine modulo 23. Two engines, each given the other's public value and then
 * its own private value, must both reach 2. A private key handed to init is refused with
 * IllegalArgumentException. So is a private key whose modulus differs from the one the engine was
 * initialised with.
 */
package crypto.agreement;

import static org.junit.Assert.*;

import crypto.keys.DomainParameters;
import crypto.keys.ParametersWithRandom;
import crypto.keys.PrivateKey;
import crypto.keys.PublicKey;

import java.math.BigInteger;
import java.util.Random;
import org.junit.Test;

public class AgreementEngineTest
{
    private static final BigInteger P = BigInteger.valueOf(23);

    @Test
    public void bothPartiesAgree()
    {
        // g = 5; private values 6 and 15 give public values 8 and 19; g^(6*15) mod 23 = 2.
        AgreementEngine alice = new AgreementEngine();
        AgreementEngine bob = new AgreementEngine();

        // The first key comes wrapped with a seeded random source, so init must also accept
        // ParametersWithRandom, and the result must still be 2.
        alice.init(new ParametersWithRandom(new PublicKey(BigInteger.valueOf(19), new DomainParameters(P)), new Random(1)));
        bob.init(new PublicKey(BigInteger.valueOf(8), new DomainParameters(P)));

        assertEquals(BigInteger.TWO, alice.calculateAgreement(new PrivateKey(BigInteger.valueOf(6), new DomainParameters(P))));
        assertEquals(BigInteger.TWO, bob.calculateAgreement(new PrivateKey(BigInteger.valueOf(15), new DomainParameters(P))));
    }

    @Test
    public void refusesAPrivateKeyToInitAndOtherDomainParameters()
    {
        AgreementEngine engine = new AgreementEngine();
        PrivateKey privateKey = new PrivateKey(BigInteger.valueOf(6), new DomainParameters(P));

        // A private key is the wrong kind for init, which takes the other party's public key.
        assertThrows(IllegalArgumentException.class, () -> engine.init(privateKey));

        engine.init(new PublicKey(BigInteger.valueOf(19), new DomainParameters(P)));

        // Modulus 29 differs from the initialised key's 23, so calculateAgreement must refuse this
        // private key.
        assertThrows(IllegalArgumentException.class,
            () -> engine.calculateAgreement(new PrivateKey(BigInteger.valueOf(6), new DomainParameters(BigInteger.valueOf(29)))));
    }
}
