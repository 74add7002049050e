/*
 * Represents one product element of the suite config schema as an XML element object that wraps a
 * complex-type instance carrying the env, name and url attributes. The public constructors bind
 * the element to $QNAME and to two type-system types that are resolved lazily, so the first
 * construction triggers a type lookup under the global type-system lock. Every attribute accessor
 * and every parse overload goes through the runtime type info of TYPE: it looks up a property or
 * method by name and invokes it instead of touching fields directly.
 */
package gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class SuiteConfig_Product
extends gw.xml.XmlElement
implements IXmlGeneratedClass
{
  /**
   * Attribute names use the empty namespace URI and prefix, so env, name and url are unqualified
   * attributes on the element.
   */
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Env = new QName( "", "env", "");
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "");
  public final static javax.xml.namespace.QName $ATTRIBUTE_QNAME_Url = new QName( "", "url", "");

  /**
   * Element name bound by the public constructors; unlike the attribute names, it carries the
   * schema namespace and the tns prefix.
   */
  public final static javax.xml.namespace.QName $QNAME = new QName( "http://elnovio.com/config/suite/suite-config", "product", "tns");

  /**
   * Resolved once, on the first get, under the type system's global lock, by looking up the
   * element type by full name; all accessors and parse methods below depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )  {
    protected IType init()  {
      return TypeSystem.getByFullName( "gw.xsd.config.suite.suite_config.anonymous.elements.SuiteConfig_Product" );
    }
  };

  /**
   * Type of the wrapped complex instance, passed to the superclass alongside TYPE as the
   * schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )  {
    protected IType init()  {
      return TypeSystem.getByFullName( "gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig_Product" );
    }
  };

  private final static long FINGERPRINT = -5825969333623749959L;

  /**
   * Creates an element around a new complex instance by delegating to the wrapping constructor.
   */
  public SuiteConfig_Product() {
    this( new gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig_Product() );
  }

  public SuiteConfig_Product( gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig_Product typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses supply their own name and types; the instance parameter accepts any AnyType,
   * so the cast in getTypeInstance holds only if a complex SuiteConfig_Product is passed.
   */
  protected SuiteConfig_Product( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }  
  
  /**
   * Narrows the superclass result by a cast that relies on the stored instance being the complex
   * SuiteConfig_Product, as the public constructors and setTypeInstance supply.
   */
  @Override
  public gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig_Product getTypeInstance() 
  {
    return (gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig_Product) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.config.suite.suite_config.anonymous.types.complex.SuiteConfig_Product typeInst ) 
  {
    super.setTypeInstance( typeInst );
  }

  /**
   * Reads env by fetching the Env property from TYPE's type info on every call and casting the
   * accessor's result to String.
   */
  public String Env()
  {
    return (String) TYPE.get().getTypeInfo().getProperty("Env").getAccessor().getValue(this);
  }

  /**
   * Writes env through the same property accessor that Env() reads from.
   */
  public void setEnv$( String value )
  {
    TYPE.get().getTypeInfo().getProperty("Env").getAccessor().setValue(this, value);
  }

  public String Name()
  {
    return (String) TYPE.get().getTypeInfo().getProperty("Name").getAccessor().getValue(this);
  }

  public void setName$( String value )
  {
    TYPE.get().getTypeInfo().getProperty("Name").getAccessor().setValue(this, value);
  }

  public String Url()
  {
    return (String) TYPE.get().getTypeInfo().getProperty("Url").getAccessor().getValue(this);
  }

  public void setUrl$( String value )
  {
    TYPE.get().getTypeInfo().getProperty("Url").getAccessor().setValue(this, value);
  }

  /**
   * Each parse overload finds the static parse method on TYPE whose parameter types match the Java
   * arguments, calls it with a null receiver because the method is static, and casts the result to
   * this class.
   */
  public static SuiteConfig_Product parse( byte[] bytes )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class )  ).getCallHandler().handleCall( null, bytes );
  }

  /**
   * The parameter type list includes XmlParseOptions, so the lookup selects the two-argument parse
   * rather than the one-argument one.
   */
  public static SuiteConfig_Product parse( byte[] bytes, XmlParseOptions options )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ),TypeSystem.get( gw.xml.XmlParseOptions.class )  ).getCallHandler().handleCall( null, bytes, options );
  }

  public static SuiteConfig_Product parse( java.io.File file )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class )  ).getCallHandler().handleCall( null, file );
  }

  public static SuiteConfig_Product parse( java.io.File file, XmlParseOptions options )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ),TypeSystem.get( gw.xml.XmlParseOptions.class )  ).getCallHandler().handleCall( null, file, options );
  }

  public static SuiteConfig_Product parse( java.io.InputStream inputStream )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class )  ).getCallHandler().handleCall( null, inputStream );
  }

  public static SuiteConfig_Product parse( java.io.InputStream inputStream, XmlParseOptions options )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ),TypeSystem.get( gw.xml.XmlParseOptions.class )  ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static SuiteConfig_Product parse( java.io.Reader reader )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class )  ).getCallHandler().handleCall( null, reader );
  }

  public static SuiteConfig_Product parse( java.io.Reader reader, XmlParseOptions options )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ),TypeSystem.get( gw.xml.XmlParseOptions.class )  ).getCallHandler().handleCall( null, reader, options );
  }

  public static SuiteConfig_Product parse( String string )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class )  ).getCallHandler().handleCall( null, string );
  }

  public static SuiteConfig_Product parse( String string, XmlParseOptions options )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ),TypeSystem.get( gw.xml.XmlParseOptions.class )  ).getCallHandler().handleCall( null, string, options );
  }

  public static SuiteConfig_Product parse( java.net.URL url )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class )  ).getCallHandler().handleCall( null, url );
  }

  public static SuiteConfig_Product parse( java.net.URL url, XmlParseOptions options )
  {
    return (SuiteConfig_Product) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ),TypeSystem.get( gw.xml.XmlParseOptions.class )  ).getCallHandler().handleCall( null, url, options );
  }

}
