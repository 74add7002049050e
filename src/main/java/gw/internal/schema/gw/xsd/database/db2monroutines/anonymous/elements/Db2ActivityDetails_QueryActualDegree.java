package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Short;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * Wraps the query_actual_degree element of the DB2 monitor namespace; its content is the schema
 * Short type, and every typed member goes through the runtime type named below.
 */
public class Db2ActivityDetails_QueryActualDegree extends XmlElement implements IXmlGeneratedClass {

  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "query_actual_degree", "" );
  /**
   * Resolved lazily under the type system's global lock; the name must match the runtime type
   * exactly or get() yields nothing usable.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_QueryActualDegree");
    }
  };
  /**
   * The content type handed to the base constructor; it must stay in step with the Short cast in
   * getTypeInstance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Short");
    }
  };
  /**
   * Same constant as in the sibling element classes of this schema, so it ties to the schema, not
   * to this element.
   */
  private static final long FINGERPRINT = -439312705767404099L;
/**
 * Short here is the schema simple type imported above, not java.lang.Short; the cast fails if
 * another content type was stored through the protected constructor.
 */
@Override
public Short getTypeInstance() {
    return (Short) super.getTypeInstance();
}

public void setTypeInstance(Short param) {
    super.setTypeInstance(param);
}


  /**
   * Default constructor to create an empty instance.
   *
   */
  public Db2ActivityDetails_QueryActualDegree() {
    // Starts from an empty content instance, so the value is unset until it is assigned.
    this((Short) new Short());
  }
  
  /**
   * Create a new instance of a Db2ActivityDetails_QueryActualDegree with a specific instance of Short as the typeInstance.
   *
   *
   */
  public Db2ActivityDetails_QueryActualDegree(Short typeInstance) {
      // Constructing the first instance resolves both lazy types under the global lock.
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
  protected Db2ActivityDetails_QueryActualDegree(QName id, IType type, IType typeInstanceType, AnyType typeInstance) {
    super(id, type, typeInstanceType, typeInstance);
  }
  /**
   * Returns java.lang.Short through the "$Value" property, unlike getTypeInstance, which returns
   * the schema wrapper type.
   */
  public java.lang.Short getValue() {
    // The property is looked up reflectively on every call; the name must match the runtime type.
    return (java.lang.Short)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(java.lang.Short param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }



  /**
   * Convenience method for parsing a document from a byte array to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree created from the input source
   */
  public static Db2ActivityDetails_QueryActualDegree parse( byte[] source)
  {
    // Static call with a null receiver; the IType list selects the overload and must match the
    // Java parameter order.
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from a byte array to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QueryActualDegree parse( byte[] source, XmlParseOptions options)
  {
    // Two-argument overload: the array form of getMethod is needed to match both parameter types.
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }


  /**
   * Convenience method for parsing a document from a file to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree created from the input source
   */
  public static Db2ActivityDetails_QueryActualDegree parse( java.io.File source)
  {
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from a file to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QueryActualDegree parse( java.io.File source, XmlParseOptions options)
  {
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }


  /**
   * Convenience method for parsing a document from an InputStream to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree created from the input source
   */
  public static Db2ActivityDetails_QueryActualDegree parse( java.io.InputStream source)
  {
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from an InputStream to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QueryActualDegree parse( java.io.InputStream source, XmlParseOptions options)
  {
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }


  /**
   * Convenience method for parsing a document from a Reader to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree created from the input source
   */
  public static Db2ActivityDetails_QueryActualDegree parse( java.io.Reader source)
  {
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from a Reader to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QueryActualDegree parse( java.io.Reader source, XmlParseOptions options)
  {
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }


  /**
   * Convenience method for parsing a document from a String to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree created from the input source
   */
  public static Db2ActivityDetails_QueryActualDegree parse( java.lang.String source)
  {
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from a String to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QueryActualDegree parse( java.lang.String source, XmlParseOptions options)
  {
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }


  /**
   * Convenience method for parsing a document from a URL to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree created from the input source
   */
  public static Db2ActivityDetails_QueryActualDegree parse( java.net.URL source)
  {
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, source );
  }

  /**
   * Convenience method for parsing a document from a URL to create a type-safe objcet from an XML file with {@code this} as the root element
   *
   * @param source
   *          - the XML to parse
   * @param options
   *          - options parameters, including the element this class will wrap and error behavior
   * @return an instance of the type Db2ActivityDetails_QueryActualDegree parsed using the parse options passed in.
   */
  public static Db2ActivityDetails_QueryActualDegree parse( java.net.URL source, XmlParseOptions options)
  {
    return (Db2ActivityDetails_QueryActualDegree) TYPE.get().getTypeInfo().getMethod("parse",new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, source, options );
  }

}
