/*
 * Orders objects with null first, then KeyableBeans, then everything else, which compare equal
 * among themselves. Two beans are compared property by property in the given order, and the first
 * nonzero result decides. If all properties tie, public IDs decide, so PUBLIC_ID_COMPARATOR, which
 * has no properties, orders purely by public ID.
 */
package com.elnovio.pl.system.exim;

import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.ComparableUtil;

import java.util.Comparator;

public class KeyableBeanComparator<T> implements Comparator<T> {
  public static final KeyableBeanComparator PUBLIC_ID_COMPARATOR = new KeyableBeanComparator();

  private IEntityPropertyInfo[] _props;

  protected KeyableBeanComparator() {
    _props = new IEntityPropertyInfo[0];
  }

  /**
   * Every property type must be assignable to Comparable. This is checked here so that the casts
   * in compareBeans hold; an empty array is allowed.
   */
  public KeyableBeanComparator(IEntityPropertyInfo[] props) {
    ArgCheck.nonNull(props, "props");

    IType compType = TypeSystem.get(Comparable.class);
    for (IEntityPropertyInfo prop : props) {
      IType type = prop.getFeatureType();
      if (!compType.isAssignableFrom(type)) {
        throw new IllegalArgumentException("All properties passed to constructor of " +
            "KeyableBeanComparator must implement Comparable.");
      }
    }

    _props = props;
  }

  public int compare(T o1, T o2) {
    if (o1 == null && o2 == null) {
      return 0;
    }

    if (o1 == null) {
      return -1;
    }

    if (o2 == null) {
      return 1;
    }

    // For example, null against a bean gives -1, a bean against a String gives -1, and two Strings
    // give 0.
    if (o1 instanceof KeyableBean && o2 instanceof KeyableBean) {
      return compareBeans((KeyableBean) o1, (KeyableBean) o2);
    }

    // By default, KeyableBeans sort before everything.
    if (o1 instanceof KeyableBean) {
      return -1;
    }

    if (o2 instanceof KeyableBean) {
      return 1;
    }

    return 0;
  }

  protected int compareBeans(KeyableBean bean1, KeyableBean bean2) {
    for (IEntityPropertyInfo prop : _props) {
      IPropertyAccessor accessor = prop.getAccessor();
      Comparable v1 = (Comparable) accessor.getValue(bean1);
      Comparable v2 = (Comparable) accessor.getValue(bean2);
      int result = ComparableUtil.compare(v1, v2);
      if (result != 0) {
        return result;
      }
    }

    // Use public ID as a last resort.
    return ComparableUtil.compare(bean1.getPublicID(), bean2.getPublicID());
  }
}
