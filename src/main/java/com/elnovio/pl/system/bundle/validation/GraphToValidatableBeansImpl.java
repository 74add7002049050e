package com.elnovio.pl.system.bundle.validation;

import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.pl.system.graph.Chain;
import com.elnovio.pl.system.integration.messaging.events.TopLevelEntityGraph;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This traverses down fields that are Bundle beans and includes them in the possible set of fields for validations
 */
class GraphToValidatableBeansImpl extends TopLevelEntityGraph 
  implements GraphToValidatableBeans
{
  ValidationTriggerGraph _validationGraphSchema = null;

  /**
   * Bean ID to result set; entries are never evicted, and the key ignores whether the bean was
   * inserted, updated or removed, so the first call for an ID decides the answer for later calls
   * of any kind.
   */
  private Map _validatableBeanIDs_cache = new HashMap();

  /**
   * @param validationGraphSchema graph schema
   */
  public GraphToValidatableBeansImpl(ValidationTriggerGraph validationGraphSchema) {
    _validationGraphSchema = validationGraphSchema;
  }

  protected List<Chain> getChainsToTopLevelObjects(IEntityType type) {
    return _validationGraphSchema.getChainsToTopLevelObjects(type);
  }

  protected boolean isContainerUnmodified(Bundle bundle, Key containerId) {
    BeanStatus statusInBundle = InternalMethods.asBundleInternal(bundle).getStatusInBundle(containerId);
    // A container absent from the bundle counts as unmodified, the same as one only read.
    return statusInBundle == null || statusInBundle == BeanStatus.READ;
  }

  /**
   * {@inheritDoc}
   */
  public Set getTopLevelObjectIdsReferringToUpdatedBean(KeyableBean updatedBean) {
    Set retValue = (Set) _validatableBeanIDs_cache.get(updatedBean.getID());

    if (retValue == null) {
      Set topLevelBeans = super.getTopLevelObjectIdsReferringToUpdatedBean(updatedBean);
      // find all Validatable beans referred to by these top level objects.
      retValue = addTopLevelValidatableBeans(topLevelBeans, updatedBean);

      // The cached set is the same instance returned to callers, so a caller that changes it
      // changes later answers for this ID.
      _validatableBeanIDs_cache.put(updatedBean.getID(), retValue);
    }
    return retValue;
  }

  protected boolean traverseChainInBundle(KeyableBean leafBean) {
    return leafBean instanceof Validatable;
  }

  /**
   * {@inheritDoc}
   */
  public Set getTopLevelObjectIdsReferringToInsertedBean(KeyableBean insertedBean) {
    
    Set retValue = (Set) _validatableBeanIDs_cache.get(insertedBean.getID());
    if (retValue == null) {
      Set topLevelBeans = super.getTopLevelObjectIdsReferringToInsertedBean(insertedBean);
      // find all Validatable beans referred to by these top level objects.
      retValue = addTopLevelValidatableBeans(topLevelBeans, insertedBean);
      _validatableBeanIDs_cache.put(insertedBean.getID(), retValue);
      
    }
    
    return retValue;
  }

  /**
   * {@inheritDoc}
   */
  public Set getTopLevelObjectIdsReferringToRemovedBean(KeyableBean removedBean) {
    Set retValue = (Set) _validatableBeanIDs_cache.get(removedBean.getID());

    if (retValue == null) {
      Set topLevelBeans = super.getTopLevelObjectIdsReferringToRemovedBean(removedBean);
      // find all Validatable beans referred to by these top level objects.
      retValue = addTopLevelValidatableBeans(topLevelBeans, removedBean);
      _validatableBeanIDs_cache.put(removedBean.getID(), retValue);
    }
    return retValue;
  }


  /**
   * Loads each top level object. If the changed bean is not itself Validatable, the top level objects of those
   * top level objects are added to the set as well.
   *
   * @param topLevelBeans the top level object ids affected by the changed bean.
   * @param removedBean   the bean which was changed.
   * @return topLevelBeans, possibly extended
   */
  private Set addTopLevelValidatableBeans(Set topLevelBeans, KeyableBean removedBean) {
    Iterator it = topLevelBeans.iterator();

    // A non-Validatable change is widened one more step: each affected top level bean's own top
    // level beans are added too.
    if (!(removedBean instanceof Validatable)) {
      // Collected separately because topLevelBeans is being iterated and cannot be added to during
      // the loop.
      Set additionalBeans = new HashSet();
      while (it.hasNext()) {
        KeyableBean bean = removedBean.getBundle()
            .loadBean((Key) it.next());

        additionalBeans.addAll(getTopLevelObjectsForValidatableBean(bean));
      }
      topLevelBeans.addAll(additionalBeans);
    }
    else {
      while (it.hasNext())
        removedBean.getBundle().loadBean((Key) it.next());
    }


    return topLevelBeans;
  }
  
  private Set getTopLevelObjectsForValidatableBean(KeyableBean bean)
  {
    // The result of this call is discarded.
    InternalMethods.asBundleInternal(bean.getBundle()).getStatusInBundle(bean.getID());
    // The super lookup matching the bean's bundle state is chosen: insert first, then delete,
    // otherwise update.
    if (InternalMethods.asBundleInternal(bean.getBundle()).isForInsert(bean.getID()))
    {
      return super.getTopLevelObjectIdsReferringToInsertedBean(bean);
    }
    else if (InternalMethods.asBundleInternal(bean.getBundle()).isForDelete(bean.getID()))
    {
      return super.getTopLevelObjectIdsReferringToRemovedBean(bean);
    }
    else
    {
      return super.getTopLevelObjectIdsReferringToUpdatedBean(bean);
    }
  }
}
