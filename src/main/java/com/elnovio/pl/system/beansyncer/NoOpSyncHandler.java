/*
 * Leaves the target property unchanged; a PropertySyncHandlerMap can return it for properties that
 * a sync should skip.
 */
package com.elnovio.pl.system.beansyncer;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public class NoOpSyncHandler implements SyncHandler
{
  public static final SyncHandler INSTANCE = new NoOpSyncHandler();

  public void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property) {
    
  }

  private NoOpSyncHandler() {
    super();
  }  

}
