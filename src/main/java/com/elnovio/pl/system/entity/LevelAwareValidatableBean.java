/*
 * Gosu-visible contract for a bean reporting its current and default validation levels.
 */
package com.elnovio.pl.system.entity;

import gw.lang.PublishInGosu;
import gw.pl.validation.typekey.ValidationLevel;

@PublishInGosu
public interface LevelAwareValidatableBean {

  public ValidationLevel getValidationLevel();

  public ValidationLevel getDefaultValidationLevel();

}
