/*
 * Models one XML element with no namespace and simple string content, tying a Java wrapper to an
 * element type that the type system looks up by full name. On first use, two lazily resolved types
 * are fetched under the type system's global lock: the element type and the string content type.
 * After that, every instance and every static call shares them. Constructors pass the element
 * name, both types and a string content object to XmlElement. The parse overloads and the value
 * accessors do no work of their own: each looks up a method or the $Value property on the resolved
 * element type and delegates the call to it reflectively.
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
 * The <code>STATEMENT_TEXT</code> element of a statement, holding a string value.
 */
public class STATEMENT_STATEMENT_TEXT extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The namespace URI and prefix are both empty, so only the local name STATEMENT_TEXT identifies
   * this element.
   */
  public static final QName $QNAME = new QName( "", "STATEMENT_TEXT", "" );
  /**
   * Resolved once, on the first get(), while the global type system lock is held. Every
   * constructor and every static method below depends on it, so this name must be resolvable
   * before any of them is used.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.STATEMENT_STATEMENT_TEXT" );
    }
  };
  /**
   * The content type handed to XmlElement next to the element type; it names the same simple
   * String schema type that getTypeInstance casts to.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050l;

  /**
   * Supplies a newly constructed String content object, so callers need not build one before
   * calling setValue.
   */
  public STATEMENT_STATEMENT_TEXT() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  public STATEMENT_STATEMENT_TEXT( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content. If that content is not
   * this String type, the cast in getTypeInstance throws ClassCastException.
   */
  protected STATEMENT_STATEMENT_TEXT( QName qName, IType type, IType typeInstanceType, AnyType typeInstance ) {
    super( qName, type, typeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited AnyType result to the String content type; the cast throws
   * ClassCastException when the stored content is some other subtype.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Finds the parse method on the element type whose parameter types match this overload, calls it
   * with a null receiver as a static call, and casts the result to this class. The lookup is
   * repeated on every call.
   */
  public static STATEMENT_STATEMENT_TEXT parse( byte[] inst ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{inst});
  }

  /**
   * The options go through as the second argument, which is why the lookup names both parameter
   * types.
   */
  public static STATEMENT_STATEMENT_TEXT parse( byte[] inst, XmlParseOptions parseOptions ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inst, parseOptions});
  }

  public static STATEMENT_STATEMENT_TEXT parse( File inst ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{inst});
  }

  public static STATEMENT_STATEMENT_TEXT parse( File inst, XmlParseOptions parseOptions ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inst, parseOptions});
  }

  public static STATEMENT_STATEMENT_TEXT parse( InputStream inst ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{inst});
  }

  public static STATEMENT_STATEMENT_TEXT parse( InputStream inst, XmlParseOptions parseOptions ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inst, parseOptions});
  }

  public static STATEMENT_STATEMENT_TEXT parse( Reader inst ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{inst});
  }

  public static STATEMENT_STATEMENT_TEXT parse( Reader inst, XmlParseOptions parseOptions ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inst, parseOptions});
  }

  public static STATEMENT_STATEMENT_TEXT parse( String inst ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{inst});
  }

  public static STATEMENT_STATEMENT_TEXT parse( String inst, XmlParseOptions parseOptions ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inst, parseOptions});
  }

  public static STATEMENT_STATEMENT_TEXT parse( URL inst ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{inst});
  }

  public static STATEMENT_STATEMENT_TEXT parse( URL inst, XmlParseOptions parseOptions ) {
    return (STATEMENT_STATEMENT_TEXT) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inst, parseOptions});
  }

  /**
   * Reads $Value through the element type's property accessor, which decides how the content
   * becomes text; the result is then cast to String.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so both directions use the
   * element type's own conversion.
   */
  public void setValue( String value ) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

}
