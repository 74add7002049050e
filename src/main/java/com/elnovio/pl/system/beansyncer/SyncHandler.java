/*
 * Writes one property from source to target; beanSyncer lets handlers recurse into referenced
 * beans.
 */
package com.elnovio.pl.system.beansyncer;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public interface SyncHandler
{
  void syncProperty( BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo iEntityPropInfo);
}
