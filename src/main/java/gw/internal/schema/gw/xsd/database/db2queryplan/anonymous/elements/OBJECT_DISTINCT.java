/*
 * Models one XML element in no namespace, named DISTINCT, holding a schema String as content, on
 * top of the base XmlElement. The TYPE and TYPEINSTANCETYPE handles are found once, lazily, under
 * the type system's global lock. Value access and all parse overloads look up a property or method
 * on TYPE's type info by name and invoke it, so every call pays that lookup and depends on the
 * matching members existing.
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

public class OBJECT_DISTINCT
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * An empty namespace URI and prefix, with local part DISTINCT, which is shorter than the class
   * name.
   */
  public static final QName $QNAME = new QName( "", "DISTINCT", "" );

  /**
   * Every reflective lookup in this class starts from this handle; the first get() runs init under
   * the global lock, and later calls reuse the result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DISTINCT" );
    }
  };

  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  public OBJECT_DISTINCT() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }
  /**
   * Binds the given content to $QNAME; the get() calls here mean the first instance created
   * triggers both type lookups.
   */
  public OBJECT_DISTINCT( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Lets subclasses pass their own name and types; the content is AnyType here, so
   * getTypeInstance's cast fails unless it is a schema String.
   */
  protected OBJECT_DISTINCT( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param) {
    super.setTypeInstance( param );
  }

  /**
   * Returns java.lang.String, not the schema String type; the value comes from the "$Value"
   * accessor, resolved by name each time, and is cast.
   */
  public String getValue() {
    return (String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Resolves the "parse" method whose parameter types equal this overload's and calls its handler
   * with a null instance; any result that is not this class makes the cast throw
   * ClassCastException.
   */
  public static OBJECT_DISTINCT parse( byte[] byteArray ) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,byteArray);
  }

  public static OBJECT_DISTINCT parse( byte[] byteArray, XmlParseOptions options) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,byteArray, options);
  }

  public static OBJECT_DISTINCT parse( File file ) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
  }

  public static OBJECT_DISTINCT parse( File file, XmlParseOptions options) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,file, options);
  }

  public static OBJECT_DISTINCT parse( InputStream inputStream ) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,inputStream);
  }

  public static OBJECT_DISTINCT parse( InputStream inputStream, XmlParseOptions options) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,inputStream, options);
  }

  public static OBJECT_DISTINCT parse( Reader reader ) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,reader);
  }

  public static OBJECT_DISTINCT parse( Reader reader, XmlParseOptions options) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,reader, options);
  }

  /**
   * The argument is XML text to be parsed into a DISTINCT element, not a value for it.
   */
  public static OBJECT_DISTINCT parse( String xmlString ) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class)).getCallHandler().handleCall(null,xmlString);
  }

  public static OBJECT_DISTINCT parse( String xmlString, XmlParseOptions options) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString, options);
  }

  public static OBJECT_DISTINCT parse( URL url ) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class)).getCallHandler().handleCall(null,url);
  }

  /**
   * Same pattern with the two-parameter signature; the options are forwarded as given.
   */
  public static OBJECT_DISTINCT parse( URL url, XmlParseOptions options) {
    return (OBJECT_DISTINCT)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,url, options);
  }

}
