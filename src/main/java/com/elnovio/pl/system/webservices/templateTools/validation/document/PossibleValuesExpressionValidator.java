/*
 * Checks the possible-values expression of one named context object. If the template defines one,
 * its type is resolved against the symbol table and must be a collection, map or array. A wrong
 * type or any exception while resolving adds exactly one error. A null or empty expression yields
 * an empty buffer. Unlike the other validators, it adds no heading line or indent level.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.ISymbolSet;

import gw.lang.reflect.IType;
import gw.pl.util.ResultsBuffer;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.text.MessageFormat;

import org.apache.commons.lang.StringUtils;

class PossibleValuesExpressionValidator {
  private static final String VALIDATION_FAILED_WRONG_TYPE_TEMPLATE
      = "Validation failed for a context object: {0}, possible values expression ({1}) must be a collection, map, or array, but was: {2}";
  private static final String VALIDATION_FAILED_EXCEPTION_TEMPLATE
      = "Validation failed for a context object: {0}, value: {1}; Error details: {2}";

  GosuExpressionFactory gosuExpressionFactory = new GosuExpressionFactory();
  ITypes types = new ITypesImpl();

  public ResultsBuffer validatePossibleValuesExpression(IDocumentTemplateDescriptor template, ISymbolSet symbolSet, String objName) {
    String possibleValuesExpression = template.getContextObjectPossibleValuesExpression(objName);

    ResultsBuffer results = new ResultsBuffer();

    if (!StringUtils.isEmpty(possibleValuesExpression)) {
      GosuExpression exp = gosuExpressionFactory.createGosuExpression(possibleValuesExpression);
      try {
        IType type = exp.getType(symbolSet.getSymbolTable());

        // collections, maps and arrays are accepted
        if (!(types.isCollection(type) || types.isMap(type) || types.isArray(type))) {
          results.appendError(MessageFormat.format(VALIDATION_FAILED_WRONG_TYPE_TEMPLATE,
              objName, possibleValuesExpression, type.getName()));
        }
      } catch (Exception e) { // want to catch any exceptions here, including parsing or anything else
        // Unlike the form-field check, only the exception's own message is reported, not its
        // cause's.
        results.appendError(MessageFormat.format(VALIDATION_FAILED_EXCEPTION_TEMPLATE,
            objName, possibleValuesExpression, e.getMessage()));
      }
    }

    return results;
  }

}
