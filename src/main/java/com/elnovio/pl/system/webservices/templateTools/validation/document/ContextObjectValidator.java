/*
 * Walks a document template's context objects in the order getContextObjectNames returns them,
 * checking each one's possible-values expression and then its default-value expression. It works
 * on a copy of the given symbol set that grows as it goes: each object's symbols are merged after
 * its checks, so an object's expressions can use only symbols from earlier objects and the initial
 * set. All messages sit under one heading line at one extra nesting level. The result carries the
 * final symbol set and the names of the objects visited.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import com.elnovio.pl.system.expression.ISymbolSet;
import com.elnovio.pl.system.webservices.templateTools.ResultWithDescription;
import com.elnovio.pl.system.webservices.templateTools.SymbolSetFactory;

import gw.pl.util.ResultsBuffer;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.util.Pair;

import java.util.HashSet;
import java.util.Set;

class ContextObjectValidator {
  final static String VALIDATING_CONTEXT_OBJECT_STRING = "Validating ContextObject expressions...";

  PossibleValuesExpressionValidator possibleValuesExpressionValidator = new PossibleValuesExpressionValidator();
  DefaultValueExpressionValidator defaultValueExpressionValidator = new DefaultValueExpressionValidator();
  SymbolSetFactory symbolSetFactory = new SymbolSetFactory();

  public ContextObjectValidationResult validateContextObject(IDocumentTemplateDescriptor template, ISymbolSet initialSymbolSet) {
    // A Set, so a name that appears twice in the template is recorded once.
    Set<String> usedCtxObjects = new HashSet<>();
    // Accumulates the symbols from every context object on a fresh set; each object's expressions
    // are checked against the symbols of the objects before it.
    ISymbolSet symbolSetToUpdate = symbolSetFactory.createSymbolSet(initialSymbolSet);
    String[] objNames = template.getContextObjectNames();
    ResultsBuffer results = new ResultsBuffer();
    
    results.appendLine(VALIDATING_CONTEXT_OBJECT_STRING);
    results.pushLevel();
    for (String objName : objNames) {
      // remember every context object defined by the template
      usedCtxObjects.add(objName);

      // validates the possible values expression of the context object
      ResultsBuffer possibleValuesValRes = possibleValuesExpressionValidator.validatePossibleValuesExpression(template, symbolSetToUpdate, objName);
      // The possible-values check only reports problems and does not change the symbol set.
      results.appendBuffer(possibleValuesValRes);

      // the default value is an expression - this expression is evaluated here.
      DefaultValueExpressionValidator.DefaultValueExpressionValidationResult defaultValueExpressionValRes =
          defaultValueExpressionValidator.validateDefaultValueExpression(template, symbolSetToUpdate, objName);
      results.appendBuffer(defaultValueExpressionValRes.getResultsBuffer());
      // The default-value validator returns its own copy of the symbols with this object added.
      // Merging it here is what makes the object visible to the objects that follow.
      symbolSetToUpdate.addAll(defaultValueExpressionValRes.getUpdatedSymbolSet());
    }
    results.popLevel();
    // Built after popLevel, so the buffer ends back at its starting level.
    ContextObjectValidationResult contextObjectValidationResult = new ContextObjectValidationResult(symbolSetToUpdate, usedCtxObjects);
    contextObjectValidationResult.appendDescriptionBuffer(results);
    return contextObjectValidationResult;
  }

  /**
   * Stores the symbol set and the object names as a Pair, and the getters unwrap it.
   */
  public static class ContextObjectValidationResult extends ResultWithDescription<Pair<ISymbolSet, ? extends Set<String>>> {
    public ContextObjectValidationResult(ISymbolSet symbolSet, Set<String> contextObjects) {
      super(new Pair<>(symbolSet, contextObjects));
    }

    public ISymbolSet getSymbolSet() {
      return getResult().getFirst();
    }

    public Set<String> getContextObjects() {
      return getResult().getSecond();
    }
  }
}
