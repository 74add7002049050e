/*
 * Holds one plugin container named "shared", built on the first instance() call and reused after
 * that; the private constructor stops other code from creating more.
 */
package com.elnovio.pl.system.integration.plugins;

import gw.util.concurrent.LockingLazyVar;

public class SharedPluginContainer extends PluginContainer {

  /**
   * Name of plugin container
   */
  public static final String NAME = "shared";

  private static final LockingLazyVar<SharedPluginContainer> INSTANCE =
          new LockingLazyVar<SharedPluginContainer>() {
            @Override
            protected SharedPluginContainer init() {
              return new SharedPluginContainer();
            }
          };

  public static PluginContainer instance() {
    return INSTANCE.get();
  }

  private SharedPluginContainer() {
    // Plugins in this container load through the class loader that loaded this class.
    super(NAME, SharedPluginContainer.class.getClassLoader());
  }

}
