/*
 * Configures bean syncing for group beans. Link properties are synced by column and owned arrays
 * are skipped by a no-op handler. The failIfNoMatch flag is passed unchanged to the base map.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.system.beansyncer.AbstractPropertySyncHandlerMap;
import com.elnovio.pl.system.beansyncer.ColumnSyncHandler;
import com.elnovio.pl.system.beansyncer.NoOpSyncHandler;
import com.elnovio.pl.system.beansyncer.SyncHandler;

public class GroupBasePropertySyncHandlerMap extends AbstractPropertySyncHandlerMap
{
  public GroupBasePropertySyncHandlerMap(boolean failIfNoMatch)
  {
    super(failIfNoMatch);
  }

  protected SyncHandler getLinkSyncHandler()
  {
    return ColumnSyncHandler.INSTANCE;
  }

  protected SyncHandler getOwnedArraySyncHandler()
  {
    return NoOpSyncHandler.INSTANCE;
  }
}
