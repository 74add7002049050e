package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;
import java.net.URL;

/**
 * Element wrapper for max_coord_stmt_exec_timestamp whose content is an xsd dateTime, exposed
 * through getValue/setValue.
 */
public class Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp extends XmlElement implements IXmlGeneratedClass {
  /**
   * Same namespace as the other db2 monitor elements, with an empty prefix.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_timestamp", "" );

  /**
   * Type lookup deferred until first use and guarded by the global type-system lock.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      // Must equal this class's name without the gw.internal.schema prefix, or lookups fail at
      // runtime.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp" );
    }
  };
  /**
   * Content type is the built-in schema DateTime, not a complex type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.DateTime");
    }
  };

  /**
   * Same value as in the time-arg element, so it is shared by classes built from one schema.
   */
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts with an empty DateTime content, so getValue has nothing to return until setValue is
   * called.
   */
  public Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime());
  }

  public Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime typeInstance ) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook that accepts any AnyType content along with its own name and types.
   */
  protected Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast throws if content of another type was set through the protected constructor.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.DateTime param ) {
    super.setTypeInstance(param);
  }

  /**
   * This code was generated. Returns a XmlDateTime object from the value stored in the $Value property.
   * @return the value of a gw.xml.date.XmlDateTime from the $Value property
   */
  public gw.xml.date.XmlDateTime getValue(){
    // Reads the $Value property, which is the element's dateTime text content held as XmlDateTime.
    return (gw.xml.date.XmlDateTime) (TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * This code was generated. Sets the $Value property with the specified gw.xml.date.XmlDateTime object.
   * @param param the value to set, type: gw.xml.date.XmlDateTime
   */
  public void setValue(gw.xml.date.XmlDateTime param){
    (TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlBytes - the xml bytes to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(byte[] xmlBytes) {
     // Static parse, so the handler gets a null receiver; the result is cast to this element type.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, xmlBytes );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlBytes - the xml bytes to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(byte[] xmlBytes, gw.xml.XmlParseOptions options) {
     // Same parse with caller options passed through.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlBytes, options );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlFile - the xml file to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(File xmlFile) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, xmlFile );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlFile - the xml file to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(File xmlFile, gw.xml.XmlParseOptions options) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlFile, options );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlIS - the xml input stream to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(java.io.InputStream xmlIS) {
     // Does not close the stream given.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, xmlIS );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlIS - the xml input stream to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(java.io.InputStream xmlIS, gw.xml.XmlParseOptions options) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlIS, options );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlReader - the xml reader to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(java.io.Reader xmlReader) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, xmlReader );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xmlReader - the xml reader to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(java.io.Reader xmlReader, gw.xml.XmlParseOptions options) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlReader, options );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xml - the xml string to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(String xml) {
     // Parses the document from string text.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, xml );
  }

  /**
   * returns the results of the parsed xml instance
   * @param xml - the xml string to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(String xml, gw.xml.XmlParseOptions options) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options );
  }

  /**
   * returns the results of the parsed xml instance
   * @param url - the url to parse
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(URL url) {
     // The document is loaded from the given URL.
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url );
  }

  /**
   * returns the results of the parsed xml instance
   * @param url - the url to parse
   * @param options - the xml parsing options
   */
  public static Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp parse(URL url, gw.xml.XmlParseOptions options) {
     return (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options );
  }
}
