/*
 * Walks through the library as a caller would. It runs a two-party key agreement, round-trips a
 * line through the block-cipher transform, escapes a string with the text codec, then stores
 * prototypes in the registry and reads them back, printing each result. The steps are independent
 * of each other. Only the registry keeps state past this method, since its prototypes live in a
 * shared singleton.
 */
import crypto.agreement.AgreementEngine;
import crypto.cipher.BlockCipherTransform;
import crypto.codec.TextCodec;
import crypto.keys.DomainParameters;
import crypto.keys.PrivateKey;
import crypto.keys.PublicKey;
import news.asia.africa.living.Coordinates;
import news.asia.africa.living.PrototypeRegistry;
import news.asia.africa.living.Timeout;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

/**
 * Uses the library as a caller would, and prints each result.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        // Key agreement over p = 23, g = 5: private values 6 and 15, public values 8 and 19.
        BigInteger p = BigInteger.valueOf(23);
        AgreementEngine alice = new AgreementEngine();
        AgreementEngine bob = new AgreementEngine();
        // Each engine is first initialised with the other party's public value and later given its
        // own private value. AgreementEngineTest expects 2 from both sides, since 19^6 mod 23 and
        // 8^15 mod 23 are both 2.
        alice.init(new PublicKey(BigInteger.valueOf(19), new DomainParameters(p)));
        bob.init(new PublicKey(BigInteger.valueOf(8), new DomainParameters(p)));
        System.out.println("agreement: " + alice.calculateAgreement(new PrivateKey(BigInteger.valueOf(6), new DomainParameters(p)))
            + " and " + bob.calculateAgreement(new PrivateKey(BigInteger.valueOf(15), new DomainParameters(p))));

        String line = "a line of text";
        BlockCipherTransform transform = new BlockCipherTransform();
        // The same transform instance decodes what it encoded, so the printed text matches the
        // input.
        byte[] encoded = transform.encode(line.getBytes(StandardCharsets.UTF_8));
        System.out.println("cipher: " + encoded.length + " bytes, decoded: "
            + new String(transform.decode(encoded), StandardCharsets.UTF_8));

        System.out.println("text codec: " + new String(new TextCodec().encode("caf\u00e9 & tea?".getBytes(StandardCharsets.UTF_8)),
            StandardCharsets.US_ASCII));

        PrototypeRegistry registry = PrototypeRegistry.getInstance();
        registry.setPoint(new Coordinates(2, 5));
        registry.setTimeout(new Timeout(1500L));
        // The registry hands out copies of the prototypes, so this prints row 2, column 5 and 1500
        // ms.
        Coordinates point = (Coordinates)registry.getPoint();
        Timeout timeout = (Timeout)registry.getTimeout();
        System.out.println("prototype copies: row " + point.getRow() + ", column " + point.getColumn()
            + "; timeout " + timeout.getTimeoutMillis() + " ms");
    }
}
