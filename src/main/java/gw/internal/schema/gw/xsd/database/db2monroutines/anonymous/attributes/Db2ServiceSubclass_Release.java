/*
 * Forwards a Long value for the unqualified "release" attribute to the type-system type with the
 * same full name, either to wrap it as a simple value or to pass it to that type's set method.
 * Each static helper gets that type from TYPE, looks up a method by name and parameter types, and
 * calls it with a null target.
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

public class Db2ServiceSubclass_Release implements IXmlGeneratedClass {

  private Db2ServiceSubclass_Release() {
  }

  public static final QName $QNAME = new QName( "", "release", "" );
  /**
   * Resolved by full name on the first get(), under the type system's global lock, then reused.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.attributes.Db2ServiceSubclass_Release" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public static XmlSimpleValue createSimpleValue( Long value )
  {
    return (XmlSimpleValue) TYPE.get().getTypeInfo().getMethod( "createSimpleValue", TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, value );
  }

  public static void set( AnyType anyType, Long value )
  {
    // The AnyType and XmlElement overloads differ only in which lookup signature they select.
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( AnyType.class ), TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, anyType, value );
  }

  public static void set( XmlElement element, Long value )
  {
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( XmlElement.class ), TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, element, value );
  }
}
