/*
 * Supplies the shared plugin container named "Gosu"; dispose swaps in a fresh container for later
 * instance() calls and marks the old one disposed.
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.pl.system.integration.plugins.PluginContainer;

public class GosuPluginContainer extends PluginContainer { 

  private static GosuPluginContainer INSTANCE = new GosuPluginContainer();

  private boolean _bDisposed;

  public static GosuPluginContainer instance() {
    return INSTANCE;
  }

  private GosuPluginContainer() {
    super( "Gosu" );
  }

  public void dispose() {
    // Callers still holding the old container keep it; only later instance() calls see the new
    // one.
    INSTANCE = new GosuPluginContainer();
    _bDisposed = true;
  }

  @Override
  public Class loadClass(String strClassName) throws ClassNotFoundException {
    if( _bDisposed )
    {
    }
    return super.loadClass(strClassName);
  }
}
