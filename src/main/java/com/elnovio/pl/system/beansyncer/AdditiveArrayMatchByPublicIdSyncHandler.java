package com.elnovio.pl.system.beansyncer;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

/**
 * This handler matches the elements by public identifier.  Each source element is matched by a target
 * element with the same public ID, and if not found, then one is added.  Any extra target elements are left over.
 */
public class AdditiveArrayMatchByPublicIdSyncHandler extends AbstractArrayMatchByPublicIdentifierSyncHandler
{
  public void syncProperty(BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    ArgCheck.isAssignable(property.getClass(), IArrayPropInfoInternal.class, "property");
    syncSourceBeansWithTargetBeans(beanSyncer, target, source, property);
  }

  @Override
  protected String getIdentifier(KeyableBean bean)
  {
    return bean.getPublicID();
  }

  private AdditiveArrayMatchByPublicIdSyncHandler()
  {
  }

  /**
   * This field is not final, so it can be reassigned.
   */
  public static AdditiveArrayMatchByPublicIdSyncHandler INSTANCE = new AdditiveArrayMatchByPublicIdSyncHandler();
}
