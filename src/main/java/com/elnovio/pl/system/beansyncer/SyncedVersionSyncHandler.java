/*
 * Ignores the source value and sets the property on the target to the target's own next version
 * from calculateNextVersion. The target must be Versionable, or the cast throws
 * ClassCastException.
 */
package com.elnovio.pl.system.beansyncer;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.Versionable;

public class SyncedVersionSyncHandler implements SyncHandler
{
  public static final SyncHandler INSTANCE = new SyncedVersionSyncHandler();

  public void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    target.setFieldValue(property, InternalMethods.asVersionableInternal( (Versionable)target).calculateNextVersion());
  }

  private SyncedVersionSyncHandler() {
    super();
  }

}
