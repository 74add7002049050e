/*
 * Binds the unqualified XML element NUM_LOG_BUFFER_FULL, whose content is an XML Schema long, to a
 * Java class built on XmlElement. Two static lazy holders resolve the element's type-system type
 * and its Long content type. The public constructors pass both, plus a content instance, to the
 * XmlElement base. Value access and every parse overload do no work of their own: they look up a
 * property or static method by name on the resolved type's type info, invoke it reflectively and
 * cast the result back. The public constructors, value access and parsing therefore all need TYPE
 * to resolve first.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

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

public class DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Both the namespace URI and the prefix are empty, so the element is identified by its local
   * name alone.
   */
  final public static QName $QNAME = new QName( "", "NUM_LOG_BUFFER_FULL", "" );
  /**
   * The type is resolved by full name on the first get(), under the type system's global lock, and
   * every later call returns the cached IType.
   */
  final public static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { @Override protected IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL" ); } };
  /**
   * This holder resolves the schema long type lazily; the public constructors pass it to the base
   * as the type of the element's content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { @Override protected IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" ); } };
  private static final long FINGERPRINT = 5855801708258795276L;

  public DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL() {
    // The element starts with a fresh Long content instance rather than a null one.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Calling TYPE.get() here means the first construction triggers the type lookup and may wait
    // on the global lock.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclasses can supply any name, types and AnyType content, but getTypeInstance casts to Long,
   * so non-Long content makes that call throw ClassCastException.
   */
  protected DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL(QName elementName, IType elementType, IType elementTypeInstanceType, AnyType typeInstance) {
    super(elementName, elementType, elementTypeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    // This narrows the base result to the schema Long and only succeeds while the stored content
    // is of that type.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  public Long getValue() {
     // The $Value property is looked up by name on every call, with nothing cached, and its
     // accessor's result is cast to java.lang.Long.
     return (Long) (TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
   }


  public void setValue(java.lang.Long value) {
     // The value is handed unchanged to the same $Value accessor that getValue reads through.
     TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
   }



  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(byte[] bytes) {
    // The static parse method whose single parameter type is byte[] is looked up on the type info
    // and called with a null receiver, because no instance exists yet. Its result is then cast to
    // this class.
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( byte[].class )})
            .getCallHandler().handleCall(null, new Object[] {bytes});
  }
  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(byte[] bytes, XmlParseOptions options) {
    // Each variant with options selects the two-parameter overload and forwards the options object
    // as given.
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( byte[].class ),
            gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )})
             .getCallHandler().handleCall(null, new Object[] {bytes, options});
  }

  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(java.io.File file) {
    // This has the same lookup pattern as the byte[] form, keyed on the File parameter type.
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
        TypeSystem.get( File.class )})
        .getCallHandler().handleCall(null, new Object[] {file});
  }
  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(java.io.File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( File.class ),
            gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )})
            .getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(java.io.InputStream inputStream) {
    // The InputStream is passed straight to the resolved parse method; this class neither opens it
    // nor closes it.
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }
  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( InputStream.class),
            gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )})
            .getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(Reader reader) {
    // For Reader input, the lookup and the cast work the same way as for the other sources.
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get( Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }
  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get( Reader.class), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(java.lang.String string) {
    // The String is passed to the resolved parse method as the document text.
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( String.class )}).getCallHandler().handleCall(null, new Object[] {string});
  }
  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(java.lang.String string, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( String.class ),
            gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )})
            .getCallHandler().handleCall(null, new Object[] {string, options});
  }

  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(URL url) {
    // The URL form matches the parse overload whose parameter type is URL.
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( URL.class )}).getCallHandler().handleCall(null, new Object[] {url});
  }
  public static DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL parse(URL url, XmlParseOptions options) {
    // This last overload pairs a URL with options, and its method lookup uses both parameter
    // types.
    return (DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( URL.class ),
            gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )})
            .getCallHandler().handleCall(null, new Object[] {url, options});
  }
}
