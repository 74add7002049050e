/*
 * Reflection method that has the client evaluate a JavaScript expression; its operation name is
 * always "eval", and every aspect type gets the same one-element argument array.
 */
package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.system.expression.JavaScriptExpression;

import org.json.JSONArray;

public class JavaScriptReflectMethod extends ReflectMethod {
  
  private static final String REFLECTION_OPERATION = "eval";
  
  private final JSONArray _jsExpr;

  protected JavaScriptReflectMethod(Reflector reflector, ReflectionTrigger[] triggers, JavaScriptExpression.JavaScriptBaseMethodCall jsExpr) {
    super(reflector, triggers);
    // The code string is captured once at construction, so later calls return this same array
    // instead of rebuilding it.
    _jsExpr = new JSONArray();
    _jsExpr.put(jsExpr.getCodeString());
  }

  protected String getName() {
    return REFLECTION_OPERATION;
    
  }

  protected JSONArray getAdditionalArgs(ReflectAspectType aspectType) {
    return _jsExpr;
  }
}
