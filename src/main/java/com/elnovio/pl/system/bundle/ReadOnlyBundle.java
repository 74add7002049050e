/*
 * A single shared instance, made by a private constructor, serves as a bundle that refuses to
 * create or delete beans. add accepts only beans whose minimal row has a permanent ID and no
 * changed fields, and attaches a bean only when it has no bundle yet. Loads go straight to the
 * backing entity source. A single loaded bean also passes through beforeReturn, but the list form
 * returns the source's beans as they are.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.commons.entity.BeanStatus;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.entity.proxy.MinimalEntityRow;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Collection;
import java.util.List;

/**
 * A shared bundle that only accepts persisted, unchanged beans.
 * Every bean in it reports the READ status.
 */
public class ReadOnlyBundle extends EntityBundleImpl {

  public static ReadOnlyBundle getSharedInstance() {
    return SHARED_INSTANCE;
  }

  /**
   * Created during class initialisation, so getSharedInstance never returns null.
   */
  private static ReadOnlyBundle SHARED_INSTANCE = new ReadOnlyBundle();

  private ReadOnlyBundle() {
  }

  @Override
  public Bean newBeanInstance(IEntityType type) {
    throw new IllegalArgumentException("Cannot create a new bean in a read only bundle");
  }

  @Override
  public boolean isReadOnly() {
    return true;
  }

  @Override
  public <B extends KeyableBean> B add(B bean) {
    final MinimalEntityRow row = ((BeanProxy) bean).getMinimalDataObject();
    // A null or temporary ID would mean an insert and a changed field would mean an edit; both are
    // refused before the bean is touched.
    if (row.getId() == null || row.getId().isTemporary() || row.isAnyFieldChanged()) {
      throw new IllegalArgumentException(buildAssertMsg("Cannot add a bean to a read only bundle for edit or insert", bean));
    }
    if (bean.getBundle() == null) {
      BeanProxy beanProxy = ((BeanProxy) bean);
      beanProxy.setBundle(this);
    }
    // otherwise, no action needed, the bean is already contained in the bundle
    return bean;
  }

  @Override
  public BeanStatus getStatusInBundle(Key id) {
    return BeanStatus.READ;
  }

  @Override
  public KeyableBean delete(KeyableBean bean) {
    throw new IllegalStateException(buildAssertMsg("Cannot remove a bean from a read only bundle", bean));
  }

  @Override
  public final KeyableBean loadBean(Key id) {
    KeyableBean bean = getBackingEntitySource().loadBean(id);
    if (bean != null) {
      bean = ((BeanProxy) bean).beforeReturn();
    }
    return bean;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final List loadBeans(Collection ids) {
    return getBackingEntitySource().loadBeans(ids);
  }

}
