/*
 * Models one XML element in no namespace, named COLUMN_COUNT, whose content is a schema Long, on
 * top of the base XmlElement. Two lazy type handles are looked up by full name under the type
 * system's global lock on first use; each constructor needs both, while the static parse methods
 * need only TYPE. Value access and every parse overload go through TYPE's reflective type info:
 * they fetch a property or method by name and invoke it, so they rely on that type exposing a
 * "$Value" property and matching "parse" signatures.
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

public class OBJECT_COLUMN_COUNT
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * The element name has an empty namespace URI and prefix, and its local part drops the OBJECT_
   * prefix of the class name; the public constructors pass it to the base class.
   */
  public static final QName $QNAME = new QName( "", "COLUMN_COUNT", "" );

  /**
   * The type is found on the first get() and reused afterwards; init runs under the type system's
   * global lock, and every reflective call below starts from this handle.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_COLUMN_COUNT" );
    }
  };

  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  public OBJECT_COLUMN_COUNT() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  /**
   * Calling get() on both lazy handles here means the first construction triggers both type
   * lookups.
   */
  public OBJECT_COLUMN_COUNT( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Lets subclasses supply their own name and types; the content is typed as AnyType, so
   * getTypeInstance's cast succeeds only if a schema Long is passed.
   */
  protected OBJECT_COLUMN_COUNT( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance( param );
  }

  /**
   * The plain Long here is java.lang.Long, not the schema type of the same simple name; the
   * "$Value" accessor is looked up by name on every call and its result is cast.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the "parse" method whose parameter types match this overload and invokes its handler
   * with a null instance, as for a static call; a result of another class makes the cast throw
   * ClassCastException.
   */
  public static OBJECT_COLUMN_COUNT parse( byte[] byteArray ) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,byteArray);
  }

  /**
   * Options overloads resolve the two-parameter signature and pass the options through unchanged.
   */
  public static OBJECT_COLUMN_COUNT parse( byte[] byteArray, XmlParseOptions options) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,byteArray, options);
  }

  public static OBJECT_COLUMN_COUNT parse( File file ) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
  }

  public static OBJECT_COLUMN_COUNT parse( File file, XmlParseOptions options) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,file, options);
  }

  public static OBJECT_COLUMN_COUNT parse( InputStream inputStream ) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,inputStream);
  }

  public static OBJECT_COLUMN_COUNT parse( InputStream inputStream, XmlParseOptions options) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,inputStream, options);
  }

  public static OBJECT_COLUMN_COUNT parse( Reader reader ) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,reader);
  }

  public static OBJECT_COLUMN_COUNT parse( Reader reader, XmlParseOptions options) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,reader, options);
  }

  /**
   * The string is XML text to be parsed, not the element's value; setValue takes a raw value.
   */
  public static OBJECT_COLUMN_COUNT parse( String xmlString ) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class)).getCallHandler().handleCall(null,xmlString);
  }

  public static OBJECT_COLUMN_COUNT parse( String xmlString, XmlParseOptions options) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString, options);
  }

  public static OBJECT_COLUMN_COUNT parse( URL url ) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class)).getCallHandler().handleCall(null,url);
  }

  public static OBJECT_COLUMN_COUNT parse( URL url, XmlParseOptions options) {
    return (OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,url, options);
  }

}
