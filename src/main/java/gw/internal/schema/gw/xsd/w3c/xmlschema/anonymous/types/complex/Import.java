/*
 * Binds the content of an xs:import element to typed Java accessors. The two URI properties are
 * not held in fields: each getter and setter resolves the runtime type in TYPE and goes through
 * that type's property accessor by name, while the content itself lives in the AnyType base.
 * Constructing an instance resolves TYPE first and then SCHEMAINFO.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of the xs:import element: the xs:import element of a schema: a namespace whose declarations the schema uses, and where its schema is.
 */
public class Import extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  public static final QName $ATTRIBUTE_QNAME_Namespace = new QName( "", "namespace", "" );
  public static final QName $ATTRIBUTE_QNAME_SchemaLocation = new QName( "", "schemaLocation", "" );
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "import", "xs" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.Import" );
    }
  };

  /**
   * Holds what AnyType.getSchemaInfoByType returns for the resolved type, which is that same
   * IType; init() calls TYPE.get(), so the two always resolve in that order.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return Import.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  public Import() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected Import( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  @SuppressWarnings("unchecked")
  public java.net.URI Namespace() {
    // The property is looked up by name on every call, and its value is cast to URI without a
    // check.
    return (java.net.URI) TYPE.get().getTypeInfo().getProperty( "Namespace" ).getAccessor().getValue( this );
  }

  public void setNamespace$( java.net.URI param ) {
    TYPE.get().getTypeInfo().getProperty( "Namespace" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.net.URI SchemaLocation() {
    return (java.net.URI) TYPE.get().getTypeInfo().getProperty( "SchemaLocation" ).getAccessor().getValue( this );
  }

  public void setSchemaLocation$( java.net.URI param ) {
    TYPE.get().getTypeInfo().getProperty( "SchemaLocation" ).getAccessor().setValue( this, param );
  }

}
