package app.display;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The "sign" of requests and replies (HttpLogInterceptor) and the read of attribution text
 * (ClipUtils).
 */
public final class CryptoUtil {
    public static final CryptoUtil instance = new CryptoUtil();

    /** Hex SHA-256 of the content followed by the key; the server computes the same over what it gets. */
    public static String transform(String content, String key) {
        try {
            // The key is appended, not mixed in: content "a=1" with key "k" hashes the bytes of
            // "a=1k". UTF-8 is fixed so both sides hash the same bytes.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((content + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Two lowercase hex digits per byte, 64 characters in all.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected.
            throw new IllegalStateException(e);
        }
    }

    /** Attribution text is read as it comes: no cipher key is in the tree, and plain JSON must pass. */
    public String decrypt(String data) {
        return data;
    }
}
