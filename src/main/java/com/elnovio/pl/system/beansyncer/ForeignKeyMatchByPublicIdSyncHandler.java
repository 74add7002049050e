package com.elnovio.pl.system.beansyncer;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * This is a syncer for foreign keys. It considers two referents identical if they have the same
 * public id and references them that way.  It also verifies that they are the same type.
 * 
 * @exclude
 */
public class ForeignKeyMatchByPublicIdSyncHandler implements SyncHandler
{
  public static final SyncHandler INSTANCE = new ForeignKeyMatchByPublicIdSyncHandler();

  private ForeignKeyMatchByPublicIdSyncHandler() {
    super();
  }

  public void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    // A null source referent clears the target reference.
    KeyableBean sourceValue = (KeyableBean) source.getFieldValue(property);
    
    KeyableBean newValue = null;
    if (sourceValue != null) {
      KeyableBean targetValue = (KeyableBean) target.getFieldValue(property);
      if (targetValue != null) {
        // A target referent with a different public ID is not reused; a fresh referent is synced
        // in its place.
        if (!targetValue.getPublicID().equals(sourceValue.getPublicID())) {
          targetValue = null;
        }
        else if (!targetValue.getIntrinsicType().equals(sourceValue.getIntrinsicType())) {
          throw new IllegalArgumentException("target and source FK referents have identical public IDs but different types");
        }
      }
      newValue = (KeyableBean) beanSyncer.sync(targetValue, sourceValue);
    }
    target.setFieldValue(property, newValue);
  }
}
