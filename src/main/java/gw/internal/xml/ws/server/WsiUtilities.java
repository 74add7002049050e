package gw.internal.xml.ws.server;

import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * What makes a type a web service and a method one of its operations.
 */
public class WsiUtilities {

  /**
   * Resolved on the first get, not when this class loads.
   */
  public static final LockingLazyVar<IType> WEB_SERVICE_ANNOTATION_TYPE = new LockingLazyVar<IType>() {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xml.ws.annotation.WsiWebService" );
    }
  };

  public static final LockingLazyVar<IType> WEB_METHOD_ANNOTATION_TYPE = new LockingLazyVar<IType>() {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xml.ws.annotation.WsiWebMethod" );
    }
  };

  private WsiUtilities() {
  }

  /** Whether the type is marked as a web service. */
  public static boolean isWebService( IType type ) {
    // Looked up on every call rather than through the lazy field above. If the annotation type is
    // not found, the null check makes every type answer false.
    IType annotationType = TypeSystem.getByFullNameIfValid( "gw.xml.ws.annotation.WsiWebService" );
    return annotationType != null && type.getTypeInfo().getAnnotation( annotationType ) != null;
  }

  /**
   * Whether the method is an operation of its web service: public, not static, not one of
   * Object's, and not excluded by its WsiWebMethod annotation (which may be null).
   */
  public static boolean isOperation( IMethodInfo method, IWsiWebMethod annotation ) {
    if ( !method.isPublic() || method.isStatic() ) {
      return false;
    }
    // A null annotation means the method counts as an operation by default.
    if ( annotation != null && annotation.getExclude() ) {
      return false;
    }
    // Object's methods are matched by name only, so any overload such as equals(String, String) is
    // left out as well.
    String name = method.getDisplayName();
    return !"equals".equals( name ) && !"hashCode".equals( name ) && !"toString".equals( name ) && !"getClass".equals( name )
           && !"wait".equals( name ) && !"notify".equals( name ) && !"notifyAll".equals( name );
  }

  /** The operation name of the method: its annotation's, else the method's name. */
  public static String getOperationName( IMethodInfo method, IWsiWebMethod annotation ) {
    String name = annotation == null ? null : annotation.getOperationName();
    // An empty operation name counts as unset and falls back to the method's name.
    return name == null || name.length() == 0 ? method.getDisplayName() : name;
  }
}
