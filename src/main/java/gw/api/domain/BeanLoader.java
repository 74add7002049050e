/*
 * Loads one array property for a whole list of parent beans in a single bundle call. A guard first
 * requires the parents to share one bundle, and each parent's ID then becomes an array key. The
 * result comes back with duplicates removed, in hash-set order rather than the parents' order.
 */
package gw.api.domain;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.elnovio.commons.collections.GWIterables;
import com.elnovio.commons.collections.functors.PeekingFunction;
import com.elnovio.pl.system.bundle.ArrayDeltaKey;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

import gw.entity.IArrayPropertyInfo;
import gw.lang.PublishInGosu;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.List;

@PublishInGosu
public class BeanLoader {
  public static List<KeyableBean> loadArrays(List<? extends KeyableBean> parentKeys, IArrayPropertyInfo arrayProp) {
    // The predicate compares two parents' bundles by identity. The next line takes the first
    // parent, so an empty list cannot work.
    Preconditions.checkArgument(!GWIterables.any((List<KeyableBean>) parentKeys, IS_IN_DIFFERENT_BUNDLES),
        "Too hard to try picking up all arrays for parents in disparate bundles");
    final EntityBundleImpl bundle = (EntityBundleImpl) parentKeys.iterator().next().getBundle();
    // The keys go into a set, so a parent listed twice is asked for only once.
    List<KeyableBean> beans = bundle.loadArrays(arrayProp, Sets.newHashSet(Iterables.transform(parentKeys, TO_ARRAY_DELTA_KEY)));
    // Avoid giving duplicated objects to the caller
    return Lists.newArrayList(Sets.newHashSet(beans));
  }

  /**
   * True when two beans belong to different bundle instances; it compares references, not equals.
   */
  private static final PeekingFunction<KeyableBean, Boolean> IS_IN_DIFFERENT_BUNDLES = new PeekingFunction<KeyableBean, Boolean>() {
    @Override
    public Boolean apply(KeyableBean lhs, KeyableBean rhs) {
      return lhs.getBundle() != rhs.getBundle();
    }
  };

  /**
   * Turns a parent bean into the array key built from its ID, which is the form the bundle's
   * loadArrays is given.
   */
  private static final Function<KeyableBean, ArrayDeltaKey> TO_ARRAY_DELTA_KEY = new Function<KeyableBean, ArrayDeltaKey>() {
    @Override
    public ArrayDeltaKey apply(KeyableBean bean) {
      return ArrayDeltaKey.createKey(bean.getID());
    }
  };
}
