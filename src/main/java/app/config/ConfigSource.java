package app.config;

/** Where a ConfigBase reads its settings from. */
public interface ConfigSource {
}
