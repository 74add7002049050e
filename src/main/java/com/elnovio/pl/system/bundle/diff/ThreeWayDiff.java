/*
 * Compares a changed bean, its original version (the ancestor) and a current bean to find which
 * properties each side changed since the ancestor. It then either detects overlapping changes or
 * copies the current side's changes into the changed bean. Changes on the changed side come from
 * the bean's own changed-property tracking. Changes on the current side are found by cloning the
 * ancestor into a never-persisted bundle, copying the current bean's column values onto the clone
 * and reading back its changed properties. Both field sets are computed once in the constructor,
 * so later edits to either bean are not reflected.
 */
package com.elnovio.pl.system.bundle.diff;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.NeverPersistedBundle;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.internal.ext.org.apache.commons.collections.iterators.FilterIterator;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ThreeWayDiff
{
  private Collection<IEntityPropertyInfo> _diffFieldsBetweenChangedAndAncestor;
  private Collection<IEntityPropertyInfo> _diffFieldsBetweenCurrentAndAncestor;
  private KeyableBean _ancestor;
  private KeyableBean _changedBean;
  private KeyableBean _currentBean;

  public ThreeWayDiff(KeyableBean changedBean, KeyableBean currentBean)
  {
    _changedBean = changedBean;
    _currentBean = currentBean;

    _diffFieldsBetweenChangedAndAncestor = changedBean.getChangedProperties();
    // The ancestor is the changed bean's original version, so the constructor needs a bean whose
    // original version is available.
    _ancestor = (KeyableBean) changedBean.getOriginalVersion();
    _diffFieldsBetweenCurrentAndAncestor = getChangedFields(_ancestor, currentBean);
  }

  public Collection<IEntityPropertyInfo> getDiffFieldsBetweenChangedAndAncestor()
  {
    return _diffFieldsBetweenChangedAndAncestor;
  }

  public Collection<IEntityPropertyInfo> getDiffFieldsBetweenCurrentAndAncestor()
  {
    return _diffFieldsBetweenCurrentAndAncestor;
  }

  public KeyableBean getAncestor()
  {
    return _ancestor;
  }

  public KeyableBean getChangedBean()
  {
    return _changedBean;
  }

  public KeyableBean getCurrentBean()
  {
    return _currentBean;
  }

  /**
   * A conflict is a property changed on both sides since the ancestor. For example, changed side
   * {A, B} and current side {B, C} with no ignored fields leaves {B}, so the result is true;
   * ignoring B leaves nothing, so it is false.
   */
  public boolean hasMergeConflicts(Set ignoreFields)
  {
    Set conflicts = new HashSet();
    conflicts.addAll(getDiffFieldsBetweenChangedAndAncestor());
    conflicts.retainAll(getDiffFieldsBetweenCurrentAndAncestor());
    conflicts.removeAll(ignoreFields);
    return !conflicts.isEmpty();
  }

  /**
   * Copies into the changed bean only the properties the current side changed since the ancestor
   * and that are not ignored, so edits made only on the changed side survive. Overlapping fields
   * that are not ignored are overwritten with the current values.
   */
  public void mergeCurrentBeanIntoChangedBean(final Set ignoreFields) throws IllegalStateException
  {
    copyFields(_currentBean, _changedBean, new gw.internal.ext.org.apache.commons.collections.Predicate()
    {
      public boolean evaluate(Object o)
      {
        return _diffFieldsBetweenCurrentAndAncestor.contains(o) && !ignoreFields.contains(o);
      }
    });
  }

  static void copyFields(KeyableBean src, KeyableBean dest, Predicate filter)
  {
    // Walks the source type's entity properties, keeping only those the predicate accepts, and
    // writes each accepted raw value to the destination through setFieldValue.
    Iterator i = new FilterIterator(((IEntityTypeInternal) src.getIntrinsicType()).getEntityProperties(), filter);
    while (i.hasNext())
    {
      IEntityPropertyInfo info = (IEntityPropertyInfo) i.next();
      Object value = InternalMethods.asKeyableBeanInternal(src).getRawFieldValue(info);
      dest.setFieldValue(info, value);
    }
  }

  public static Collection<IEntityPropertyInfo> getChangedFields(KeyableBean bean1, KeyableBean bean2)
  {
    return getChangedFields( bean1, bean2, false);
  }

  public static Collection<IEntityPropertyInfo> getChangedFields(KeyableBean bean1, KeyableBean bean2, boolean ignoreGWDefinedFields)
  {
    // Beans of different intrinsic types are rejected before anything is copied.
    if (!bean1.getIntrinsicType().equals(bean2.getIntrinsicType()))
      throw new IllegalArgumentException("Beans must be of same type");

    //noinspection ConstantConditions
    if (bean1.getBundle().isReadOnly())
    {
      // When bean1's bundle is read-only, bean1 is first added to a fresh entity bundle before it
      // is cloned.
      new EntityBundleImpl().add(bean1);
    }

    // The clone's versions are committed and a new version pushed before the copy, so the changed
    // properties read back afterwards come from the copy from bean2 rather than from bean1's own
    // earlier edits.
    KeyableBean clone = new NeverPersistedBundle().add(bean1);
    ((BeanProxy) clone).commitAllVersionsAndPushNewVersion();
    copyFields(bean2, clone, new Columns(ignoreGWDefinedFields));
    return clone.getChangedProperties();
  }

  /**
   * Predicate choosing which properties are compared: non-denormalized columns and non-virtual
   * links, never arrays, and no GW-defined fields when the flag is set.
   */
  private static class Columns implements Predicate
  {
    private final boolean _ignoreGWDefinedFields;

    public Columns( boolean ignoreGWDefinedFields )
    {
      _ignoreGWDefinedFields = ignoreGWDefinedFields;
    }

    public boolean evaluate(Object o)
    {
      IEntityPropInfoInternal property = (IEntityPropInfoInternal) o;
      boolean ignore = _ignoreGWDefinedFields && property.isGWDefinedField();
      // An array passes isNonDenormColumnOrArrayOrLink but is dropped by the isArray test; a
      // virtual link is dropped by the last clause, while a plain column passes it because it is
      // not a link.
      return !ignore && property.isNonDenormColumnOrArrayOrLink() && !property.isArray()
                && ( !property.isLink() || !property.asLink().isVirtual() );
    }
  }

}
