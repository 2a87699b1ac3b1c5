// Stand-in for the crypto module's hash functions, by java.security.MessageDigest.
package ballerina.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Each method hashes the input's bytes under its named algorithm and wraps the digest as a byte
 * array.
 */
public class crypto {

    public static ArrayValue hashSha256(Strand strand, ArrayValue input, boolean inputPresent) {
        return hash(input, "SHA-256");
    }

    public static ArrayValue hashSha384(Strand strand, ArrayValue input, boolean inputPresent) {
        return hash(input, "SHA-384");
    }

    public static ArrayValue hashSha512(Strand strand, ArrayValue input, boolean inputPresent) {
        return hash(input, "SHA-512");
    }

    private static ArrayValue hash(ArrayValue input, String algorithm) {
        try {
            return new ArrayValue(MessageDigest.getInstance(algorithm).digest(input.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
