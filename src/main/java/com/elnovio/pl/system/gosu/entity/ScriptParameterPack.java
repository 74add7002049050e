package com.elnovio.pl.system.gosu.entity;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.Languages;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.config.CommonServices;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IExpression;
import gw.lang.parser.IGosuParser;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.parser.TypelessScriptPartId;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.pl.scriptparameter.entity.ScriptParameter;
import gw.pl.scriptparameter.typekey.ScriptParameterType;
import gw.pl.util.xml.IXMLSerializable;
import gw.pl.util.xml.XMLCodec;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.math.BigDecimal;

/**
 * This class is used to carry information about a ScriptParameter.
 */
public class ScriptParameterPack implements IXMLSerializable, Externalizable {
  public static final String XSI_TYPE = "ScriptParameterPack";

  /**
   * The common prefix to the display keys of all ScriptParameter descriptions
   */
  public static final String DISPLAY_KEY_PREFIX = "ScriptParameter.";
  
  static final String TAG_NAME      = "ParamName";
  static final String TAG_TYPE      = "ParamType";
  static final String TAG_VALUE     = "ParamValue";
  static final String TAG_RES_CTX   = "ResourceContexts";

  public ScriptParameterPack() { }

  public ScriptParameterPack(String name, String type, String value) {
    _name = name;
    _type = type;
    _value = value;
  }

  public String getName() {
    return _name;
  }
  
  /**
   * Get the locale-specific description of the parameter
   * @return a locale-specific description of this parameter
   */
  public String getDescription() {
    return getDescription(_name);
  }

  public void setName(String name) {
    _name = name;
  }

  public String getType() {
    return _type;
  }

  public String getAccessorName() {
    // Group and user parameters map to ScriptParameter properties of the same name; other types
    // map to a property named "<type>Value".
    if ("group".equals(_type) || "user".equals(_type)) {
      return _type;
    } else {
      return _type + "Value";
    }
  }

  public void setType(String type) {
    _type = type;
  }
  
  public ScriptParameterType getTypeTypekey() {
    return ScriptParameterType.getTypeKey(getType());
  }

  public String getValue() {
    return _value;
  }

  public void setValue(String value) {
    _value = value;
  }

  /**
   * This method returns the value from the parameter pack.  Because link types are stored with their string
   * descriptor, we need to get a little fancy with returning the correct link value.
   * <p>
   * For link types this method parses the value as an expression and evaluates it.  The value is then converted
   * to the type of the field that will be attached to this script parameter.  If it is unable to convert, then
   * null is returned rather than throwing an exception.
   * @return the value converted to the field's type, or null if it cannot be converted
   */
  public Object getValueFromPack() {
    Object value = getValue();
    // Link values are stored as Gosu expression text and must be evaluated to get the object.
    if (InternalMethods.asIQueryablePropertyInfoInternal(getProperty()).isLink()) {
      IGosuParser parser = GosuParserFactory.createParser(getValue(), new StandardSymbolTable(), ScriptabilityModifiers.SCRIPTABLE);
      try {
        IExpression exp =  parser.parseExp(new TypelessScriptPartId("ScriptParameter: " + getName()));
        value = exp.evaluate();
      } catch (ParseResultsException e) {
        value = null;
      }
    }
    Object result = null;
    try {
      result = CommonServices.getCoercionManager().convertValue(value, getProperty().getFeatureType());
    } catch (Exception e) {}
    return result;
  }
  
  /**
   * The value to return to the database, set it to be what the database would mostly like to see the value as.
   */
  public Object getDefaultValueForDB() {
    IEntityPropertyInfo leafProp = getProperty();
    Object value = getValueFromPack();
    // special case for datetime where the UI only allows date values to be entered
    if (value == null && "datetime".equals(getType())) {
      ScriptParameterPack modifiedPack = new ScriptParameterPack(getName(), getType(), getValue() + " 00:00:00");
      value = modifiedPack.getValueFromPack();
    }

    // an invalid decimal yields a localized error message instead of a value
    if ("decimal".equals(getType())) {
      try { 
        new BigDecimal(getValue());
      } catch (Exception e) {
        // Returns a message string in place of a value, so callers cannot tell it apart by type
        // alone.
        return PLDisplayKeys.Java_Admin_Rules_ScriptParameter_InvalidDecimal.localize(getValue());
      }
    }

    // The raw string is used as a fallback for the returned value, chosen before the data-type
    // parsing below.
    Object valueToUse = value != null ? value : getValue();
    IDataType dataType = DataTypes.get(leafProp);
    if (dataType != null) {
      if (value == null) {
        value = dataType.parseValue(leafProp, getValue());
      }
      // Runs for its side effect, which is to throw when the value breaks the property's
      // constraints.
      dataType.asConstrainedDataType().validateValue(null, leafProp, value);
    }
    return valueToUse;
  }

  /**
   * Get the property that maps to the type value stored in type and value
   * @return the ScriptParameter property for this pack's type
   */
  public IEntityPropertyInfo getProperty() {
    return (IEntityPropertyInfo) ScriptParameter.TYPE.get().getTypeInfo().getProperty(getAccessorName());
  }

  // S E R I A L I Z A T I O N

  public void readExternal( ObjectInput in )
          throws IOException
  {
    XMLCodec.readExternal(in, this);
  }

  public void writeExternal( ObjectOutput out )
          throws IOException
  {
    XMLCodec.writeExternal(out, this);
  }

  public String getXSIType() {
    return XSI_TYPE;
  }

  public Object read(XMLCodec inXML) throws IOException
  {
    _name = inXML.readStringAttribute(TAG_NAME);
    _type = inXML.readStringAttribute(TAG_TYPE);
    _value = inXML.readStringElement(TAG_VALUE);
    return this;
  }

  public void write(XMLCodec outXML, Object obj) throws IOException
  {
    outXML.writeStringAttribute(TAG_NAME, getName());
    outXML.writeStringAttribute(TAG_TYPE, getType());
    outXML.writeStringElement(TAG_VALUE, getValue());
  }
  
  public static String getDescription(String paramName) {
    Languages locales = PLDependencies.getLanguages();
    // The description lives under the key "ScriptParameter.<name>".
    return locales.getProperty(DISPLAY_KEY_PREFIX + paramName);
  }
  
  private String _name;
  private String _type;
  private String _value;

}
