/*
 * Holds one process-wide Invoker in a static field and declares abstract operations that construct
 * a class or get, set and invoke its properties and methods by name, statically or on a context
 * object.
 */
package gw.pl.external;

/**
 * Lets external code construct internal types and call their methods and properties by name; the
 * server installs the implementation.
 */
public abstract class Invoker {
  private static Invoker _instance;

  /**
   * Returns null until a subclass calls setInstance.
   */
  public static Invoker getInstance() {
    return _instance;
  }

  /**
   * Protected, so only subclasses or package code can install the instance; each call overwrites
   * the previous one.
   */
  protected static void setInstance(Invoker instance) {
    _instance = instance;
  }

  public abstract Object construct(Class<?> clazz, Class<?>[] paramTypes, Object[] args);

  public abstract Object getStaticProperty(Class<?> clazz, String propertyName);

  public abstract void setStaticProperty(Class<?> clazz, String propertyName, Object value);

  public abstract Object invokeStaticMethod(Class<?> clazz, String methodName, Class<?>[] paramTypes, Object[] args);

  public abstract Object getProperty(Object ctx, Class<?> clazz, String propertyName);

  public abstract void setProperty(Object ctx, Class<?> clazz, String propertyName, Object value);

  public abstract Object invokeMethod(Object ctx, Class<?> clazz, String methodName, Class<?>[] paramTypes, Object[] args);
}
