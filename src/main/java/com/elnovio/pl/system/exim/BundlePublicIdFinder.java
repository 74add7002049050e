/*
 * Resolves public IDs against the beans already in one bundle and falls back to a backing finder
 * for anything not found there. Each lookup scans every bean in the bundle. A bean matches when
 * the requested type is assignable from its intrinsic type, so a supertype query can return a
 * subtype bean.
 */
package com.elnovio.pl.system.exim;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BundlePublicIdFinder implements PublicIdFinder {
  private Bundle _bundle;
  private PublicIdFinder _backingFinder;

  public BundlePublicIdFinder(Bundle bundle) {
    // Without a backing finder, misses go to the shared EmptyPublicIdFinder.
    this(bundle, EmptyPublicIdFinder.getFinder());
  }

  public BundlePublicIdFinder(Bundle bundle, PublicIdFinder backingFinder) {
    _bundle = bundle;
    _backingFinder = backingFinder;
  }

  public KeyableBean findByPublicId(IEntityType beanClass, String publicId) {
    for (Iterator i = getBeansFromBundle().iterator(); i.hasNext();) {
      KeyableBean current = (KeyableBean) i.next();

      if (beanClass.isAssignableFrom(current.getIntrinsicType()) && publicId.equals(current.getPublicID())) {
        return current;
      }
    }

    return _backingFinder.findByPublicId(beanClass, publicId);
  }

  public List<PublicIdKey> findPublicIdKeys(IEntityType type, String[] publicIds) {
    // The set drops duplicate IDs, and each ID is removed once it matches, so the bundle yields at
    // most one key per public ID.
    Set publicIdSet = new HashSet(Arrays.asList(publicIds));
    List publicIdKeys = new ArrayList();
    for (Iterator i = getBeansFromBundle().iterator(); i.hasNext();) {
      KeyableBean current = (KeyableBean) i.next();
      if (type.isAssignableFrom(current.getIntrinsicType()) && publicIdSet.contains(current.getPublicID())) {
        publicIdKeys.add(new PublicIdKey(current.getPublicID(), current.getID()));
        publicIdSet.remove(current.getPublicID());
      }
    }

    if (!publicIdSet.isEmpty()) {
      // Only IDs still unmatched reach the backing finder, and its keys come after the bundle's in
      // the result.
      publicIdKeys.addAll(_backingFinder.findPublicIdKeys(type, (String[]) publicIdSet.toArray(new String[publicIdSet.size()])));
    }

    return publicIdKeys;
  }

  public Bundle getBundle() {
    return _bundle;
  }

  protected Collection getBeansFromBundle() {
    return InternalMethods.asBundleInternal(_bundle).getBeansInBundle();
  }
}
