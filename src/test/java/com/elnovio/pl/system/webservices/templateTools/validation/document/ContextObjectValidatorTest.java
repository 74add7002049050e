/*
 * Checks how a document template's context objects are validated. An object whose default
 * expression names an object listed before it gets no errors. An object listed twice gets the
 * "defined more than once" message. The template is a proxy that serves the names, the type String
 * and default expressions from a map. The validator's expression factory is replaced so
 * expressions build without a running server.
 */
package com.elnovio.pl.system.webservices.templateTools.validation.document;

import com.elnovio.pl.system.expression.GosuExpression;
import com.elnovio.pl.system.expression.SymbolSet;

import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.pl.util.ResultsBuffer;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ContextObjectValidatorTest {

  @Test
  public void laterObjectsSeeEarlierOnesAndARedefinitionIsWarned() {
    Map<String, String> defaults = new HashMap<>();
    // b's default is the expression a, which resolves only if a, listed first, is already a
    // symbol.
    defaults.put("b", "a");
    assertFalse(validate(defaults, "a", "b").hasErrors());

    // a now gets a String literal default and is listed twice.
    defaults.put("a", "\"x\"");
    ResultsBuffer twice = validate(defaults, "a", "a");
    // The expected result is exactly the constant followed by the object name, here "a".
    assertTrue(twice.getResults().contains(DefaultValueExpressionValidator.OBJECT_DEFINED_MORE_THAN_ONE_STRING + "a"));
  }

  // each context object is a String; the default expressions are given by object name
  private static ResultsBuffer validate(Map<String, String> defaults, String... names) {
    // For the default-value method, args[0] is the object name looked up in the map; any other
    // method answers null.
    IDocumentTemplateDescriptor template = (IDocumentTemplateDescriptor) Proxy.newProxyInstance(
        ContextObjectValidatorTest.class.getClassLoader(), new Class[]{IDocumentTemplateDescriptor.class},
        (proxy, method, args) -> method.getName().equals("getContextObjectNames") ? names
            : method.getName().equals("getContextObjectType") ? "String"
            : method.getName().equals("getContextObjectDefaultValueExpression") ? defaults.get(args[0]) : null);
    ContextObjectValidator validator = new ContextObjectValidator();
    // expressions are built without the default uses map, which needs a running server
    validator.defaultValueExpressionValidator.gosuExpressionFactory = new GosuExpressionFactory() {
      @Override
      public GosuExpression createGosuExpression(String expression) {
        // Expressions are built with null as the second argument.
        return new GosuExpression(expression, null);
      }
    };
    // An empty symbol set, so only the template's own objects are defined.
    return validator.validateContextObject(template, new SymbolSet()).getResultsBuffer();
  }
}
