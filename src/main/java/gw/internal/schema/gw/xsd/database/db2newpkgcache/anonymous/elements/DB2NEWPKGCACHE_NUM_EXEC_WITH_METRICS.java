/*
 * Represents an XML element with local name NUM_EXEC_WITH_METRICS that carries a schema Long
 * value. All behavior is delegated: TYPE lazily resolves the element's IType, and the constructors
 * pass it with the Long content type to XmlElement. getValue, setValue and the ten parse overloads
 * fetch the $Value property or a parse method from that IType's type info and invoke it. The two
 * lazy type holders are the only shared state, and every member relies on TypeSystem knowing the
 * names they look up.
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
 * Each instance wraps a Long type instance; XmlElement stores the element name, element type and
 * content, while this class adds Long-typed access over them.
 */
@SuppressWarnings({"UnusedDeclaration", "RedundantCast"})
public class DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS extends XmlElement implements IXmlGeneratedClass {

  // Name of the element, given to the superclass by the public constructors.
  public static final QName $QNAME = new QName( "", "NUM_EXEC_WITH_METRICS", "" );

  // Looks up the element's IType by full name inside init(), which runs when get() first needs a
  // value, under the type system's global lock; every other member of the class reads this holder.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS" );
    }
  };

  // Declares the element's content type as the schema Long; passed to the superclass as the
  // schema-defined instance type.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;
  // Creates the element with a Long made by its no-arg constructor, so the element can be built
  // empty-handed and populated later.
  public DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  // Binds the supplied Long as the element's content; calling TYPE.get() and
  // TYPEINSTANCETYPE.get() here triggers their lookups if they have not yet run.
  public DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super( $QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance );
  }

  // For subclasses that need a different name or types and any AnyType content; the public
  // constructors fix both to this element's values.
  protected DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS(QName element, IType elementXsdType, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super( element, elementXsdType, schemaDefinedTypeInstanceType, typeInstance );
  }
  // Casts the stored instance back to Long; content of another AnyType, stored through the
  // protected constructor, makes this throw ClassCastException.
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return ( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long)super.getTypeInstance();
  } 
  // Accepts only a Long, keeping the stored content the type getTypeInstance casts to.
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance( param );
  } 

  // Gets the value reflectively via the $Value property of TYPE's type info; the property is
  // looked up by name on each call and the result cast to java.lang.Long.
  public java.lang.Long getValue()   {
    return ( java.lang.Long) ((IType) gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS.TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }
  // Stores param via the $Value accessor, the same one getValue reads back from.
  public void setValue( java.lang.Long param)   {
    ((IType) gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS.TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }
  // Looks up parse on TYPE's type info by exact parameter types, here one byte[], invokes its call
  // handler with a null target, and casts what it returns to this class.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( byte[] xmlBytes) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class)} ).getCallHandler().handleCall( null, new Object[]{ xmlBytes } );
  }
  // As above but matched on byte[] plus XmlParseOptions, with options forwarded next to the bytes.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( byte[] xmlBytes,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlBytes, options } );
  }
  // Only the parameter type in the lookup changes for a File source.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class)} ).getCallHandler().handleCall( null, new Object[]{ file } );
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( java.io.File file,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ file, options } );
  }
  // InputStream source; this wrapper neither opens nor closes the stream.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( java.io.InputStream stream) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class)} ).getCallHandler().handleCall( null, new Object[]{ stream } );
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( java.io.InputStream stream,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ stream, options } );
  }
  // Reader source, matched on the single Reader parameter type.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class)} ).getCallHandler().handleCall( null, new Object[]{ reader } );
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( java.io.Reader reader,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ reader, options } );
  }
  // Takes XML text as a String and forwards it unchanged.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.lang.String.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlString } );
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( java.lang.String xmlString,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.lang.String.class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ xmlString, options } );
  }
  // URL source; the resolved method is responsible for reading from it.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( URL url) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class)} ).getCallHandler().handleCall( null, new Object[]{ url } );
  }
  // Final overload, URL with options, following the same lookup, call and cast as the others.
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS parse( URL url,  gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( URL.class) , TypeSystem.get( gw.xml.XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{ url, options } );
  }
}
