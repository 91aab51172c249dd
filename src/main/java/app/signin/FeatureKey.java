/*
 * Pairs an API key with a feature so the pair can serve as a map or set key. Both equality and
 * hashing use the two fields.
 */
package app.signin;

import java.util.Arrays;

import common.Feature;

/**
 * A key for a feature.
 */
public final class FeatureKey
{
    public final ApiKey key;
    public final Feature feature;

    @Override
    public final boolean equals(Object other)
    {
        // Null or any other type gives false; Objects.equals lets either field be null.
        if (other != null && (other instanceof FeatureKey)) { FeatureKey i = (FeatureKey)other;
        if (java.util.Objects.equals(this.key, i.key) && java.util.Objects.equals(this.feature, i.feature)) { return true; }}
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal keys get equal hashes.
        return Arrays.hashCode(new Object[] { key, feature });
    }

    @Override
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(this);
        helper.add("key", key);
        helper.add("feature", feature);
        return helper.toString(); }

    public FeatureKey(ApiKey key, Feature feature)
    {
        this.key = key;
        this.feature = feature;
    }
}
