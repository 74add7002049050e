/*
 * Represents an XML element that holds a list of child include elements, and routes all of its
 * work through the Gosu type system rather than through Java fields. Two lazily resolved types
 * drive everything. TYPE is the element type, and TYPEINSTANCETYPE is the complex type of its
 * content. The public constructors bind a new element to $QNAME and to both types through
 * XmlElement. The Include accessors and every parse overload look up a property or static method
 * on TYPE's type info at each call, then invoke it reflectively and cast the result.
 */
package gw.internal.schema.gw.xsd.config.gx.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * NOTE: This class is generated with package gw.xsd.config.gx.anonymous.elements
 */
public class GxModel_Includes extends XmlElement implements IXmlGeneratedClass {
  /**
   * Names the child element and is identical to GxModel_Includes_Include.$QNAME, so the entries
   * returned by Include() are elements of that class.
   */
  public static final QName $ELEMENT_QNAME_Include = new QName( "http://elnovio.com/gx", "include", "");
  /**
   * Element name that the public constructor passes to XmlElement; instances built through the
   * protected constructor may carry a different name.
   */
  public static final QName $QNAME = new QName( "http://elnovio.com/gx", "includes", "");
  /**
   * Resolved by full name on the first get(), under the type system's global lock, and cached
   * after that. Every constructor call, accessor and parse method below depends on this lookup.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.gx.anonymous.elements.GxModel_Includes" );
    }
  };
  /**
   * Content type handed to XmlElement; within this class only the public type-instance constructor
   * reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes" );
    }
  };
  private static final long FINGERPRINT = 7497489570730193233L;

  /**
   * Creates a new content instance with its no-argument constructor, then delegates, so a new
   * element always starts with its own content object.
   */
  public GxModel_Includes() {
    this( new gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes() );
  }

  /**
   * The first call to this constructor triggers resolution of both lazy types.
   */
  public GxModel_Includes( gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a caller supply its own name, types and content, bypassing both lazy variables; the
   * content is typed only as AnyType here.
   */
  protected GxModel_Includes( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the base result by cast, which throws ClassCastException if the stored content is some
   * other AnyType, for example one passed through the protected constructor.
   */
  public gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes getTypeInstance() {
      return (gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.config.gx.anonymous.types.complex.GxModel_Includes param ) {
      super.setTypeInstance( param );
  }

  /**
   * Fetches the Include property accessor afresh on each call and casts its value to a list of
   * include elements without checking element types.
   */
  public java.util.List<gw.internal.schema.gw.xsd.config.gx.anonymous.elements.GxModel_Includes_Include > Include() {
    return (java.util.List<gw.internal.schema.gw.xsd.config.gx.anonymous.elements.GxModel_Includes_Include >) TYPE.get().getTypeInfo().getProperty( "Include" ).getAccessor().getValue( this );
  }

  /**
   * Writes the list through the same Include property accessor that the getter reads.
   */
  public void setInclude$( java.util.List<gw.internal.schema.gw.xsd.config.gx.anonymous.elements.GxModel_Includes_Include > param) {
    TYPE.get().getTypeInfo().getProperty( "Include" ).getAccessor().setValue( this, param);
  }

  /**
   * Parses XML into an instance of {@link GxModel_Includes} by calling the matching parse method of the Gosu type.
   */

  public static GxModel_Includes parse( byte[] byteArray ) {
    // Finds the static parse method by its exact parameter type and calls it with a null receiver;
    // the two-argument overloads below do the same with XmlParseOptions added as a second
    // parameter type.
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall( null, byteArray );
  }
  /**
   * Both arguments are forwarded unchanged, so options affect only how the Gosu method parses.
   */
  public static GxModel_Includes parse( byte[] byteArray, XmlParseOptions options ) {
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, byteArray, options );
  }
  public static GxModel_Includes parse( File file ) {
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class )).getCallHandler().handleCall( null, file );
  }
  public static GxModel_Includes parse( File file, XmlParseOptions options ) {
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, file, options );
  }
  public static GxModel_Includes parse( InputStream inputStream ) {
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class )).getCallHandler().handleCall( null, inputStream );
  }
  public static GxModel_Includes parse( InputStream inputStream, XmlParseOptions options ) {
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, inputStream, options );
  }
  public static GxModel_Includes parse( Reader reader ) {
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class )).getCallHandler().handleCall( null, reader );
  }
  public static GxModel_Includes parse( Reader reader, XmlParseOptions options ) {
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, reader, options );
  }
  public static GxModel_Includes parse( String xmlString ) {
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class )).getCallHandler().handleCall( null, xmlString );
  }
  public static GxModel_Includes parse( String xmlString, XmlParseOptions options ) {
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, xmlString, options );
  }
  /**
   * The URL is passed as is, so fetching its content is left to the resolved parse method.
   */
  public static GxModel_Includes parse( URL url ) {
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class )).getCallHandler().handleCall( null, url );
  }
  public static GxModel_Includes parse( URL url, XmlParseOptions options ) {
    return (GxModel_Includes) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall( null, url, options );
  }
}
