/*
 * Supplies plugin container nodes by name for the definition factory.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.plugin.schema.PluginContainerNode;

interface PluginConfigMap {
  PluginContainerNode getPluginContainer(String name);
}
