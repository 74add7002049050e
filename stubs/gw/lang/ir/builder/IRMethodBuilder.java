// Stand-in for the scripting language's runtime (not the maker's code): a method or constructor of a generated class.
package gw.lang.ir.builder;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IRMethodBuilder {
  private final IRClassBuilder _owner;
  private final boolean _constructor;
  private int _modifiers = Modifier.PUBLIC;
  private String _name;
  private Class<?> _returnType = void.class;
  private final List<String> _paramNames = new ArrayList<String>();
  private final List<Class<?>> _paramTypes = new ArrayList<Class<?>>();
  private final List<IRElementBuilder> _body = new ArrayList<IRElementBuilder>();

  IRMethodBuilder(IRClassBuilder owner, boolean constructor) {
    _owner = owner;
    _constructor = constructor;
    _name = constructor ? "<init>" : null;
  }

  public IRMethodBuilder _public() {
    _modifiers = (_modifiers & ~(Modifier.PRIVATE | Modifier.PROTECTED)) | Modifier.PUBLIC;
    return this;
  }

  public IRMethodBuilder _protected() {
    _modifiers = (_modifiers & ~(Modifier.PRIVATE | Modifier.PUBLIC)) | Modifier.PROTECTED;
    return this;
  }

  public IRMethodBuilder _private() {
    _modifiers = (_modifiers & ~(Modifier.PUBLIC | Modifier.PROTECTED)) | Modifier.PRIVATE;
    return this;
  }

  public IRMethodBuilder _static() {
    _modifiers |= Modifier.STATIC;
    return this;
  }

  /** Abstract and native flags are dropped, since the generated method has a body. */
  public IRMethodBuilder withModifiers(int modifiers) {
    _modifiers = modifiers & ~(Modifier.ABSTRACT | Modifier.NATIVE | Modifier.INTERFACE);
    return this;
  }

  public IRMethodBuilder name(String name) {
    _name = name;
    return this;
  }

  public IRMethodBuilder returns(Class<?> returnType) {
    _returnType = returnType;
    return this;
  }

  public IRMethodBuilder parameter(String name, Class<?> type) {
    _paramNames.add(name);
    _paramTypes.add(type);
    return this;
  }

  /** Takes the parameter types of the method, named arg0, arg1, ... */
  public IRMethodBuilder copyParameters(Method method) {
    Class<?>[] types = method.getParameterTypes();
    for (int i = 0; i < types.length; i++) {
      parameter("arg" + i, types[i]);
    }
    return this;
  }

  public IRMethodBuilder body(IRElementBuilder... statements) {
    _body.addAll(Arrays.asList(statements));
    _owner.add(this);
    return this;
  }

  public IRMethodBuilder body(List<? extends IRElementBuilder> statements) {
    _body.addAll(statements);
    _owner.add(this);
    return this;
  }

  int modifiers() {
    return _modifiers;
  }

  String name() {
    return _name;
  }

  String descriptor() {
    return IRClassBuilder.descriptor(_paramTypes.toArray(new Class<?>[0]), _returnType);
  }

  byte[] code(IRClassBuilder.ConstantPool cp) {
    Code code = new Code(cp);
    for (IRElementBuilder element : _body) {
      if (element instanceof IRExpressionBuilder) {
        ((IRExpressionBuilder) element).emitAsStatement(code);
      }
      else {
        element.emit(code);
      }
    }
    return code._out.toByteArray();
  }

  int maxLocals() {
    int slots = Modifier.isStatic(_modifiers) ? 0 : 1;
    for (Class<?> t : _paramTypes) slots += (t == long.class || t == double.class) ? 2 : 1;
    return slots;
  }

  /** The bytecode being written for one method body. */
  public final class Code {
    private final IRClassBuilder.ConstantPool _cp;
    private final ByteArrayOutputStream _out = new ByteArrayOutputStream();

    Code(IRClassBuilder.ConstantPool cp) {
      _cp = cp;
    }

    IRClassBuilder.ConstantPool cp() {
      return _cp;
    }

    void op(int opcode) {
      _out.write(opcode);
    }

    void u1(int v) {
      _out.write(v);
    }

    void u2(int v) {
      _out.write(v >>> 8);
      _out.write(v);
    }

    void ldc(int index) {
      op(0x13);
      u2(index);
    }

    Class<?> thisType() {
      return _owner.thisPlaceholder();
    }

    Class<?> superType() {
      return _owner.superClass();
    }

    Class<?> returnType() {
      return _returnType;
    }

    Class<?> paramType(String name) {
      int i = _paramNames.indexOf(name);
      if (i < 0) throw new IllegalStateException("No parameter named " + name);
      return _paramTypes.get(i);
    }

    int paramSlot(String name) {
      int slot = Modifier.isStatic(_modifiers) ? 0 : 1;
      for (int i = 0; i < _paramNames.size(); i++) {
        if (_paramNames.get(i).equals(name)) return slot;
        Class<?> t = _paramTypes.get(i);
        slot += (t == long.class || t == double.class) ? 2 : 1;
      }
      throw new IllegalStateException("No parameter named " + name);
    }

    void load(Class<?> type, int slot) {
      int opcode;
      if (!type.isPrimitive()) opcode = 0x19;
      else if (type == long.class) opcode = 0x16;
      else if (type == float.class) opcode = 0x17;
      else if (type == double.class) opcode = 0x18;
      else opcode = 0x15;
      op(opcode);
      u1(slot);
    }

    void returnValue(Class<?> type) {
      if (type == void.class) op(0xB1);
      else if (!type.isPrimitive()) op(0xB0);
      else if (type == long.class) op(0xAD);
      else if (type == float.class) op(0xAE);
      else if (type == double.class) op(0xAF);
      else op(0xAC);
    }
  }
}
