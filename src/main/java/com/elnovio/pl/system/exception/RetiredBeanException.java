package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.Retireable;

/**
 * Thrown when a user tries to use a retired bean
 */
public class RetiredBeanException extends UserDisplayableException {

  /**
   * Builds a plain message from the bean's string form and uses no display key.
   */
  public RetiredBeanException(Retireable bean) {
    super("Attempt to use retired bean " + bean);
    _retiredBean = bean;
  }

  /**
   * Private; reached only through throwIfBeanRetired when a display key is given.
   */
  private RetiredBeanException(Retireable bean, DisplayKey displayKey) {
    super(displayKey, bean);
    _retiredBean = bean;
  }

  /**
   * Checks whether the given bean is a {@link Retireable} bean; if so checks whether it is retired.
   * If it is retired throws a {@link com.elnovio.pl.system.exception.RetiredBeanException}
   * @param bean the bean to check
   * @throws com.elnovio.pl.system.exception.RetiredBeanException if the bean is retired
   */
  public static void throwIfBeanRetired(Bean bean) throws RetiredBeanException {
    throwIfBeanRetired(bean, null);
  }

  /**
   * Checks whether the given bean is a {@link Retireable} bean; if so checks whether it is retired.
   * If it is retired throws a {@link RetiredBeanException}
   * @param bean the bean to check
   * @param displayKey the key fed to the superclass
   * @throws RetiredBeanException if the bean is retired
   */
  public static void throwIfBeanRetired(Bean bean, DisplayKey displayKey) throws RetiredBeanException {
    // Beans that are not Retireable pass silently, and a null bean also passes, since instanceof
    // is false for null.
    if (bean instanceof Retireable) {
      Retireable editableRetireableBean = (Retireable) bean;
      // Boolean.TRUE.equals treats a null retired flag as not retired instead of throwing.
      if (Boolean.TRUE.equals(editableRetireableBean.isRetired())) {
        // With no display key, the plain-text constructor is used.
        if (displayKey == null) {
          throw new RetiredBeanException( editableRetireableBean );
        } else {
          throw new RetiredBeanException( editableRetireableBean, displayKey );
        }
      }
    }
  }

  public Retireable getRetiredBean() {
    return _retiredBean;
  }

  private Retireable _retiredBean;
}
