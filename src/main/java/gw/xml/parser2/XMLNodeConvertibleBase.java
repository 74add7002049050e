/*
 * Base for objects built from XML elements by reflection. Each attribute maps to a setter found by
 * a converted name: hyphens and colons are removed and "class" becomes "clazz". The string value
 * is converted to the setter's parameter type. Renamed attributes are recorded in a map shared by
 * all instances, so the spelling as written can be recovered. Text nodes also receive the element
 * body, and the source location is stored. Adding children throws, and finishing and parent
 * setting do nothing, so subclasses that accept children must override them.
 */
package gw.xml.parser2;

import gw.config.CommonServices;
import gw.lang.reflect.IEnumConstant;
import gw.lang.reflect.TypeSystem;
import gw.xml.FileNameAndLineNumber;
import gw.xml.TextNode;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.enums.EnumUtils;
import org.slf4j.Logger;

public abstract class XMLNodeConvertibleBase implements XMLNodeConvertible, Serializable
{
  /**
   * Holds converted names, not raw ones; handleAttribute checks it only when no setter exists for
   * an attribute.
   */
  protected static Set _ignoreTagSet = new HashSet();
  protected static transient Logger _logger;

  private FileNameAndLineNumber _location;

  static {
    _ignoreTagSet.add( "xsinoNamespaceSchemaLocation" );
    _ignoreTagSet.add( "itemPath" );
    _ignoreTagSet.add( "name" );
    _ignoreTagSet.add( "xmlnsxsi" );
  }

  /**
   * Maps a converted name to the name as written, for example "clazz" to "class". The map is
   * static, so all node classes share it, and a later spelling that converts to the same name
   * replaces the earlier entry.
   */
  protected static Map _originalAttributeNames = new HashMap();

  @Override
  public void initNode(String elementName, FileNameAndLineNumber location, Map<String, String> attributes, String nodeValue) {
    for (Map.Entry<String, String> entry : attributes.entrySet()) {
      handleAttribute(entry.getKey(), entry.getValue());
    }
    // Only text nodes keep the element body, and only when one was given; the text is added first
    // and then trimmed.
    if (this instanceof TextNode && nodeValue != null) {
      ((TextNode)this).addText(nodeValue);
      ((TextNode)this).trimText();
    }
    _location = location;
  }

  public FileNameAndLineNumber getFileNameAndLineNumber() {
    return _location;
  }

  protected void handleAttribute( String attribName, String value )
  {
    // For example "xsi:noNamespaceSchemaLocation" becomes "xsinoNamespaceSchemaLocation", which is
    // one of the ignored names.
    String name = convertAttributeName(attribName).intern();
    if( name != null )
    {
      // make sure we track any attributes we modify from their original name
      if (!name.equals( attribName )) {
        _originalAttributeNames.put( name, attribName );
      }

      // The setter's first parameter type decides how the string is converted.
      Method method = BaseAbstractNode.getSetterMethod( getClass(), name );
      if( method != null )
      {
        Class paramType = method.getParameterTypes()[0];
        Object valueToSet = convertValue(name, value, paramType);

        try
        {
          // A failed invoke is logged and the remaining attributes are still processed. This
          // includes a null conversion result passed to a primitive parameter. Exceptions thrown
          // by convertValue are outside this try and propagate.
          method.invoke( this, valueToSet );
        }
        catch( Exception e )
        {
          getLogger().error( "Error on element " + name + ", " + value, e );
        }
      } else if (!_ignoreTagSet.contains(name)) {
      }
    }
  }

  protected String convertAttributeName( String name )
  {
    // Characters are removed literally and case is unchanged, so "max-occurs" becomes "maxoccurs".
    if( name.indexOf('-') != -1 )
    {
      name = name.replaceAll( "\\-", "" );
    }
    if( name.indexOf(':') != -1 )
    {
      name = name.replaceAll( "\\:", "" );
    }
    if ("class".equals(name)) {
      name = "clazz";
    }

    return name;
  }

  protected String getOriginalAttributeName( String name )
  {
    String origName = (String)_originalAttributeNames.get( name );
    if( origName == null )
    {
      // With no recorded rename, the converted name is returned as is.
      origName = name;
    }
    return origName;
  }

  /**
   * Converts String values from the attributes of nodes into standard Java types
   */
  @SuppressWarnings( { "unchecked" } )
  protected Object convertValue( String attributeName, String value, Class<?> targetClass )
  {

    // Conversion is tried in order: typekeys and entities through the coercion manager, then
    // String, then XSD enumerated types, then booleans and numbers, then the two enum kinds.
    // Anything left is logged and null is returned.
    if( value == null )
    {
      return null;
    }

    if (CommonServices.getEntityAccess().isTypekey(TypeSystem.get(targetClass)) ||
        CommonServices.getEntityAccess().isEntityClass(TypeSystem.get(targetClass))) {
      return CommonServices.getCoercionManager().convertValue(value, TypeSystem.get(targetClass));
    }

    // Any parameter type that String is assignable to, such as Object or CharSequence, receives
    // the raw string.
    if( targetClass.isAssignableFrom( String.class ) )
    {
      return value;
    }

    if (XSDEnumeratedType.class.isAssignableFrom(targetClass)) {
      try {
        // The static getTypeByName lookup is invoked reflectively on the target class. If it
        // fails, the error is logged and control falls through to the final no-conversion error
        // and null.
        return targetClass.getMethod("getTypeByName", new Class[]{String.class}).invoke(null, new Object[]{value});
      }
      catch( Exception e )
      {
        getLogger().error( "Exception in BaseAbstractNode.convertValue", e );
      }
    }
    else if( (targetClass == boolean.class) || targetClass.isAssignableFrom( Boolean.class ) )
    {
      // An empty string gives null. Boolean.valueOf is true only for "true" in any case, so "yes"
      // becomes false.
      return StringUtils.isEmpty(value) ? null : Boolean.valueOf(value);
    }
    else if( (targetClass == int.class) || targetClass.isAssignableFrom( Integer.class ) )
    {
      // A non-numeric value such as "abc" throws NumberFormatException, which this method does not
      // catch.
      return StringUtils.isEmpty(value) ? null : Integer.valueOf(value);
    }
    else if( (targetClass == double.class) || targetClass.isAssignableFrom( Double.class ) )
    {
      return StringUtils.isEmpty(value) ? null : Double.valueOf(value);
    }
    else if( (targetClass == float.class) || targetClass.isAssignableFrom( Float.class ) )
    {
      return StringUtils.isEmpty(value) ? null : Float.valueOf(value);
    }
    else if (IEnumConstant.class.isAssignableFrom(targetClass)) {
      // The value is lower-cased before lookup, so only constants registered under lower-case
      // names can match.
      org.apache.commons.lang.enums.Enum enumConstant = EnumUtils.getEnum(targetClass, value.toLowerCase());
      if (enumConstant != null) {
        return enumConstant;
      } else {
        getLogger().error("Could not convert value \"" + value + "\" to class \"" + targetClass.getSimpleName() + "\"");
      }
    } else if (targetClass.isEnum()) {
      try {
        // Java enum constants are matched by exact, case-sensitive name; no match is logged and
        // gives null.
        return Enum.valueOf(targetClass.asSubclass(Enum.class), value);
      } catch (IllegalArgumentException e) {
        getLogger().error("\"" + value + "\" is not a value of enum class " + targetClass.getName());
        return null;
      }
    }

    getLogger().error("No type conversion found for class " + targetClass.getName() + " on attribute \"" + attributeName + "\" with the value \"" + value + "\"");
    return null;
  }

  public String getNodeName() {
    String fullName = getClass().getName();
    // Keeps the text after the last dot, so a nested class keeps its "Outer$Inner" form.
    return fullName.substring(fullName.lastIndexOf('.') + 1);
  }

  public Logger getLogger() {
    // The logger is fetched on first use and cached in the static field for all instances.
    if (_logger == null) {
      _logger = (Logger) CommonServices.getEntityAccess().getLogger();
    }
    return _logger;
  }

  protected final void setParent(BaseAbstractNode node) {

  }

  public void nodeFinished(){

  }

  public void setParent(XMLNodeConvertible parent){

  }

  public void addChild( Object node )
  {
    throw new UnsupportedOperationException();
  }
}
