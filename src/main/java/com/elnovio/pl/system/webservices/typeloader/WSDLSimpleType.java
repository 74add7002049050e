/*
 * Models an XML Schema simple or simple-content type as a Gosu entity class for the web service
 * type loader. The constructor fixes the entity name and the list flags. resolveProperties, given
 * the parsed type map, then picks the supertype and builds a Value property plus one property per
 * attribute, all in one map keyed by name. getProperty reads that map and falls back to the
 * supertype through the loader, so resolveProperties must run first.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.commons.util.UniqueNameGenerator;
import com.elnovio.pl.system.webservices.axis.GosuWebServiceUtils;

import gw.lang.reflect.IPropertyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.axis.wsdl.symbolTable.BaseTypeMapping;
import org.apache.axis.wsdl.symbolTable.ContainedAttribute;
import org.apache.axis.wsdl.symbolTable.ElementDecl;
import org.apache.axis.wsdl.symbolTable.SchemaUtils;
import org.apache.axis.wsdl.symbolTable.SymbolTable;
import org.apache.axis.wsdl.symbolTable.TypeEntry;

public class WSDLSimpleType extends WSDLType implements IWSDLObjectType {

  /**
   * Key of the single property that holds the simple content itself; element and list handling all
   * store under this key, so a later put replaces an earlier one.
   */
  protected static final String VALUE_NAME = "Value";

  /**
   * Properties by name, filled by resolveProperties; attributes are also kept in order in
   * _attributes.
   */
  private Map<String, WSDLObjectBeanProperty> _properties = new HashMap<String, WSDLObjectBeanProperty>();
  private String _typeDocumentation;
  /**
   * Held only until resolveProperties, which nulls it, so that method can run once per instance.
   */
  private TypeEntry _entry;
  private QName _baseTypeQName;
  private String _entityName;
  private List<WSDLObjectBeanProperty> _attributes = new ArrayList<WSDLObjectBeanProperty>();
  private String _superType;
  private boolean _isList;
  private boolean _isEnumList = false;

  public WSDLSimpleType(String packageNameBase, SymbolTable symbolTable, TypeEntry entry, UniqueNameGenerator nameGenerator, Set<QName> faultNames, BaseTypeMapping typeMapping) {
    super(packageNameBase, symbolTable, entry, nameGenerator, faultNames, typeMapping);
    _entry = entry;
    // The local part drops each '>' and upper-cases a lower-case letter that follows it, e.g.
    // '>Foo>bar' becomes 'FooBar', giving base.entity.FooBar.
    _entityName = packageNameBase 
      + "." + "entity"
      + "." + axisNameToGosuClassName(getQName().getLocalPart());
    // A list whose items are enumerations is flagged separately, since it gets an enum-array Value
    // instead of a string one.
    _isList = SchemaUtils.isListWithItemType(entry.getNode());
    if (_isList) {
      _isEnumList = WSDLParseInfo.isListEnums(entry.getNode(), symbolTable);
    }
  }

  @Override
  public String getName() {
    return _entityName;
  }

  public boolean isSimpleType() {
    return true;
  }

  public QName getBaseTypeQName() {
    return _baseTypeQName;
  }
  
  public boolean isList() {
    return _isList;
  }

  public boolean wrapsEnumList() {
    return _isEnumList;
  }

  @Override
  public void resolveProperties(WSDLParseInfo parser, SymbolTable symbolTable, BaseTypeMapping baseTypeMapping) {
    boolean hasSupertype = false;
    _superType = getPackageNameBase()
      + "." + "entity"
      + "." + "SOAPBaseType";
    TypeEntry entry = _entry;
    _entry = null;
    // The base comes from schema derivation or, failing that, from the base attribute of a
    // restriction or extension node.
    TypeEntry baseType = SchemaUtils.getBaseType(entry, symbolTable);
    if (baseType == null) {
      baseType = getSimpleContentRestrictionBase(entry, symbolTable);
    }
    boolean extendsListType = false;
    if (baseType != null) {
      _baseTypeQName = baseType.getQName();
      IWSDLType wsdlType = parser.getTypeEntry(_baseTypeQName);
      // A user-defined base becomes the supertype unless it is a list or an enum, which stay under
      // SOAPBaseType; a built-in simple base becomes the supertype only when the parser holds its
      // own entry for it.
      if (!baseType.isBaseType()) {
        extendsListType = wsdlType != null && wsdlType.isList();
        if (!extendsListType && (wsdlType == null || !wsdlType.isEnum())) {
          hasSupertype = true;
          _superType = baseType.getName();
        }
      } else if (baseType.isSimpleType() && wsdlType != null) {
        hasSupertype = true;
        _superType = wsdlType.getName();
      }
    }

    if (entry.getContainedElements() != null) {
      for (int i = 0; i < entry.getContainedElements().size(); i++) {
        ElementDecl elementDecl = (ElementDecl) entry.getContainedElements().get(i);
        if (elementDecl.getAnyElement()) {
          throw new IllegalArgumentException( "SOAP to Gosu mapper does not support xsd:anyType" );
        }
        TypeEntry type = elementDecl.getType();
        String typeName = baseTypeMapping.getBaseName(type.getQName());
        if (typeName == null && baseType != null) {
          typeName = baseType.getName();
        }
        IWSDLType wsdlType = parser.getTypeEntry(type.getQName());
        boolean valueIsList = wsdlType != null && wsdlType.isList();
        // An element counts as inherited content when a supertype was chosen and either its type
        // is not built-in or the base is a built-in simple type; such elements get no Value here
        // and are reached through the supertype instead.
        boolean isSubtypeOfSimpleType =
          hasSupertype
            && (!type.isBaseType()
            || (baseType != null && baseType.isBaseType()
              && baseType.isSimpleType()));
        if (valueIsList || !isSubtypeOfSimpleType) {
          // Type uses a simple type, so add a 'Value' property
          QName propQName = elementDecl.getQName();
          QName typeQName = type.getQName();
          // Non-enum list content is exposed as a plain string.
          if (valueIsList && !wrapsEnumList()) {
            typeQName = new QName("http://www.w3.org/2001/XMLSchema", "string");
            typeName = String.class.getName();
          }

          _properties.put(VALUE_NAME,
            new WSDLObjectBeanProperty(VALUE_NAME, propQName, typeName, typeQName, false, null, elementDecl.getDocumentation(), i, false));
        }
      }
    }

    // List types, or types deriving from a list, that got no Value from their elements still get a
    // string Value, named with an empty namespace and sort index 0.
    if (!wrapsEnumList() && (extendsListType || isList()) && _properties.get(VALUE_NAME) == null) {
      // Type uses a simple type, so add a 'Value' property
      QName typeQName = new QName("http://www.w3.org/2001/XMLSchema", "string");
      String typeName = String.class.getName();

      _properties.put(VALUE_NAME,
        new WSDLObjectBeanProperty(VALUE_NAME, new QName("", VALUE_NAME), typeName, typeQName, false, null, null, 0, false));
    }

    if (entry.getContainedAttributes() != null) {
      for (int i = 0; i < entry.getContainedAttributes().size(); i++) {
        ContainedAttribute attribute = (ContainedAttribute) entry.getContainedAttributes().get(i);
        String typeName = baseTypeMapping.getBaseName(attribute.getType().getQName());
        if (typeName == null) {
          typeName = attribute.getType().getName();
          // if the attribute type is a list of enums, use an array of the enum type; a type
          // without a parsed type entry keeps its own name
          IWSDLType typeEntry = parser.getTypeEntry(attribute.getType().getQName());
          if (typeEntry != null && typeEntry.isEnumList())
          {
            typeName = typeName + "[]";
          }
        }
        String propName = attribute.getName();
        QName propQName = attribute.getQName();
        QName typeQName = attribute.getType().getQName();
        WSDLObjectBeanProperty attr = new WSDLObjectBeanProperty(propName, propQName, typeName, typeQName, false, null, "", i, true);
        // An attribute sharing a name with another property, Value included, replaces it in the
        // map but still stays in _attributes.
        _properties.put(propName, attr);
        _attributes.add(attr);
      }
    }

    // Enum lists that gained no property above get a Value typed as an array of the item enum,
    // e.g. Color[].
    if (_properties.size() == 0 && isList() && wrapsEnumList()) {
      QName enumQname = SchemaUtils.getListItemType(entry.getNode());
      IWSDLType enumType = parser.getTypeEntry(enumQname);
      WSDLObjectBeanProperty prop = new WSDLObjectBeanProperty(VALUE_NAME,
          new QName("", VALUE_NAME),
          enumType.getName() + "[]",
          enumType.getQName(), false, null, "", 0, false);
      _properties.put(VALUE_NAME, prop);
    }

    _typeDocumentation = SchemaUtils.getAnnotationDocumentation(entry.getNode());
  }

  @Override
  public WSDLObjectBeanProperty getProperty(IPropertyInfo property, SOAPLoader loader) {
    String propName = property.getName();
    WSDLObjectBeanProperty beanProperty = _properties.get(propName);
    // Falls back to the Java-style form of the name, the form in which contained element and
    // attribute names were stored.
    if (beanProperty == null) {
      beanProperty = _properties.get(GosuWebServiceUtils.xmlNameToJava(propName));
    }
    // Unresolved names go up the supertype chain through the loader; the supertype must be an
    // IWSDLObjectType or the cast throws.
    if (beanProperty == null && getSuperType() != null) {
      IWSDLObjectType superType = (IWSDLObjectType) loader.getWSDLTypeForTypeName(getSuperType());
      beanProperty = superType.getProperty(property, loader);
    }
    return beanProperty;
  }

  @Override
  public List<WSDLObjectBeanProperty> getProperties() {
    // Copies the values so sorting leaves the map untouched.
    List<WSDLObjectBeanProperty> properties = new ArrayList<WSDLObjectBeanProperty>(_properties.values());
    WSDLObjectBeanProperty.sortProperties(properties);
    return properties;
  }

  @Override
  public String getSuperType() {
    return _superType;
  }

  public String getDocumentation() {
    return _typeDocumentation;
  }

  public boolean hasAttributes() {
    return !_attributes.isEmpty();
  }

  /**
   * Returns the live list in declaration order, not a copy.
   */
  public List<WSDLObjectBeanProperty> getAttributes() {
    return _attributes;
  }

}
