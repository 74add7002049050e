package com.elnovio.pl.system.beansyncer;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

/**
 * This is a syncer for foreign keys. It syncs the source referent into the target's current referent.
 * 
 * @exclude
 */
public class ForeignKeySyncHandler implements SyncHandler
{
  public static final SyncHandler INSTANCE = new ForeignKeySyncHandler();

  private ForeignKeySyncHandler() {
    super();
  }

  /**
   * The target's current referent, or a new bean when it is null, receives the source referent's
   * values.
   */
  public void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    KeyableBean sourceValue = (KeyableBean) source.getFieldValue(property);
    KeyableBean newValue = sourceValue == null ? null : (KeyableBean) beanSyncer.sync((Bean) target.getFieldValue(property), sourceValue);
    property.getAccessor().setValue(target, newValue);
  }
}
