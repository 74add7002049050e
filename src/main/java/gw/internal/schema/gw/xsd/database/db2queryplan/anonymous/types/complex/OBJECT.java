/*
 * Gives typed Java access to one XML complex type whose real structure lives in the runtime type
 * system, not in fields of this class. The IType is found once by its full name and held in TYPE.
 * SCHEMAINFO derives its object from that same IType, so TYPE must resolve first. Every getter and
 * setter asks the type info for a property by its string key and reads or writes through that
 * property's accessor, casting reads to the declared Java type. Each child element listed in the
 * QName constants is exposed twice: as a plain value, and under a key ending in _elem as an
 * element object.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex;

/**
 * Passes an IType and a schema-info object up to AnyType; the class declares no instance fields,
 * so all element data is reached through the superclass and the type info.
 */
public class OBJECT extends gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * Each QName has an empty namespace URI and an empty prefix. QName equality ignores the prefix,
   * so each constant equals any QName with no namespace and the same local name. The accessors
   * below do not read these constants; they pass plain strings to getProperty.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ACTIVE_BLOCKS = new javax.xml.namespace.QName( "", "ACTIVE_BLOCKS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_RANDOM_FETCH_PAGES = new javax.xml.namespace.QName( "", "AVERAGE_RANDOM_FETCH_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_RANDOM_PAGES = new javax.xml.namespace.QName( "", "AVERAGE_RANDOM_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_SEQUENCE_FETCH_GAP = new javax.xml.namespace.QName( "", "AVERAGE_SEQUENCE_FETCH_GAP", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_SEQUENCE_FETCH_PAGES = new javax.xml.namespace.QName( "", "AVERAGE_SEQUENCE_FETCH_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_SEQUENCE_GAP = new javax.xml.namespace.QName( "", "AVERAGE_SEQUENCE_GAP", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AVERAGE_SEQUENCE_PAGES = new javax.xml.namespace.QName( "", "AVERAGE_SEQUENCE_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_CLUSTER = new javax.xml.namespace.QName( "", "CLUSTER", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_COLUMN_COUNT = new javax.xml.namespace.QName( "", "COLUMN_COUNT", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DENSITY = new javax.xml.namespace.QName( "", "DENSITY", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DISTINCT = new javax.xml.namespace.QName( "", "DISTINCT", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_EXPLAIN_LEVEL = new javax.xml.namespace.QName( "", "EXPLAIN_LEVEL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_EXTENTSIZE = new javax.xml.namespace.QName( "", "EXTENTSIZE", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FIRST2KEYCARD = new javax.xml.namespace.QName( "", "FIRST2KEYCARD", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FIRST3KEYCARD = new javax.xml.namespace.QName( "", "FIRST3KEYCARD", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FIRST4KEYCARD = new javax.xml.namespace.QName( "", "FIRST4KEYCARD", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FIRSTKEYCARD = new javax.xml.namespace.QName( "", "FIRSTKEYCARD", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FULLKEYCARD = new javax.xml.namespace.QName( "", "FULLKEYCARD", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_KEYCOLS = new javax.xml.namespace.QName( "", "KEYCOLS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NLEAF = new javax.xml.namespace.QName( "", "NLEAF", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NLEVELS = new javax.xml.namespace.QName( "", "NLEVELS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUMRIDS = new javax.xml.namespace.QName( "", "NUMRIDS", "" );
  /**
   * NUMRIDS and NUMRIDS_DELETED are separate names; QName compares local parts whole, so one never
   * equals the other despite the shared prefix.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUMRIDS_DELETED = new javax.xml.namespace.QName( "", "NUMRIDS_DELETED", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_DATA_PARTS = new javax.xml.namespace.QName( "", "NUM_DATA_PARTS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_EMPTY_LEAFS = new javax.xml.namespace.QName( "", "NUM_EMPTY_LEAFS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_OBJECT_NAME = new javax.xml.namespace.QName( "", "OBJECT_NAME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_OBJECT_SCHEMA = new javax.xml.namespace.QName( "", "OBJECT_SCHEMA", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_OBJECT_TYPE = new javax.xml.namespace.QName( "", "OBJECT_TYPE", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_OVERFLOW = new javax.xml.namespace.QName( "", "OVERFLOW", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_OVERHEAD = new javax.xml.namespace.QName( "", "OVERHEAD", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PAGES = new javax.xml.namespace.QName( "", "PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PREFETCHSIZE = new javax.xml.namespace.QName( "", "PREFETCHSIZE", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ROW_COUNT = new javax.xml.namespace.QName( "", "ROW_COUNT", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SECTNO = new javax.xml.namespace.QName( "", "SECTNO", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SEQUENTIAL_PAGES = new javax.xml.namespace.QName( "", "SEQUENTIAL_PAGES", "" );
  /**
   * STATISTICS_TIME is the one child whose value getter returns gw.xml.date.XmlDateTime instead of
   * a number or a String.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_STATISTICS_TIME = new javax.xml.namespace.QName( "", "STATISTICS_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_STMTNO = new javax.xml.namespace.QName( "", "STMTNO", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_TABLESPACE_NAME = new javax.xml.namespace.QName( "", "TABLESPACE_NAME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_TRANSFER_RATE = new javax.xml.namespace.QName( "", "TRANSFER_RATE", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_WIDTH = new javax.xml.namespace.QName( "", "WIDTH", "" );
  /**
   * init() supplies the IType by looking up a full-name string under the type system's global
   * lock. That string has no compile-time check, so a renamed type only breaks when TYPE is first
   * read.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      // The name passed here is the type's name in the type system; it differs from this Java
      // class's own name, which carries the extra gw.internal.schema prefix.
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.OBJECT");
    }
  };
  /**
   * Only the public no-arg constructor reads SCHEMAINFO. Declaring it after TYPE is not what makes
   * it work: its init() reads TYPE lazily, long after both static fields are assigned.
   */
  private static final gw.util.concurrent.LockingLazyVar<Object> SCHEMAINFO = new gw.util.concurrent.LockingLazyVar<Object>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected Object init() {
      // The IType must be resolved before schema info can be looked up for it; if TYPE.get()
      // throws, the failure surfaces from SCHEMAINFO.get() as well.
      gw.lang.reflect.IType type = TYPE.get();
      // The result is typed as Object, so it reaches the superclass constructor with no cast in
      // this class.
      return getSchemaInfoByType( type );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * () -> void
   */
  public OBJECT() {
    // Java evaluates arguments left to right, so TYPE resolves before SCHEMAINFO; SCHEMAINFO's
    // init() would resolve it anyway. Every instance built here takes its type and schema info
    // from the same two static holders.
    super( TYPE.get(), SCHEMAINFO.get() );
  }
  

  /**
   * (gw.lang.reflect.IType, Object) -> void
   */
  protected OBJECT(gw.lang.reflect.IType type, Object schemaInfo) {
    // Lets a subclass supply its own IType and schema info instead of the static holders. The
    // accessors still resolve properties through TYPE, not through the type passed in here.
    super( type, schemaInfo );
  }


  /**
   * (): java.lang.Long
   */
  public java.lang.Long ACTIVE_BLOCKS()
  {
    // Resolves the "ACTIVE_BLOCKS" property through TYPE on every call, then casts whatever its
    // accessor returns to Long. A null result passes the cast unchanged.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "ACTIVE_BLOCKS" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Long): void
   */
  public void setACTIVE_BLOCKS$(java.lang.Long value)
  {
    // Writes through the property found by the same key the getter uses. The two strings must stay
    // identical, or the getter and setter address different properties.
    TYPE.get().getTypeInfo().getProperty( "ACTIVE_BLOCKS" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ACTIVE_BLOCKS
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ACTIVE_BLOCKS ACTIVE_BLOCKS_elem()
  {
    // The _elem key names a separate property whose value is the child element object itself, not
    // its Long content.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ACTIVE_BLOCKS)TYPE.get().getTypeInfo().getProperty( "ACTIVE_BLOCKS_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ACTIVE_BLOCKS): void
   */
  public void setACTIVE_BLOCKS_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ACTIVE_BLOCKS value)
  {
    // Sets the element-object view of ACTIVE_BLOCKS. The method name ends in '$', which Java
    // allows in identifiers; every setter in the class follows that pattern.
    TYPE.get().getTypeInfo().getProperty( "ACTIVE_BLOCKS_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Double
   */
  public java.lang.Double AVERAGE_RANDOM_FETCH_PAGES()
  {
    // Returns Double, not Long. Assigning the result to a primitive double unboxes it, which
    // throws NullPointerException when the accessor returned null.
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty( "AVERAGE_RANDOM_FETCH_PAGES" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Double): void
   */
  public void setAVERAGE_RANDOM_FETCH_PAGES$(java.lang.Double value)
  {
    // Takes a boxed Double, so callers may pass null. What happens to a null is decided by the
    // property accessor, not by this method.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_RANDOM_FETCH_PAGES" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_FETCH_PAGES
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_FETCH_PAGES AVERAGE_RANDOM_FETCH_PAGES_elem()
  {
    // The cast targets OBJECT_AVERAGE_RANDOM_FETCH_PAGES; a runtime object of another class throws
    // ClassCastException here.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_FETCH_PAGES)TYPE.get().getTypeInfo().getProperty( "AVERAGE_RANDOM_FETCH_PAGES_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_FETCH_PAGES): void
   */
  public void setAVERAGE_RANDOM_FETCH_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_FETCH_PAGES value)
  {
    // Follows the same chain as the getter: TYPE.get(), type info, property by key, accessor.
    // Nothing along that chain is cached in this class apart from the IType.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_RANDOM_FETCH_PAGES_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Double
   */
  public java.lang.Double AVERAGE_RANDOM_PAGES()
  {
    // The property key is a plain string checked only at run time. A misspelling compiles cleanly
    // and fails on the first call.
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty( "AVERAGE_RANDOM_PAGES" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Double): void
   */
  public void setAVERAGE_RANDOM_PAGES$(java.lang.Double value)
  {
    // Setter counterpart of AVERAGE_RANDOM_PAGES(). It returns nothing, so a caller sees the
    // stored value only by reading it back.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_RANDOM_PAGES" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_PAGES
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_PAGES AVERAGE_RANDOM_PAGES_elem()
  {
    // Gives the child as an element object; AVERAGE_RANDOM_PAGES() gives only its Double content.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_PAGES)TYPE.get().getTypeInfo().getProperty( "AVERAGE_RANDOM_PAGES_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_PAGES): void
   */
  public void setAVERAGE_RANDOM_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_RANDOM_PAGES value)
  {
    // The parameter accepts only OBJECT_AVERAGE_RANDOM_PAGES, so the compiler stops a sibling
    // element class from being passed by mistake.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_RANDOM_PAGES_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Double
   */
  public java.lang.Double AVERAGE_SEQUENCE_FETCH_GAP()
  {
    // All six AVERAGE_* value getters cast to Double, as do CLUSTER, OVERHEAD and TRANSFER_RATE.
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_FETCH_GAP" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Double): void
   */
  public void setAVERAGE_SEQUENCE_FETCH_GAP$(java.lang.Double value)
  {
    // The key "AVERAGE_SEQUENCE_FETCH_GAP" matches the local name in its QName constant only by
    // equal text; the constant itself is not consulted.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_FETCH_GAP" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_GAP
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_GAP AVERAGE_SEQUENCE_FETCH_GAP_elem()
  {
    // The element getter for the fetch-gap child has the same lookup-then-cast shape as every
    // other _elem getter in the class.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_GAP)TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_FETCH_GAP_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_GAP): void
   */
  public void setAVERAGE_SEQUENCE_FETCH_GAP_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_GAP value)
  {
    // The key is the child's local name with _elem appended. Renaming the child means changing all
    // four keys of this group together.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_FETCH_GAP_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Double
   */
  public java.lang.Double AVERAGE_SEQUENCE_FETCH_PAGES()
  {
    // The cast is to Double exactly. If the accessor returned another numeric box, such as Float,
    // the cast would fail rather than convert the value.
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_FETCH_PAGES" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Double): void
   */
  public void setAVERAGE_SEQUENCE_FETCH_PAGES$(java.lang.Double value)
  {
    // The Double parameter rejects whole-number literals: setAVERAGE_SEQUENCE_FETCH_PAGES$(4) does
    // not compile, because int does not box to Double; pass 4.0.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_FETCH_PAGES" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES AVERAGE_SEQUENCE_FETCH_PAGES_elem()
  {
    // Its cast class differs from the fetch-gap element getter's, so swapping keys between the two
    // would fail at run time.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES)TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_FETCH_PAGES_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES): void
   */
  public void setAVERAGE_SEQUENCE_FETCH_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_FETCH_PAGES value)
  {
    // Accepts only the fetch-pages element class. A null argument is handed straight to the
    // accessor without a check.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_FETCH_PAGES_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Double
   */
  public java.lang.Double AVERAGE_SEQUENCE_GAP()
  {
    // Callers comparing two results should use equals, since == on boxed Doubles compares
    // references.
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_GAP" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Double): void
   */
  public void setAVERAGE_SEQUENCE_GAP$(java.lang.Double value)
  {
    // TYPE.get() runs before the write, so a type name that cannot be resolved fails here before
    // anything is stored.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_GAP" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_GAP
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_GAP AVERAGE_SEQUENCE_GAP_elem()
  {
    // Each element getter casts to a class in anonymous.elements named OBJECT_ followed by the
    // child's name; here it is OBJECT_AVERAGE_SEQUENCE_GAP.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_GAP)TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_GAP_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_GAP): void
   */
  public void setAVERAGE_SEQUENCE_GAP_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_GAP value)
  {
    // Like every setter here, it goes through the property accessor rather than a field, since the
    // class declares no instance fields.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_GAP_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Double
   */
  public java.lang.Double AVERAGE_SEQUENCE_PAGES()
  {
    // Last of the six AVERAGE_* getters; its property is looked up afresh on each call.
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_PAGES" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Double): void
   */
  public void setAVERAGE_SEQUENCE_PAGES$(java.lang.Double value)
  {
    // A write here and a read through AVERAGE_SEQUENCE_PAGES() use the same key string, which
    // keeps them on the same property.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_PAGES" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_PAGES
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_PAGES AVERAGE_SEQUENCE_PAGES_elem()
  {
    // Returns whatever the "AVERAGE_SEQUENCE_PAGES_elem" property holds, cast to its element
    // class; null passes the cast.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_PAGES)TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_PAGES_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_PAGES): void
   */
  public void setAVERAGE_SEQUENCE_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_AVERAGE_SEQUENCE_PAGES value)
  {
    // Sets the element view of the average-sequence-pages child, addressed only by its _elem key.
    TYPE.get().getTypeInfo().getProperty( "AVERAGE_SEQUENCE_PAGES_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Double
   */
  public java.lang.Double CLUSTER()
  {
    // CLUSTER reads as Double, unlike count-style children such as PAGES and ROW_COUNT, which read
    // as Long.
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty( "CLUSTER" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Double): void
   */
  public void setCLUSTER$(java.lang.Double value)
  {
    // A primitive argument boxes directly: setCLUSTER$(0.5) boxes 0.5 into a Double before the
    // accessor sees it.
    TYPE.get().getTypeInfo().getProperty( "CLUSTER" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_CLUSTER
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_CLUSTER CLUSTER_elem()
  {
    // Element getter for CLUSTER; the runtime object must be an OBJECT_CLUSTER, or the cast
    // throws.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_CLUSTER)TYPE.get().getTypeInfo().getProperty( "CLUSTER_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_CLUSTER): void
   */
  public void setCLUSTER_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_CLUSTER value)
  {
    // The value view and the element view use distinct keys, "CLUSTER" and "CLUSTER_elem", and are
    // set through separate methods.
    TYPE.get().getTypeInfo().getProperty( "CLUSTER_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Long
   */
  public java.lang.Long COLUMN_COUNT()
  {
    // COLUMN_COUNT reads as Long. Narrowing with intValue() silently wraps values above
    // Integer.MAX_VALUE (2147483647).
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "COLUMN_COUNT" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Long): void
   */
  public void setCOLUMN_COUNT$(java.lang.Long value)
  {
    // The Long parameter rejects int literals: setCOLUMN_COUNT$(5) does not compile, because int
    // does not box to Long; pass 5L.
    TYPE.get().getTypeInfo().getProperty( "COLUMN_COUNT" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_COLUMN_COUNT
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_COLUMN_COUNT COLUMN_COUNT_elem()
  {
    // Returns the COLUMN_COUNT child as an OBJECT_COLUMN_COUNT element object rather than its Long
    // content.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_COLUMN_COUNT)TYPE.get().getTypeInfo().getProperty( "COLUMN_COUNT_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_COLUMN_COUNT): void
   */
  public void setCOLUMN_COUNT_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_COLUMN_COUNT value)
  {
    // Element setter for COLUMN_COUNT; the compiler enforces its parameter type, and the accessor
    // checks the rest at run time.
    TYPE.get().getTypeInfo().getProperty( "COLUMN_COUNT_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String DENSITY()
  {
    // DENSITY reads as a String, so the caller must parse any numeric meaning; for example,
    // Double.parseDouble("0.75") yields 0.75.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "DENSITY" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setDENSITY$(java.lang.String value)
  {
    // Stores the given text as it is; this method applies no format check.
    TYPE.get().getTypeInfo().getProperty( "DENSITY" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DENSITY
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DENSITY DENSITY_elem()
  {
    // Element getter for DENSITY; it is cast to OBJECT_DENSITY, not to String like the value
    // getter.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DENSITY)TYPE.get().getTypeInfo().getProperty( "DENSITY_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DENSITY): void
   */
  public void setDENSITY_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DENSITY value)
  {
    // Replaces the DENSITY element object through the "DENSITY_elem" key.
    TYPE.get().getTypeInfo().getProperty( "DENSITY_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String DISTINCT()
  {
    // DISTINCT is read as a String; the value is not turned into a boolean or number here.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "DISTINCT" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setDISTINCT$(java.lang.String value)
  {
    // Writes the DISTINCT text; a null argument goes to the accessor unchanged.
    TYPE.get().getTypeInfo().getProperty( "DISTINCT" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DISTINCT
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DISTINCT DISTINCT_elem()
  {
    // Element view of DISTINCT, cast to OBJECT_DISTINCT.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DISTINCT)TYPE.get().getTypeInfo().getProperty( "DISTINCT_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DISTINCT): void
   */
  public void setDISTINCT_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_DISTINCT value)
  {
    // Sets the DISTINCT element object; its key differs from the value key only by the _elem
    // suffix.
    TYPE.get().getTypeInfo().getProperty( "DISTINCT_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String EXPLAIN_LEVEL()
  {
    // EXPLAIN_LEVEL comes back as a String cast from the accessor's result.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "EXPLAIN_LEVEL" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setEXPLAIN_LEVEL$(java.lang.String value)
  {
    // Setter for EXPLAIN_LEVEL text, addressed by the same key as the getter above.
    TYPE.get().getTypeInfo().getProperty( "EXPLAIN_LEVEL" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXPLAIN_LEVEL
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXPLAIN_LEVEL EXPLAIN_LEVEL_elem()
  {
    // Returns the EXPLAIN_LEVEL child as an OBJECT_EXPLAIN_LEVEL element object.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXPLAIN_LEVEL)TYPE.get().getTypeInfo().getProperty( "EXPLAIN_LEVEL_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXPLAIN_LEVEL): void
   */
  public void setEXPLAIN_LEVEL_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXPLAIN_LEVEL value)
  {
    // Element setter for EXPLAIN_LEVEL; its property is resolved on every call.
    TYPE.get().getTypeInfo().getProperty( "EXPLAIN_LEVEL_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String EXTENTSIZE()
  {
    // EXTENTSIZE reads as a String, though its name suggests a number. Integer.parseInt throws
    // NumberFormatException on non-digit text and on null.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "EXTENTSIZE" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setEXTENTSIZE$(java.lang.String value)
  {
    // Accepts any String, including text that is not a number, since the type here is String.
    TYPE.get().getTypeInfo().getProperty( "EXTENTSIZE" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXTENTSIZE
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXTENTSIZE EXTENTSIZE_elem()
  {
    // Element getter for EXTENTSIZE, cast to OBJECT_EXTENTSIZE.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXTENTSIZE)TYPE.get().getTypeInfo().getProperty( "EXTENTSIZE_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXTENTSIZE): void
   */
  public void setEXTENTSIZE_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_EXTENTSIZE value)
  {
    // Sets the EXTENTSIZE element view through its _elem key.
    TYPE.get().getTypeInfo().getProperty( "EXTENTSIZE_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String FIRST2KEYCARD()
  {
    // FIRST2KEYCARD, FIRST3KEYCARD, FIRST4KEYCARD, FIRSTKEYCARD and FULLKEYCARD all return String
    // from their value getters.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "FIRST2KEYCARD" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setFIRST2KEYCARD$(java.lang.String value)
  {
    // Writes FIRST2KEYCARD text; the key string must match the getter's exactly.
    TYPE.get().getTypeInfo().getProperty( "FIRST2KEYCARD" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST2KEYCARD
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST2KEYCARD FIRST2KEYCARD_elem()
  {
    // Element view of FIRST2KEYCARD, cast to OBJECT_FIRST2KEYCARD.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST2KEYCARD)TYPE.get().getTypeInfo().getProperty( "FIRST2KEYCARD_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST2KEYCARD): void
   */
  public void setFIRST2KEYCARD_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST2KEYCARD value)
  {
    // Element setter for FIRST2KEYCARD; a wrong element class is caught at compile time by the
    // parameter type.
    TYPE.get().getTypeInfo().getProperty( "FIRST2KEYCARD_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String FIRST3KEYCARD()
  {
    // FIRST3KEYCARD value getter; reading twice performs two full property lookups.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "FIRST3KEYCARD" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setFIRST3KEYCARD$(java.lang.String value)
  {
    // Setter for FIRST3KEYCARD text through the property accessor.
    TYPE.get().getTypeInfo().getProperty( "FIRST3KEYCARD" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST3KEYCARD
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST3KEYCARD FIRST3KEYCARD_elem()
  {
    // Returns the FIRST3KEYCARD child as an element object of class OBJECT_FIRST3KEYCARD.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST3KEYCARD)TYPE.get().getTypeInfo().getProperty( "FIRST3KEYCARD_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST3KEYCARD): void
   */
  public void setFIRST3KEYCARD_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST3KEYCARD value)
  {
    // Sets the FIRST3KEYCARD element object through the "FIRST3KEYCARD_elem" key.
    TYPE.get().getTypeInfo().getProperty( "FIRST3KEYCARD_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String FIRST4KEYCARD()
  {
    // FIRST4KEYCARD value getter; the result is String, so nothing is unboxed and a null result
    // raises nothing here.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "FIRST4KEYCARD" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setFIRST4KEYCARD$(java.lang.String value)
  {
    // Writes FIRST4KEYCARD text as given.
    TYPE.get().getTypeInfo().getProperty( "FIRST4KEYCARD" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST4KEYCARD
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST4KEYCARD FIRST4KEYCARD_elem()
  {
    // Element getter for FIRST4KEYCARD, cast to OBJECT_FIRST4KEYCARD.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST4KEYCARD)TYPE.get().getTypeInfo().getProperty( "FIRST4KEYCARD_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST4KEYCARD): void
   */
  public void setFIRST4KEYCARD_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRST4KEYCARD value)
  {
    // Element setter for FIRST4KEYCARD.
    TYPE.get().getTypeInfo().getProperty( "FIRST4KEYCARD_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String FIRSTKEYCARD()
  {
    // FIRSTKEYCARD sorts after FIRST4KEYCARD because members follow the ASCII order of their keys,
    // and '4' (52) comes before 'K' (75).
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "FIRSTKEYCARD" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setFIRSTKEYCARD$(java.lang.String value)
  {
    // Setter for FIRSTKEYCARD text through the same key as its getter.
    TYPE.get().getTypeInfo().getProperty( "FIRSTKEYCARD" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRSTKEYCARD
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRSTKEYCARD FIRSTKEYCARD_elem()
  {
    // Element view of FIRSTKEYCARD, cast to OBJECT_FIRSTKEYCARD.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRSTKEYCARD)TYPE.get().getTypeInfo().getProperty( "FIRSTKEYCARD_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRSTKEYCARD): void
   */
  public void setFIRSTKEYCARD_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FIRSTKEYCARD value)
  {
    // Sets the FIRSTKEYCARD element object.
    TYPE.get().getTypeInfo().getProperty( "FIRSTKEYCARD_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String FULLKEYCARD()
  {
    // FULLKEYCARD reads as a String, the same type as the four FIRST*KEYCARD values.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "FULLKEYCARD" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setFULLKEYCARD$(java.lang.String value)
  {
    // Writes FULLKEYCARD text; no check is made on its content.
    TYPE.get().getTypeInfo().getProperty( "FULLKEYCARD" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FULLKEYCARD
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FULLKEYCARD FULLKEYCARD_elem()
  {
    // Returns the FULLKEYCARD element object, cast to OBJECT_FULLKEYCARD.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FULLKEYCARD)TYPE.get().getTypeInfo().getProperty( "FULLKEYCARD_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FULLKEYCARD): void
   */
  public void setFULLKEYCARD_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_FULLKEYCARD value)
  {
    // Element setter for FULLKEYCARD, addressed by the "FULLKEYCARD_elem" key.
    TYPE.get().getTypeInfo().getProperty( "FULLKEYCARD_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String KEYCOLS()
  {
    // KEYCOLS comes back as a single String; any splitting into columns is left to the caller.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "KEYCOLS" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setKEYCOLS$(java.lang.String value)
  {
    // Stores KEYCOLS text through the property accessor.
    TYPE.get().getTypeInfo().getProperty( "KEYCOLS" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_KEYCOLS
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_KEYCOLS KEYCOLS_elem()
  {
    // Element getter for KEYCOLS, cast to OBJECT_KEYCOLS.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_KEYCOLS)TYPE.get().getTypeInfo().getProperty( "KEYCOLS_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_KEYCOLS): void
   */
  public void setKEYCOLS_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_KEYCOLS value)
  {
    // Sets the KEYCOLS element view.
    TYPE.get().getTypeInfo().getProperty( "KEYCOLS_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String NLEAF()
  {
    // NLEAF reads as a String, not Long, so counting code must parse it first.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "NLEAF" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setNLEAF$(java.lang.String value)
  {
    // Writes NLEAF as text; numbers must be converted with String.valueOf or similar before the
    // call.
    TYPE.get().getTypeInfo().getProperty( "NLEAF" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEAF
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEAF NLEAF_elem()
  {
    // Returns the NLEAF child as an OBJECT_NLEAF element object.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEAF)TYPE.get().getTypeInfo().getProperty( "NLEAF_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEAF): void
   */
  public void setNLEAF_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEAF value)
  {
    // Element setter for NLEAF.
    TYPE.get().getTypeInfo().getProperty( "NLEAF_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String NLEVELS()
  {
    // NLEVELS is also a String-typed value, like NLEAF.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "NLEVELS" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setNLEVELS$(java.lang.String value)
  {
    // Setter for NLEVELS text, using the same key as its getter.
    TYPE.get().getTypeInfo().getProperty( "NLEVELS" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS NLEVELS_elem()
  {
    // Element view of NLEVELS, cast to OBJECT_NLEVELS.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS)TYPE.get().getTypeInfo().getProperty( "NLEVELS_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS): void
   */
  public void setNLEVELS_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NLEVELS value)
  {
    // Sets the NLEVELS element object through its _elem key.
    TYPE.get().getTypeInfo().getProperty( "NLEVELS_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Long
   */
  public java.lang.Long NUMRIDS()
  {
    // NUMRIDS reads as Long; a null result unboxed into a long throws NullPointerException.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "NUMRIDS" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Long): void
   */
  public void setNUMRIDS$(java.lang.Long value)
  {
    // Long parameter; pass a long value such as 10L, since an int literal does not box to Long.
    TYPE.get().getTypeInfo().getProperty( "NUMRIDS" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Long
   */
  public java.lang.Long NUMRIDS_DELETED()
  {
    // The NUMRIDS_DELETED methods sit between NUMRIDS and NUMRIDS_elem because members follow
    // ASCII key order, and 'D' (68) precedes 'e' (101).
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "NUMRIDS_DELETED" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Long): void
   */
  public void setNUMRIDS_DELETED$(java.lang.Long value)
  {
    // Writes the NUMRIDS_DELETED Long through its own key, separate from NUMRIDS.
    TYPE.get().getTypeInfo().getProperty( "NUMRIDS_DELETED" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED NUMRIDS_DELETED_elem()
  {
    // Element getter for NUMRIDS_DELETED, cast to OBJECT_NUMRIDS_DELETED.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED)TYPE.get().getTypeInfo().getProperty( "NUMRIDS_DELETED_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED): void
   */
  public void setNUMRIDS_DELETED_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS_DELETED value)
  {
    // Sets the NUMRIDS_DELETED element object.
    TYPE.get().getTypeInfo().getProperty( "NUMRIDS_DELETED_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS NUMRIDS_elem()
  {
    // Although placed after the deleted-count group, this element getter pairs with NUMRIDS()
    // above; both share the NUMRIDS local name.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS)TYPE.get().getTypeInfo().getProperty( "NUMRIDS_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS): void
   */
  public void setNUMRIDS_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUMRIDS value)
  {
    // Element setter for NUMRIDS, keyed "NUMRIDS_elem".
    TYPE.get().getTypeInfo().getProperty( "NUMRIDS_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Long
   */
  public java.lang.Long NUM_DATA_PARTS()
  {
    // NUM_DATA_PARTS reads as Long. It follows all NUMRIDS members because 'R' (82) sorts before
    // '_' (95).
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "NUM_DATA_PARTS" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Long): void
   */
  public void setNUM_DATA_PARTS$(java.lang.Long value)
  {
    // Setter for NUM_DATA_PARTS through the property accessor.
    TYPE.get().getTypeInfo().getProperty( "NUM_DATA_PARTS" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_DATA_PARTS
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_DATA_PARTS NUM_DATA_PARTS_elem()
  {
    // Returns the NUM_DATA_PARTS child as an OBJECT_NUM_DATA_PARTS element.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_DATA_PARTS)TYPE.get().getTypeInfo().getProperty( "NUM_DATA_PARTS_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_DATA_PARTS): void
   */
  public void setNUM_DATA_PARTS_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_DATA_PARTS value)
  {
    // Element setter for NUM_DATA_PARTS.
    TYPE.get().getTypeInfo().getProperty( "NUM_DATA_PARTS_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Long
   */
  public java.lang.Long NUM_EMPTY_LEAFS()
  {
    // NUM_EMPTY_LEAFS is a Long value, unlike NLEAF, which is a String.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "NUM_EMPTY_LEAFS" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Long): void
   */
  public void setNUM_EMPTY_LEAFS$(java.lang.Long value)
  {
    // Writes the NUM_EMPTY_LEAFS count as a boxed Long.
    TYPE.get().getTypeInfo().getProperty( "NUM_EMPTY_LEAFS" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_EMPTY_LEAFS
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_EMPTY_LEAFS NUM_EMPTY_LEAFS_elem()
  {
    // Element getter for NUM_EMPTY_LEAFS, cast to OBJECT_NUM_EMPTY_LEAFS.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_EMPTY_LEAFS)TYPE.get().getTypeInfo().getProperty( "NUM_EMPTY_LEAFS_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_EMPTY_LEAFS): void
   */
  public void setNUM_EMPTY_LEAFS_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_NUM_EMPTY_LEAFS value)
  {
    // Sets the NUM_EMPTY_LEAFS element object.
    TYPE.get().getTypeInfo().getProperty( "NUM_EMPTY_LEAFS_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String OBJECT_NAME()
  {
    // OBJECT_NAME reads as a String through the "OBJECT_NAME" key.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "OBJECT_NAME" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setOBJECT_NAME$(java.lang.String value)
  {
    // Setter for OBJECT_NAME text.
    TYPE.get().getTypeInfo().getProperty( "OBJECT_NAME" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_NAME
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_NAME OBJECT_NAME_elem()
  {
    // The element class is OBJECT_OBJECT_NAME: the OBJECT_ prefix is added even when the child
    // name already begins with OBJECT.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_NAME)TYPE.get().getTypeInfo().getProperty( "OBJECT_NAME_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_NAME): void
   */
  public void setOBJECT_NAME_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_NAME value)
  {
    // Element setter for OBJECT_NAME, taking an OBJECT_OBJECT_NAME.
    TYPE.get().getTypeInfo().getProperty( "OBJECT_NAME_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String OBJECT_SCHEMA()
  {
    // OBJECT_SCHEMA value getter, String-typed.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "OBJECT_SCHEMA" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setOBJECT_SCHEMA$(java.lang.String value)
  {
    // Writes OBJECT_SCHEMA text through the accessor.
    TYPE.get().getTypeInfo().getProperty( "OBJECT_SCHEMA" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_SCHEMA
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_SCHEMA OBJECT_SCHEMA_elem()
  {
    // Element view of OBJECT_SCHEMA, cast to OBJECT_OBJECT_SCHEMA.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_SCHEMA)TYPE.get().getTypeInfo().getProperty( "OBJECT_SCHEMA_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_SCHEMA): void
   */
  public void setOBJECT_SCHEMA_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_SCHEMA value)
  {
    // Sets the OBJECT_SCHEMA element object.
    TYPE.get().getTypeInfo().getProperty( "OBJECT_SCHEMA_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String OBJECT_TYPE()
  {
    // OBJECT_TYPE returns free text as a String; no enumeration is applied in this method.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "OBJECT_TYPE" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setOBJECT_TYPE$(java.lang.String value)
  {
    // Setter for OBJECT_TYPE text.
    TYPE.get().getTypeInfo().getProperty( "OBJECT_TYPE" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_TYPE
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_TYPE OBJECT_TYPE_elem()
  {
    // Element getter for OBJECT_TYPE, cast to OBJECT_OBJECT_TYPE.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_TYPE)TYPE.get().getTypeInfo().getProperty( "OBJECT_TYPE_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_TYPE): void
   */
  public void setOBJECT_TYPE_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OBJECT_TYPE value)
  {
    // Element setter for OBJECT_TYPE.
    TYPE.get().getTypeInfo().getProperty( "OBJECT_TYPE_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String OVERFLOW()
  {
    // OVERFLOW reads as a String, even though its name suggests a count.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "OVERFLOW" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setOVERFLOW$(java.lang.String value)
  {
    // Writes OVERFLOW text as given.
    TYPE.get().getTypeInfo().getProperty( "OVERFLOW" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERFLOW
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERFLOW OVERFLOW_elem()
  {
    // Returns the OVERFLOW child as an OBJECT_OVERFLOW element object.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERFLOW)TYPE.get().getTypeInfo().getProperty( "OVERFLOW_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERFLOW): void
   */
  public void setOVERFLOW_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERFLOW value)
  {
    // Sets the OVERFLOW element view.
    TYPE.get().getTypeInfo().getProperty( "OVERFLOW_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Double
   */
  public java.lang.Double OVERHEAD()
  {
    // OVERHEAD reads as Double; adding it to primitives unboxes it, so a null result throws
    // NullPointerException.
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty( "OVERHEAD" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Double): void
   */
  public void setOVERHEAD$(java.lang.Double value)
  {
    // Double parameter; pass 1.0 rather than 1, since an int does not box to Double.
    TYPE.get().getTypeInfo().getProperty( "OVERHEAD" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERHEAD
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERHEAD OVERHEAD_elem()
  {
    // Element getter for OVERHEAD, cast to OBJECT_OVERHEAD.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERHEAD)TYPE.get().getTypeInfo().getProperty( "OVERHEAD_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERHEAD): void
   */
  public void setOVERHEAD_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_OVERHEAD value)
  {
    // Element setter for OVERHEAD.
    TYPE.get().getTypeInfo().getProperty( "OVERHEAD_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Long
   */
  public java.lang.Long PAGES()
  {
    // PAGES reads as Long, while SEQUENTIAL_PAGES reads as String.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "PAGES" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Long): void
   */
  public void setPAGES$(java.lang.Long value)
  {
    // Writes the PAGES count through the property accessor.
    TYPE.get().getTypeInfo().getProperty( "PAGES" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PAGES
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PAGES PAGES_elem()
  {
    // Element view of PAGES, cast to OBJECT_PAGES.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PAGES)TYPE.get().getTypeInfo().getProperty( "PAGES_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PAGES): void
   */
  public void setPAGES_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PAGES value)
  {
    // Sets the PAGES element object through its _elem key.
    TYPE.get().getTypeInfo().getProperty( "PAGES_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String PREFETCHSIZE()
  {
    // PREFETCHSIZE comes back as a String, so a size must be parsed by the caller.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "PREFETCHSIZE" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setPREFETCHSIZE$(java.lang.String value)
  {
    // Setter for PREFETCHSIZE text.
    TYPE.get().getTypeInfo().getProperty( "PREFETCHSIZE" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PREFETCHSIZE
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PREFETCHSIZE PREFETCHSIZE_elem()
  {
    // Element getter for PREFETCHSIZE, cast to OBJECT_PREFETCHSIZE.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PREFETCHSIZE)TYPE.get().getTypeInfo().getProperty( "PREFETCHSIZE_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PREFETCHSIZE): void
   */
  public void setPREFETCHSIZE_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_PREFETCHSIZE value)
  {
    // Element setter for PREFETCHSIZE.
    TYPE.get().getTypeInfo().getProperty( "PREFETCHSIZE_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Long
   */
  public java.lang.Long ROW_COUNT()
  {
    // ROW_COUNT reads as Long; values beyond the int range survive here but are lost if narrowed
    // with intValue().
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "ROW_COUNT" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Long): void
   */
  public void setROW_COUNT$(java.lang.Long value)
  {
    // Setter for ROW_COUNT, taking a boxed Long.
    TYPE.get().getTypeInfo().getProperty( "ROW_COUNT" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ROW_COUNT
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ROW_COUNT ROW_COUNT_elem()
  {
    // Returns the ROW_COUNT child as an OBJECT_ROW_COUNT element.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ROW_COUNT)TYPE.get().getTypeInfo().getProperty( "ROW_COUNT_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ROW_COUNT): void
   */
  public void setROW_COUNT_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_ROW_COUNT value)
  {
    // Sets the ROW_COUNT element object.
    TYPE.get().getTypeInfo().getProperty( "ROW_COUNT_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String SECTNO()
  {
    // SECTNO reads as a String, not a number.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "SECTNO" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setSECTNO$(java.lang.String value)
  {
    // Writes SECTNO text through the accessor.
    TYPE.get().getTypeInfo().getProperty( "SECTNO" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SECTNO
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SECTNO SECTNO_elem()
  {
    // Element getter for SECTNO, cast to OBJECT_SECTNO.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SECTNO)TYPE.get().getTypeInfo().getProperty( "SECTNO_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SECTNO): void
   */
  public void setSECTNO_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SECTNO value)
  {
    // Element setter for SECTNO.
    TYPE.get().getTypeInfo().getProperty( "SECTNO_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String SEQUENTIAL_PAGES()
  {
    // SEQUENTIAL_PAGES is a String, so mixing it with the Long from PAGES needs an explicit parse.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "SEQUENTIAL_PAGES" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setSEQUENTIAL_PAGES$(java.lang.String value)
  {
    // Setter for SEQUENTIAL_PAGES text.
    TYPE.get().getTypeInfo().getProperty( "SEQUENTIAL_PAGES" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SEQUENTIAL_PAGES
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SEQUENTIAL_PAGES SEQUENTIAL_PAGES_elem()
  {
    // Element view of SEQUENTIAL_PAGES, cast to OBJECT_SEQUENTIAL_PAGES.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SEQUENTIAL_PAGES)TYPE.get().getTypeInfo().getProperty( "SEQUENTIAL_PAGES_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SEQUENTIAL_PAGES): void
   */
  public void setSEQUENTIAL_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_SEQUENTIAL_PAGES value)
  {
    // Sets the SEQUENTIAL_PAGES element object.
    TYPE.get().getTypeInfo().getProperty( "SEQUENTIAL_PAGES_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.xml.date.XmlDateTime
   */
  public gw.xml.date.XmlDateTime STATISTICS_TIME()
  {
    // Casts to XmlDateTime, the only value getter here that returns a date-time object rather than
    // a box or a String.
    return (gw.xml.date.XmlDateTime)TYPE.get().getTypeInfo().getProperty( "STATISTICS_TIME" ).getAccessor().getValue( this );
  }

  /**
   * (gw.xml.date.XmlDateTime): void
   */
  public void setSTATISTICS_TIME$(gw.xml.date.XmlDateTime value)
  {
    // Takes an XmlDateTime; a java.util.Date or String will not compile as the argument.
    TYPE.get().getTypeInfo().getProperty( "STATISTICS_TIME" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STATISTICS_TIME
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STATISTICS_TIME STATISTICS_TIME_elem()
  {
    // Element getter for STATISTICS_TIME, cast to OBJECT_STATISTICS_TIME.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STATISTICS_TIME)TYPE.get().getTypeInfo().getProperty( "STATISTICS_TIME_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STATISTICS_TIME): void
   */
  public void setSTATISTICS_TIME_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STATISTICS_TIME value)
  {
    // Element setter for STATISTICS_TIME.
    TYPE.get().getTypeInfo().getProperty( "STATISTICS_TIME_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String STMTNO()
  {
    // STMTNO reads as a String, the same type as SECTNO.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "STMTNO" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setSTMTNO$(java.lang.String value)
  {
    // Writes STMTNO text through the accessor.
    TYPE.get().getTypeInfo().getProperty( "STMTNO" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STMTNO
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STMTNO STMTNO_elem()
  {
    // Returns the STMTNO child as an OBJECT_STMTNO element object.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STMTNO)TYPE.get().getTypeInfo().getProperty( "STMTNO_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STMTNO): void
   */
  public void setSTMTNO_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_STMTNO value)
  {
    // Sets the STMTNO element view.
    TYPE.get().getTypeInfo().getProperty( "STMTNO_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.String
   */
  public java.lang.String TABLESPACE_NAME()
  {
    // TABLESPACE_NAME value getter, String-typed.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty( "TABLESPACE_NAME" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.String): void
   */
  public void setTABLESPACE_NAME$(java.lang.String value)
  {
    // Setter for TABLESPACE_NAME text.
    TYPE.get().getTypeInfo().getProperty( "TABLESPACE_NAME" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TABLESPACE_NAME
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TABLESPACE_NAME TABLESPACE_NAME_elem()
  {
    // Element getter for TABLESPACE_NAME, cast to OBJECT_TABLESPACE_NAME.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TABLESPACE_NAME)TYPE.get().getTypeInfo().getProperty( "TABLESPACE_NAME_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TABLESPACE_NAME): void
   */
  public void setTABLESPACE_NAME_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TABLESPACE_NAME value)
  {
    // Element setter for TABLESPACE_NAME.
    TYPE.get().getTypeInfo().getProperty( "TABLESPACE_NAME_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Double
   */
  public java.lang.Double TRANSFER_RATE()
  {
    // TRANSFER_RATE reads as Double, the last of the Double-valued children in key order.
    return (java.lang.Double)TYPE.get().getTypeInfo().getProperty( "TRANSFER_RATE" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Double): void
   */
  public void setTRANSFER_RATE$(java.lang.Double value)
  {
    // Double parameter; pass a value such as 0.18 rather than an int.
    TYPE.get().getTypeInfo().getProperty( "TRANSFER_RATE" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TRANSFER_RATE
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TRANSFER_RATE TRANSFER_RATE_elem()
  {
    // Element view of TRANSFER_RATE, cast to OBJECT_TRANSFER_RATE.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TRANSFER_RATE)TYPE.get().getTypeInfo().getProperty( "TRANSFER_RATE_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TRANSFER_RATE): void
   */
  public void setTRANSFER_RATE_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_TRANSFER_RATE value)
  {
    // Sets the TRANSFER_RATE element object.
    TYPE.get().getTypeInfo().getProperty( "TRANSFER_RATE_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * (): java.lang.Long
   */
  public java.lang.Long WIDTH()
  {
    // WIDTH reads as Long and sorts last of all the keys, since 'W' (87) follows every other first
    // letter used.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "WIDTH" ).getAccessor().getValue( this );
  }

  /**
   * (java.lang.Long): void
   */
  public void setWIDTH$(java.lang.Long value)
  {
    // Writes WIDTH as a boxed Long through the property accessor.
    TYPE.get().getTypeInfo().getProperty( "WIDTH" ).getAccessor().setValue( this, value );
  }

  /**
   * (): gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_WIDTH
   */
  public gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_WIDTH WIDTH_elem()
  {
    // Returns the WIDTH child as an OBJECT_WIDTH element, and like the others performs a full
    // lookup on each call.
    return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_WIDTH)TYPE.get().getTypeInfo().getProperty( "WIDTH_elem" ).getAccessor().getValue( this );
  }

  /**
   * (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_WIDTH): void
   */
  public void setWIDTH_elem$(gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements.OBJECT_WIDTH value)
  {
    // Element setter for WIDTH, the last key; adding a new child means adding a QName constant and
    // four methods with matching key strings.
    TYPE.get().getTypeInfo().getProperty( "WIDTH_elem" ).getAccessor().setValue( this, value );
  }

}
