/*
 * Represents an XML element with local name "url" whose content is a schema string, and routes
 * value access and parsing through the type system. Resource_Url declares the identical namespace
 * and local name, so the QName alone does not tell the two apart; the IType resolved into TYPE is
 * what differs. Constructors hand the QName and both lazily resolved types to XmlElement.
 * getValue, setValue and the parse overloads look members up by name on TYPE's type info on each
 * call.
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

public class OverrideUrl_Url extends XmlElement implements IXmlGeneratedClass {
  /**
   * This is the same namespace and local name as Resource_Url.$QNAME.
   */
  public static final QName $QNAME = new QName( "http://elnovio.com/config/webservicecollection", "url", "" ); 

  
  /**
   * Resolved on the first get() under the global type-system lock and then reused. Looking up a
   * type name that is not registered makes every constructor and static parse call fail.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.elements.OverrideUrl_Url");
    }    
  };
  /**
   * The schema simple string type is given to the base as the declared content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ){
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }    
  };

  private static final long FINGERPRINT = 4156206517062818664l;
  /**
   * Wraps a freshly constructed string type instance and delegates to the typed constructor.
   */
  public OverrideUrl_Url(  ) {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String());
  }

  /**
   * Resolves both lazy types here; the AnyType cast satisfies the base signature.
   */
  public OverrideUrl_Url( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInst)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), (AnyType) typeInst ); 
  } 

  /**
   * Subclasses can pass any QName, type and AnyType instance here, skipping the fixed values used
   * by the public constructors.
   */
  protected OverrideUrl_Url( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInst ) { super( qname, type, schemaDefinedTypeInstanceType, typeInst );     }

  /**
   * Assumes the stored instance is a schema String. An instance of another AnyType, passed in
   * through the protected constructor, makes the cast throw ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance(); 
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInst ) {
    super.setTypeInstance( typeInst );
  }

  /**
   * Reads the "$Value" property reflectively and casts to java.lang.String. The property is looked
   * up again on each call.
   */
  public java.lang.String getValue() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );  }

  public void setValue( java.lang.String value ) { TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );  }

  /**
   * Finds the static "parse" method matching these parameter types on TYPE's type info, calls it
   * with a null receiver and casts the returned element to this class. The other overloads differ
   * only in their source type and an optional XmlParseOptions.
   */
  public static OverrideUrl_Url parse( byte[] bits ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bits );  }

  public static OverrideUrl_Url parse( byte[] bits, XmlParseOptions options ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, bits, options );  }

  public static OverrideUrl_Url parse( File file ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );  }

  public static OverrideUrl_Url parse( File file, XmlParseOptions options ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );  }

  public static OverrideUrl_Url parse( InputStream is ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, is );  }

  public static OverrideUrl_Url parse( InputStream is, XmlParseOptions options ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, is, options );  }

  public static OverrideUrl_Url parse( Reader reader ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );  }

  public static OverrideUrl_Url parse( Reader reader, XmlParseOptions options ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );  }

  /**
   * String here means java.lang.String, because the schema String type is always spelled with its
   * full name in this class.
   */
  public static OverrideUrl_Url parse( String string ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, string );  }

  public static OverrideUrl_Url parse( String string, XmlParseOptions options ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, options );  }

  public static OverrideUrl_Url parse( URL url ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );  }

  public static OverrideUrl_Url parse( URL url, XmlParseOptions options ) { return (OverrideUrl_Url) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );  }
}
