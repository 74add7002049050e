/*
 * Holds references from imported beans to entities not yet seen, and fills them in once the target
 * is created. Each pending reference pairs the referring bean with its link property and is filed
 * under the target's external identifier. resolveLinksToNewObject takes all of them for a new bean
 * at once, and checkLinks logs one message for each reference still pending.
 */
package com.elnovio.pl.system.exim;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.elnovio.pl.system.ObjectPair;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Map;

public class ImportLinkResolver {

  private static class BeanAndLinkDataPair extends ObjectPair<Bean, IEntityPropertyInfo> {
    public BeanAndLinkDataPair(Bean bean, IEntityPropertyInfo linkData) {
      super(bean, linkData);
    }
    public Bean getBean() { return getFirst(); }

    public IEntityPropertyInfo getLinkData() { return getSecond(); }
  }

  /**
   * Note that this multiMap allows multiple values for a key, not multiple keys for a value.
   */
  private Multimap<ExternalIdentifier, BeanAndLinkDataPair> _danglingLinkRefsByExternalID = ArrayListMultimap.create();

  public void addLinkReference(Bean bean, IEntityPropertyInfo linkData, ExternalIdentifier externalId) {
    _danglingLinkRefsByExternalID.put(externalId, new BeanAndLinkDataPair(bean, linkData));
  }

  public void resolveLinksToNewObject(KeyableBean bean) {
    ExternalIdentifier externalId = new ExternalIdentifier(bean.getIntrinsicType(), bean.getPublicID());
    // removeAll both returns and drops the pending references, so each is resolved once and is
    // never later reported by checkLinks. References are handled in the order they were added.
    for (BeanAndLinkDataPair beanAndLinkData : _danglingLinkRefsByExternalID.removeAll(externalId)) {
      Bean fkBean = beanAndLinkData.getBean();
      IEntityPropertyInfo linkData = beanAndLinkData.getLinkData();
      // For an array link the new bean is appended as an element; for a single link its ID is
      // stored as the foreign key.
      if (InternalMethods.asIQueryablePropertyInfoInternal(linkData).isArray()) {
        InternalMethods.asBeanInternal(fkBean).addArrayElement(InternalMethods.asIEntityPropInfoInternal(linkData).asArray(), bean);
      } else {
        fkBean.setFieldValue(linkData, (bean).getID());
      }
    }
  }

  public void checkLinks(EximLog log) {
    for (Map.Entry<ExternalIdentifier, BeanAndLinkDataPair> entry : _danglingLinkRefsByExternalID.entries()) {
      ExternalIdentifier externalID = entry.getKey();
      IEntityPropertyInfo linkData = entry.getValue().getLinkData();
      log.add(linkData.getFeatureType(), linkData.getName(), "No entity of type \"" +
              externalID.getEntityName() + "\"" + " exists with " + "\"" + "public-id"
              + " = " + externalID.getPublicID() + "\"" + "; will set the field to null");
    }
  }
}
