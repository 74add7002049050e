/*
 * Implements the whole IValidationResult query surface on top of filterIssues, which subclasses
 * supply. The no-argument forms pass a null level to their level-taking forms. Errors and warnings
 * are filterIssues calls with a level-and-type filter on the error or warning issue type. Each
 * has* and isEmpty check builds the filtered list and tests its size.
 */
package gw.api.validation;

import com.elnovio.pl.system.validation.ValidationIssueFilter;

import gw.lang.PublishInGosu;
import gw.pl.validation.typekey.ValidationIssueType;

import java.util.List;

@PublishInGosu
public abstract class ValidationResultBase implements IValidationResult {

  @Override
  public boolean isEmpty() {
    return isEmpty(null);
  }

  @Override
  public boolean isEmpty(gw.pl.validation.typekey.ValidationLevel level) {
    return filterIssues(new ValidationIssueFilter.ByLevel(level)).size() == 0;
  }

  @Override
  public boolean hasErrors() {
    return hasErrors(null);
  }

  @Override
  public List getErrors() {
    return getErrors(null);
  }

  @Override
  public boolean hasErrors(gw.pl.validation.typekey.ValidationLevel level) {
    return getErrors(level).size() > 0;
  }

  @Override
  public List getErrors(gw.pl.validation.typekey.ValidationLevel level) {
    return filterIssues(new ValidationIssueFilter.ByLevelAndType(level, ValidationIssueType.TC_ERROR.get()));
  }

  @Override
  public boolean hasWarnings() {
    return hasWarnings(null);
  }

  @Override
  public List getWarnings() {
    return getWarnings(null);
  }

  @Override
  public boolean hasWarnings(gw.pl.validation.typekey.ValidationLevel level) {
    return getWarnings(level).size() > 0;
  }

  @Override
  public List getWarnings(gw.pl.validation.typekey.ValidationLevel level) {
    return filterIssues(new ValidationIssueFilter.ByLevelAndType(level, ValidationIssueType.TC_WARNING.get()));
  }

  public gw.pl.validation.typekey.ValidationLevel getValidationLevelPassed(){
    List levels = gw.pl.validation.typekey.ValidationLevel.getAllTypeKeys();
    List errors = getErrors();
    gw.pl.validation.typekey.ValidationLevel minimumErrorLevel = null;

    int n = errors.size();
    for (int i = 0; i < n; i++) {
      ValidationIssue issue = (ValidationIssue) errors.get(i);

      // Keeps the error level with the highest priority, whatever the variable's name says; for
      // error priorities 2 and 5 it ends up holding the priority-5 level.
      if (minimumErrorLevel == null || issue.getLevel().getPriority() > minimumErrorLevel.getPriority()) {
        minimumErrorLevel= issue.getLevel();
      }
    }

    int n1 = levels.size();
    for (int i = 0; i < n1; i++) {
      gw.pl.validation.typekey.ValidationLevel level = (gw.pl.validation.typekey.ValidationLevel) levels.get(i);

      // Returns the first type key, in getAllTypeKeys order, whose priority is above that highest
      // error priority, or the first key of all when there are no errors; the method returns null
      // if none qualifies.
      if (minimumErrorLevel == null || minimumErrorLevel.getPriority() < level.getPriority()) {
        return level;
      }
    }

    return null;
  }

  @Override
  public String[] getErrorMessages() {
    return getErrorMessages(null);
  }

  @Override
  public String[] getErrorMessages(gw.pl.validation.typekey.ValidationLevel level) {
    // Collects reasons for every issue that passes the level filter, warnings as well as errors;
    // an entry is null for an issue whose reason was never set or was blank.
    List issues = filterIssues(new ValidationIssueFilter.ByLevel(level));
    String[] result = new String[issues.size()];

    int n = issues.size();
    for (int i = 0; i < n; i++) {
      ValidationIssue issue = (ValidationIssue) issues.get(i);
      result[i] = issue.getReason();
    }

    return result;
  }

}
