package com.elnovio.pl.system.exception;

import gw.pl.community.entity.Attribute;

/**
 * Thrown when an attempt to delete an <code>Attribute</code> fails because the attribute is in use.
 */
public class AttributeInUseException extends BeanCallbackException {
  /**
   * The failed bean recorded is the attribute that is still in use.
   */
  public AttributeInUseException(Attribute attribute) {
    super(attribute);
  }
}
