/*
 * Wraps one or more validation execution results (an entity key, a validation level and a result)
 * in an exception that can be shown to the user. Every constructor ends in the array constructor,
 * and the superclass message is built from all the results' error messages before the array is
 * stored. Callers can read the errors back as a flat list, turn them into a bundle option that
 * ignores those messages as warnings, merge two exceptions into a new one, or get a ';'-joined
 * "code:Entity[.field]/reason" summary from getMessage.
 */
package com.elnovio.pl.system.bundle.validation;

import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.validation.EntityValidation;
import gw.api.validation.FieldValidation;
import gw.api.validation.IValidationResult;
import gw.api.validation.ValidationExecutionResult;
import gw.api.validation.ValidationIssue;
import gw.api.validation.ValidationResult;
import gw.pl.persistence.core.Key;
import gw.pl.util.ArgCheck;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EntityValidationException extends UserDisplayableException {

  /**
   * getResults returns this array itself, so a caller's changes to it also show up in every other
   * method here.
   */
  private ValidationExecutionResult[] _results;

  public EntityValidationException(Key entityKey, ValidationLevel level, IValidationResult result) {
    this(new ValidationExecutionResult[]{new ValidationExecutionResult(entityKey, level, result)});
  }

  public EntityValidationException(ValidationExecutionResult[] results) {
    super(constructMessage(results));
    // Rejects an empty array. For example, a ValidationResult with no entity validations yields
    // zero results and fails here.
    ArgCheck.greaterThan(results.length, 0, "results");
    _results = results;
  }

  public EntityValidationException(ValidationResult vr, ValidationLevel level) {
    // constructResults makes one result per entity validation, keyed by that validation's entity
    // id, and all of them share the given level.
    this(constructResults(vr, level));
  }

  public List<String> getAllErrorMessages() {
    List<String> result = new ArrayList<String>();
    for (int i = 0; i < _results.length; i++) {
      // Messages are appended in result order, and duplicates are kept.
      result.addAll(Arrays.asList(_results[i].getErrorMessages()));
    }
    return result;
  }

  public BundleValidationOption getBundleValidationOption() {
    return getBundleValidationOption(null);
  }

  /**
   * @return a BundleValidationOption that has the same warnings as lastValidationOption plus warnings corresponding
   * to this EntityValidationException.
   */
  public BundleValidationOption getBundleValidationOption(BundleValidationOption lastValidationOption) {
    List<String> messages = getAllErrorMessages();
    // The earlier option's ignored warnings go after this exception's messages, so repeated tries
    // build up the ignore list: this exception's [A] plus an earlier [B] gives an option that
    // ignores [A, B].
    if (lastValidationOption != null && lastValidationOption.getWarningsToIgnore() != null) {
      messages.addAll(Arrays.asList(lastValidationOption.getWarningsToIgnore()));
    }
    return BundleValidationOption.constructIgnoreWarningsOption(messages.toArray(new String[messages.size()]));
  }

  private static String[] constructMessage(ValidationExecutionResult[] results) {
    List<String> strings = new ArrayList<String>();
    for (int i = 0; i < results.length; i++) {
      String[] errorMessages = results[i].getErrorMessages();
      for (int j = 0; j < errorMessages.length; j++) {
        String errorMessage = errorMessages[j];
        strings.add(errorMessage);
      }
    }
    return strings.toArray(new String[strings.size()]);
  }

  private static ValidationExecutionResult[] constructResults(ValidationResult vr, ValidationLevel level) {
    EntityValidation[] validations = vr.getEntityValidations();
    ValidationExecutionResult[] results = new ValidationExecutionResult[validations.length];
    for (int i = 0; i < validations.length; i++) {
      results[i] = new ValidationExecutionResult(validations[i].getEntityId(), level, validations[i]);
    }
    return results;
  }

  public ValidationExecutionResult[] getResults() {
    return _results;
  }

  /**
   * @return true if any of the results contain an error.
   */
  public boolean hasErrors() {
    for (int i = 0; i < _results.length; i++) {
      ValidationExecutionResult result = _results[i];
      // Each result is checked at its own level, and the loop stops at the first one that has
      // errors.
      if (result.getResult().hasErrors(result.getLevel())) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String getMessage() {
    // one "code:Entity[.field]/reason" entry per error and warning, joined by ';'
    List<String> msgs = new ArrayList<String>();
    for (ValidationExecutionResult b : getResults()) {
      // Errors and warnings are filtered by each result's level, and a result's errors are listed
      // before its warnings.
      for (Object error : b.getResult().getErrors(b.getLevel())) {
        msgs.add(getIssueMessage(b, (ValidationIssue) error));
      }

      for (Object warning : b.getResult().getWarnings(b.getLevel())) {
        msgs.add(getIssueMessage(b, (ValidationIssue) warning));
      }
    }

    return join(msgs, ";");
  }

  private String getIssueMessage(ValidationExecutionResult b, ValidationIssue issue) {

    String issueMessage = null;
    if (issue instanceof FieldValidation) {
      // An issue with code C on field Name of entity type Contact, with reason R, becomes
      // "C:Contact.Name/R". A non-field issue drops the ".Name" part.
      issueMessage = b.getEntityKey().getType().getName() + "." + ((FieldValidation) issue).getFieldName() + "/" + issue.getReason();
    } else {
      issueMessage = b.getEntityKey().getType().getName() + "/" + issue.getReason();
    }
    return issue.getType().getCode() + ":" + issueMessage;
  }

  private String join(List<String> strings, String delim) {
    StringBuilder retVal = new StringBuilder();
    for (int i = 0; i < strings.size(); ++i) {
      String str = strings.get(i);
      // The delimiter goes before every entry but the first, so an empty list gives "" and
      // ["a","b"] gives "a;b".
      if (i > 0) {
        retVal.append(delim);
      }
      retVal.append(str);
    }
    return retVal.toString();
  }

  /**
   * Combine this EntityValidationException with another.
   *
   * @param other the other EntityValidationException. Ensures not null.
   * @return a new EntityValidationException with the ValidationExecutionResults of this and other.
   */
  public EntityValidationException combine(EntityValidationException other) {
    ArgCheck.nonNull(other, "other");
    ValidationExecutionResult[] results1 = getResults();
    ValidationExecutionResult[] results2 = other.getResults();
    // This exception's results come first, then those of other. Neither source array is changed.
    ValidationExecutionResult[] combined = new ValidationExecutionResult[results1.length + results2.length];
    System.arraycopy(results1, 0, combined, 0, results1.length);
    System.arraycopy(results2, 0, combined, results1.length, results2.length);

    return new EntityValidationException(combined);
  }
}
