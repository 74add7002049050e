package gw.pl.persistence.core;

import com.elnovio.commons.entity.BundleProvider;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.reflect.gs.IGosuObject;

import java.util.Collection;
import java.util.Set;

/**
 * Persistent entity object exposed to Gosu; beans are comparable to each other and provide their
 * bundle.
 */
@PublishInGosu
public interface Bean extends BundleProvider, Comparable<Bean>, IGosuObject {

  IEntityType getIntrinsicType();

  /**
   * Gets the value of the specified field on this Entity Object.
   */
  Object getFieldValue(final IEntityPropertyInfo field);

  /**
   * Same lookup as the property-info overload, with the field given by name.
   */
  Object getFieldValue(final String fieldName);

  /**
   * Sets the value of the specified field on this Entity Object.
   */
   void setFieldValue(final IEntityPropertyInfo property, final Object newValue);

  /**
   * Same as the property-info overload, with the field given by name.
   */
  void setFieldValue(final String fieldName, final Object newValue);

  /**
   * <code>true</code> if any field within the bean changed
   */
  boolean isChanged();

  /**
   * Check if a specific field changed.
   *
   * @param fieldName the field to check.
   * @return <code>true</code> if a field changed, <code>false</code> otherwise
   */
  boolean isFieldChanged(final IEntityPropertyInfo fieldName);

  boolean isFieldChanged(final String fieldName);

  /**
   * Array overloads come in pairs: the property-info form returns a Collection, the String form an
   * array.
   */
  boolean isArrayElementChanged(final IArrayPropertyInfo fieldName);

  boolean isArrayElementChanged(final String arrayFieldName);

  Collection<Bean> getChangedArrayElements(final IArrayPropertyInfo fieldName);

  Bean[] getChangedArrayElements(final String fieldName);

  /**
   * True when elements were added to or removed from the array, as opposed to an element's own
   * fields changing.
   */
  boolean isArrayElementAddedOrRemoved(final IArrayPropertyInfo fieldName);

  boolean isArrayElementAddedOrRemoved(final String fieldName);

  Collection<Bean> getRemovedArrayElements(final IArrayPropertyInfo fieldName);

  Bean[] getRemovedArrayElements(final String fieldName);

  Collection<Bean> getAddedArrayElements(final IArrayPropertyInfo fieldName);

  Bean[] getAddedArrayElements(final String fieldName);

  /**
   * Returns the original value of the given field.
   */
  Object getOriginalValue(IEntityPropertyInfo property);

  Object getOriginalValue(String fieldName);

  /**
   * @return The original version of this bean before any changes
   */
  Bean getOriginalVersion();

  /**
   * The changed fields as property infos; getChangedFields gives the same set as names.
   */
  Collection<IEntityPropertyInfo> getChangedProperties();

  Set<String> getChangedFields();

  String getDisplayName();

  /**
   * Display name resolved along the given property path rather than for the bean itself.
   */
  String getDisplayName(final String propertyPath);

  /**
   * Creates a "shallow" copy of this Bean.
   */
  Bean shallowCopy();

}
