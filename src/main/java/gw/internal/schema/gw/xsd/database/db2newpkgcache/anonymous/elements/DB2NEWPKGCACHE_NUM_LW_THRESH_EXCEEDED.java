/*
 * Maps the unqualified XML element NUM_LW_THRESH_EXCEEDED, which holds an XML Schema long, onto an
 * XmlElement subclass. Two static lazy holders resolve the element's own type and its Long content
 * type. The public constructors hand both, plus a content instance, to the XmlElement base.
 * Reading or writing the value and every parse overload work reflectively: a property or static
 * method is fetched by name from the resolved type's type info and invoked, and the result is cast
 * back. For that reason TYPE must resolve before the public constructors, value access or parsing
 * can run.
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

public class DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The namespace URI and the prefix are both empty, so only the local name identifies this
   * element.
   */
  final public static QName $QNAME = new QName( "", "NUM_LW_THRESH_EXCEEDED", "" );
  /**
   * The first get() resolves the type by full name while holding the type system's global lock.
   * Every call after that reuses the cached IType.
   */
  final public static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { @Override protected IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED" ); } };
  /**
   * This holder lazily resolves the schema long type, which the public constructors pass to the
   * base as the content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { @Override protected IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" ); } };
  private static final long FINGERPRINT = 5855801708258795276L;

  public DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED() {
    // A newly created Long content instance is supplied here, so the element never starts with
    // null content.
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // The type lookups run here, so the first instance created may block on the global lock until
    // both types resolve.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED(QName elementName, IType elementType, IType elementTypeInstanceType, AnyType typeInstance) {
    // This constructor accepts any AnyType content, but getTypeInstance casts that content to
    // Long. A subclass that passes other content makes that call throw ClassCastException.
    super(elementName, elementType, elementTypeInstanceType, typeInstance);
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance()
  {
    // The cast narrows the inherited result and holds only while the content is a schema Long.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  public Long getValue() {
     // No property handle is kept. $Value is fetched by name each time, and what its accessor
     // returns is cast to java.lang.Long.
     return (Long) (TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
   }


  public void setValue(java.lang.Long value) {
     // The value reaches the $Value accessor unchanged; this class adds no checks of its own.
     TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
   }



  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(byte[] bytes) {
    // The static parse method is matched by its parameter types, here byte[] alone. It is invoked
    // with a null receiver because it is static, and the result is cast to this class.
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( byte[].class )})
            .getCallHandler().handleCall(null, new Object[] {bytes});
  }
  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(byte[] bytes, XmlParseOptions options) {
    // Every variant with options resolves the two-parameter overload and passes the options object
    // through as given.
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( byte[].class ),
            gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )})
             .getCallHandler().handleCall(null, new Object[] {bytes, options});
  }

  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(java.io.File file) {
    // This follows the same reflective pattern as the byte[] form, keyed on File.
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
        TypeSystem.get( File.class )})
        .getCallHandler().handleCall(null, new Object[] {file});
  }
  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(java.io.File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( File.class ),
            gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )})
            .getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(java.io.InputStream inputStream) {
    // The stream is forwarded as is; nothing here opens or closes it.
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream});
  }
  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( InputStream.class),
            gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )})
            .getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(Reader reader) {
    // For Reader input, the lookup matches on the Reader type and the result is cast like the
    // others.
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get( Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader});
  }
  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get( Reader.class), gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )}).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(java.lang.String string) {
    // The string is forwarded to the resolved parse method as the document text.
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( String.class )}).getCallHandler().handleCall(null, new Object[] {string});
  }
  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(java.lang.String string, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( String.class ),
            gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )})
            .getCallHandler().handleCall(null, new Object[] {string, options});
  }

  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(URL url) {
    // This overload is selected by the URL parameter type alone.
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( URL.class )}).getCallHandler().handleCall(null, new Object[] {url});
  }
  public static DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED parse(URL url, XmlParseOptions options) {
    // The final overload pairs a URL with options, and its method lookup needs both parameter
    // types to match.
    return (DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {
            gw.lang.reflect.TypeSystem.get( URL.class ),
            gw.lang.reflect.TypeSystem.get( gw.xml.XmlParseOptions.class )})
            .getCallHandler().handleCall(null, new Object[] {url, options});
  }
}
