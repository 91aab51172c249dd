package app.config;

/**
 * Base of ConfigHolder: keeps the source it is given.
 */
public abstract class ConfigBase {
    public final ConfigSource source;

    public ConfigBase(ConfigSource source) {
        this.source = source;
    }
}
