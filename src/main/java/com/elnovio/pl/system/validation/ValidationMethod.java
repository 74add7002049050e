/*
 * Validation step that validateBean runs once against the bean.
 */
package com.elnovio.pl.system.validation;

import gw.pl.validation.entity.Validatable;

public interface ValidationMethod<T extends Validatable>
{
  void invoke( T bean );
}
