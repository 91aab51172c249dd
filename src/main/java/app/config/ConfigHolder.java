/*
 * Passes the given ConfigSource unchanged to the ConfigBase constructor and adds no behavior of
 * its own.
 */
package app.config;

public final class ConfigHolder extends ConfigBase {
    public ConfigHolder(ConfigSource source) {
        super(source);
    }
}
