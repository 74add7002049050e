/*
 * Predicates that decide which validation issues to keep. ALL keeps every issue, ByLevel keeps
 * issues at or above a priority threshold, and ByLevelAndType also requires a given issue type.
 */
package com.elnovio.pl.system.validation;

import com.google.common.base.Objects;

import gw.api.validation.ValidationIssue;
import gw.pl.util.ArgCheck;
import gw.pl.validation.typekey.ValidationIssueType;
import gw.pl.validation.typekey.ValidationLevel;

public interface ValidationIssueFilter
{
  public static final ValidationIssueFilter ALL = new ValidationIssueFilter()
  {
    public boolean filterIssue(ValidationIssue issue)
    {
      return true;
    }
  };

  /**
   * A null level turns off the priority check, so these two match on type alone.
   */
  public static final ValidationIssueFilter ALL_ERRORS = new ByLevelAndType( null, ValidationIssueType.TC_ERROR.get() );

  public static final ValidationIssueFilter ALL_WARNINGS = new ByLevelAndType( null, ValidationIssueType.TC_WARNING.get() );

  class ByLevel implements ValidationIssueFilter
  {
    private ValidationLevel _level;

    public ByLevel( ValidationLevel level )
    {
      _level = level;
    }

    public boolean filterIssue( ValidationIssue issue )
    {
      boolean isGood = filterSingleIssue( issue );
      // An issue is dropped if its superseding issue also passes. With threshold 3, an issue at 4
      // superseded by one at 5 is dropped, but one superseded by an issue at 2 is kept.
      return isGood && (issue.getSupersedingIssue() == null || !filterSingleIssue( issue.getSupersedingIssue() ));
    }

    protected boolean filterSingleIssue( ValidationIssue issue )
    {
      // A null threshold passes every issue; otherwise the priority comparison includes the
      // threshold itself.
      return _level == null || issue.getLevel().getPriority() >= _level.getPriority();
    }
  }

  class ByLevelAndType extends ByLevel
  {
    private ValidationIssueType _type;

    public ByLevelAndType( ValidationLevel level, ValidationIssueType type )
    {
      super( level );

      ArgCheck.nonNull( type, "validation issue type" );
      _type = type;
    }

    public boolean filterIssue( ValidationIssue issue )
    {
      // Unlike in ByLevel, superseding issues are not consulted here.
      return filterSingleIssue( issue ) && Objects.equal( issue.getType(), _type );
    }
  }

  boolean filterIssue( ValidationIssue issue );
}
