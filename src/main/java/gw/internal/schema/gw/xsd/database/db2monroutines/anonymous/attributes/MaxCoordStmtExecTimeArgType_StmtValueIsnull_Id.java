/*
 * Handles an unqualified "id" attribute whose value is an Integer. createSimpleValue and both set
 * overloads fetch the type-system type from TYPE, look up the method of the same name with Integer
 * in its signature, and call it with a null target object.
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

public class MaxCoordStmtExecTimeArgType_StmtValueIsnull_Id implements IXmlGeneratedClass {

  private MaxCoordStmtExecTimeArgType_StmtValueIsnull_Id() {
  }

  /**
   * An empty namespace URI and an empty prefix make this a local, unqualified attribute name.
   */
  public static final QName $QNAME = new QName( "", "id", "" );
  /**
   * The type is loaded on demand under TypeSystem's global lock, and the name lookup is done once
   * and cached.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.attributes.MaxCoordStmtExecTimeArgType_StmtValueIsnull_Id" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  public static XmlSimpleValue createSimpleValue( Integer value )
  {
    return (XmlSimpleValue) TYPE.get().getTypeInfo().getMethod( "createSimpleValue", TypeSystem.get( Integer.class ) ).getCallHandler().handleCall( null, value );
  }

  public static void set( AnyType anyType, Integer value )
  {
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( AnyType.class ), TypeSystem.get( Integer.class ) ).getCallHandler().handleCall( null, anyType, value );
  }

  public static void set( XmlElement element, Integer value )
  {
    // Selects the XmlElement overload by its parameter types, and the lookup is repeated on each
    // call.
    TYPE.get().getTypeInfo().getMethod( "set", TypeSystem.get( XmlElement.class ), TypeSystem.get( Integer.class ) ).getCallHandler().handleCall( null, element, value );
  }
}
