/*
 * Represents an XML element with local name "url" whose content is a schema string, and exposes
 * its value and parsing through reflective calls on its resolved type. It shares its namespace and
 * local name with OverrideUrl_Url, and only the type named in TYPE separates the two. Constructors
 * pass the QName and the two lazily resolved types to XmlElement. The accessors and static parse
 * overloads fetch the "$Value" property or a "parse" method from TYPE's type info each time they
 * run.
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

public class Resource_Url extends XmlElement implements IXmlGeneratedClass {
  /**
   * This is identical to OverrideUrl_Url.$QNAME, so code that matches elements by QName alone
   * cannot tell these two classes apart.
   */
  public static final QName $QNAME = new QName( "http://elnovio.com/config/webservicecollection", "url", "" ); 

  
  /**
   * The lookup happens once, on the first get(), while holding the type system's global lock, and
   * the resolved IType is then cached. Every constructor, accessor and parse call depends on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.elements.Resource_Url");
    }    
  };
  /**
   * Lazily resolves the schema simple string type, which the base receives as the declared type of
   * the element's content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }    
  };

  private static final long FINGERPRINT = 4156206517062818664l;
  /**
   * Supplies a new, empty-constructed string type instance to the typed constructor.
   */
  public Resource_Url(  ) {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Triggers resolution of both lazy types before handing them to the base; the AnyType cast only
   * fits the base parameter.
   */
  public Resource_Url( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInst)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), (AnyType) typeInst ); 
  } 

  /**
   * Gives subclasses a route to the base with caller-chosen name, types and instance instead of
   * the fixed ones.
   */
  protected Resource_Url( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInst ) { super( qname, type, schemaDefinedTypeInstanceType, typeInst );     }

  /**
   * This is safe to cast only while the base holds a schema String. Another AnyType passed through
   * the protected constructor makes it throw ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance(); 
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInst ) {
    super.setTypeInstance( typeInst );
  }

  /**
   * Each call fetches the "$Value" property accessor from TYPE's type info and casts the read
   * value to java.lang.String.
   */
  public java.lang.String getValue() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );  }

  public void setValue( java.lang.String value ) { TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );  }

  /**
   * Resolves the static "parse" method with matching parameter types, invokes it with a null
   * receiver and casts the result. The overloads below follow the same pattern for other sources
   * and with XmlParseOptions.
   */
  public static Resource_Url parse( byte[] bits ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bits );  }

  public static Resource_Url parse( byte[] bits, XmlParseOptions options ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, bits, options );  }

  public static Resource_Url parse( File file ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );  }

  public static Resource_Url parse( File file, XmlParseOptions options ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );  }

  public static Resource_Url parse( InputStream is ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, is );  }

  public static Resource_Url parse( InputStream is, XmlParseOptions options ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, is, options );  }

  public static Resource_Url parse( Reader reader ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );  }

  public static Resource_Url parse( Reader reader, XmlParseOptions options ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );  }

  /**
   * String here is java.lang.String; the schema String is always named in full within this class.
   */
  public static Resource_Url parse( String string ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, string );  }

  public static Resource_Url parse( String string, XmlParseOptions options ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, options );  }

  public static Resource_Url parse( URL url ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );  }

  public static Resource_Url parse( URL url, XmlParseOptions options ) { return (Resource_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );  }
}
