// Stand-in for the scripting language's runtime (not the maker's code): makes instances of Java annotation types, with element values or their defaults.
package gw.lang.annotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class Annotations {
  private Annotations() {
  }

  public static <A extends Annotation> A create(Class<A> type) {
    return builder(type).create();
  }

  /** An instance whose "value" element is the given value. */
  public static <A extends Annotation> A create(Class<A> type, Object value) {
    return builder(type).withElement("value", value).create();
  }

  public static <A extends Annotation> Builder<A> builder(Class<A> type) {
    return new Builder<A>(type);
  }

  public static class Builder<A extends Annotation> {
    private final Class<A> _type;
    private final Map<String, Object> _values = new LinkedHashMap<String, Object>();

    Builder(Class<A> type) {
      _type = type;
    }

    public Builder<A> withElement(String name, Object value) {
      _values.put(name, value);
      return this;
    }

    /** Makes a new instance each call; the builder may be reused with other element values. */
    public A create() {
      final Map<String, Object> values = new LinkedHashMap<String, Object>();
      for (Method m : _type.getDeclaredMethods()) {
        Object v = _values.containsKey(m.getName()) ? _values.get(m.getName()) : m.getDefaultValue();
        if (v == null) {
          throw new IllegalArgumentException("No value for element " + m.getName() + " of " + _type.getName());
        }
        values.put(m.getName(), coerce(v, m.getReturnType()));
      }
      InvocationHandler handler = new InvocationHandler() {
        public Object invoke(Object proxy, Method method, Object[] args) {
          String name = method.getName();
          if (name.equals("annotationType") && method.getParameterCount() == 0) return _type;
          if (name.equals("toString") && method.getParameterCount() == 0) return "@" + _type.getName() + values;
          if (name.equals("hashCode") && method.getParameterCount() == 0) return annotationHash(values);
          if (name.equals("equals") && method.getParameterCount() == 1) return annotationEquals(_type, values, args[0]);
          return values.get(name);
        }
      };
      return _type.cast(Proxy.newProxyInstance(_type.getClassLoader(), new Class[]{_type}, handler));
    }
  }

  private static Object coerce(Object value, Class<?> type) {
    if (type.isArray() && value instanceof java.util.Collection) {
      java.util.Collection<?> c = (java.util.Collection<?>) value;
      Object array = Array.newInstance(type.getComponentType(), c.size());
      int i = 0;
      for (Object o : c) Array.set(array, i++, o);
      return array;
    }
    if (type.isArray() && value != null && !value.getClass().isArray()) {
      Object array = Array.newInstance(type.getComponentType(), 1);
      Array.set(array, 0, value);
      return array;
    }
    return value;
  }

  private static int annotationHash(Map<String, Object> values) {
    int h = 0;
    for (Map.Entry<String, Object> e : values.entrySet()) {
      Object v = e.getValue();
      int vh = v.getClass().isArray() ? Arrays.deepHashCode(new Object[]{v}) - 31 : v.hashCode();
      h += (127 * e.getKey().hashCode()) ^ vh;
    }
    return h;
  }

  private static boolean annotationEquals(Class<?> type, Map<String, Object> values, Object other) {
    if (!type.isInstance(other)) return false;
    try {
      for (Map.Entry<String, Object> e : values.entrySet()) {
        Object theirs = type.getMethod(e.getKey()).invoke(other);
        if (!Arrays.deepEquals(new Object[]{e.getValue()}, new Object[]{theirs})) return false;
      }
      return true;
    }
    catch (ReflectiveOperationException ex) {
      return false;
    }
  }
}
