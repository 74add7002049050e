/*
 * Syncs an array property by pairing source and target elements that share an identifier chosen by
 * the subclass. Target elements are indexed by identifier, and each source element either claims
 * its match or has a new element created and added to the target. Each pair is then synced through
 * the BeanSyncer. Unclaimed target elements are returned for the subclass to keep or remove.
 */
package com.elnovio.pl.system.beansyncer;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Matches array elements by a public identifier and syncs each source element into its matching target element.
 */
public abstract class AbstractArrayMatchByPublicIdentifierSyncHandler implements SyncHandler
{
  protected abstract String getIdentifier(KeyableBean bean);

  protected Map<String, KeyableBean> mapArrayObjsByPublicIdentifier(Collection<KeyableBean> beans)
  {
    Map<String, KeyableBean> res = new HashMap<String, KeyableBean>(beans.size());
    for (KeyableBean bean : beans)
    {
      // If two beans share an identifier, the later one replaces the earlier one, so the earlier
      // one is never matched or returned.
      res.put(getIdentifier(bean), bean);
    }
    return res;
  }

  /** Sync the source beans with the target, and any extra target beans will be returned */
  protected Map<String, KeyableBean> syncSourceBeansWithTargetBeans(BeanSyncer beanSyncer, Bean target, Bean source, IEntityPropertyInfo property)
  {
    IArrayPropInfoInternal arrayProp = InternalMethods.asIEntityPropInfoInternal(property).asArray();
    Collection<KeyableBean> sourceBeans = Arrays.asList((KeyableBean[]) source.getFieldValue(arrayProp));
    Object rawValue = target.getFieldValue(arrayProp);
    Collection<KeyableBean> value = Arrays.asList((KeyableBean[]) rawValue);
    Map<String, KeyableBean> targetBeans = mapArrayObjsByPublicIdentifier(value);
    for (KeyableBean sourceBean : sourceBeans)
    {
      // Using remove rather than get drops each matched target, so only unclaimed ones are left in
      // the result; for example, target IDs {A,B} and source IDs {A,C} match A, create C and
      // return B.
      KeyableBean targetBean = targetBeans.remove(getIdentifier(sourceBean));
      if (targetBean == null)
      {
        targetBean = (KeyableBean) target.getBundle().newBeanInstance(sourceBean.getIntrinsicType());
        InternalMethods.asBeanInternal(target).addArrayElement(arrayProp, targetBean);
      }
      beanSyncer.sync(targetBean, sourceBean);
    }
    return targetBeans;
  }
}
