/*
 * Copies each bean that the traversal reaches into a destination bundle and records an old-to-new
 * ID pair for each copy. The destination must be an EntityBundleImpl because of the cast in
 * traverse.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

class CloningTraverser extends BeanGraphTraverser {
  private Bundle _destination;
  private KeyableBean _clonedRoot;
  private List<Rekey> _rekeys;

  CloningTraverser(KeyableBean originalRoot, Bundle destination) {
    super(originalRoot);

    _destination = destination;
    _rekeys = new ArrayList<Rekey>();
  }

  protected void traversed(KeyableBean bean) {
    final KeyableBean clone = (KeyableBean) ((BeanProxy) bean).createNewBeanFromData(_destination, false);

    // The clone made for the bean equal to the traversal root is kept for getClonedRoot.
    if (getRootBean().equals(bean))
      _clonedRoot = clone;

    Rekey rekey = new Rekey(bean.getID(), clone.getID());
    _rekeys.add(rekey);
  }

  public KeyableBean getClonedRoot() {
    return _clonedRoot;
  }

  /**
   * Rekeying waits until the whole traversal is done, so every clone exists and all ID pairs are
   * passed to the bundle together.
   */
  protected void traverse(IEntityType[] beanTypes, boolean exclude) {
    super.traverse(beanTypes, exclude);

    // We've copied all the non-array beans now update the array deltas
    Rekey[] rekeys = _rekeys.toArray(new Rekey[_rekeys.size()]);
    ((EntityBundleImpl) _destination).rekeyAndUpdateArrayDeltas(rekeys);
  }
}
