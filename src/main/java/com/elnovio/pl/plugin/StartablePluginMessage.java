/*
 * Serializable message that asks for a named plugin to be started or stopped. Equality and hashing
 * use only the plugin name, so a Start and a Stop message for the same plugin count as equal.
 */
package com.elnovio.pl.plugin;

import java.io.Serializable;

public class StartablePluginMessage implements Serializable {

	public enum Action {
		Start,
		Stop
	}

	private String _pluginName = null;
	private Action _action = null;

	public Action getAction() {
	    return _action;
	}

	/**
	 * The plugin name is required because equals and hashCode depend on it. The action may be
	 * null.
	 */
	public StartablePluginMessage(String pluginName, Action action) {
		if (pluginName == null) {
			throw new IllegalArgumentException("pluginName cannot be null");
		}
		_pluginName = pluginName;
		_action = action;
	}

	public String getPluginName() {
		return _pluginName;
	}
	
	public int hashCode() {
		return _pluginName != null ? _pluginName.hashCode() : 0;
	}
	
	/**
	 * The action is ignored here, so a set holds at most one message per plugin name.
	 */
	public boolean equals(Object obj) {
		return (obj instanceof StartablePluginMessage &&
				((StartablePluginMessage)obj).getPluginName().equals(getPluginName()));
	}
	

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("<pluginMsg pluginName=").append(getPluginName()).append(", action=").append(getAction()).append("/>");
		return sb.toString();
	}
	
}
