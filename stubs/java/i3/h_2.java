/*
 * Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer and its pool factory (package-private
 * in the served jar), under the minified name the code calls: F is a SHA-256 digest.
 */
package i3;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class h_2 implements FactoryPools.Poolable {
    public final MessageDigest F;
    private final StateVerifier verifier = StateVerifier.newInstance();

    public h_2(MessageDigest digest) {
        this.F = digest;
    }

    @Override
    public StateVerifier getVerifier() {
        return verifier;
    }

    public static final class Factory implements FactoryPools.Factory<h_2> {
        @Override
        public h_2 create() {
            try {
                return new h_2(MessageDigest.getInstance("SHA-256"));
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
