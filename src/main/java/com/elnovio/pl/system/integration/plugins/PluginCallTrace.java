/*
 * Wraps a plugin in a proxy for an interface, and recovers the wrapped object.
 */
package com.elnovio.pl.system.integration.plugins;

interface PluginCallTrace {

  public <T> T wrapWithCallTrace (Object plugin, Class<? extends T> pluginInterface);
  public Object unwrapCallTrace (Object proxy);

}
