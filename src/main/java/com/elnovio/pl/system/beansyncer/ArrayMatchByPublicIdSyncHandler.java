package com.elnovio.pl.system.beansyncer;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;

import java.util.Map;

/**
 * This handler matches the elements by public identifier.  Each source element is matched by a target
 * element with the same public ID, and if not found, then one is added.  Once all copies are complete, then
 * any leftover target elements are removed.
 */
public class ArrayMatchByPublicIdSyncHandler extends AbstractArrayMatchByPublicIdentifierSyncHandler
{
  public void syncProperty(BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    ArgCheck.isAssignable(property.getClass(), IArrayPropInfoInternal.class, "property");
    Map<String, KeyableBean> targetBeans = syncSourceBeansWithTargetBeans(beanSyncer, target, source, property);
    // Removal happens only after every source element is synced, so no match is lost partway
    // through.
    for (KeyableBean targetBean: targetBeans.values())
    {
      InternalMethods.asBeanInternal(target).removeArrayElement(InternalMethods.asIEntityPropInfoInternal(property).asArray(), targetBean);
    }
  }

  @Override
  protected String getIdentifier(KeyableBean bean)
  {
    return bean.getPublicID();
  }

  protected ArrayMatchByPublicIdSyncHandler()
  {
  }

  public static final ArrayMatchByPublicIdSyncHandler INSTANCE = new ArrayMatchByPublicIdSyncHandler();
}
