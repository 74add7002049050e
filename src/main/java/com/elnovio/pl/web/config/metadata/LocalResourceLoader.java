/*
 * Declares one lookup that maps a fully qualified type name to its PCF element configuration.
 */
package com.elnovio.pl.web.config.metadata;

import com.elnovio.pl.web.config.PCFElementConfig;

public interface LocalResourceLoader {

  PCFElementConfig getConfigForType(String fullyQualifiedName);
}
