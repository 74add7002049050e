package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.commons.util.UniqueNameGenerator;
import com.elnovio.pl.system.webservices.axis.GosuWebServiceUtils;

import java.util.Set;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.wsdl.symbolTable.BaseTypeMapping;
import org.apache.axis.wsdl.symbolTable.ContainedAttribute;
import org.apache.axis.wsdl.symbolTable.ElementDecl;
import org.apache.axis.wsdl.symbolTable.SchemaUtils;
import org.apache.axis.wsdl.symbolTable.SymTabEntry;
import org.apache.axis.wsdl.symbolTable.SymbolTable;
import org.apache.axis.wsdl.symbolTable.TypeEntry;
import org.apache.axis.wsdl.toJava.Utils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base for WSDL-derived types; it names the Axis TypeEntry tree on construction and keeps the
 * resulting QName and class name.
 */
abstract class WSDLType extends BaseWSDLEntity implements IWSDLType {

  private QName _qname;
  private String _className;
  private boolean _array;
  private String _packageNameBase;

  public WSDLType(String packageNameBase, SymbolTable symbolTable, TypeEntry entry, UniqueNameGenerator nameGenerator, Set<QName> faultNames, BaseTypeMapping typeMapping) {
    _packageNameBase = packageNameBase;
    _qname = createGosuTypeEntryNames(packageNameBase, symbolTable, entry, nameGenerator, faultNames, typeMapping);
    _className = entry.getName();
    // The array flag comes from the name assigned during naming, e.g. "Foo[]".
    _array = _className.contains("[]");
  }

  public String getPackageNameBase() {
    return _packageNameBase;
  }

  public abstract void resolveProperties(WSDLParseInfo parser, SymbolTable symbolTable, BaseTypeMapping baseTypeMapping);

  @Override
  public boolean isEnum() {
    return false;
  }

  @Override
  public boolean isEnumList() {
    return false;
  }

  @Override
  public boolean isList() {
    return false;
  }

  public boolean isFault() {
    return false;
  }

  @Override
  public QName getQName() {
    return _qname;
  }

  @Override
  public String getName() {
    return _className;
  }

  /**
   * Do the type naming work without actually writing the type
   */
  private QName createGosuTypeEntryNames(String packageNameBase, SymbolTable symbolTable, TypeEntry entry, UniqueNameGenerator nameGenerator, Set<QName> faultNames, BaseTypeMapping typeMapping) {

    TypeEntry tEntry = entry;
    QName typeQName = tEntry.getQName();

    // Get to the bottom refType, so we can use the array dimensions.
    String dims = tEntry.getDimensions();
    TypeEntry refType = tEntry.getRefType();
    // Dimensions are gathered along the whole ref chain, e.g. "[]" plus "[]" gives "[][]" on the
    // innermost entry.
    while (refType != null) {
      tEntry = refType;
      dims += tEntry.getDimensions();
      refType = tEntry.getRefType();
    }

    // Recurse up the base types, if any and generate
    // them if necessary.
    TypeEntry te = tEntry;
    while (te != null) {
      TypeEntry base = org.apache.axis.wsdl.symbolTable.SchemaUtils.getBaseType(te, symbolTable);
      if (base == null) {
        base = getSimpleContentRestrictionBase(te, symbolTable);
      }
      if (base != null) {
        // Bases are named first so that base.getName() is set before it is copied below.
        createGosuTypeEntryNames(packageNameBase, symbolTable, base, nameGenerator, faultNames, typeMapping);

        // If the base type is a simple type derived from xsd:string,
        // the simple type can convert to Java string.  This means
        // that the base type is essentially xsd:string.
        // The same reasoning applies to xsd:duration.  A simple type of a BaseType
        // will be best represented by the BaseType.
        // If these cases occur, collapse the base type into xsd:string
        // or xsd:duration.
        // But don't do this for enumeration simple types
        if ((Utils.getEnumerationBaseAndValues(te.getNode(), symbolTable) == null)
          && org.apache.axis.wsdl.symbolTable.SchemaUtils.getComplexElementExtensionBase(te.getNode(), symbolTable) == null
          && te.getContainedAttributes() == null
          && !org.apache.axis.wsdl.symbolTable.SchemaUtils.isSimpleTypeWithUnion(te.getNode())) {

          // In either case, the Gosu type for te should be changed
          // to the Gosu type of base.
          // If base is a SimpleType, the refType should be updated.
          if (base.isSimpleType()) {
            te.setSimpleType(true);
            te.setName(base.getName());
            te.setRefType(base);
          }
          if (base.isBaseType()) {
            te.setBaseType(true);
            te.setName(base.getName());
            te.setRefType(base);
          }
        }
      }

      // Travel up the base type chain if the base type
      // is a simple type.
      if (te.isSimpleType()) {
        // The walk continues only through simple types; a complex type stops it after one level.
        te = base;
      } else {
        te = null;
      }
    } // while te

    // Set the Gosu type name.
    if (tEntry.getName() == null) {
      // Axis marks anonymous types with '>' in the local part; those names are rebuilt from the
      // flattened local name.
      if (typeQName.getLocalPart().indexOf(">") < 0) {
        tEntry.setName(getJavaName(packageNameBase, tEntry.getQName(), symbolTable, tEntry, faultNames, typeMapping));
      } else {
        String localName = typeQName.getLocalPart();
        localName = axisNameToGosuClassName(localName);
        typeQName = new QName(typeQName.getNamespaceURI(), localName);
        if (symbolTable.getType(typeQName) != null) {
          // The suffix "Type" avoids clashing with a declared type that has the flattened name.
          localName = localName + "Type";
          typeQName = new QName(typeQName.getNamespaceURI(), localName);
        }
        String newName = nameGenerator.getName(localName).toString();
        if (!newName.equals(localName)) {
          typeQName = new QName(typeQName.getNamespaceURI(), newName);
        }
        tEntry.setName(getJavaName(packageNameBase, typeQName, symbolTable, tEntry, faultNames, typeMapping));
      }

      // Grab any element and attribute names too
      Vector elements = tEntry.getContainedElements();
      if (elements != null) {
        for (Object element : elements) {
          ElementDecl elem = (ElementDecl) element;
          String varName = getJavaVariableName(elem.getQName());
          elem.setName(varName);
        }
      }
      Vector attributes = tEntry.getContainedAttributes();
      if (attributes != null) {
        for (Object attribute : attributes) {
          ContainedAttribute attr = (ContainedAttribute) attribute;
          String varName = getJavaVariableName(attr.getQName());
          attr.setName(varName);
        }
      }
    }

    // Make the dimensions of the type entry and its ref match.
    entry.setName(tEntry.getName() + dims);
    return typeQName;
  }

  protected static TypeEntry getSimpleContentRestrictionBase(TypeEntry te, SymbolTable symbolTable) {
    Node node = te.getNode();
    Element element = (Element) org.apache.axis.wsdl.symbolTable.SchemaUtils.getRestrictionOrExtensionNode(node);
    if (element == null) {
      return null;
    }
    String base = element.getAttribute("base");
    if (base == null) {
      return null;
    }

    QName baseType = Utils.getQNameFromPrefixedName(element, base);
    if (baseType == null) {
      return null;
    }
    return symbolTable.getType(baseType);
  }

  protected static String axisNameToGosuClassName(String localName) {
    StringBuilder sb = new StringBuilder(localName);
    int aidx;
    // Each '>' is removed and the letter that followed it is upper-cased. A trailing '>' leaves
    // nothing at that index, so charAt throws.
    while ((aidx = sb.toString().indexOf(">")) > -1) {
      sb.replace(aidx, aidx + ">".length(), "");
      char c = sb.charAt(aidx);
      if (Character.isLetter(c) && Character.isLowerCase(c)) {
        sb.setCharAt(aidx, Character.toUpperCase(c));
      }
    }
    localName = sb.toString();
    return localName;
  }

  private String getJavaName(String pacakgeNameBase, QName qName, SymbolTable symbolTable, SymTabEntry entry, Set<QName> faultNames, BaseTypeMapping typeMapping) {
    // An array local part such as "Foo[2]" is named from "Foo", with "[]" appended.
    if (qName.getLocalPart().indexOf("[") > 0) {
      String localPart = qName.getLocalPart().substring(0, qName.getLocalPart().indexOf("["));
      QName eQName = new QName(qName.getNamespaceURI(), localPart);
      return getJavaName(pacakgeNameBase, eQName, symbolTable, entry, faultNames, typeMapping) + "[]";
    }
    // The pseudo-namespace "java" means the local part already is a Java class name.
    if (qName.getNamespaceURI().equalsIgnoreCase("java")) {
      return qName.getLocalPart();
    }

    // short-circuit to use the typeMapping...
    String fullJavaName = typeMapping.getBaseName(qName);
    if (fullJavaName != null) {
      return fullJavaName;
    }

    String pkg = getPackage(pacakgeNameBase, qName, symbolTable, entry, faultNames);
    String localName = SOAPServiceTypeInfoClass.escapeGosuName(qName.getLocalPart());

    String fqn;
    if (pkg != null && pkg.length() > 0) {
      fqn = pkg + "." + Utils.xmlNameToJavaClass(localName);
    } else {
      fqn = Utils.xmlNameToJavaClass(localName);
    }
    return fqn;
  }

  private String getPackage(String packageNameBase, QName qName, SymbolTable symbolTable, SymTabEntry entry, Set<QName> faultNames) {
    if (entry instanceof TypeEntry) {
      TypeEntry type = (TypeEntry) entry;
      if (isFaultType(qName, symbolTable, type, faultNames)) {
        // Recording the QName means later types derived from it are also placed in the fault
        // package.
        faultNames.add(qName);
        return packageNameBase + "." + "fault";
      }
      if (WSDLParseInfo.isEnum(type, symbolTable)) {
        return packageNameBase + "." + "enums";
      }
      return packageNameBase + "." + "entity";
    } else {
      return packageNameBase + "." + "api";
    }
  }

  private boolean isFaultType(QName qName, SymbolTable symbolTable, TypeEntry entry, Set<QName> faultNames) {
    // A type is treated as a fault if it has been used as a fault previously,
    // or if it derives from one that has.
    if (faultNames.contains(qName)) {
      return true;
    }
    Node node = entry.getNode();
    TypeEntry baseType = org.apache.axis.wsdl.symbolTable.SchemaUtils.getComplexElementExtensionBase(node, symbolTable);
    if (baseType == null) {
      baseType = org.apache.axis.wsdl.symbolTable.SchemaUtils.getComplexElementRestrictionBase(node, symbolTable);
    }
    if (baseType == null) {
      QName baseQName = org.apache.axis.wsdl.symbolTable.SchemaUtils.getSimpleTypeBase(node);
      if (baseQName != null) {
        baseType = symbolTable.getType(baseQName);
      }
    }
    if (baseType != null) {
      // Recursion follows extension, then restriction, then simple base; a cycle in the schema
      // would not end.
      return isFaultType(baseType.getQName(), symbolTable, baseType, faultNames);
    }
    return false;
  }

  private String getJavaVariableName(QName xmlName) {
    String elemName = Utils.getLastLocalPart(xmlName.getLocalPart());
    return GosuWebServiceUtils.xmlNameToJava(elemName);
  }

  @Override
  public boolean isArray() {
    return _array;
  }

  @Override
  public boolean isSimpleType() {
    return false;
  }
}
