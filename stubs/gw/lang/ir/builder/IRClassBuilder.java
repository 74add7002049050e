// Stand-in for the scripting language's runtime (not the maker's code): builds a class from methods made of calls, and defines it.
package gw.lang.ir.builder;

import gw.lang.reflect.java.IJavaClassInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Writes a class file (version 52; bodies are straight-line code, so no stack map frames are
 * needed) and defines it in a loader that delegates to the given one.
 */
public class IRClassBuilder {
  private static final Map<ClassLoader, DefiningLoader> LOADERS = new WeakHashMap<ClassLoader, DefiningLoader>();

  private final String _name;
  private final Class<?> _superClass;
  private final List<Class<?>> _interfaces = new ArrayList<Class<?>>();
  private final List<IRMethodBuilder> _methods = new ArrayList<IRMethodBuilder>();
  private boolean _interface;

  public IRClassBuilder(String name, Class<?> superClass) {
    _name = name;
    _superClass = superClass;
  }

  public IRClassBuilder asInterface() {
    _interface = true;
    return this;
  }

  public IRClassBuilder withInterface(Class<?> iface) {
    if (!_interfaces.contains(iface)) _interfaces.add(iface);
    return this;
  }

  public IRClassBuilder withInterface(IJavaClassInfo iface) {
    return withInterface(iface.getBackingClass());
  }

  public IRMethodBuilder createMethod() {
    return new IRMethodBuilder(this, false);
  }

  public IRMethodBuilder createConstructor() {
    return new IRMethodBuilder(this, true);
  }

  public IRClassBuilder addDefaultConstructor() {
    createConstructor()._public().body(IRBuilderMethods._superInit(), IRBuilderMethods._return());
    return this;
  }

  void add(IRMethodBuilder method) {
    if (!_methods.contains(method)) _methods.add(method);
  }

  Class<?> superClass() {
    return _interface ? Object.class : _superClass;
  }

  /** Calls on "this" resolve against the superclass, where the called members are declared. */
  Class<?> thisPlaceholder() {
    return ThisType.class;
  }

  /** Marks the type of "this" while resolving calls. */
  static final class ThisType {
    private ThisType() {
    }
  }

  public String getName() {
    return _name;
  }

  public Class define(ClassLoader parent) {
    byte[] bytes = compile();
    DefiningLoader loader;
    synchronized (LOADERS) {
      loader = LOADERS.get(parent);
      if (loader == null) {
        loader = new DefiningLoader(parent);
        LOADERS.put(parent, loader);
      }
    }
    return loader.define(_name, bytes);
  }

  public byte[] compile() {
    ConstantPool cp = new ConstantPool();
    int thisIndex = cp.classRef(_name.replace('.', '/'));
    int superIndex = cp.classRef(internalName(superClass()));
    int[] ifaces = new int[_interfaces.size()];
    for (int i = 0; i < ifaces.length; i++) ifaces[i] = cp.classRef(_interfaces.get(i));
    int codeIndex = cp.utf8("Code");

    ByteArrayOutputStream methodBytes = new ByteArrayOutputStream();
    DataOutputStream m = new DataOutputStream(methodBytes);
    try {
      for (IRMethodBuilder method : _methods) {
        byte[] code = method.code(cp);
        m.writeShort(method.modifiers() & 0xFFFF);
        m.writeShort(cp.utf8(method.name()));
        m.writeShort(cp.utf8(method.descriptor()));
        m.writeShort(1);
        m.writeShort(codeIndex);
        m.writeInt(12 + code.length);
        m.writeShort(64);
        m.writeShort(method.maxLocals());
        m.writeInt(code.length);
        m.write(code);
        m.writeShort(0);
        m.writeShort(0);
      }

      ByteArrayOutputStream out = new ByteArrayOutputStream();
      DataOutputStream d = new DataOutputStream(out);
      d.writeInt(0xCAFEBABE);
      d.writeShort(0);
      d.writeShort(52);
      cp.write(d);
      d.writeShort(_interface ? (Modifier.PUBLIC | Modifier.INTERFACE | Modifier.ABSTRACT) : (Modifier.PUBLIC | 0x20));
      d.writeShort(thisIndex);
      d.writeShort(superIndex);
      d.writeShort(ifaces.length);
      for (int i : ifaces) d.writeShort(i);
      d.writeShort(0);
      d.writeShort(_methods.size());
      d.write(methodBytes.toByteArray());
      d.writeShort(0);
      return out.toByteArray();
    }
    catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  static String internalName(Class<?> c) {
    return c.getName().replace('.', '/');
  }

  static String descriptor(Class<?> c) {
    if (c == ThisType.class) throw new IllegalStateException("The generated class has no descriptor of its own here");
    if (c.isArray()) return c.getName().replace('.', '/');
    if (c == void.class) return "V";
    if (c == boolean.class) return "Z";
    if (c == byte.class) return "B";
    if (c == char.class) return "C";
    if (c == short.class) return "S";
    if (c == int.class) return "I";
    if (c == long.class) return "J";
    if (c == float.class) return "F";
    if (c == double.class) return "D";
    return "L" + internalName(c) + ";";
  }

  static String descriptor(Class<?>[] params, Class<?> ret) {
    StringBuilder sb = new StringBuilder("(");
    for (Class<?> p : params) sb.append(descriptor(p));
    return sb.append(')').append(descriptor(ret)).toString();
  }

  /** The constant pool of the class being written. */
  static final class ConstantPool {
    private final ByteArrayOutputStream _bytes = new ByteArrayOutputStream();
    private final DataOutputStream _out = new DataOutputStream(_bytes);
    private final Map<String, Integer> _entries = new HashMap<String, Integer>();
    private int _next = 1;

    private int entry(String key, int tag, Object... parts) {
      Integer index = _entries.get(key);
      if (index != null) return index;
      try {
        _out.writeByte(tag);
        for (Object p : parts) {
          if (p instanceof String) _out.writeUTF((String) p);
          else if (p instanceof Integer && tag == 3) _out.writeInt((Integer) p);
          else _out.writeShort((Integer) p);
        }
      }
      catch (IOException e) {
        throw new IllegalStateException(e);
      }
      _entries.put(key, _next);
      return _next++;
    }

    int utf8(String s) {
      return entry("U" + s, 1, s);
    }

    int integer(int value) {
      return entry("I" + value, 3, value);
    }

    int classRef(String internalName) {
      int name = utf8(internalName);
      return entry("C" + internalName, 7, name);
    }

    int classRef(Class<?> c) {
      return classRef(c.isArray() ? descriptor(c) : internalName(c));
    }

    int string(String s) {
      int value = utf8(s);
      return entry("S" + s, 8, value);
    }

    int methodRef(Class<?> owner, String name, String desc, boolean isInterface) {
      int cls = classRef(owner);
      int n = utf8(name);
      int t = utf8(desc);
      int nat = entry("N" + name + desc, 12, n, t);
      return entry((isInterface ? "J" : "M") + owner.getName() + "." + name + desc, isInterface ? 11 : 10, cls, nat);
    }

    void write(DataOutputStream d) throws IOException {
      d.writeShort(_next);
      d.write(_bytes.toByteArray());
    }
  }

  private static final class DefiningLoader extends ClassLoader {
    DefiningLoader(ClassLoader parent) {
      super(parent);
    }

    Class<?> define(String name, byte[] bytes) {
      return defineClass(name, bytes, 0, bytes.length);
    }
  }
}
