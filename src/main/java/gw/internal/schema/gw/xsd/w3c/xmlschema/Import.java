/*
 * Wraps a generic XmlElement so Java code gets typed access to an xs:import node, with its
 * behaviour supplied by a type the runtime type system resolves by name. The element type and the
 * anonymous type of its content are resolved lazily on first use under the type system's global
 * lock, then shared by every instance. Each attribute accessor and each static parse overload
 * fetches its property or method from that type's type info on every call and forwards to it.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * The xs:import element of a schema: a namespace whose declarations the schema uses, and where its schema is.
 */
public class Import extends XmlElement implements IXmlGeneratedClass {

  /**
   * Both attribute names have an empty namespace and prefix, as unqualified attributes in XML
   * Schema do.
   */
  public static final QName $ATTRIBUTE_QNAME_Namespace = new QName( "", "namespace", "" );
  public static final QName $ATTRIBUTE_QNAME_SchemaLocation = new QName( "", "schemaLocation", "" );
  /**
   * Name in the XML Schema namespace that the public constructors give every instance.
   */
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "import", "" );

  /**
   * Looked up by full name on the first get() only; the global lock puts that lookup in order with
   * other type-system work, and later calls return the cached type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.Import" );
    }
  };

  /**
   * Content type handed to XmlElement together with TYPE, so the base class knows which
   * schema-defined type its type instance must have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.Import" );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Creates an empty content instance and chains to the typed constructor, which resolves both
   * lazy types if they are not resolved yet.
   */
  public Import() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Import() );
  }

  /**
   * Passes $QNAME and both resolved types to XmlElement along with the given content.
   */
  public Import( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Import typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses give their own name and types, skipping $QNAME and the lazy types; any AnyType
   * is accepted as content.
   */
  protected Import( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast holds when the content is the anonymous Import type, which the public constructors
   * and the typed setter below supply.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Import getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Import) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.Import param ) {
    super.setTypeInstance( param );
  }

  /**
   * The namespace comes back as a java.net.URI; the property is fetched by the name Namespace from
   * the type info on every call.
   */
  @SuppressWarnings("unchecked")
  public java.net.URI Namespace() {
    return (java.net.URI) TYPE.get().getTypeInfo().getProperty( "Namespace" ).getAccessor().getValue( this );
  }

  public void setNamespace$( java.net.URI param ) {
    TYPE.get().getTypeInfo().getProperty( "Namespace" ).getAccessor().setValue( this, param );
  }

  /**
   * Kept apart from Namespace because in XML Schema schemaLocation is only a hint to where the
   * imported schema document can be found.
   */
  @SuppressWarnings("unchecked")
  public java.net.URI SchemaLocation() {
    return (java.net.URI) TYPE.get().getTypeInfo().getProperty( "SchemaLocation" ).getAccessor().getValue( this );
  }

  public void setSchemaLocation$( java.net.URI param ) {
    TYPE.get().getTypeInfo().getProperty( "SchemaLocation" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the type's static parse method whose parameter types match this overload's, then calls
   * it with a null receiver and casts the result to Import; every overload below follows the same
   * steps.
   */
  public static Import parse( byte[] byteArray ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * The options go in second, and the lookup array lists both parameter types in that order so the
   * two-argument parse is chosen.
   */
  public static Import parse( byte[] byteArray, XmlParseOptions options ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  public static Import parse( java.io.File file ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static Import parse( java.io.File file, XmlParseOptions options ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static Import parse( java.io.InputStream inputStream ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static Import parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static Import parse( java.io.Reader reader ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static Import parse( java.io.Reader reader, XmlParseOptions options ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  public static Import parse( String xmlString ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static Import parse( String xmlString, XmlParseOptions options ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  public static Import parse( java.net.URL url ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static Import parse( java.net.URL url, XmlParseOptions options ) {
    return (Import) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
