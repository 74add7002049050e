/*
 * Supplies the bundle that the current plugin call works in.
 */
package com.elnovio.pl.system.integration.plugins;

import gw.pl.persistence.core.Bundle;

interface PluginCallBundle {
  Bundle getBundle();
}
