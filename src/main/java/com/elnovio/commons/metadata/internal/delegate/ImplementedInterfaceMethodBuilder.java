/*
 * Emits, into a class being built, a public method that forwards a call of one interface method to
 * a delegate object fetched from the instance. The generated method copies the name, parameters
 * and return type of the given Method, obtains the delegate by calling a lookup method on this,
 * casts it to the interface and invokes the same method with the incoming arguments. Gosu
 * interfaces are looked up by the IType that TypeSystem.getByFullName returns for the interface
 * name, other interfaces by their Class literal.
 */
package com.elnovio.commons.metadata.internal.delegate;

import gw.lang.ir.builder.IRBuilderMethods;
import gw.lang.ir.builder.IRClassBuilder;
import gw.lang.ir.builder.IRElementBuilder;
import gw.lang.ir.builder.IRExpressionBuilder;
import gw.lang.ir.builder.IRMethodBuilder;
import gw.lang.ir.builder.expression.IRMethodCallExpressionBuilder;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.lang.reflect.java.IJavaClassMethod;
import gw.lang.reflect.java.JavaTypes;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * This class builds a method on the concrete class that forwards the call to the interface delegate
 */
public class ImplementedInterfaceMethodBuilder implements MethodBuilder
{
  /**
   * Interface whose delegate is fetched and cast to; it is fixed per builder, so one builder
   * serves every method of that interface.
   */
  private Class _definedInterface;

  public ImplementedInterfaceMethodBuilder(Class definedInteface)
  {
    _definedInterface = definedInteface;
  }

  @Override
  public void build(IRClassBuilder cls, Method method)
  {
    IRMethodBuilder methodBuilder = cls.createMethod()._public()
            .copyParameters(method)
            .returns(method.getReturnType())
            .name(method.getName());

    Class<?>[] parameterTypes = method.getParameterTypes();
    List<IRExpressionBuilder> args = new ArrayList<IRExpressionBuilder>();
    for (int i = 0; i < parameterTypes.length; i++)
    {
      // Arguments are referenced by position under the names arg0 to argN-1, for example a
      // two-parameter method forwards arg0 and arg1.
      args.add(IRBuilderMethods.var("arg" + i));
    }
    // Look up the delegate for the interface on this object and call the interface method on it
    IRMethodCallExpressionBuilder getDelegateExpr;
    if(isGosuInterface())
    {
      // The IType is resolved when the generated method runs, by calling TypeSystem.getByFullName
      // with the interface's name as a literal.
      getDelegateExpr = IRBuilderMethods._this().call("getGosuInterfaceDelegate", IRBuilderMethods.callStatic(getByFullName(), IRBuilderMethods.literal(_definedInterface.getName())));
    }
    else
    {
      getDelegateExpr = IRBuilderMethods._this().call("getInterfaceDelegate", IRBuilderMethods.literal(_definedInterface));
    }
    IRExpressionBuilder delegatedCall = getDelegateExpr.cast(_definedInterface)
            .call(method, args);

    // A void method evaluates the call as a statement and then returns nothing; any other method
    // returns the call's value directly.
    if(method.getReturnType() == void.class)
      methodBuilder.body(delegatedCall, IRBuilderMethods._return());
    else
      methodBuilder.body(IRBuilderMethods._return(delegatedCall));

  }

  private IJavaClassMethod getByFullName()
  {
    try
    {
      // Reflective handle to TypeSystem.getByFullName(String), used as the static call target; on
      // NoSuchMethodException it asserts and returns null.
      return TypeSystem.getJavaClassInfo(TypeSystem.class).getMethod("getByFullName", JavaTypes.STRING().getBackingClassInfo());
    }
    catch (NoSuchMethodException e)
    {
      assert false;
      return null;
    }
  }

  private boolean isGosuInterface()
  {
    // An interface counts as Gosu when it is assignable to IGosuClassObject.
    return IGosuClassObject.class.isAssignableFrom(_definedInterface);
  }
}
