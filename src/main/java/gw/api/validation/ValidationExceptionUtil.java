package gw.api.validation;

import com.elnovio.pl.system.bundle.validation.DisplayableEntityValidationException;
import com.elnovio.pl.system.bundle.validation.EntityValidationException;

import gw.lang.PublishInGosu;

@PublishInGosu
public class ValidationExceptionUtil {

  /**
   * Throws a validation exception if necessary - Throws this exception if there are validation errors/warnings at or above
   * the specified validation level. If no errors or no warnings exist (or exist but are all below the given validation
   * level) then no exception is thrown.
   * @throws EntityValidationException A runtime exception as to what validation errors or warnings exactly occurred
   */
  public static void throwEntityValidationExceptionIfNecessary(ValidationResult result, gw.pl.validation.typekey.ValidationLevel level) {
    // Errors and warnings both trigger the throw, so a result with only warnings at the level
    // still fails.
    if (result.hasErrors(level) || result.hasWarnings(level)) {
      throw new EntityValidationException(result, level);
    }
  }

  /**
   * Throws a displayable exception if necessary - if there is a validation error / warning then a displayable exception
   * is thrown. If no errors or no warnings exist then no exception is thrown.
   * @throws DisplayableEntityValidationException Similar to a regular validation exception except that this one is displayable in the UI
   */
  public static void throwDisplayableValidationExceptionIfNecessary (ValidationResult result, gw.pl.validation.typekey.ValidationLevel level) {

    // Applies the same rule as the method above but throws the displayable exception type.
    if (result.hasErrors(level) || result.hasWarnings(level)) {
      throw new DisplayableEntityValidationException(result, level);
    }

  }
}
