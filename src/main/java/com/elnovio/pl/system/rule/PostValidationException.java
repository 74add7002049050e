/*
 * An unchecked exception raised when a bean fails to keep a validation level. It carries the bean,
 * the level and the validation result. Its message is built on each call: issues are filtered to
 * the stored level and grouped under a header per entity validation, followed by the bean's type
 * name, ID and level code.
 */
package com.elnovio.pl.system.rule;

import com.elnovio.pl.system.validation.ValidationIssueFilter;
import com.elnovio.pl.system.validation.ValidationUtilInternal;

import gw.api.validation.EntityValidation;
import gw.api.validation.ValidationIssue;
import gw.api.validation.ValidationResult;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostValidationException extends RuntimeException {
  private Validatable   _bean;
  private ValidationLevel _level;
  private ValidationResult _vr;

  public PostValidationException(Validatable bean, ValidationLevel level, ValidationResult vr) {
    _bean = bean;
    _level = level;
    _vr = vr;
  }

  public ValidationResult getValidationResult() {
    return _vr;
  }

  public Validatable getBean() {
    return _bean;
  }

  public ValidationLevel getLevel() {
    return _level;
  }

  public String getLevelCode() {
    // A null level appears as the text "null" rather than causing an exception.
    return _level == null ? "null" : _level.getCode();
  }

  @Override
  public String getMessage() {
    List issues = _vr.filterIssues(new ValidationIssueFilter.ByLevel(_level));
    Set entityValidations = new HashSet();
    StringBuffer sbErrors = new StringBuffer();
    int n = issues.size();
    for (int i = 0; i < n; ++i) {
      ValidationIssue issue = (ValidationIssue) issues.get(i);
      EntityValidation ev = issue.getEntityValidation();
      // A header with the entity's type name and ID is appended only the first time each
      // EntityValidation is met. Later issues for it are appended without a new header.
      if (!entityValidations.contains(ev)) {
        sbErrors.append('\n');
        sbErrors.append(ev.getEntityId().getType().getRelativeName()).append("(").append(ev.getEntityId()).append(")\n");
        entityValidations.add(ev);
      }
      sbErrors.append(ValidationUtilInternal.toPrettyString(issue));
    }

    IType intrType = TypeSystem.getFromObject(_bean);
    // The bean is cast to KeyableBean to read its ID, so any Validatable passed in must also be a
    // KeyableBean.
    return "The " + intrType.getRelativeName() + " with Id: " + ((KeyableBean)_bean).getID() + ", failed to maintain its validation level at: " + (_level == null ? "null" : _level.getCode()) +
           "\nValidation Errors:\n~~~~~~~~~~~~~~~~~~\n" + sbErrors;
  }


}
