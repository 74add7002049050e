/*
 * Static forwarding helpers for a Long-typed "release" attribute with an empty namespace URI and
 * prefix. Each call resolves the matching type-system type lazily, then finds and invokes its
 * createSimpleValue or set method reflectively.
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

public class Db2UnitOfWork_Release implements IXmlGeneratedClass {

  /**
   * The constructor is private because the class holds only static members.
   */
  private Db2UnitOfWork_Release() {
  }

  public static final QName $QNAME = new QName( "", "release", "" );
  /**
   * LockingLazyVar defers TypeSystem.getByFullName until first use and guards the load with the
   * global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.attributes.Db2UnitOfWork_Release" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public static XmlSimpleValue createSimpleValue( Long value )
  {
    // The method is looked up again on every call and invoked with null passed as the target
    // object.
    return (XmlSimpleValue) TYPE.get().getTypeInfo().getMethod( "createSimpleValue", TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, value );
  }

  public static void set( AnyType anyType, Long value )
  {
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( AnyType.class ), TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, anyType, value );
  }

  public static void set( XmlElement element, Long value )
  {
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( XmlElement.class ), TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, element, value );
  }
}
