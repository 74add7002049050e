/*
 * Wraps or passes on a Long "release" attribute value by reflective delegation to the type-system
 * type named in TYPE. The type is loaded once, lazily, and each method then looks up its
 * counterpart by name and parameter types and calls it with null as the target.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.attributes;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlSimpleValue;

import javax.xml.namespace.QName;

public class SystemLevelMetrics_Release implements IXmlGeneratedClass {

  private SystemLevelMetrics_Release() {
  }

  public static final QName $QNAME = new QName( "", "release", "" );
  /**
   * Guarded by TypeSystem.getGlobalLock() so that concurrent first calls share one lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.attributes.SystemLevelMetrics_Release" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public static XmlSimpleValue createSimpleValue( Long value )
  {
    // The lookup uses Long's IType, so the target type must declare createSimpleValue taking a
    // Long.
    return (XmlSimpleValue) TYPE.get().getTypeInfo().getMethod( "createSimpleValue", TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, value );
  }

  public static void set( AnyType anyType, Long value )
  {
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( AnyType.class ), TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, anyType, value );
  }

  public static void set( XmlElement element, Long value )
  {
    // This is the XmlElement variant of set and is otherwise identical to the AnyType one above.
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( XmlElement.class ), TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, element, value );
  }
}
