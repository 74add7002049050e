package gw.plugin;

/**
 * Marks a plugin whose calls work in the caller's bundle instead of a new one.
 */
public interface SharedBundlePlugin {
}
