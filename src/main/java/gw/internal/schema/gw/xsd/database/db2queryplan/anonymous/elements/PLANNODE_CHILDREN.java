/*
 * Wraps the XML element named CHILDREN, which has no namespace and whose content is a complex type
 * holding a list of CHILD elements. Each instance pairs this element wrapper with a content-type
 * instance, and the constructors hand the QName, two lazily resolved type descriptors and that
 * instance to XmlElement. The CHILD accessors and every parse overload use no fields of their own.
 * They look up a property or a parse method on the type held by TYPE and call it reflectively, so
 * every operation depends on TYPE resolving.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2queryplan.CHILD;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.util.List;

import javax.xml.namespace.QName;

public class PLANNODE_CHILDREN extends XmlElement implements IXmlGeneratedClass {
	/**
	 * QName for the nested CHILD element, with an empty namespace URI and an empty prefix,
	 * matching the unqualified CHILDREN name below.
	 */
	public final static javax.xml.namespace.QName $ELEMENT_QNAME_CHILD = new javax.xml.namespace.QName("", "CHILD", "");
	public final static javax.xml.namespace.QName $QNAME = new QName("", "CHILDREN", "");
	/**
	 * The element's own type, resolved by full name through TypeSystem only when first read, with
	 * the global type-system lock guarding that first resolution. The constructors, the CHILD
	 * accessors and all parse overloads read it.
	 */
	public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
		@Override
		protected IType init() {
			return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PLANNODE_CHILDREN" );
		}
	};
	/**
	 * Type of the content instance, resolved the same lazy way. The public constructor uses it so
	 * that XmlElement knows which complex type the instance belongs to.
	 */
	private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
		@Override
		protected IType init() {
			return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_CHILDREN" );
		}
	};
	private final static long FINGERPRINT = 9091650529059279050L;

	public  PLANNODE_CHILDREN() {
		// Delegates to the one-argument constructor with a newly created instance of the matching
		// complex content type.
		this( new gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_CHILDREN() );
	}

	public  PLANNODE_CHILDREN( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_CHILDREN typeInstance ) {
	  super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
	}

	/**
	 * Lets a subclass supply its own QName and types, which go to XmlElement unchanged. Because
	 * the instance is typed only as AnyType, nothing here ties it to PLANNODE_CHILDREN content.
	 */
	protected  PLANNODE_CHILDREN( javax.xml.namespace.QName qnameParam, IType elementTypeParam, IType typeParam, AnyType complexTypeInstance ) {
	  super( qnameParam, elementTypeParam, typeParam, complexTypeInstance );
	}

	public @Override
  gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_CHILDREN getTypeInstance() {
		// Narrows the return type by casting. A content instance of another class, passed in
		// through the protected constructor, would fail here with ClassCastException.
		return (gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_CHILDREN) super.getTypeInstance();
	}

	/**
	 * This overloads rather than overrides the inherited setter. It accepts only this element's
	 * content type, which keeps the cast in getTypeInstance valid for instances set this way.
	 */
	public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.types.complex.PLANNODE_CHILDREN typeInstance ) {
		super.setTypeInstance( typeInstance );
	}

  public List<CHILD> CHILD() {
    // Reads the CHILD property through the type info of TYPE rather than from a field. The
    // unchecked cast relies on the accessor returning a list of CHILD.
    return ( List<CHILD>) ((IType) TYPE.get()).getTypeInfo().getProperty( "CHILD" ).getAccessor().getValue( this );
  }

  /**
   * Replaces the CHILD property value through the same accessor, passing the list as given.
   */
  public void setCHILD$( List<CHILD> child$ ) {
    ((IType) TYPE.get()).getTypeInfo().getProperty( "CHILD" ).getAccessor().setValue( this, child$ );
  }

  /**
   * Finds the static parse method on TYPE whose single parameter type matches byte[], calls it
   * with a null receiver and casts the result to this class. The other overloads follow the same
   * pattern, so parse(String) looks up parse with one String parameter.
   */
  public static PLANNODE_CHILDREN parse( byte[] in ){
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, in );
  }

  /**
   * Selects the two-parameter parse signature and forwards the options unchanged.
   */
  public static PLANNODE_CHILDREN parse( byte[] in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_CHILDREN parse( java.io.File in ){
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_CHILDREN parse( java.io.File in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_CHILDREN parse( java.io.InputStream in ){
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_CHILDREN parse( java.io.InputStream in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_CHILDREN parse( java.io.Reader in ){
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_CHILDREN parse( java.io.Reader in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_CHILDREN parse( java.lang.String in ){
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_CHILDREN parse( java.lang.String in, gw.xml.XmlParseOptions options ){
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }

  public static PLANNODE_CHILDREN parse( java.net.URL in ){
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, in );
  }

  public static PLANNODE_CHILDREN parse( java.net.URL in, gw.xml.XmlParseOptions options ){
    // URL input follows the same lookup. If the call returns an object of another element class,
    // the cast throws ClassCastException.
    return ( PLANNODE_CHILDREN) ((IType) TYPE.get()).getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, in, options );
  }
}
