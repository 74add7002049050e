/*
 * Public contract for converting argument arrays between internal objects and their external
 * forms, with access to the plugin interface converter and class identifier it uses.
 */
package com.elnovio.pl.system.entity.external;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.integration.plugins.PluginInterfaceConverter;

public interface ExternalClassConverter extends Startable {
  public PluginInterfaceConverter getPluginInterfaceConverter();
  public ExternalClassIdentifier getExternalClassIdentifier();

  public Object[] convertToExternal(Object[] internalObjects, Class[] expectedTypes);
  public Object[] convertToInternal(Object[] externalObjects);
}
