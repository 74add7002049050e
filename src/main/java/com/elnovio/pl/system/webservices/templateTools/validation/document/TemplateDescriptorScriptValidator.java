/*
 * Runs context-object validation first and then form-field validation, and joins both reports in
 * that order. The order is required because the context-object step returns the set of context
 * object names and an updated symbol set. The form-field step then resolves field expressions
 * against those symbols. It also strikes from that set each name a field uses and warns about the
 * names that remain.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import com.elnovio.pl.system.expression.ISymbolSet;

import gw.pl.util.ResultsBuffer;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.util.Set;

/**
 * encapsulates validation of template descriptor expressions, including:
 * <p/>
 * - context objects.
 * - formfields.
 */
class TemplateDescriptorScriptValidator {

  ContextObjectValidator contextObjectValidator = new ContextObjectValidator();
  FormFieldsValidator formFieldsValidator = new FormFieldsValidator();

  public ResultsBuffer validateTemplateDescriptorScript(IDocumentTemplateDescriptor template, ISymbolSet initialSymbolSet) {
    ResultsBuffer results = new ResultsBuffer();

    ContextObjectValidator.ContextObjectValidationResult contextObjectValidationResult =
        contextObjectValidator.validateContextObject(template, initialSymbolSet);
    Set<String> contextObjects = contextObjectValidationResult.getContextObjects();
    ISymbolSet updatedSymbolSet = contextObjectValidationResult.getSymbolSet();

    results.appendBuffer(contextObjectValidationResult.getResultsBuffer());

    ResultsBuffer formFieldsValidationResult = formFieldsValidator.validateFormFields(template, contextObjects, updatedSymbolSet);
    results.appendBuffer(formFieldsValidationResult);

    return results;
  }
}
