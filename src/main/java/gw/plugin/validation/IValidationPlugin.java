/*
 * Plugin contract with one method, validate, which receives a Validatable and returns nothing.
 */
package gw.plugin.validation;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.PublishInGosu;
import gw.pl.validation.entity.Validatable;

@PublishInGosu 
public interface IValidationPlugin extends InternalPlugin {
  /**
   * Validates the given entity.
   */
  public void validate(Validatable newValues);
}
