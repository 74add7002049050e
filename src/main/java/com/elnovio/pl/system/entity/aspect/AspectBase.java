/*
 * Adapts a BeanProxy so that an aspect object can stand in wherever a Bean is expected. Each Bean
 * method either forwards the call unchanged to the owner given at construction or, as shallowCopy
 * does, builds on another forwarding method. The aspect keeps no entity state of its own, so
 * reads, writes, change tracking, bundle membership, display names and ordering all come from the
 * owner. Subclasses reach other implementations attached to the same owner through the protected
 * delegate lookups.
 */
package com.elnovio.pl.system.entity.aspect;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

import java.util.Collection;
import java.util.Set;

public abstract class AspectBase implements Bean {

  /**
   * This is the only target of every forwarding call and is assigned only in the constructor, so a
   * null owner makes every forwarding call fail with a NullPointerException.
   */
  private BeanProxy _owner;

  protected AspectBase(BeanProxy owner) {
    _owner = owner;
  }

  /**
   * Returns the proxy itself rather than this aspect, which lets callers get from an aspect back
   * to the object it wraps.
   */
  public Bean getOwner() {
    return _owner;
  }

  public Object getFieldValueForCodegen(IEntityPropertyInfo info) {
    return _owner.getFieldValueForCodegen(info);
  }

  public void setFieldValueForCodegen(IEntityPropertyInfo property, Object value) {
    _owner.setFieldValueForCodegen(property, value);
  }

  @Override
  public Object getFieldValue(IEntityPropertyInfo field) {
    return _owner.getFieldValue(field);
  }

  public Object getRawFieldValue(IEntityPropertyInfo field) {
    return _owner.getRawFieldValue(field);
  }

  @Override
  public void setFieldValue(IEntityPropertyInfo field, Object value) {
    _owner.setFieldValue(field, value);
  }

  public boolean canPersistToDatabase() {
    return _owner.canPersistToDatabase();
  }

  public boolean addArrayElement(IArrayPropertyInfo field, Bean element) {
    return _owner.addArrayElement(field, element);
  }

  public boolean removeArrayElement(IArrayPropertyInfo field, Bean element) {
    return _owner.removeArrayElement(field, element);
  }

  /**
   * Forwarded separately from isChanged, so any difference between the two answers comes from the
   * owner.
   */
  public boolean isBeanChanged() {
    return _owner.isBeanChanged();
  }

  @Override
  public boolean isChanged() {
    return _owner.isChanged();
  }

  @Override
  public boolean isFieldChanged(IEntityPropertyInfo field) {
    return _owner.isFieldChanged(field);
  }

  @Override
  public boolean isFieldChanged(String field) {
    return _owner.isFieldChanged(field);
  }

  @Override
  public boolean isArrayElementChanged(IArrayPropertyInfo array) {
    return _owner.isArrayElementChanged(array);
  }

  @Override
  public boolean isArrayElementChanged(String array) {
    return _owner.isArrayElementChanged(array);
  }

  @Override
  public Collection<Bean> getChangedArrayElements(IArrayPropertyInfo arrayProp) {
    return _owner.getChangedArrayElements(arrayProp);
  }

  @Override
  public Bean[] getChangedArrayElements(String array) {
    return _owner.getChangedArrayElements(array);
  }

  @Override
  public boolean isArrayElementAddedOrRemoved(IArrayPropertyInfo arrayProp) {
    return _owner.isArrayElementAddedOrRemoved(arrayProp);
  }

  @Override
  public boolean isArrayElementAddedOrRemoved(String array) {
    return _owner.isArrayElementAddedOrRemoved(array);
  }

  @Override
  public Collection<Bean> getRemovedArrayElements(IArrayPropertyInfo array) {
    return _owner.getRemovedArrayElements(array);
  }

  @Override
  public Bean[] getRemovedArrayElements(String array) {
    return _owner.getRemovedArrayElements(array);
  }

  @Override
  public Collection<Bean> getAddedArrayElements(IArrayPropertyInfo array) {
    return _owner.getAddedArrayElements(array);
  }

  @Override
  public Bean[] getAddedArrayElements(String array) {
    return _owner.getAddedArrayElements(array);
  }

  @Override
  public Object getOriginalValue(IEntityPropertyInfo field) {
    return _owner.getOriginalValue(field);
  }

  @Override
  public Object getOriginalValue(String field) {
    return _owner.getOriginalValue(field);
  }

  @Override
  public Bean getOriginalVersion() {
    return _owner.getOriginalVersion();
  }

  @Override
  public Collection<IEntityPropertyInfo> getChangedProperties() {
    return _owner.getChangedProperties();
  }

  /**
   * Not marked as an override. It returns whatever set the owner reports, keyed by property info
   * rather than by name as getChangedFields is.
   */
  public Set<? extends IEntityPropertyInfo> getChangedFieldsForRow() {
    return _owner.getChangedFieldsForRow();
  }

  @Override
  public Set<String> getChangedFields() {
    return _owner.getChangedFields();
  }

  @Override
  public Bundle getBundle() {
    return _owner.getBundle();
  }

  @Override
  public String getDisplayName() {
    return _owner.getDisplayName();
  }

  @Override
  public String getDisplayName(String displayType) {
    return _owner.getDisplayName(displayType);
  }

  public boolean hasDisplayName() {
    return _owner.hasDisplayName();
  }

  /**
   * Ordering is the owner's: comparing an aspect gives the same result as comparing its owner
   * against the same argument.
   */
  @Override
  public int compareTo(Bean o) {
    return _owner.compareTo(o);
  }

  @Override
  public IEntityTypeInternal getIntrinsicType() {
    return _owner.getIntrinsicType();
  }

  @Override
  public Object getFieldValue(String field) {
    return _owner.getFieldValue(field);
  }

  @Override
  public void setFieldValue(String field, Object value) {
    _owner.setFieldValue(field, value);
  }

  public void setFieldValue(IEntityPropertyInfo property, Object value, boolean setFKBean) {
    _owner.setFieldValue(property, value, setFKBean);
  }

  /**
   * Public so that shallowCopy and other callers can choose the bundle and the cloneOwnedArrays
   * flag, while the owner builds the new bean.
   */
  public Bean createNewBeanFromData(Bundle bundle, boolean cloneOwnedArrays) {
    return _owner.createNewBeanFromData(bundle, cloneOwnedArrays);
  }

  /**
   * Copies into the owner's current bundle with cloneOwnedArrays set to true, and returns the bean
   * the owner creates, not a new aspect.
   */
  @Override
  public Bean shallowCopy() {
    return createNewBeanFromData(getBundle(), true);
  }

  /**
   * These three lookups let a subclass reach other implementations on the same owner by entity
   * interface, interface or extension class, and the owner decides what each one returns.
   */
  protected <T> T getEntityDelegate(Class<T> iface) {
    return _owner.getEntityDelegate(iface);
  }

  protected <T> T getInterfaceDelegate(Class<T> iface) {
    return _owner.getInterfaceDelegate(iface);
  }

  protected <T> T getExtensionDelegate(Class<T> impl) {
    return _owner.getExtensionDelegate(impl);
  }

}
