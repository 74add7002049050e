package gw.pl.util.xml;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps XSI types to the IXMLSerializable classes that read them. Registering a class that does
 * not implement IXMLSerializable does nothing.
 */
public final class XMLObjectSerializerRegistry {
  private static final Map<String, Class<? extends IXMLSerializable>> CLASSES = new ConcurrentHashMap<String, Class<? extends IXMLSerializable>>();

  private XMLObjectSerializerRegistry() {
  }

  /**
   * Registers the class under the XSI type an instance made with its no-argument constructor
   * reports.
   */
  public static void register(Class<?> cls) {
    // Classes that are not IXMLSerializable are skipped without error.
    if (IXMLSerializable.class.isAssignableFrom(cls)) {
      Class<? extends IXMLSerializable> serializable = cls.asSubclass(IXMLSerializable.class);
      // A throwaway instance supplies the XSI type, so the class needs a no-argument constructor.
      // A second class reporting the same type replaces the first.
      CLASSES.put(newInstance(serializable).getXSIType(), serializable);
    }
  }

  public static Class<? extends IXMLSerializable> getClass(String xsiType) {
    return CLASSES.get(xsiType);
  }

  public static IXMLSerializable newInstance(String xsiType) {
    Class<? extends IXMLSerializable> cls = CLASSES.get(xsiType);
    if (cls == null) {
      // An unknown type fails here rather than giving null.
      throw new IllegalArgumentException("No class registered for XSI type \"" + xsiType + "\"");
    }
    return newInstance(cls);
  }

  private static IXMLSerializable newInstance(Class<? extends IXMLSerializable> cls) {
    try {
      java.lang.reflect.Constructor<? extends IXMLSerializable> ctor = cls.getDeclaredConstructor();
      // Lets a private no-argument constructor be used.
      ctor.setAccessible(true);
      return ctor.newInstance();
    } catch (Exception e) {
      // Any failure, including an exception from the constructor itself, is wrapped unchecked.
      throw new RuntimeException("Cannot instantiate " + cls.getName(), e);
    }
  }
}
