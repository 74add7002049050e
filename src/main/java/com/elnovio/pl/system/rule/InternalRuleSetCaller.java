/*
 * Finds and runs a rule set for an entity bean. A type name is built from a rule set type, the
 * bean's topmost supertype and an optional suffix, then resolved through TypeSystem. In the
 * resolved type, the first method whose display name is "invoke" and that takes two parameters is
 * called with the execution session and the bean, and its result is cast to ExecutionSession.
 * Every overload returns null when the type or that method cannot be found.
 */
package com.elnovio.pl.system.rule;

import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.rules.ExecutionSession;

import java.util.List;

public class InternalRuleSetCaller {

  private InternalRuleSetCaller() {
  }

  public static ExecutionSession invoke(String ruleSetType, KeyableBean bean, String suffix) {
    String typeName;
    IType beanType = getRootType(bean);
    // For example, rule set type "Validation", root relative name "Claim" and a null suffix give
    // "rules.Validation.Claim"; a null suffix adds nothing.
    typeName = "rules." + ruleSetType + "." + beanType.getRelativeName() + (suffix==null?"":suffix);

    IType type = TypeSystem.getByFullNameIfValid(typeName);
    if (type != null) {
      return invokeWithType(bean, type);
    }
    return null;
  }

  /**
   * Walks up the supertype chain until a type has no supertype, and returns that topmost type.
   */
  public static IType getRootType(KeyableBean bean) {
    IType beanType = bean.getIntrinsicType();
    while (beanType.getSupertype() != null) {
      beanType = beanType.getSupertype();
    }
    return beanType;
  }

  public static ExecutionSession invokeWithType(KeyableBean bean, IType type) {
    // Runs the rule set in a newly created session.
    return invokeWithType(new ExecutionSession(), bean, type);
  }

  public static ExecutionSession invoke(ExecutionSession session, String typeName, KeyableBean bean) {
    IType type = TypeSystem.getByFullNameIfValid(typeName);
    if (type != null) {
      return invokeWithType(session, bean, type);
    }
    return null;
  }

  public static ExecutionSession invoke(ExecutionSession session, String ruleSetType, KeyableBean bean, String suffix) {
    String typeName;
    IType beanType = getRootType(bean);
    // Here the root type itself is concatenated, so its toString is used rather than
    // getRelativeName as in the three-argument overload.
    typeName = "rules." + ruleSetType + "." + beanType + (suffix==null?"":suffix);
    IType type = TypeSystem.getByFullNameIfValid(typeName);
    if (type != null) {
      return invokeWithType(session, bean, type);
    }
    return null;
  }

  public static ExecutionSession invokeWithType(ExecutionSession session, KeyableBean bean, IType type) {
    IMethodInfo methodInfo = findInvokeMethod(type);
    if (methodInfo != null) {
      // A null receiver is passed, so the invoke method is called without an instance; the
      // argument order is session, then bean.
      return (ExecutionSession) methodInfo.getCallHandler().handleCall(null, new Object[]{session, bean});
    }
    return null;
  }

  private static IMethodInfo findInvokeMethod(IType type) {
    if (type != null) {
      List<? extends IMethodInfo> methodInfos = type.getTypeInfo().getMethods();
      for (IMethodInfo methodInfo : methodInfos) {
        // Matching checks only the name and the parameter count, not the parameter types, and the
        // first match in the type's method list wins.
        if (methodInfo.getDisplayName().equals("invoke") && methodInfo.getParameters().length == 2) {
          return methodInfo;
        }
      }
    }
    return null;
  }

}
