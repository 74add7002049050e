/*
 * Models one XML element in no namespace, named DENSITY, whose content is a schema String, through
 * the base XmlElement. Both constructors that take no name force both lazy type handles. Reading
 * or writing the value and every parse overload resolve a member of TYPE's type info by name and
 * invoke it reflectively, so a missing "$Value" property or "parse" signature surfaces only at
 * call time.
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

public class OBJECT_DENSITY
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * The local part is DENSITY, without the class's OBJECT_ prefix, and both the namespace URI and
   * the prefix are empty.
   */
  public static final QName $QNAME = new QName( "", "DENSITY", "" );

  /**
   * Lazily resolved by full name under the global type-system lock; after the first get(), each
   * call returns the same IType.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DENSITY" );
    }
  };

  /**
   * The content type is the schema String; it is handed to the base constructor as the
   * schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };

  private static final long FINGERPRINT = 9091650529059279050L;

  public OBJECT_DENSITY() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }
  public OBJECT_DENSITY( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Subclasses choose the name and types; since the content arrives as AnyType, the narrowing in
   * getTypeInstance holds only for a schema String.
   */
  protected OBJECT_DENSITY( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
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
   * The unqualified String is java.lang.String, while the content type is the fully qualified
   * schema String; the "$Value" accessor is fetched by name on every call.
   */
  public String getValue() {
    return (String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(String param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Picks the "parse" method by exact parameter types, calls its handler with a null receiver and
   * casts the result to this class, which throws ClassCastException if the handler returns any
   * other type.
   */
  public static OBJECT_DENSITY parse( byte[] byteArray ) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null,byteArray);
  }

  public static OBJECT_DENSITY parse( byte[] byteArray, XmlParseOptions options) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,byteArray, options);
  }

  public static OBJECT_DENSITY parse( File file ) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class)).getCallHandler().handleCall(null,file);
  }

  public static OBJECT_DENSITY parse( File file, XmlParseOptions options) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,file, options);
  }

  public static OBJECT_DENSITY parse( InputStream inputStream ) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null,inputStream);
  }

  public static OBJECT_DENSITY parse( InputStream inputStream, XmlParseOptions options) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,inputStream, options);
  }

  public static OBJECT_DENSITY parse( Reader reader ) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class)).getCallHandler().handleCall(null,reader);
  }

  public static OBJECT_DENSITY parse( Reader reader, XmlParseOptions options) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,reader, options);
  }

  /**
   * This overload takes XML text to parse; it does not take DENSITY's value.
   */
  public static OBJECT_DENSITY parse( String xmlString ) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class)).getCallHandler().handleCall(null,xmlString);
  }

  public static OBJECT_DENSITY parse( String xmlString, XmlParseOptions options) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,xmlString, options);
  }

  public static OBJECT_DENSITY parse( URL url ) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class)).getCallHandler().handleCall(null,url);
  }

  /**
   * Like the other options overloads, it looks up the two-argument signature and forwards the
   * options unchanged.
   */
  public static OBJECT_DENSITY parse( URL url, XmlParseOptions options) {
    return (OBJECT_DENSITY)TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null,url, options);
  }

}
