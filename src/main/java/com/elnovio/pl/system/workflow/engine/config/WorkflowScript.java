/*
 * Holds a block of Gosu script text gathered from XML text nodes. On first demand it turns the
 * text into a cached expression, which can run against a script context's symbols or be compiled
 * during verification. Text is appended piece by piece and can be trimmed before use. Static
 * helpers check that a condition expression has Boolean type and evaluate it, treating an absent
 * condition as satisfied.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.IExecutableFragment;
import com.elnovio.pl.system.expression.InvalidExpressionException;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.lang.parser.ISymbolTable;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.TextNode;

import org.apache.commons.lang.StringUtils;

/**
 * Represents a piece of Gosu scripted code in the workflow.xml file.
 *
 */
public abstract class WorkflowScript extends WorkflowElement implements TextNode {

  /**
   * Starts empty so addText can append without a null check.
   */
  private String _scriptText = "";
  private GosuExpression _expression;
  private WorkflowElement _parent;

  public void execute(WorkflowScriptContext scriptContext) {
    GosuExpression expression = getGosuExpression();
    // Blank script text yields no expression, and then nothing runs.
    if (expression != null) {
      expression.execute(scriptContext.getSymbols());
    }
  }

  public void verify(WorkflowProcessVerificationContext context, WorkflowScriptContext scriptContext,
                     WorkflowProcess process) {

    // Checked only when assertions are enabled; the parent supplies the prefix of error paths.
    assert _parent != null;

    GosuExpression expression = getGosuExpression();

    if (expression != null) {
      ISymbolTable symbols = scriptContext.getSymbols();
      try {
        IExecutableFragment res = expression.getOrCompileGetExpression(symbols);
        // Records the parse tree location of each script that compiles in the verification
        // context.
        context.addParseTree(res.getParsedElement().getLocation());
      } catch (ParseResultsException e) {
        InvalidExpressionException convertException = new InvalidExpressionException(expression, e);
        PLLoggerCategory.SERVER_WORKFLOW.error("Error in " + context.getFullDebugName(this) +
              ": Bad script: " + " \n\t" + expression.getExpressionString().replaceAll("\n","\n\t").replaceAll("\n\r","\n\r\t") + "\n" + convertException);
        context.addError(this, PLDisplayKeys.Java_WorkflowScript_Gosu.localize(expression.toString(), convertException.getMessage()));
      }
    }
  }

  @Override
  public WorkflowElement getParent() {
    return _parent;
  }

  public void setParent(WorkflowElement parent) {
    _parent = parent;
  }
  
  public GosuExpression getGosuExpression() {
    // Only replaceScriptText clears the cache; text added or trimmed after the first call does not
    // change the cached expression.
    if (_expression == null && !StringUtils.isBlank(_scriptText)) {
      _expression = new GosuExpression(_scriptText);
    }
    return _expression;
  }


  /**
   * Adds the given text to this script.
   */
  @Override
  public void addText(String text) {
    _scriptText = _scriptText + text;
  }

  @Override
  public void trimText() {
    _scriptText = _scriptText.trim();
  }

  public String getScriptText() {
    return _scriptText;
  }

  public void replaceScriptText(String scriptText) {
    _scriptText = scriptText;
    // Dropping the cached expression makes the next getGosuExpression compile the new text.
    _expression = null;
  }

  /**
   * Does validation and forms the exception error text which is used as part of the verification process.
   *
   * @return true if the expression is valid, false otherwise.
   */
  static boolean checkCondition(WorkflowElement workflowElement, WorkflowScriptContext scriptContext,
                                GosuExpression condition, WorkflowProcessVerificationContext errorContext,
                                DisplayKey elementName) {
    // A missing or empty condition is valid and needs no further check.
    if ( (condition == null) || (StringUtils.isEmpty(condition.getExpressionString())) ) {
      return true;
    }

    String expr = condition.getExpressionString().trim();
    // A condition that begins with a line comment is reported as commented out instead of being
    // type-checked.
    if (expr.startsWith("//")) {
      // commented out?
      errorContext.addError(workflowElement,
              PLDisplayKeys.Java_WorkflowScript_Exppression_Comments.localize(elementName.localize(), condition.getExpressionString()));
      return false;
    }

    ISymbolTable symbols = scriptContext.getSymbols();

    try {
      IType type = condition.getType(symbols);
      // Both the boxed and the primitive boolean types are accepted; any other type, such as
      // String, is an error.
      if (JavaTypes.BOOLEAN().equals(type)
        || JavaTypes.pBOOLEAN().equals(type)
        ) {

        return true;
      } else {
        if (errorContext != null) {
          errorContext.addError(workflowElement,
                  PLDisplayKeys.Java_WorkflowScript_Exppression_Boolean.localize(elementName.localize(), condition.getExpressionString()));
        }
        return false;
      }
    } catch (InvalidExpressionException e) {
      if (errorContext != null) {
        errorContext.addError(workflowElement,
          PLDisplayKeys.Java_WorkflowScript_Exppression_Gosu.localize(elementName.localize(),
            condition.getExpressionString(), e.getClass() + " - " + e.getMessage()));
      }
      return false;
    }
  }

  static boolean expressionIsTrue(WorkflowScriptContext scriptContext,
                                   GosuExpression condition) {
    if (condition != null && !StringUtils.isEmpty(condition.getExpressionString())) {
      Object value = condition.getValue(scriptContext.getSymbols());
      // A null result counts as true here, unlike WorkflowGo.isApplicable, which accepts only
      // Boolean.TRUE. A condition that yields null passes; one that yields false does not.
      return value == null || Boolean.TRUE.equals(value);
    } else {
      // A missing or empty condition is satisfied.
      return true;
    }
  }

}
