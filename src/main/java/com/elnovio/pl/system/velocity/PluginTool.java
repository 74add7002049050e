/*
 * Creates plugins by class name from one container named velocity. Each plugin that implements
 * IVelocityPlugin receives the context this tool was built with.
 */
package com.elnovio.pl.system.velocity;

import com.elnovio.pl.system.integration.plugins.PluginContainer;
import com.elnovio.pl.system.integration.plugins.PluginException;

import gw.pl.logging.LoggerFactory;

import org.slf4j.Logger;

public class PluginTool {

	/**
	 * Static, so every PluginTool instance shares this container.
	 */
	private static PluginContainer VELOCITY_PLUGIN_CONTAINER = new PluginContainer("velocity");

	private VelocityPluginContext _pluginContext;

	PluginTool(VelocityPluginContext pluginContext) {
		_pluginContext = pluginContext;
	}

	public Object define(String className) {
		Object plugin = null;
		try {
			// On PluginException the error is logged and the method goes on to return null rather
			// than throwing.
			plugin = VELOCITY_PLUGIN_CONTAINER.newInstance(className);
		} catch (PluginException e) {
			getLogger().error("Unable to instantiate template plugin class: " + className, e);
		}

		// instanceof is false for null, so a failed instantiation skips the context handoff.
		if (plugin instanceof IVelocityPlugin) {
			((IVelocityPlugin) plugin).setVelocityPluginContext(_pluginContext);
		}

		return plugin;
	}

	private static final Logger getLogger() {
		return LoggerFactory.getLogger(PluginTool.class);
	}
}
