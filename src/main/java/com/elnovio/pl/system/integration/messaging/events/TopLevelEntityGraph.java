package com.elnovio.pl.system.integration.messaging.events;

import com.elnovio.commons.entity.type2.ILinkPropInfoInternal;
import com.elnovio.pl.system.graph.Chain;
import com.elnovio.pl.system.graph.Link;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Finds the keys of top-level objects reachable from a changed bean by following chains supplied
 * by subclasses.
 */
public abstract class TopLevelEntityGraph {
  /**
   * Returns the top-level objects connected to the updated bean.
   *
   * @return the set of keys of top-level objects referring to updated bean
   */
  public Set getTopLevelObjectIdsReferringToUpdatedBean(final KeyableBean updatedBean) {
    Set result = new HashSet();
    List chains = getChainsToTopLevelObjects(updatedBean.getIntrinsicType());
    Iterator iter = chains.iterator();
    while (iter.hasNext()) {
      Chain chain = (Chain) iter.next();
      // The bundle-or-normal decision is made per chain but depends only on the bean, so every
      // chain takes the same path.
      if (traverseChainInBundle(updatedBean)) {
        processChainInBundle(chain, updatedBean, result);
      } else {
        processChainNormally(chain, updatedBean, result);
      }
    }
    return result;
  }

  /**
   * Whether chains should be traced through the bundle; subclasses may override.
   *
   * @param leafBean the bean at the end of the chain
   * @return false by default
   */
  protected boolean traverseChainInBundle(final KeyableBean leafBean) {
    return false;
  }

  /**
   * Single-link chains are read straight from the bean's fields; longer chains are resolved with
   * getSourceIds on the bean's ID.
   */
  private void processChainNormally(final Chain chain, final KeyableBean updatedBean, final Set result) {
    // A single array link: read the container key straight from the bean
    if (chain.getLength() == 1 && InternalMethods.asIQueryablePropertyInfoInternal(chain.getFirst().getLinkData()).isArray()) {
      Key containerId = (Key) InternalMethods.asKeyableBeanInternal(updatedBean).getRawFieldValue(
              InternalMethods.asIEntityPropInfoInternal(chain.getFirst().getLinkData()).asArray().getAssociatedProperty());
      if (containerId != null) {
        result.add(containerId);
      }
    } else if ((chain.getLength() == 1 && InternalMethods.asIQueryablePropertyInfoInternal(chain.getFirst().getLinkData()).isLink()) &&
            ((ILinkPropInfoInternal) chain.getFirst().getLinkData()).hasAssociatedArrays()) {
      // A single link with associated arrays: collect the ids of the array elements
      KeyableBean[] beans = (KeyableBean[]) updatedBean.getFieldValue(
              ((ILinkPropInfoInternal) chain.getFirst().getLinkData()).getAssociatedPropertyForType(updatedBean.getIntrinsicType()));
      for (int i = 0; i < beans.length; i++) {
        result.add(beans[i].getID());
      }
    } else {
      result.addAll(chain.getSourceIds(updatedBean.getID()));
    }
  }

  private void processChainInBundle(final Chain chain, final KeyableBean updatedBean, final Set result) {
    result.addAll(chain.getSourceIdsViaBundleIfPossible(updatedBean));
  }

  /**
   * Returns the top-level objects connected to the inserted bean.
   *
   * @return the set of keys of top-level objects referring to inserted bean
   */
  public Set getTopLevelObjectIdsReferringToInsertedBean(final KeyableBean insertedBean) {
    return getTopLevelObjectIdsForChainsEndingInVirtualArray(insertedBean);
  }

  /**
   * Returns the top-level objects connected to the removed bean.
   *
   * @return the set of keys of top-level objects referring to removed bean
   */
  public Set getTopLevelObjectIdsReferringToRemovedBean(final KeyableBean removedBean) {
    return getTopLevelObjectIdsForChainsEndingInVirtualArray(removedBean);
  }

  /**
   * Only chains whose last link is an array count; the container is used only when it is set and
   * unmodified in the bean's bundle.
   */
  private Set getTopLevelObjectIdsForChainsEndingInVirtualArray(final KeyableBean bean) {
    Set result = new HashSet();
    List chains = getChainsToTopLevelObjects(bean.getIntrinsicType());
    Iterator iter = chains.iterator();
    while (iter.hasNext()) {
      Chain chain = (Chain) iter.next();
      Link lastLink = chain.getLast();
      IEntityPropertyInfo linkData = lastLink.getLinkData();
      if (InternalMethods.asIQueryablePropertyInfoInternal(linkData).isArray()) {
        Key containerId = (Key) InternalMethods.asKeyableBeanInternal(bean).getRawFieldValue(
                InternalMethods.asIEntityPropInfoInternal(linkData).asArray().getAssociatedProperty());
        if (containerId != null && isContainerUnmodified(bean.getBundle(), containerId)) {
          Chain prefix = chain.getPrefix();
          // A null prefix means the container itself is the top-level object.
          if (prefix == null) {
            result.add(containerId);
          } else {
            result.addAll(prefix.getSourceIds(containerId));
          }
        }
      }
    }
    return result;
  }

  protected abstract List<Chain> getChainsToTopLevelObjects(IEntityType type);

  protected abstract boolean isContainerUnmodified(Bundle bundle, Key containerId);
}
