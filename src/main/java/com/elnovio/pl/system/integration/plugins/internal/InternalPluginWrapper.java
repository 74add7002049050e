package com.elnovio.pl.system.integration.plugins.internal;

import com.elnovio.pl.system.dependency.PLDependencies;

import org.slf4j.Logger;

/**
 * Helper class for internal plugin wrappers, to share code and invoke plugins.
 */
public abstract class InternalPluginWrapper {

	private Class _pluginInterface;
	private Logger _logger;

	/**
	 * Creates a new instance.
	 *
	 * @param category plugin logging category
	 * @param pluginInterface plugin Java interface
	 */
	public InternalPluginWrapper(Logger category, Class pluginInterface) {
		_logger = category;
		_pluginInterface = pluginInterface;
	}

	public final Class getPluginInterface() {
		return _pluginInterface;
	}
	
	@Override
	public String toString() {
		return "plugin "+_pluginInterface;
	}

	protected final Logger getLogger() {
		return _logger;
	}

	/**
	 * Returns the plugin implementation to call.
	 *
	 * @return plugin implementation
	 */
	protected final Object getPlugin() {
		// The implementation is looked up on each call rather than cached, so changes in the
		// plugin configuration are seen on the next call.
		return PLDependencies.getPluginConfig().getPlugin(_pluginInterface);
	}

	/**
	 * Returns true if the plugin is enabled.
	 *
	 * @return true if plugin is enabled, false otherwise
	 */
	protected final boolean isPluginEnabled() {
	  return PLDependencies.getPluginConfig().isPluginEnabled(_pluginInterface);
	}

}
