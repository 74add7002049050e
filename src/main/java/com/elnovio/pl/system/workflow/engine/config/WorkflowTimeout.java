/*
 * Defines a timeout branch of a workflow step that fires either a fixed duration after the step
 * was entered or at a date computed by a Gosu expression. Configuration supplies the duration
 * through setTimeDelta or the expression through setTimeAbsolute; verify reports when neither,
 * both or an invalid one is set, and getTimeoutTime turns the one present into a date that
 * WorkflowStep compares with the current time.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.InvalidExpressionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.lang.reflect.java.JavaTypes;
import gw.pl.workflow.entity.Workflow;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class WorkflowTimeout extends WorkflowBranch {

  /**
   * Milliseconds after step entry: 0 means no delta was set and -1 means the spec failed to parse,
   * so only values above zero are usable.
   */
  private long _timeDelta = 0;
  private String _timeDeltaStr;
  private GosuExpression _timeAbsolute = null;

  public Date getTimeoutTime(WorkflowScriptContext scriptContext) {
    Workflow workflow = scriptContext.getWorkflow();
    // The delta wins when both are set. Example: a step entered at time t with a delta of 3600000
    // times out at t plus one hour.
    if (_timeDelta > 0) {
      return new Date(workflow.getEnteredStep().getTime() + _timeDelta);
    } else if (_timeAbsolute != null) {
      // The expression must yield a Date; verify checks that its static type is exactly Date.
      return (Date) _timeAbsolute.getValue(scriptContext.getSymbols());
    } else {
      throw new IllegalStateException("Cannot get timeout time: neither timeDelta nor timeAbsolute defined");
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void verify(WorkflowProcessVerificationContext context, WorkflowScriptContext scriptContext, WorkflowProcess process) {

    if (StringUtils.isEmpty(_timeDeltaStr) && (_timeAbsolute == null)) {
      context.addError(this, PLDisplayKeys.Java_WorkflowTimeout_Neitier.localize());
    }
    if (!StringUtils.isEmpty(_timeDeltaStr) && (_timeAbsolute != null)) {
      context.addError(this, PLDisplayKeys.Java_WorkflowTimeout_Both.localize());
    }

    // Catches a spec that was given but parsed to -1 or to zero seconds.
    if (!StringUtils.isEmpty(_timeDeltaStr) && (_timeDelta <= 0)) {
      context.addError(this, PLDisplayKeys.Java_WorkflowTimeout_Delta_Gosu.localize(_timeDeltaStr));
    }

    if (_timeAbsolute != null ) {
      try {
        if (!_timeAbsolute.getType(scriptContext.getSymbols()).equals(JavaTypes.DATE())) {
          context.addError(this, PLDisplayKeys.Java_WorkflowTimeout_Absolute_Type.localize());
        }
      } catch (InvalidExpressionException e) {
        context.addError(this, PLDisplayKeys.Java_WorkflowTimeout_Absolute_Gosu.localize(e.getMessage()));
      }
    }

    super.verify(context, scriptContext, process);
  }

  /**
   * Sets the time delta for this timeout from a duration spec; it is stored in milliseconds,
   * or as -1 if the spec cannot be parsed.
   * @param timeDelta
   */
  public void setTimeDelta(String timeDelta) {
    _timeDeltaStr = timeDelta;
    try {
      // The parser returns seconds, and multiplying by the long 1000L keeps the arithmetic in
      // long; a 90-second spec stores 90000.
      _timeDelta = parseTimeDelta(_timeDeltaStr) * 1000L;
    } catch (NumberFormatException ignore) {
      _timeDelta = -1;
    }

  }

  /**
   * Parses a time duration spec into a number of seconds.
   */
  public static int parseTimeDelta(String timeDeltaStr) {
    return DateTimeUtil.parseTimeDurationSpec (timeDeltaStr);
  }

  /**
   * @param timeAbsolute the GOSU expression for the absolute date
   */
  public void setTimeAbsolute(String timeAbsolute) {
    // Empty text leaves any earlier expression in place rather than clearing it.
    if (!StringUtils.isEmpty (timeAbsolute)) {
      _timeAbsolute = new GosuExpression(timeAbsolute);
    }
  }

  public String getTimeDeltaStr() {
    return _timeDeltaStr;
  }

  public GosuExpression getTimeAbsolute() {
    return _timeAbsolute;
  }

  public String localizeDisplayName() {
    return localizeDisplayName (null);
  }

  public String localizeDisplayName(GWLanguage language) {
    
    // A timeout whose id equals its next step's id is shown by that step's localized name;
    // otherwise, or if the lookup fails, the id is used.
    if (getId ().equals (getNextStep ())) {
      
      if (language == null) {
        language = MetadataDependencies.getCurrentLocaleProvider().getCurrentLanguage();
      }
      
      WorkflowProcess process = getFromStep ().getWorkflowProcess ();
      if (process != null) {
        try {
          WorkflowStep step = process.getStep (getNextStep ());
          if (step != null) {
            return step.getLocalizedName (language);
          }
        } catch (Exception ignore) {
          if (PLLoggerCategory.SERVER_WORKFLOW.isDebugEnabled ()) {
            PLLoggerCategory.SERVER_WORKFLOW.debug ("Attempting to get step for unknown step '" + getNextStep () +
                    "' in \"" + process.getSubType () + "\" version = " + process.getVersion ());
          }
        }
      }
    }
    return getId ();
  }
}
