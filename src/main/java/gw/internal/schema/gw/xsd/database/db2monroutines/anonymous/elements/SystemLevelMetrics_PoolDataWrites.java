package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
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

/**
 * Typed Java wrapper for one XML element in the DB2 monitoring namespace. Its behaviour lives in
 * the Gosu type looked up by full name, so that type name and this class name must stay in step.
 */
public class SystemLevelMetrics_PoolDataWrites extends XmlElement implements IXmlGeneratedClass  {
	/**
	 * The fingerprint associated with this type.
	 */
	@SuppressWarnings("unused")
	private static final long FINGERPRINT = -439312705767404099L;
	/**
	 * The name of this XML element and its namespace.
	 */
	public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_writes", "");
	/**
	 * A lazy loaded reference to the Type represented by this class.
	 */
	public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
	  @Override
	  protected IType init() {
	    // The string must name the Gosu type for this exact element. A mismatch is found only when
	    // TYPE is first read, not at compile time.
	    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataWrites");
	  }
	};
	/**
	 * A lazy loaded reference to the Gosu Type of the type instance associated with this class.
	 */
	private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
	  @Override
	  protected IType init() {
	    // Every metric element here shares MetricValueType as its content type. The no-argument
	    // constructor builds an instance of that same type, so the two must agree.
	    return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
	  }
	};

	public SystemLevelMetrics_PoolDataWrites() {
	  // Starts with an empty MetricValueType instance, so the element has content to hold a value
	  // before setValue is called.
	  this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
	}
	
	public SystemLevelMetrics_PoolDataWrites(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
	  // TYPE.get() and TYPEINSTANCETYPE.get() resolve under the type system's global lock on first
	  // construction. Building an element therefore needs the type system to be ready.
	  super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
	}

	/**
	 * 
	 * @param 	qname
	 * 			the XML QName for this element.
	 * @param 	type
	 * 			The Gosu Type associated with this element.
	 * @param 	schemaDefinedTypeInstanceType
	 * 			The Gosu Type for the type instance.
	 * @param 	typeInstance 
	 * 			an instance representing the matching type instance for the schema defined type
	 * 			associated with this element.
	 */
	protected SystemLevelMetrics_PoolDataWrites(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
	  // Lets a subclass pass its own QName and types, instead of the fixed $QNAME and TYPE used by
	  // the public constructors.
	  super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
	}

	@Override
	public MetricValueType getTypeInstance() {
		// The cast holds only while the stored instance is a MetricValueType. The protected
		// constructor accepts any AnyType, so a subclass that passes something else gets a
		// ClassCastException here.
		return (MetricValueType)super.getTypeInstance();
	}
	
	/**
	 * Narrows the parameter to MetricValueType, so callers of this class cannot set a type
	 * instance of another schema type.
	 */
	public void setTypeInstance(MetricValueType param) {
		super.setTypeInstance(param);
	}
	
	/**
	 * Gets the value of the "$Value" property value.
	 */
	public Long getValue() {
		// The value is read reflectively through the Gosu "$Value" property on each call, with no
		// cached accessor. The cast expects that property to yield a Long or null.
		return (Long)(TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
	}

	/**
	 * Sets the value of the "$Value" property value.
	 */
	public void setValue(Long param) {
		(TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( byte[] xmlInstanceFileContents) {
		// Every parse overload hands off to the Gosu type's static parse method whose signature
		// matches, passing null as the receiver. The cast fails if the Gosu side returns another
		// element type.
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(byte[].class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( byte[] xmlInstanceFileContents, XmlParseOptions parseOptions) {
		// The method is looked up by its exact parameter types, byte[] then XmlParseOptions. If
		// either type does not match the Gosu signature, no method is found.
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( File xmlInstanceFileContents) {
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(File.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( File xmlInstanceFileContents, XmlParseOptions parseOptions) {
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( InputStream xmlInstanceFileContents) {
		// The stream is passed through unchanged, and this method does not close it.
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(InputStream.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( InputStream xmlInstanceFileContents, XmlParseOptions parseOptions) {
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( Reader xmlInstanceFileContents) {
		// The reader is passed through unchanged, and this method does not close it.
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(Reader.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( Reader xmlInstanceFileContents, XmlParseOptions parseOptions) {
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( String xmlInstanceFileContents) {
		// The String holds the XML text itself, not a file path.
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(String.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( String xmlInstanceFileContents, XmlParseOptions parseOptions) {
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @return		an instance based on the type associated with this class.
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( URL xmlInstanceFileContents) {
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(URL.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents } ));
	}

	/**
	 * Parse the XML file associated with this class and produce an instance based on the corresponding
	 * type.
	 *
	 * @param		xmlInstanceFileContents
	 *				The XML contents to parse.
	 * @param		parseOptions
	 *				An object specifying various parsing options that specify how the XML contents should be processed.
	 * @return		an instance based on the type associated with this class.
	 * @see			XmlParseOptions
	 */
	public static SystemLevelMetrics_PoolDataWrites parse( URL xmlInstanceFileContents, XmlParseOptions parseOptions) {
		return (SystemLevelMetrics_PoolDataWrites)
			(TYPE.get().getTypeInfo().getMethod("parse",
			TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().
				handleCall(null, new Object[] { xmlInstanceFileContents, parseOptions } ));
	}

}
