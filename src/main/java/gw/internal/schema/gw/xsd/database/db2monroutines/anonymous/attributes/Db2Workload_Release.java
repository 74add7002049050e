/*
 * Passes a Long "release" value to a method named set on an AnyType or XmlElement, or builds an
 * XmlSimpleValue from a Long, by delegating to the type-system type named in TYPE. No logic lives
 * here: each method is a reflective lookup followed by a call.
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

public class Db2Workload_Release implements IXmlGeneratedClass {

  /**
   * The class is not meant to be instantiated.
   */
  private Db2Workload_Release() {
  }

  public static final QName $QNAME = new QName( "", "release", "" );
  /**
   * The type is found by name on the first get(), and later calls share the cached result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.attributes.Db2Workload_Release" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public static XmlSimpleValue createSimpleValue( Long value )
  {
    return (XmlSimpleValue) TYPE.get().getTypeInfo().getMethod( "createSimpleValue", TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, value );
  }

  public static void set( AnyType anyType, Long value )
  {
    // The parameter types AnyType and Long select this overload on the target type.
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( AnyType.class ), TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, anyType, value );
  }

  public static void set( XmlElement element, Long value )
  {
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( XmlElement.class ), TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, element, value );
  }
}
