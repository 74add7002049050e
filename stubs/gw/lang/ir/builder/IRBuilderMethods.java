// Stand-in for the scripting language's runtime (not the maker's code): the expressions and statements of generated methods.
package gw.lang.ir.builder;

import gw.lang.ir.builder.expression.IRMethodCallExpressionBuilder;
import gw.lang.reflect.java.IJavaClassMethod;
import gw.lang.reflect.java.IJavaMethodInfo;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IRBuilderMethods {
  protected IRBuilderMethods() {
  }

  public static IRExpressionBuilder _this() {
    return new IRExpressionBuilder() {
      Class<?> type(IRMethodBuilder.Code code) {
        return code.thisType();
      }

      void emit(IRMethodBuilder.Code code) {
        code.op(0x2A);
      }
    };
  }

  public static IRExpressionBuilder var(final String name) {
    return new IRExpressionBuilder() {
      Class<?> type(IRMethodBuilder.Code code) {
        return code.paramType(name);
      }

      void emit(IRMethodBuilder.Code code) {
        code.load(code.paramType(name), code.paramSlot(name));
      }
    };
  }

  public static IRExpressionBuilder literal(final Object value) {
    return new IRExpressionBuilder() {
      Class<?> type(IRMethodBuilder.Code code) {
        if (value == null) return Object.class;
        if (value instanceof Class) return Class.class;
        if (value instanceof String) return String.class;
        if (value instanceof Integer) return int.class;
        if (value instanceof Boolean) return boolean.class;
        throw new IllegalArgumentException("Unsupported literal " + value);
      }

      void emit(IRMethodBuilder.Code code) {
        if (value == null) {
          code.op(0x01);
        }
        else if (value instanceof Class) {
          code.ldc(code.cp().classRef((Class<?>) value));
        }
        else if (value instanceof String) {
          code.ldc(code.cp().string((String) value));
        }
        else if (value instanceof Integer) {
          code.ldc(code.cp().integer((Integer) value));
        }
        else if (value instanceof Boolean) {
          code.op((Boolean) value ? 0x04 : 0x03);
        }
        else {
          type(code);
        }
      }
    };
  }

  public static IRMethodCallExpressionBuilder call(String methodName, IRExpressionBuilder... args) {
    return _this().call(methodName, args);
  }

  public static IRMethodCallExpressionBuilder callStatic(IJavaClassMethod method, IRExpressionBuilder... args) {
    return new IRMethodCallExpressionBuilder(null, method.getName(), rawMethod(method), Arrays.asList(args));
  }

  public static IRMethodCallExpressionBuilder callStatic(Method method, IRExpressionBuilder... args) {
    return new IRMethodCallExpressionBuilder(null, method.getName(), method, Arrays.asList(args));
  }

  public static List<IRExpressionBuilder> passArgs(Method method) {
    List<IRExpressionBuilder> args = new ArrayList<IRExpressionBuilder>();
    for (int i = 0; i < method.getParameterTypes().length; i++) {
      args.add(var("arg" + i));
    }
    return args;
  }

  public static List<IRExpressionBuilder> passArgs(IJavaClassMethod method) {
    return passArgs(rawMethod(method));
  }

  public static List<IRExpressionBuilder> passArgs(IJavaMethodInfo method) {
    return passArgs(method.getRawMethod());
  }

  public static IRElementBuilder _return() {
    return new IRElementBuilder() {
      void emit(IRMethodBuilder.Code code) {
        code.op(0xB1);
      }
    };
  }

  public static IRElementBuilder _return(final IRExpressionBuilder value) {
    return new IRElementBuilder() {
      void emit(IRMethodBuilder.Code code) {
        value.emit(code);
        Class<?> returnType = code.returnType();
        Class<?> valueType = value.type(code);
        if (!returnType.isPrimitive() && !valueType.isPrimitive() && !returnType.isAssignableFrom(valueType)) {
          code.op(0xC0);
          code.u2(code.cp().classRef(returnType));
        }
        code.returnValue(returnType);
      }
    };
  }

  public static IRElementBuilder _superInit(final IRExpressionBuilder... args) {
    return new IRElementBuilder() {
      void emit(IRMethodBuilder.Code code) {
        Class<?> superClass = code.superType();
        Constructor<?> ctor = null;
        for (Constructor<?> c : superClass.getDeclaredConstructors()) {
          if (c.getParameterCount() == args.length && !Modifier.isPrivate(c.getModifiers())) {
            ctor = c;
            break;
          }
        }
        if (ctor == null) {
          throw new IllegalStateException("No constructor of " + superClass.getName() + " takes " + args.length + " arguments");
        }
        code.op(0x2A);
        for (IRExpressionBuilder arg : args) {
          arg.emit(code);
        }
        code.op(0xB7);
        code.u2(code.cp().methodRef(superClass, "<init>", IRClassBuilder.descriptor(ctor.getParameterTypes(), void.class), false));
      }
    };
  }

  /** The Java method behind a class-info method. */
  public static Method rawMethod(IJavaClassMethod method) {
    try {
      Class<?> owner = method.getEnclosingClass().getBackingClass();
      Class<?>[] params = new Class<?>[method.getParameterTypes().length];
      for (int i = 0; i < params.length; i++) {
        params[i] = method.getParameterTypes()[i].getBackingClass();
      }
      return owner.getMethod(method.getName(), params);
    }
    catch (NoSuchMethodException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /** A method call; subclasses name it. */
  public abstract static class CallBase extends IRExpressionBuilder {
    private final IRExpressionBuilder _root;
    private final String _name;
    private final Method _method;
    private final List<IRExpressionBuilder> _args;

    protected CallBase(IRExpressionBuilder root, String name, Method method, List<IRExpressionBuilder> args) {
      _root = root;
      _name = name;
      _method = method;
      _args = new ArrayList<IRExpressionBuilder>(args);
    }

    private Method method(IRMethodBuilder.Code code) {
      if (_method != null) return _method;
      Class<?> owner = _root == null ? code.thisType() : _root.type(code);
      if (owner == code.thisType()) owner = code.superType();
      for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
        for (Method m : c.getDeclaredMethods()) {
          if (m.getName().equals(_name) && m.getParameterCount() == _args.size() && !Modifier.isPrivate(m.getModifiers())) {
            return m;
          }
        }
      }
      for (Method m : owner.getMethods()) {
        if (m.getName().equals(_name) && m.getParameterCount() == _args.size()) return m;
      }
      if (owner.isInterface()) {
        for (Method m : Object.class.getMethods()) {
          if (m.getName().equals(_name) && m.getParameterCount() == _args.size()) return m;
        }
      }
      throw new IllegalStateException("No method " + _name + " with " + _args.size() + " arguments on " + owner.getName());
    }

    Class<?> type(IRMethodBuilder.Code code) {
      return method(code).getReturnType();
    }

    void emit(IRMethodBuilder.Code code) {
      Method m = method(code);
      boolean isStatic = Modifier.isStatic(m.getModifiers());
      if (!isStatic) {
        (_root == null ? _this() : _root).emit(code);
      }
      for (IRExpressionBuilder arg : _args) {
        arg.emit(code);
      }
      Class<?> owner = m.getDeclaringClass();
      if (!isStatic && _root != null && !_root.type(code).isPrimitive() && owner.isAssignableFrom(_root.type(code))
          && _root.type(code) != code.thisType() && !_root.type(code).isArray()) {
        owner = _root.type(code);
      }
      String desc = IRClassBuilder.descriptor(m.getParameterTypes(), m.getReturnType());
      if (isStatic) {
        code.op(0xB8);
        code.u2(code.cp().methodRef(owner, m.getName(), desc, owner.isInterface()));
      }
      else if (owner.isInterface()) {
        code.op(0xB9);
        code.u2(code.cp().methodRef(owner, m.getName(), desc, true));
        int count = 1;
        for (Class<?> p : m.getParameterTypes()) count += (p == long.class || p == double.class) ? 2 : 1;
        code.u1(count);
        code.u1(0);
      }
      else {
        code.op(0xB6);
        code.u2(code.cp().methodRef(owner, m.getName(), desc, false));
      }
    }
  }
}
