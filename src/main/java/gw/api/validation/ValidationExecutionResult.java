/*
 * Binds an entity key and a validation level to a validation result, so callers can read that
 * result's messages and issues at the stored level without passing it again.
 */
package gw.api.validation;

import com.elnovio.pl.system.validation.ValidationIssueFilter;

import gw.lang.PublishInGosu;
import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * Contains the entity key, the validation level, and the validation result
 * for a given prerequisite step.
 */
@PublishInGosu
public class ValidationExecutionResult
{
  private Key _entityKey;
  private gw.pl.validation.typekey.ValidationLevel _level;
  private IValidationResult _result;

  public ValidationExecutionResult(Key entityKey, gw.pl.validation.typekey.ValidationLevel level, IValidationResult result)
  {
    this._entityKey = entityKey;
    this._level = level;
    this._result = result;
  }

  public Key getEntityKey()
  {
    return _entityKey;
  }

  public gw.pl.validation.typekey.ValidationLevel getLevel()
  {
    return _level;
  }

  public IValidationResult getResult()
  {
    return _result;
  }

  public String[] getErrorMessages() {
    return _result.getErrorMessages(_level);
  }

  public ValidationIssue[] getIssues() {
    // ByLevel is given the stored level; toArray fills the presized typed array, so the cast to
    // ValidationIssue[] holds.
    List issues = _result.filterIssues(new ValidationIssueFilter.ByLevel(_level));
    return (ValidationIssue[]) issues.toArray( new ValidationIssue[ issues.size() ]);
  }

}
