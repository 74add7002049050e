/*
 * Holds the content of an xs:complexType element: its name and either a complexContent child or a
 * sequence child. TYPE is looked up by full name and SCHEMAINFO is derived from it. Both lazy
 * values resolve when the public constructor runs. Every property goes through TYPE's reflective
 * accessors by name.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

/**
 * Content of the xs:complexType element: the xs:complexType element of a schema: a complex type definition.
 */
public class ComplexType extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements IXmlGeneratedClass {

  /**
   * Child element names are in the XML Schema namespace without a prefix; name is unqualified.
   */
  public static final QName $ELEMENT_QNAME_ComplexContent = new QName( "http://www.w3.org/2001/XMLSchema", "complexContent", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ELEMENT_QNAME_Sequence = new QName( "http://www.w3.org/2001/XMLSchema", "sequence", "" );
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "complexType", "xs" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexType" );
    }
  };

  /**
   * Resolves TYPE first, then fetches the schema info for it.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init() {
      IType type = TYPE.get();
      return ComplexType.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Resolves both lazy values before handing them to AnyType.
   */
  public ComplexType() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  protected ComplexType( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  /**
   * Fully qualified because the simple name ComplexContent in this package means the content
   * class; this returns the element class from the parent package.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexContent ComplexContent() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexContent) TYPE.get().getTypeInfo().getProperty( "ComplexContent" ).getAccessor().getValue( this );
  }

  /**
   * Sets the complexContent child. Both it and Sequence are exposed, and this class does not check
   * that only one is set.
   */
  public void setComplexContent$( gw.internal.schema.gw.xsd.w3c.xmlschema.ComplexContent param ) {
    TYPE.get().getTypeInfo().getProperty( "ComplexContent" ).getAccessor().setValue( this, param );
  }

  /**
   * Sequence child, typed as the element class from the parent package.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence Sequence() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence) TYPE.get().getTypeInfo().getProperty( "Sequence" ).getAccessor().getValue( this );
  }

  public void setSequence$( gw.internal.schema.gw.xsd.w3c.xmlschema.Sequence param ) {
    TYPE.get().getTypeInfo().getProperty( "Sequence" ).getAccessor().setValue( this, param );
  }

}
