/*
 * Creates a PluginDef for a named plugin interface from its configuration template, choosing the
 * concrete definition kind.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.server.config.manager.PluginTemplate;

import gw.lang.reflect.java.IJavaClassInfo;

interface PluginDefFactory {

  PluginDef newPluginDef(String name, IJavaClassInfo pluginInterface, PluginTemplate pluginTemplate);
}
