/*
 * Wraps an XML element with local name NUM_EXECUTIONS whose content is a schema Long, and gives
 * typed Java access to it. Every member goes through the type system. TYPE resolves the element's
 * IType lazily, and the constructors pass it, along with the Long instance type, to XmlElement.
 * getValue, setValue and each parse overload look up a property or method on that IType's type
 * info and invoke it reflectively. TYPE and TYPEINSTANCETYPE are the only shared state, so every
 * call depends on TypeSystem resolving the names they hold.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Instances hold a schema Long as their type instance; the superclass keeps the name, element type
 * and instance, and the accessors below cast back to Long.
 */
@SuppressWarnings({"UnusedDeclaration", "RedundantCast"})
public class DB2NEWPKGCACHE_NUM_EXECUTIONS extends XmlElement implements IXmlGeneratedClass {

  // Element name handed to XmlElement by the public constructors.
  public static final QName $QNAME = new QName( "", "NUM_EXECUTIONS", "" );

  // Resolves this element's IType by full name in init() when get() first needs it, guarded by the
  // type system's global lock; constructors, getValue, setValue and all parse overloads read it.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS" );
    }
  };

  // Instance type given to the superclass as the schema-defined content type, so the element's
  // content is declared as a Long.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;
  // Delegates with a Long built by its no-arg constructor, so a caller can create the element
  // first and fill it later through setValue or setTypeInstance.
  public DB2NEWPKGCACHE_NUM_EXECUTIONS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  // Both lazy types are resolved here at the latest, so the first construction pays for the type
  // lookups.
  public DB2NEWPKGCACHE_NUM_EXECUTIONS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Lets subclasses supply their own name, types and any AnyType content, bypassing the Long-typed
  // public constructors.
  protected DB2NEWPKGCACHE_NUM_EXECUTIONS(QName element, IType elementXsdType, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super( element, elementXsdType, schemaDefinedTypeInstanceType, typeInstance );
  }
  // Narrows the superclass's instance to Long; if a subclass stored a non-Long AnyType through the
  // protected constructor, this cast throws ClassCastException.
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return ( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  } 
  // Restricts callers of this class to storing a Long instance.
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance( param );
  } 

  // Reads the simple value through the $Value property on TYPE's type info, not a field, so the
  // property lookup by name runs on every call before the cast to java.lang.Long.
  public java.lang.Long getValue()   {
    return ( java.lang.Long) ((IType) gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS.TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }
  // Writes through the same $Value accessor that getValue reads.
  public void setValue( java.lang.Long param)   {
    ((IType) gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS.TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }
  // Finds the parse method on TYPE's type info whose parameter types match exactly, calls it with
  // a null target, and casts the result to this class; here the match is the single byte[]
  // parameter.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( byte[] xmlBytes) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class)} ).getCallHandler().handleCall( null, new Object[]{ xmlBytes } );
  }
  // Same lookup with an extra XmlParseOptions parameter; options travels with the bytes to the
  // resolved method.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( byte[] xmlBytes,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlBytes, options } );
  }
  // The File overload differs only in the parameter IType used for the lookup.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class)} ).getCallHandler().handleCall( null, new Object[]{ file } );
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( java.io.File file,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ file, options } );
  }
  // Stream source; opening and closing the stream is left to the caller and the resolved method.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( java.io.InputStream stream) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class)} ).getCallHandler().handleCall( null, new Object[]{ stream } );
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( java.io.InputStream stream,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ stream, options } );
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class)} ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( java.io.Reader reader,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ reader, options } );
  }
  // The string is passed as XML text to the resolved parse method.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.lang.String.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlString } );
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( java.lang.String xmlString,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.lang.String.class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlString, options } );
  }
  // URL source, resolved by matching the single URL parameter type.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( URL url) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class)} ).getCallHandler().handleCall( null, new Object[]{ url } );
  }
  // Last overload: URL plus options, same lookup-and-cast pattern as the rest.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS parse( URL url,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ url, options } );
  }
}
