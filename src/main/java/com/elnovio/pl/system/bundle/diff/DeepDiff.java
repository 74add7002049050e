package com.elnovio.pl.system.bundle.diff;

import com.elnovio.commons.entity.type2.IArrayPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Computes the differences between a primary bean and a secondary bean. Beans are matched by the key returned
 * from {@link #getKey(KeyableBean)}. The primary and secondary beans' fields are recursively examined through
 * array fields; cycles are handled by remembering visited keys.
 */
public class DeepDiff {

  /**
   * Each element is a difference between a primary and secondary bean.
   */
  private DiffRow[] _differences;

  private DiffRowsByBean _differencesByBean;

  /**
   * Construct the difference list for the primary and secondary beans. The primary and secondary beans must have the same
   * intrinsic type. An assertion fails if they are not.
   *
   * @param fromBean  the primary bean
   * @param toBean    the secondary bean
   * @param filter    the filter used to ignore differences
   * @param effDate   effective date
   */
  public DeepDiff(KeyableBean fromBean, KeyableBean toBean, DiffFilter filter, Date effDate) {
    ArgCheck.nonNull(fromBean, "fromBean");
    ArgCheck.nonNull(toBean, "toBean");
    // A fresh visited set per instance means each DeepDiff walks its own graph once; the whole
    // diff is computed eagerly here.
    _differences = calculateDifferences(fromBean, toBean, filter, effDate, new HashSet());
  }

  /**
   * Beans on both sides are matched by this key, so overriding it changes which elements count as
   * the same, added or removed.
   */
  protected Object getKey(KeyableBean bean) {
    return bean.getID();
  }

  /**
   * Get the differences.
   *
   * @return differences a array each element is a difference
   */
  public DiffRow[] getDifferences() {
    return _differences;
  }

  /**
   * Get the differences but return them grouped per bean that has changes.
   *
   * @return differencesByBean map of key=(key of the primary bean), val=list of differences for that bean
   */
  public DiffRowsByBean getDifferencesByBean() {
    // Built lazily on first call and cached; later calls return the same instance, so changes made
    // to it by callers persist.
    if (_differencesByBean == null) {
      _differencesByBean = new DiffRowsByBean();
      for (int i = 0; i < _differences.length; i++) {
        // Rows are grouped by the key of the primary bean that owns the difference, not by the
        // added or removed element.
        Object key = getKey(_differences[i].getFromBean());
        List beanDifferences = _differencesByBean.getAll(key);
        if (beanDifferences == null) {
          beanDifferences = new ArrayList();
          _differencesByBean.put(key, beanDifferences);
        }
        beanDifferences.add(_differences[i]);
      }
    }
    return _differencesByBean;
  }

  /**
   * Get all the differences.
   *
   * @param fromBean  the primary bean
   * @param toBean    the archived secondary bean
   * @param filter    the filter used to ignore differences
   * @param effDate   effective date
   * @param visited   store of visited objects to prevent recursing infinitely
   * @return all the differences between the primary and secondary bean
   */
  private DiffRow[] calculateDifferences(KeyableBean fromBean, KeyableBean toBean, DiffFilter filter, Date effDate, Set visited) {
    // First check that both beans are the same type.
    assertBothBeansOfSameIntrinsicType(fromBean, toBean);

    List differences = new ArrayList();
    calculateDifferences(fromBean, toBean, differences, filter, effDate, visited);
    return (DiffRow[]) differences.toArray(new DiffRow[differences.size()]);
  }

  /**
   * Add all the differences for a primary and archived secondary bean. The difference records are added to an array list.
   *
   * @param fromBean   the primary bean
   * @param toBean     the archived secondary bean
   * @param filter    the filter used to ignore differences
   * @param effDate   effective date
   * @param differences the list of all differences
   * @param visited   store of visited objects to prevent recursing infinitely
   */
  private void calculateDifferences(KeyableBean fromBean, KeyableBean toBean, List differences, DiffFilter filter, Date effDate, Set visited) {
    Object key = getKey(fromBean);
    // A key already visited is skipped entirely, which stops cycles through arrays but also means
    // a bean reached twice is compared only once.
    if (!visited.contains(key)) {
      // Prevent recursing infinitely.
      visited.add(key);
      // Field changes of this bean are recorded before any array elements, so rows appear
      // parent-first in the result.
      calculateChangedFields(fromBean, toBean, differences, filter, effDate);

      // Recurse into array fields
      IEntityType entityIntrinsicType = fromBean.getIntrinsicType();
      List arrayProperties = getArrayProperties(entityIntrinsicType);
      for (int i = 0; i < arrayProperties.size(); i++) {
        IArrayPropertyInfo arrayProperty = (IArrayPropertyInfo) arrayProperties.get(i);
        if (filter.includeArrayField(entityIntrinsicType, (IArrayPropInfoInternal) arrayProperty)) {
          calculateArrayDifferences(fromBean, toBean, arrayProperty, differences, filter, effDate, visited);
        }
      }
    }
  }

  /**
   * Add all the changes for the given bean
   *
   * @param fromBean   the primary bean
   * @param toBean     the archived secondary bean or null
   * @param filter    the filter used to ignore differences
   * @param effDate   effective date
   * @param differences the list of all differences
   */
  private void calculateChangedFields(KeyableBean fromBean, KeyableBean toBean, List differences, DiffFilter filter, Date effDate) {
    // Go through all of the properties of the entity and find fields whose primary and secondary values are not equal.
    Set changedFields = new HashSet();
    if (toBean != null) {
      // A null secondary bean yields no changed fields, so only array differences can come from
      // such a bean.
      Collection<IEntityPropertyInfo> changed = ThreeWayDiff.getChangedFields(fromBean, toBean, true);
      changedFields.addAll(changed);
    }
    for (Iterator iterator = changedFields.iterator(); iterator.hasNext();) {
      IPropertyInfo property = (IPropertyInfo) iterator.next();
      if (shouldCreateFieldChangedDiffRow(fromBean, toBean, property)) {
        DiffRow diffRow = new FieldChangedDiffRow(fromBean, toBean, (IEntityPropertyInfo) property, effDate);
        if (filter.includeDiffRow(diffRow)) {
          differences.add(diffRow);
        }
      }
    }
  }

  // A link field counts as changed only if exactly one side is null or the linked beans' keys differ;
  // array fields never produce a field-changed row.
  private boolean shouldCreateFieldChangedDiffRow(KeyableBean fromBean, KeyableBean toBean, IPropertyInfo prop) {
    final IEntityPropertyInfo entityProp = (IEntityPropertyInfo) prop;
    // Links are compared by the linked beans' keys rather than by value, so two distinct objects
    // with the same key count as unchanged.
    if (InternalMethods.asIQueryablePropertyInfoInternal(entityProp).isLink()) {
      KeyableBean bean1 = (KeyableBean) entityProp.getAccessor().getValue(fromBean);
      KeyableBean bean2 = (KeyableBean) entityProp.getAccessor().getValue(toBean);
      // Both links being null is treated as an inconsistency, since the field was reported
      // changed.
      Assert.check(bean1 == null && bean2 == null ? "Field \"" + prop + "\" is null in both \"" + fromBean + "\" and \"" + toBean : null);
      // If one side is null the first test is true and short-circuits, so getKey is only called
      // when both linked beans exist.
      return bean1 == null != (bean2 == null) || !getKey(bean1).equals(getKey(bean2));
    }
    return !InternalMethods.asIQueryablePropertyInfoInternal(entityProp).isArray();
  }

  /**
   * Get a list of all the array fields.
   *
   * @param entityIntrinsicType the entity to get fields for
   * @return a list of all the array fields
   */
  private List getArrayProperties(IEntityType entityIntrinsicType) {
    List result = new ArrayList();
    for (Iterator<IEntityPropInfoInternal> properties = ((IEntityTypeInternal) entityIntrinsicType).getEntityProperties(); properties.hasNext();) {
      IEntityPropInfoInternal entityPropertyInfo = properties.next();
      if (entityPropertyInfo.isArray()) {
        result.add(entityPropertyInfo);
      }
    }
    return result;
  }

  /**
   * Find array differences and recursively add differences for elements in each array that exist in both
   * the primary and archived secondary bean.
   *
   * @param fromBean      the primary bean
   * @param toBean        the archived secondary bean
   * @param arrayProperty the array field to get differences for between the two arrays
   * @param differences   the list of all differences
   * @param filter        the filter used to ignore differences
   * @param effDate       effective date
   * @param visited       store of visited objects to prevent recursing infinitely
   */
  private void calculateArrayDifferences(KeyableBean fromBean,
      KeyableBean toBean,
      IArrayPropertyInfo arrayProperty,
      List differences,
      DiffFilter filter,
      Date effDate,
      Set visited) {
    ArgCheck.nonNull(arrayProperty, "arrayProperty");

    // Put all the arrays and map per bean into indexible arrays to reduce code complexity.
    KeyableBean[][] arrayContents = new KeyableBean[2][];
    Map[] arrayContentMap = new Map[2];
    for (int i = 0; i < 2; i++) {
      KeyableBean bean = i == 0 ? fromBean : toBean;
      // Index 0 always holds the primary bean's contents and index 1 the secondary's; later steps
      // depend on that order.
      arrayContents[i] = getKeyableBeanList(bean, arrayProperty);
      arrayContentMap[i] = new HashMap();
      for (int j = 0; j < arrayContents[i].length; j++) {
        KeyableBean arrayBean = arrayContents[i][j];
        Object key = getKey(arrayBean);
        // Two elements with the same key in one array fail the assertion, since keyed matching
        // would otherwise drop one of them.
        Object oldVal = arrayContentMap[i].put(key, arrayBean);
        Assert.check(oldVal == null ? null :
                "Array '" + arrayProperty + "' contains multiple elements with the same key");
      }
    }
    // Added and removed rows for this array are recorded before recursing into matching elements.
    calculateAddedAndRemovedArrayElements(fromBean, arrayProperty, arrayContentMap, differences, filter, effDate);

    // Recurse for elements with matching keys
    KeyableBean[] primaryBeanArrayVals = arrayContents[0];
    for (int i = 0; i < primaryBeanArrayVals.length; i++) {
      KeyableBean primaryBeanArrayVal = primaryBeanArrayVals[i];
      Object key = getKey(primaryBeanArrayVal);
      Map secondaryBeanArrayContentMap = arrayContentMap[1];
      KeyableBean secondaryBeanArrayVal = (KeyableBean) secondaryBeanArrayContentMap.get(key);
      // Only elements present in both arrays are compared recursively; added or removed elements
      // are not descended into.
      if (secondaryBeanArrayVal != null) {
        calculateDifferences(primaryBeanArrayVal, secondaryBeanArrayVal, differences, filter, effDate, visited);
      }
    }
  }

  private static final KeyableBean[] EMPTY_KEYABLE_BEAN_ARRAY = new KeyableBean[0];

  /**
   * Get a list of all the KeyableBeans that belong to the given array field.
   *
   * @param bean          the bean to get the keyable bean array for
   * @param arrayProperty the array field to get the keyable bean array for
   * @return a list of all the KeyableBeans that belong to the given array field
   */
  private KeyableBean[] getKeyableBeanList(KeyableBean bean, IArrayPropertyInfo arrayProperty) {
    // A missing bean or null array value is treated as an empty array, so every element on the
    // other side counts as added or removed.
    if (bean == null) {
      return EMPTY_KEYABLE_BEAN_ARRAY;
    }

    Object value = arrayProperty.getAccessor().getValue(bean);
    if (value instanceof Collection) {
      Collection collection = (Collection) value;
      value = collection.toArray(new KeyableBean[collection.size()]);
    }
    else if (value == null) {
      return EMPTY_KEYABLE_BEAN_ARRAY;
    }
    else if (value instanceof KeyableBean) {
      // A single bean value is wrapped as a one-element array.
      return new KeyableBean[]{(KeyableBean) value};
    }
    return (KeyableBean[]) value;
  }

  private void calculateAddedAndRemovedArrayElements(KeyableBean fromBean,
      IArrayPropertyInfo arrayProperty,
      Map[] arrayContentMap,
      List differences,
      DiffFilter filter,
      Date effDate) {
    Assert.check(arrayContentMap.length == 2 ? null : "arrayContentMapPerBean is wrong length");
    // Add all the elements in the primary array that are not in the secondary array.
    Map fromArrayContentMap = arrayContentMap[0];
    Map toArrayContentMap = arrayContentMap[1];
    Set toKeys = new HashSet(toArrayContentMap.keySet());
    for (Iterator it = fromArrayContentMap.keySet().iterator(); it.hasNext();) {
      Object key = it.next();
      // Removing matched keys from the copy leaves only the secondary-only keys, which are then
      // reported as added.
      if (!toKeys.remove(key)) {
        KeyableBean removedBean = (KeyableBean) fromArrayContentMap.get(key);
        DiffRow diffRow = new RemovedDiffRow(fromBean, arrayProperty, effDate, removedBean);
        if (filter.includeDiffRow(diffRow)) {
          differences.add(diffRow);
        }
      }
    }
    for (Iterator it = toKeys.iterator(); it.hasNext();) {
      Object key = it.next();
      KeyableBean addedBean = (KeyableBean) toArrayContentMap.get(key);
      DiffRow diffRow = new AddedDiffRow(fromBean, arrayProperty, effDate, addedBean);
      if (filter.includeDiffRow(diffRow)) {
        differences.add(diffRow);
      }
    }

  }

  /**
   * Check that the given beans have the same intrinsic type
   *
   * @param fromBean the primary bean
   * @param toBean   the secondary bean
   */
  private void assertBothBeansOfSameIntrinsicType(KeyableBean fromBean, KeyableBean toBean) {
    IEntityType fromBeanType = fromBean.getIntrinsicType();
    IEntityType toBeanType = toBean.getIntrinsicType();
    // Only the intrinsic types are compared, and only for the top-level pair; nested pairs are not
    // checked.
    Assert.check(fromBeanType.equals(toBeanType) ? null :
            fromBeanType.getName() + " cannot be diff'ed with secondary bean of type " + toBeanType.getName());
  }
} // end class DeepDiff
