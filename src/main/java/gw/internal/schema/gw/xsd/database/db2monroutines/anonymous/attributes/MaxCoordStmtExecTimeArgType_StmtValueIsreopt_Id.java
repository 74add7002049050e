/*
 * Forwards Integer values for an "id" attribute to the type-system type named in TYPE, either
 * wrapping one as an XmlSimpleValue or passing it with an AnyType or XmlElement to a set method.
 * Every call resolves the target method reflectively by name and argument types, then invokes it
 * through its call handler with no target instance.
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

public class MaxCoordStmtExecTimeArgType_StmtValueIsreopt_Id implements IXmlGeneratedClass {

  /**
   * The constructor is private, so callers use the static members only.
   */
  private MaxCoordStmtExecTimeArgType_StmtValueIsreopt_Id() {
  }

  public static final QName $QNAME = new QName( "", "id", "" );
  /**
   * The first get() performs the lookup by full name while holding the global type-system lock,
   * and later calls return the cached IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.attributes.MaxCoordStmtExecTimeArgType_StmtValueIsreopt_Id" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public static XmlSimpleValue createSimpleValue( Integer value )
  {
    // The cast is needed because handleCall returns Object.
    return (XmlSimpleValue) TYPE.get().getTypeInfo().getMethod( "createSimpleValue", TypeSystem.get( Integer.class ) ).getCallHandler().handleCall( null, value );
  }

  public static void set( AnyType anyType, Integer value )
  {
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( AnyType.class ), TypeSystem.get( Integer.class ) ).getCallHandler().handleCall( null, anyType, value );
  }

  public static void set( XmlElement element, Integer value )
  {
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( XmlElement.class ), TypeSystem.get( Integer.class ) ).getCallHandler().handleCall( null, element, value );
  }
}
