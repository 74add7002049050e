/*
 * Wraps the BUFFPAGE XML element, whose content is a schema long, as a typed element object. The
 * static TYPE handle is resolved lazily from the type system and is used throughout the class. The
 * constructors pass it to XmlElement, getValue and setValue reach the "$Value" property through
 * its type info, and every parse overload finds a matching "parse" method on it and invokes that
 * method. The element's content stays typed as the schema Long wrapper, while getValue hands back
 * a java.lang.Long.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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
 * Most behaviour comes from XmlElement and from reflective calls into the type registered under
 * TYPE's name, not from code in this class.
 */
@SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal", "RedundantCast"})
public class DB2QUERYPLAN_BUFFPAGE extends XmlElement implements IXmlGeneratedClass {
  // Element name BUFFPAGE with an empty namespace URI and an empty prefix; both public
  // constructors end up passing this name.
  public static final QName $QNAME = new QName( "", "BUFFPAGE", "" );

  // Looked up on the first get() while holding the type system's global lock, so loading the class
  // does not touch the type system; every constructor, value accessor and parse call goes through
  // it.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.DB2QUERYPLAN_BUFFPAGE" );
    }
  };
  // Schema type of the element's content, the simple long type; the public constructors pass it to
  // XmlElement next to TYPE.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  // Starts from a fresh schema Long as content and delegates to the typed constructor.
  public DB2QUERYPLAN_BUFFPAGE() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  // The first construction forces both lazy types to resolve; the declared content type is always
  // simple Long, whatever instance is passed in.
  public DB2QUERYPLAN_BUFFPAGE( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Lets the caller supply its own name, both types and any AnyType content, skipping the fixed
  // BUFFPAGE values used above.
  protected DB2QUERYPLAN_BUFFPAGE( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  // Narrows the inherited result; content given as some other AnyType through the protected
  // constructor makes this cast throw ClassCastException.
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  // Takes only the schema Long wrapper, so content set here keeps the cast in getTypeInstance
  // valid.
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  //direct access to the value of the element
  public Long getValue() {
    // Looks up the "$Value" property on TYPE's type info on every call and reads it for this
    // element; the result is a java.lang.Long, because the schema Long class is only named in full
    // in this file.
    return (Long) ( (IType) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  //direct access to the value of the element
  public void setValue( Long value ) {
    ( (IType) TYPE.get() ).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  // Finds the "parse" method that takes byte[] on TYPE, calls it with a null receiver as a static
  // call and casts the returned element; the other overloads repeat this with their own parameter
  // types.
  public static DB2QUERYPLAN_BUFFPAGE parse( byte[] byteArray ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[]{ byteArray } );
  }

  // Same lookup with XmlParseOptions as a second parameter type, so the options object reaches the
  // parse method as its second argument.
  public static DB2QUERYPLAN_BUFFPAGE parse( byte[] byteArray, XmlParseOptions options ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ byteArray, options } );
  }

  public static DB2QUERYPLAN_BUFFPAGE parse( File file ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ) } ).getCallHandler().handleCall( null, new Object[]{ file } );
  }

  public static DB2QUERYPLAN_BUFFPAGE parse( File file, XmlParseOptions options ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ file, options } );
  }

  // The overload is picked by the declared type InputStream, not by the runtime class of the
  // argument.
  public static DB2QUERYPLAN_BUFFPAGE parse( InputStream inputStream ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream } );
  }

  public static DB2QUERYPLAN_BUFFPAGE parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ inputStream, options } );
  }

  public static DB2QUERYPLAN_BUFFPAGE parse( Reader reader ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }

  public static DB2QUERYPLAN_BUFFPAGE parse( Reader reader, XmlParseOptions options ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ reader, options } );
  }

  // String.class here is java.lang.String, so this resolves the parse method that takes text,
  // which is separate from the File and URL ones.
  public static DB2QUERYPLAN_BUFFPAGE parse( String xmlString ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[]{ xmlString } );
  }

  public static DB2QUERYPLAN_BUFFPAGE parse( String xmlString, XmlParseOptions options ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ xmlString, options } );
  }

  public static DB2QUERYPLAN_BUFFPAGE parse( URL url ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, new Object[]{ url } );
  }

  // Same pattern for a URL plus options; like every overload, the result is cast to this class.
  public static DB2QUERYPLAN_BUFFPAGE parse( URL url, XmlParseOptions options ) {
    return (DB2QUERYPLAN_BUFFPAGE) ( (IType) TYPE.get() ).getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[]{ url, options } );
  }
}
