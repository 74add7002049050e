package com.elnovio.pl.system.exception;

import gw.pl.persistence.core.Bean;

/**
 * Thrown when a record that isn't allowed to go into the CarrierOrganization column is put into the column.
 */
public class CarrierOrganizationException extends BeanCallbackException {
  /**
   * The failed bean is the record that was put into the column.
   */
  public CarrierOrganizationException(Bean failedBean) {
    super(failedBean);
  }
}
