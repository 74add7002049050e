/*
 * Emits into a class being built a public method with the same name, parameters and return type as
 * a reflected Method. The body asks this object's getEntityDelegate for the delegate class, casts
 * the result to the method's declaring class and calls the method on it with the same arguments.
 */
package com.elnovio.commons.metadata.internal.delegate;

import gw.lang.ir.builder.IRClassBuilder;
import gw.lang.ir.builder.IRExpressionBuilder;
import gw.lang.ir.builder.IRMethodBuilder;
import gw.lang.reflect.java.IJavaClassInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static gw.lang.ir.builder.IRBuilderMethods.*;

public class EntityDelegateMethodBuilder implements MethodBuilder {

  private Class<?> _delegateClass;

  public EntityDelegateMethodBuilder(Class<?> delegateClass) {
    _delegateClass = delegateClass;
  }

  public void build(IRClassBuilder cls, Method method) {
    IRMethodBuilder methodBuilder = cls.createMethod()._public().copyParameters(method).returns(method.getReturnType()).name(method.getName());
    Class<?>[] parameterTypes = method.getParameterTypes();
    List<IRExpressionBuilder> args = new ArrayList<IRExpressionBuilder>();
    for (int i = 0; i < parameterTypes.length; i++) {
      // Refers to the parameters that copyParameters added by the names arg0, arg1 and so on, in
      // declaration order.
      args.add(var("arg" + i));
    }
    IRExpressionBuilder delegatedCall = _this().call("getEntityDelegate", literal(_delegateClass)).cast(method.getDeclaringClass()).call(IJavaClassInfo.Util.get(method), args);
    // A void method makes the call and returns nothing; any other method returns the call's
    // result.
    if (method.getReturnType() == void.class) {
      methodBuilder.body(delegatedCall, _return());
    } else {
      methodBuilder.body(_return(delegatedCall));
    }
  }

}
