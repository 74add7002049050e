package gw.plugin;

/**
 * Base of the plugin interfaces that plugin implementations outside the server implement.
 */
public interface IPlugin {
}
