/*
 * Contract for deciding, by class name, whether a plugin class load is delegated.
 */
package com.elnovio.pl.system.integration.plugins;

interface PluginClassFilter {
  boolean delegateLoad(String clazz);
  void addDelegatePrefix(String exception);
}
