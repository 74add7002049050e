package gw.internal.xml.config;

import gw.internal.xml.IMarshaller;
import gw.internal.xml.Marshaller;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The implementations of the XML framework's services, by the interface they implement: a
 * default for each, which an application may redefine by class name before first use.
 */
public class XmlServices {

  /**
   * Built-in class names, filled once in the static block; a class named through redefineService
   * wins over these.
   */
  private static final Map<Class<?>, String> DEFAULTS = new ConcurrentHashMap<Class<?>, String>();
  private static final Map<Class<?>, String> IMPLEMENTATIONS = new ConcurrentHashMap<Class<?>, String>();
  /**
   * One instance per service, made on the first getService and kept for every later call until
   * redefineService drops it.
   */
  private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<Class<?>, Object>();

  static {
    DEFAULTS.put( IMarshaller.class, Marshaller.class.getName() );
  }

  private XmlServices() {
  }

  /** Makes the named class the implementation of the service from now on. */
  public static synchronized <T> void redefineService( Class<T> service, String implementationClassName ) {
    // ConcurrentHashMap takes no null, so a null class name throws NullPointerException here.
    IMPLEMENTATIONS.put( service, implementationClassName );
    // Dropping the cached instance makes the next getService build the new class; callers already
    // holding the old instance keep it.
    INSTANCES.remove( service );
  }

  /** The implementation of the service, made on first use. */
  public static synchronized <T> T getService( Class<T> service ) {
    Object instance = INSTANCES.get( service );
    if ( instance == null ) {
      String className = IMPLEMENTATIONS.get( service );
      if ( className == null ) {
        className = DEFAULTS.get( service );
      }
      if ( className == null ) {
        throw new IllegalArgumentException( "No implementation of " + service.getName() );
      }
      try {
        // If the class cannot be loaded or made, the RuntimeException below is thrown and nothing
        // is cached, so the next call tries again.
        instance = Class.forName( className, true, XmlServices.class.getClassLoader() ).newInstance();
      }
      catch ( Exception e ) {
        throw new RuntimeException( "Cannot make the " + service.getSimpleName() + " service " + className, e );
      }
      INSTANCES.put( service, instance );
    }
    // Throws ClassCastException if the named class does not implement the service.
    return service.cast( instance );
  }
}
