/*
 * Fills bookkeeping fields on a bean before insert, update or removal, taking transaction time and
 * user from the subclass. Which fields change depends on the bean's interfaces: Editable beans get
 * create and update time and user, Versionable beans get their version set to 0 or touched.
 * Removal runs the update steps, then requires that a Retireable bean's retired value already
 * equals its own id value.
 */
package com.elnovio.pl.system.bundle;

import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.util.StaticInt;

import java.util.Date;

public abstract class InternalFieldsCallback
{
  public abstract Date getTransactionTime();

  public abstract Key getTransactionUserId();

  public void beforeRemove(KeyableBean bean)
  {
    beforeUpdate(bean);
    if (bean instanceof Retireable) {
      Retireable retireable = (Retireable) bean;
      if (!InternalMethods.asRetireableInternal(retireable).getRetiredValue().equals(bean.getID().getValue())) {
        throw new IllegalStateException("Bean should already have its retired field set by the bundle");
      }
    }
  }

  public void beforeUpdate(KeyableBean bean)
  {
    if (bean instanceof Editable) {
      setUpdateFields((Editable) bean);
    }
    if (bean instanceof Versionable) {
      incrementBeanVersion((Versionable) bean);
    }
  }

  public void beforeInsert(KeyableBean bean)
  {
    // Create fields go first so setUpdateFields reads this transaction's create time when
    // computing the update time.
    if (bean instanceof Editable) {
      setCreateFields((Editable) bean);
      setUpdateFields((Editable) bean);
    }
    if (bean instanceof Versionable) {
      initBeanVersion((Versionable) bean);
    }
  }

  private void initBeanVersion(Versionable bean)
  {
    // The cast assumes a Versionable bean is a BeanProxy; any other class throws
    // ClassCastException. Restored beans keep the version they already carry.
    if (!((BeanProxy)bean).isRestored()) {
      InternalMethods.asVersionableInternal(bean).setBeanVersion(StaticInt.get(0));
    }
  }

  protected void incrementBeanVersion(Versionable bean)
  {
    // Restored beans are not touched, so their version is left as loaded.
    if (!((BeanProxy)bean).isRestored()) {
      bean.touch();
    }
  }

  protected void setUpdateFields(Editable bean)
  {
    InternalMethods.asEditableInternal(bean).setUpdateTime(DateTimeUtil.maxDate(
      bean.getCreateTime(),
      this.getTransactionTime()
    ));
    InternalMethods.asEditableInternal(bean).setUpdateUserID(this.getTransactionUserId());
  }

  protected void setCreateFields(Editable bean)
  {
    InternalMethods.asEditableInternal(bean).setCreateTime(this.getTransactionTime());
    InternalMethods.asEditableInternal(bean).setCreateUserID(this.getTransactionUserId());
  }
}
