/*
 * Workflow exception that holds a non-empty array of validation execution results. Callers can
 * read the first result or all of them, or turn the same results into an EntityValidationException
 * and throw it.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.system.bundle.validation.EntityValidationException;

import gw.api.validation.IValidationResult;
import gw.api.validation.ValidationExecutionResult;
import gw.pl.util.ArgCheck;

import java.util.List;

public class WorkflowValidationException extends WorkflowException {
  private ValidationExecutionResult[] _validationExecutionResults;

  public WorkflowValidationException(ValidationExecutionResult[] results) {
    // An empty array fails here, which is what lets getFirstValidationResult read element 0
    // without a check.
    ArgCheck.greaterThan(results.length, 0, "results");
    _validationExecutionResults = results;
  }

  public WorkflowValidationException(List results) {
    // Copies the list into an array, so an empty list fails the same length check.
    this((ValidationExecutionResult[]) results.toArray(new ValidationExecutionResult[results.size()]));
  }

  public IValidationResult getFirstValidationResult() {
    return _validationExecutionResults[0].getResult();
  }

  public ValidationExecutionResult[] getValidationResults() {
    return _validationExecutionResults;
  }

  public EntityValidationException createEntityValidationException() {
    return new EntityValidationException(_validationExecutionResults);
  }

  public void throwEntityValidationException()
          throws EntityValidationException {
    throw createEntityValidationException();
  }

}
