/*
 * Describes one named, typed symbol of a workflow context, whose value is a Gosu expression held
 * as text. WorkflowScriptContext adds symbols to a SymbolSet in turn, using each one's resolved
 * type and value, while verify checks the same pieces during configuration validation.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.InvalidExpressionException;
import com.elnovio.pl.system.expression.SymbolSet;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityType;
import gw.pl.workflow.entity.Workflow;

import org.apache.commons.lang.StringUtils;

public class WorkflowSymbol extends WorkflowElement {
  WorkflowContext parent;
  String name;
  String type;
  String value;
  private GosuExpression expression;

  public WorkflowElement getParent() {
    return parent;
  }

  public void setParent(WorkflowContext parent) {
    this.parent = parent;
  }

  public String getDebugName() {
    return PLDisplayKeys.Java_Workflow_Symbol_DisplayName.localize(name, type, value);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getStringType() {
    return this.type;
  }

  /**
   * Gets the entity intrinsic type from the string name it was given in XML.
   *
   * @return the IEntityType corresponding to the type String field, or null if not found
   */
  public IEntityType getType() {
    // Resolves the string on every call; an unknown name yields null, which callers treat as an
    // invalid type.
    return MetadataDependencies.getIntrinsicTypeFactory().getEntityIntrinsicType(type);
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getStringValue() {
    return this.value;
  }

  public Object getValue(SymbolSet symbolSet, Workflow workflow) {
    // A null workflow means symbols are gathered for validation, not runtime, so the expression is
    // not evaluated and the value is null.
    if (workflow == null) {
      return null;
    }

    GosuExpression expression = getExpression();
    // Evaluated against the set as built so far, so the expression can refer to symbols added
    // before it, such as Workflow.
    return expression.getValue(symbolSet.getSymbols());
  }

  public GosuExpression getExpression() {
    // Compiled from the value text on first use and reused by getValue and verify.
    if (expression == null) {
      expression = new GosuExpression(value);
    }

    return expression;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void verify(WorkflowProcessVerificationContext errorContext, SymbolSet symbolSet) {
    if (StringUtils.isEmpty(name)) {
      errorContext.addError(this, PLDisplayKeys.Java_Workflow_Symbol_Name.localize());
    }

    IEntityType eit = getType();
    if (getType() == null) {
      errorContext.addError(this, PLDisplayKeys.Java_Workflow_Symbol_InvalidType.localize(type));
    }

    if (StringUtils.isEmpty(value)) {
      errorContext.addError(this, PLDisplayKeys.Java_Workflow_Symbol_Value.localize());
    } else {
      try {
        getExpression().verify(symbolSet.getSymbols());
        // Skipped when the declared type did not resolve, since that error was already reported
        // above.
        if (eit != null && !eit.isAssignableFrom(getExpression().getType(symbolSet.getSymbols()))) {
          errorContext.addError(this, PLDisplayKeys.Java_Workflow_Symbol_ExpressionType.localize(
              eit.getName(), getExpression().getType(symbolSet.getSymbols()).getName()));
        }
      } catch (InvalidExpressionException e) {
        errorContext.addError(this, PLDisplayKeys.Java_Workflow_Symbol_Expression.localize(
            value, e.getMessage()));
      }
    }
  }
}
