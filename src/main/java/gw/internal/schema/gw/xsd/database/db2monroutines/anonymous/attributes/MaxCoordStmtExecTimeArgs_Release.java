/*
 * Gives static access to a Long-valued "release" attribute through the type-system type of the
 * same name. The three methods share one pattern: get the IType from TYPE, find the method named
 * createSimpleValue or set with matching parameter types, and invoke it without a target instance.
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

public class MaxCoordStmtExecTimeArgs_Release implements IXmlGeneratedClass {

  private MaxCoordStmtExecTimeArgs_Release() {
  }

  /**
   * The local name is "release", with no namespace and no prefix.
   */
  public static final QName $QNAME = new QName( "", "release", "" );
  /**
   * Kept lazy so the type system is queried only when a helper is first used.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.attributes.MaxCoordStmtExecTimeArgs_Release" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public static XmlSimpleValue createSimpleValue( Long value )
  {
    return (XmlSimpleValue) TYPE.get().getTypeInfo().getMethod( "createSimpleValue", TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, value );
  }

  public static void set( AnyType anyType, Long value )
  {
    // Returns nothing, because any effect comes from the invoked method.
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( AnyType.class ), TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, anyType, value );
  }

  public static void set( XmlElement element, Long value )
  {
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( XmlElement.class ), TypeSystem.get( Long.class ) ).getCallHandler().handleCall( null, element, value );
  }
}
