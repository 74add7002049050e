/*
 * Copies one column value from source to target through the property's accessor, so a null source
 * value overwrites the target's value too.
 */
package com.elnovio.pl.system.beansyncer;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public class ColumnSyncHandler implements SyncHandler
{
  public static final SyncHandler INSTANCE = new ColumnSyncHandler();

  protected ColumnSyncHandler() {
    super();
  }

  public void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    property.getAccessor().setValue(target, property.getAccessor().getValue(source));
  }


}
