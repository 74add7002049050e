/*
 * Checks every form field of a document template descriptor and collects the findings in one
 * ResultsBuffer, indented one level under a heading line. A repeated field name is an error, and a
 * blank value expression is a warning. A value expression whose type cannot be resolved against
 * the supplied symbols is also an error. While scanning, it removes from the caller's set of
 * context-object names each name that a field expression starts with. Because the set is changed
 * in place, the names left afterwards are reported as unused context objects.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.ISymbolSet;

import gw.pl.util.ResultsBuffer;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

class FormFieldsValidator {
  static final String VALIDATING_EXPRESSIONS_STRING = "Validating FormField expressions...";
  static final String FORM_FIELD_DUPLICATE_STRING = "Form Field defined more than once (behavior is undefined): ";
  static final String FIELD_HAS_NO_VALUE_STRING = "FormField has no defined value: ";
  static final String VALIDATION_FAILED_STRING = "Validation failed for a form field: {0}, value: {1}; Error details: {2}";
  public static final String FOUND_UNUSED_CTX_OBJ_STRING = "Found a context object which is defined but never used: ";

  GosuExpressionFactory gosuExpressionFactory = new GosuExpressionFactory();

  public ResultsBuffer validateFormFields(IDocumentTemplateDescriptor template, Set<String> unusedCtxObjs, ISymbolSet symbols) {
    Set<String> fieldNames = new HashSet<String>();
    String[] fields = template.getFormFieldNames();
    ResultsBuffer results = new ResultsBuffer();
    results.appendLine(VALIDATING_EXPRESSIONS_STRING);
    results.pushLevel();

    for (String fieldName : fields) {
      // first, look if we've already seen this field name.  if so, report an error
      if (fieldNames.contains(fieldName)) {
        // The repeated field is not skipped, so its expression is checked again below and can
        // produce the same messages twice.
        results.appendError(FORM_FIELD_DUPLICATE_STRING + fieldName);
      } else {
        fieldNames.add(fieldName);
      }

      // fetch its value expression
      String fieldValue = template.getFormFieldValueExpression(fieldName);

      if (StringUtils.isBlank(fieldValue)) {
        results.appendWarning(FIELD_HAS_NO_VALUE_STRING + fieldName);
      } else {
        // at least sort of defined. remove the root variable name from the unused context objects set, if there...
        if (fieldValue.indexOf('.') >= 0) {
          // The root name is the text before the first dot; for example, "claim.Policy.Number"
          // marks "claim" as used, while an expression with no dot is removed as a whole.
          String ctxObjName = fieldValue.substring(0, fieldValue.indexOf('.'));
          unusedCtxObjs.remove(ctxObjName);
        } else {
          unusedCtxObjs.remove(fieldValue);
        }

        // now, check the expression itself
        GosuExpression exp = gosuExpressionFactory.createGosuExpression(fieldValue);

        try {
          // Only the resolved type's success matters here; the type itself is discarded.
          exp.getType(symbols.getSymbols());
        } catch (Exception e) { // want to catch any exceptions here, including parsing or anything else

          // The cause's message is preferred when there is one, so wrapped parse failures report
          // the underlying error text.
          String msg = MessageFormat.format(VALIDATION_FAILED_STRING,
              fieldName, fieldValue, (e.getCause()!= null) ? e.getCause().getMessage() : e.getMessage());
          results.appendError(msg);
        }
      }

    }

    // Any name still in the set was not the root of any field expression.
    if (unusedCtxObjs.size() > 0) {
      for (String objName : unusedCtxObjs) {
        results.appendWarning(FOUND_UNUSED_CTX_OBJ_STRING+objName);
      }
    }

    results.popLevel();

    return results;
  }

}
