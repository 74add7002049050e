package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.IncrementingIdType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * Wraps the qp_query_id element of the DB2 monitor namespace; its content is an
 * IncrementingIdType, and every typed member goes through the runtime type named below rather than
 * through Java fields.
 */
public class Db2ActivityDetails_QpQueryId extends XmlElement implements IXmlGeneratedClass {

  /**
   * The empty prefix means the element carries no fixed prefix of its own; only the namespace URI
   * and local name identify it.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "qp_query_id", "" );
  /**
   * Resolved lazily under the type system's global lock so the first use, not class loading, pays
   * for the lookup; the name must match the runtime type exactly or get() yields nothing usable.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_QpQueryId");
    }
  };
  /**
   * The content type handed to the base constructor; it must stay in step with the
   * IncrementingIdType cast in getTypeInstance, or that cast fails at run time.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.IncrementingIdType");
    }
  };
  /**
   * The same constant appears in each sibling element class of this schema, so it ties to the
   * schema as a whole, not to this element.
   */
  private static final long FINGERPRINT = -439312705767404099L;
/**
 * Narrows the base result by cast; if some other content type was stored through the protected
 * constructor, this throws ClassCastException.
 */
@Override
public IncrementingIdType getTypeInstance() {
    return (IncrementingIdType) super.getTypeInstance();
}

public void setTypeInstance(IncrementingIdType param) {
    super.setTypeInstance(param);
}


  /**
   * Default constructor to create an empty instance.
   *
   */
  public Db2ActivityDetails_QpQueryId() {
    // Starts from a fresh, empty content instance, so the value is unset until setValue or
    // setTypeInstance is called.
    this((IncrementingIdType) new IncrementingIdType());
  }
  
  /**
   * Create a new instance of a Db2ActivityDetails_QpQueryId with a specific instance of IncrementingIdType as the typeInstance.
   *
   *
   */
  public Db2ActivityDetails_QpQueryId(IncrementingIdType typeInstance) {
      // TYPE and TYPEINSTANCETYPE are resolved here, so constructing the first instance triggers
      // both lookups under the global lock.
      super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
    }

  /**
   * Subclassing constructor - it is strongly suggested that you don't call this constructor unless you are absolutely certain what you are doing.  Invalid parameters will cause ClassCastExceptions in unpredictable places.
   *
   * @param id
   *          - the id of the complex element that you are constructing
   * @param type
   *          - the type of the complex element
   * @param typeInstanceType
   *          - the type of content allowed for the complex element
   * @param typeInstance
   *          - the instance of the complex element that you passed in
   */
  protected Db2ActivityDetails_QpQueryId(QName id, IType type, IType typeInstanceType, AnyType typeInstance) {
    super(id, type, typeInstanceType, typeInstance);
  }
  /**
   * Read reflectively through the "$Value" property, which yields an Integer; the name must match
   * that property on the runtime type or the lookup fails.
   */
  public java.lang.Integer getValue() {
    // The property is looked up anew on every call; nothing is cached in this class.
    return (java.lang.Integer)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(java.lang.Integer param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }



  /**
   * Convenience method for parsing a document from a byte array to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QpQueryId created from the input source
   */
  public static Db2ActivityDetails_QpQueryId parse( byte[] source)
  {
    // Static call, hence the null receiver; the IType argument list picks the overload, so it must
    // list the parameter types in the same order as the Java signature.
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from a byte array to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QpQueryId parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QpQueryId parse( byte[] source, XmlParseOptions options)
  {
    // Two-argument overload: the array form of getMethod is needed to match both byte[] and
    // XmlParseOptions.
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }


  /**
   * Convenience method for parsing a document from a file to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QpQueryId created from the input source
   */
  public static Db2ActivityDetails_QpQueryId parse( java.io.File source)
  {
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from a file to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QpQueryId parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QpQueryId parse( java.io.File source, XmlParseOptions options)
  {
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }


  /**
   * Convenience method for parsing a document from an InputStream to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QpQueryId created from the input source
   */
  public static Db2ActivityDetails_QpQueryId parse( java.io.InputStream source)
  {
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from an InputStream to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QpQueryId parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QpQueryId parse( java.io.InputStream source, XmlParseOptions options)
  {
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }


  /**
   * Convenience method for parsing a document from a Reader to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QpQueryId created from the input source
   */
  public static Db2ActivityDetails_QpQueryId parse( java.io.Reader source)
  {
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from a Reader to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QpQueryId parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QpQueryId parse( java.io.Reader source, XmlParseOptions options)
  {
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }


  /**
   * Convenience method for parsing a document from a String to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QpQueryId created from the input source
   */
  public static Db2ActivityDetails_QpQueryId parse( java.lang.String source)
  {
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from a String to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QpQueryId parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QpQueryId parse( java.lang.String source, XmlParseOptions options)
  {
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }


  /**
   * Convenience method for parsing a document from a URL to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QpQueryId created from the input source
   */
  public static Db2ActivityDetails_QpQueryId parse( java.net.URL source)
  {
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from a URL to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QpQueryId parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QpQueryId parse( java.net.URL source, XmlParseOptions options)
  {
    return (Db2ActivityDetails_QpQueryId) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }

}
