// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer: holds a message digest.
package app.digest;

public class DigestHolder {
    public final java.security.MessageDigest digest;

    public DigestHolder(java.security.MessageDigest digest) {
        this.digest = digest;
    }
}
