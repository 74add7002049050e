/*
 * Binds the content of an xs:sequence element to one typed accessor for its list of xs:element
 * children. As in the other bound classes, the list is read and written through the runtime type's
 * property accessor by name, and TYPE resolves before SCHEMAINFO on the first construction.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of the xs:sequence element: the xs:sequence element of a schema: particles that occur in order.
 */
public class Sequence extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  /**
   * QName equality ignores the empty prefix, so this name equals the element name used under
   * Schema.
   */
  public static final QName $ELEMENT_QNAME_Element = new QName( "http://www.w3.org/2001/XMLSchema", "element", "" );
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "sequence", "xs" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.Sequence" );
    }
  };

  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return Sequence.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  public Sequence() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected Sequence( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element> Element() {
    // The property named Element is looked up on each call and its value cast to the list type
    // without a check.
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element>) TYPE.get().getTypeInfo().getProperty( "Element" ).getAccessor().getValue( this );
  }

  public void setElement$( java.util.List<gw.internal.schema.gw.xsd.w3c.xmlschema.Element> param ) {
    TYPE.get().getTypeInfo().getProperty( "Element" ).getAccessor().setValue( this, param );
  }

}
