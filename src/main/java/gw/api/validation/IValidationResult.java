/*
 * Query contract over a set of validation issues: emptiness, errors, warnings and reason messages,
 * each also offered with a validation-level argument.
 */
package gw.api.validation;

import com.elnovio.pl.system.validation.ValidationIssueFilter;

import gw.lang.PublishInGosu;

import java.util.List;

@PublishInGosu
public interface IValidationResult {

  boolean isEmpty();

  boolean isEmpty(gw.pl.validation.typekey.ValidationLevel level);

  boolean hasErrors();

  List getErrors();

  boolean hasErrors(gw.pl.validation.typekey.ValidationLevel level);

  List getErrors(gw.pl.validation.typekey.ValidationLevel level);

  boolean hasWarnings();

  List getWarnings();

  boolean hasWarnings(gw.pl.validation.typekey.ValidationLevel level);

  List getWarnings(gw.pl.validation.typekey.ValidationLevel level);

  String[] getErrorMessages();

  String[] getErrorMessages(gw.pl.validation.typekey.ValidationLevel level);

  /**
   * General query that the other methods can be built on; ValidationResultBase implements each of
   * them through it.
   */
  List filterIssues(ValidationIssueFilter filter);
}
