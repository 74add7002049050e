/*
 * Chooses the SyncHandler the syncers run for each entity property.
 */
package com.elnovio.pl.system.beansyncer;

import gw.entity.IEntityPropertyInfo;

public interface PropertySyncHandlerMap
{
  SyncHandler getSyncHandler( IEntityPropertyInfo property);
}
