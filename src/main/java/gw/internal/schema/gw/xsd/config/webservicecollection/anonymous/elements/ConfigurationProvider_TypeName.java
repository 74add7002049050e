/*
 * Represents an XML element named "type-name" whose content is a schema string, giving it Java
 * constructors, accessors and parsers while the real behaviour comes from the type system. The
 * QName and two lazily resolved ITypes feed the XmlElement base constructor. The value accessors
 * and every parse overload look up a property or method by name on the resolved TYPE's type info
 * and invoke it reflectively. All of these go through TYPE.get(), so the named type must be
 * resolvable in TypeSystem before any constructor, accessor or parse call is made.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements;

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

public class ConfigurationProvider_TypeName extends XmlElement implements IXmlGeneratedClass {
  /**
   * The public constructor passes this name to the base, so every instance built that way carries
   * the namespace URI and local name "type-name" with an empty prefix.
   */
  public static final QName $QNAME = new QName( "http://elnovio.com/config/webservicecollection", "type-name", "" ); 

  
  /**
   * The type is resolved once, on the first get(), under the type system's global lock so
   * concurrent first callers share one lookup. The lookup name is the schema type's name, which
   * lacks this Java package's "gw.internal.schema" prefix.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.elements.ConfigurationProvider_TypeName");
    }    
  };
  /**
   * Uses the same lazy, locked resolution for the schema simple string type, which the base
   * receives as the type its content is declared to have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }    
  };

  private static final long FINGERPRINT = 4156206517062818664l;
  /**
   * Starts from a newly built string type instance, so the element holds whatever that fresh
   * instance holds until setValue or setTypeInstance replaces it.
   */
  public ConfigurationProvider_TypeName(  ) {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Calling get() here forces both lazy types to resolve. The cast to AnyType only matches the
   * base constructor's parameter type.
   */
  public ConfigurationProvider_TypeName( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInst)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), (AnyType) typeInst ); 
  } 

  /**
   * Lets a subclass supply its own name, types and instance, bypassing the fixed QName and the
   * lazy types used above.
   */
  protected ConfigurationProvider_TypeName( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInst ) { super( qname, type, schemaDefinedTypeInstanceType, typeInst );     }

  /**
   * The narrowing cast holds only while the stored instance is a schema String. The protected
   * constructor accepts any AnyType, and if it is given another type, this cast throws
   * ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance(); 
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInst ) {
    super.setTypeInstance( typeInst );
  }

  /**
   * Looks up the "$Value" property on TYPE's type info on every call rather than caching it, and
   * casts the result to java.lang.String. setValue writes through the same accessor.
   */
  public java.lang.String getValue() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );  }

  public void setValue( java.lang.String value ) { TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );  }

  /**
   * Each parse overload finds the static "parse" method on TYPE's type info by its exact parameter
   * types. It invokes that method with a null receiver, because the method is static, and casts
   * the result to this class. The overloads that take options pass the XmlParseOptions as the
   * second argument.
   */
  public static ConfigurationProvider_TypeName parse( byte[] bits ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bits );  }

  public static ConfigurationProvider_TypeName parse( byte[] bits, XmlParseOptions options ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, bits, options );  }

  public static ConfigurationProvider_TypeName parse( File file ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );  }

  public static ConfigurationProvider_TypeName parse( File file, XmlParseOptions options ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );  }

  public static ConfigurationProvider_TypeName parse( InputStream is ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, is );  }

  public static ConfigurationProvider_TypeName parse( InputStream is, XmlParseOptions options ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, is, options );  }

  public static ConfigurationProvider_TypeName parse( Reader reader ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );  }

  public static ConfigurationProvider_TypeName parse( Reader reader, XmlParseOptions options ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );  }

  /**
   * String here is java.lang.String; the schema String is always written with its full name in
   * this class.
   */
  public static ConfigurationProvider_TypeName parse( String string ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, string );  }

  public static ConfigurationProvider_TypeName parse( String string, XmlParseOptions options ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, options );  }

  public static ConfigurationProvider_TypeName parse( URL url ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );  }

  public static ConfigurationProvider_TypeName parse( URL url, XmlParseOptions options ) { return (ConfigurationProvider_TypeName) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );  }
}
