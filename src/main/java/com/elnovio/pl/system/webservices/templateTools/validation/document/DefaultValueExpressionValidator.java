/*
 * Derives the symbol that one context object defines and reports problems with its default-value
 * expression. If an expression is present, it is typed against the symbols so far, that type is
 * checked against the object's declared type name, and the object is added under the expression's
 * type. If no expression is present, the declared type name alone picks the symbol's type. All
 * changes go to a copy of the given set, which is returned with the messages for the caller to
 * merge.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.ISymbolSet;
import com.elnovio.pl.system.webservices.templateTools.ResultWithDescription;
import com.elnovio.pl.system.webservices.templateTools.SymbolSetFactory;

import gw.document.ContextObject;
import gw.lang.reflect.IType;
import gw.pl.util.ResultsBuffer;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.text.MessageFormat;

import org.apache.commons.lang3.StringUtils;

class DefaultValueExpressionValidator {

  private static final String VALIDATION_FAILED_TEMPLATE = "Validation failed for a context object: {0}, value: {1}; Error details: {2}";
  final static String OBJECT_DEFINED_MORE_THAN_ONE_STRING = "Context Object defined more than once (last definition is used): ";

  public DefaultValueExpressionValidationResult validateDefaultValueExpression(IDocumentTemplateDescriptor template, ISymbolSet initialSymbolSet, String objName) {
    String defaultValueExpression = template.getContextObjectDefaultValueExpression(objName);
    // A copy, so the caller's set stays unchanged until it merges the result.
    ISymbolSet symbolSetToUpdate = symbolSetFactory.createSymbolSet(initialSymbolSet);
    DefaultValueExpressionValidationResult results = new DefaultValueExpressionValidationResult(symbolSetToUpdate);                                   

    // StringUtils.isEmpty treats null and "" alike, so both take the else branch.
    if (!StringUtils.isEmpty(defaultValueExpression)) {
      // the expression configured for this context object is not empty
      GosuExpression exp = gosuExpressionFactory.createGosuExpression(defaultValueExpression);
      try {
        // If typing throws, the catch below records an error and the object is not added to the
        // symbol set.
        IType type = exp.getType(symbolSetToUpdate.getSymbols());

        // check type, change results accordingly
        ResultsBuffer expressionTypeValidationResult = expressionTypeValidator.validateExpressionType(type, template.getContextObjectType(objName), objName);
        results.appendDescriptionBuffer(expressionTypeValidationResult);

        // add a warning if this symbol is already defined
        if (symbolSetToUpdate.isSymbolDefined(objName)) {
          results.appendDescriptionWarning(OBJECT_DEFINED_MORE_THAN_ONE_STRING + objName);
        }
        // override the symbol
        symbolSetToUpdate.add(objName, type, null);
      } catch (Exception e) {
        results.appendDescriptionError(MessageFormat.format(VALIDATION_FAILED_TEMPLATE, objName, defaultValueExpression, e.getMessage()));
      }
    } else {
      // String-like type names give the string type with an empty-string value. Exactly "bean"
      // gives the bean type. Any other name, including "Bean", is looked up as an intrinsic type.
      String type = template.getContextObjectType(objName);
      if (ContextObject.isStringType(type)) {
        symbolSetToUpdate.add(objName, types.getStringType(), StringUtils.EMPTY);
      } else if ("bean".equals(type)) {
        symbolSetToUpdate.add(objName, types.getBeanType(), null);
      } else {
        symbolSetToUpdate.add(objName, types.getIntrinsicType(type), null);
      }
    }
    return results;
  }

  ExpressionTypeValidator expressionTypeValidator = new ExpressionTypeValidator();
  SymbolSetFactory symbolSetFactory = new SymbolSetFactory();
  ITypes types = new ITypesImpl();

  GosuExpressionFactory gosuExpressionFactory = new GosuExpressionFactory();

  /**
   * Its result is the updated copy of the symbol set.
   */
  public static class DefaultValueExpressionValidationResult extends ResultWithDescription<ISymbolSet> {
    public DefaultValueExpressionValidationResult(ISymbolSet result) {
      super(result);
    }

    public ISymbolSet getUpdatedSymbolSet() {
      return super.getResult();
    }
  }
}
