// Stand-in for the scripting language's runtime (not the maker's code): an expression of a generated method.
package gw.lang.ir.builder;

import gw.lang.ir.builder.expression.IRMethodCallExpressionBuilder;
import gw.lang.reflect.java.IJavaClassMethod;
import gw.lang.reflect.java.IJavaMethodInfo;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike Gosu's expression builders, which build IR elements for a later compile step, this stub
 * writes the bytecode of each expression into the method body at once.
 */
public abstract class IRExpressionBuilder extends IRElementBuilder {
  /** The static type of the value this expression leaves on the stack. */
  abstract Class<?> type(IRMethodBuilder.Code code);

  final void emitAsStatement(IRMethodBuilder.Code code) {
    emit(code);
    Class<?> t = type(code);
    if (t == long.class || t == double.class) code.op(0x58);
    else if (t != void.class) code.op(0x57);
  }

  public IRExpressionBuilder cast(final Class<?> toType) {
    final IRExpressionBuilder root = this;
    return new IRExpressionBuilder() {
      Class<?> type(IRMethodBuilder.Code code) {
        return toType;
      }

      void emit(IRMethodBuilder.Code code) {
        root.emit(code);
        if (!toType.isPrimitive()) {
          code.op(0xC0);
          code.u2(code.cp().classRef(toType));
        }
      }
    };
  }

  public IRMethodCallExpressionBuilder call(String methodName, IRExpressionBuilder... args) {
    return new IRMethodCallExpressionBuilder(this, methodName, null, Arrays.asList(args));
  }

  public IRMethodCallExpressionBuilder call(String methodName, List<IRExpressionBuilder> args) {
    return new IRMethodCallExpressionBuilder(this, methodName, null, args);
  }

  public IRMethodCallExpressionBuilder call(Method method, IRExpressionBuilder... args) {
    return new IRMethodCallExpressionBuilder(this, method.getName(), method, Arrays.asList(args));
  }

  public IRMethodCallExpressionBuilder call(Method method, List<IRExpressionBuilder> args) {
    return new IRMethodCallExpressionBuilder(this, method.getName(), method, args);
  }

  public IRMethodCallExpressionBuilder call(IJavaMethodInfo method, List<IRExpressionBuilder> args) {
    return call(method.getRawMethod(), args);
  }

  public IRMethodCallExpressionBuilder call(IJavaClassMethod method, List<IRExpressionBuilder> args) {
    return call(IRBuilderMethods.rawMethod(method), args);
  }
}
