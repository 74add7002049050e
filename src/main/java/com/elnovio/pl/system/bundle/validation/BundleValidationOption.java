/*
 * Holds whether a bundle should be validated and which validation outcomes should end in an
 * exception. Errors-only options throw only on errors, and the others throw on errors or warnings.
 * An option built with a list of warnings to ignore throws on warnings only when some message
 * falls outside that list. Both shouldThrowException overloads apply the same rules, one across
 * the whole result and one at a given validation level.
 */
package com.elnovio.pl.system.bundle.validation;

import gw.api.validation.IValidationResult;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class BundleValidationOption {

  public static final BundleValidationOption VALIDATE_ERRORS_ONLY =
      new BundleValidationOption(true, true);

  public static final BundleValidationOption VALIDATE_ERRORS_AND_WARNINGS =
      new BundleValidationOption(true, false);

  /**
   * shouldThrowException never reads shouldValidate, so if asked directly this option throws on
   * any error or warning.
   */
  public static final BundleValidationOption DONT_VALIDATE =
      new BundleValidationOption(false, false);

  private boolean _shouldValidate;
  private boolean _errorsOnly;
  private String[] _warningsToIgnore;

  /**
   * Builds an option that validates and reports errors and warnings but tolerates the listed
   * warning messages.
   */
  public static BundleValidationOption constructIgnoreWarningsOption(String[] warningsToIgnore) {
    return new BundleValidationOption(true, false, warningsToIgnore);
  }

  public BundleValidationOption (boolean shouldValidate, boolean errorsOnly) {
    _shouldValidate = shouldValidate;
    _errorsOnly = errorsOnly;
  }

  private BundleValidationOption (boolean shouldValidate, boolean errorsOnly, String[] warningsToIgnore) {
    _shouldValidate = shouldValidate;
    _errorsOnly = errorsOnly;
    _warningsToIgnore = warningsToIgnore;
  }

  public boolean shouldValidate() {
    return _shouldValidate;
  }

  public boolean shouldThrowException(IValidationResult result) {
    if (_errorsOnly) {
      return result.hasErrors();
    } else {
      if (_warningsToIgnore != null) { //errors plus non-ignored warnings.
        if (result.hasErrors()) return true;

        if (result.hasWarnings()) {
          // Messages come from getErrorMessages; for example, ignoring {W1, W2} with messages {W1}
          // means no exception, while messages {W1, W3} throws.
          return !warningsAreSubSet(_warningsToIgnore, result.getErrorMessages());
        }
        return false;
      } else {
        return result.hasErrors() || result.hasWarnings();
      }
    }
  }

  public boolean shouldThrowException(IValidationResult result, ValidationLevel level) {
    if (_errorsOnly) {
      return result.hasErrors(level);
    } else {
      if (_warningsToIgnore != null) { //errors plus non-ignored warnings.
        if (result.hasErrors(level)) return true;

        if (result.hasWarnings(level)) {
          return !warningsAreSubSet(_warningsToIgnore, result.getErrorMessages(level));
        }
        return false;
      } else {
        return result.hasErrors(level) || result.hasWarnings(level);
      }
    }
  }

  String[] getWarningsToIgnore() {
    return _warningsToIgnore;
  }


  /**
   * True when every message in otherWarnings appears in warnings; both arrays become sets, so
   * duplicates do not matter, and an empty otherWarnings gives true.
   */
  private boolean warningsAreSubSet(String[] warnings, String[] otherWarnings) {
    Set warningSet = new HashSet(Arrays.asList(warnings));
    Set otherSet = new HashSet(Arrays.asList(otherWarnings));
    return warningSet.containsAll(otherSet);
  }

}
