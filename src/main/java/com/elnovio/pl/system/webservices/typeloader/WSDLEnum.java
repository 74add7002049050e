package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.commons.util.UniqueNameGenerator;
import com.elnovio.pl.system.webservices.axis.GosuWebServiceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.xml.namespace.QName;

import org.apache.axis.wsdl.symbolTable.BaseTypeMapping;
import org.apache.axis.wsdl.symbolTable.SchemaUtils;
import org.apache.axis.wsdl.symbolTable.SymbolTable;
import org.apache.axis.wsdl.symbolTable.TypeEntry;
import org.apache.axis.wsdl.toJava.Utils;
import org.w3c.dom.Node;

/**
 * A WSDL simple type restricted to a set of values, or a list of such values: either a list whose item type is an
 * enumeration declared elsewhere, or a list of an enumeration declared inline.
 */
public class WSDLEnum extends WSDLType {

  /**
   * One value of the enumeration; its name is the value made into a Java name.
   */
  public static class WSDLEnumProperty {
    private final String _name;
    private final String _value;
    private final String _documentation;

    public WSDLEnumProperty(String name, String value, String documentation) {
      _name = name;
      _value = value;
      _documentation = documentation;
    }

    public String getName() {
      return _name;
    }

    public String getValue() {
      return _value;
    }

    public String getDocumentation() {
      return _documentation;
    }
  }

  private final List<WSDLEnumProperty> _enumElements = new ArrayList<WSDLEnumProperty>();
  private final boolean _enumList;
  private final boolean _inlineEnum;
  private final QName _enumListItemType;

  public WSDLEnum(String packageNameBase, SymbolTable symbolTable, TypeEntry entry, UniqueNameGenerator nameGenerator,
                  Set<QName> faultNames, BaseTypeMapping typeMapping) {
    super(packageNameBase, symbolTable, entry, nameGenerator, faultNames, typeMapping);
    Node node = entry.getNode();
    Node valuesNode = node;
    // There are three cases: a list naming its item type, a list with the enumeration inline, and
    // a plain restriction, whose values are on the node itself.
    if (SchemaUtils.isListWithItemType(node)) {
      _enumList = true;
      _inlineEnum = false;
      _enumListItemType = SchemaUtils.getListItemType(node);
      TypeEntry itemType = symbolTable.getType(_enumListItemType);
      // An item type unknown to the symbol table leaves the enumeration without values.
      valuesNode = itemType == null ? null : itemType.getNode();
    } else if (isListOfAnonymousEnums(node, symbolTable)) {
      _enumList = true;
      _inlineEnum = true;
      _enumListItemType = null;
      valuesNode = getAnonymousListItemType(node);
    } else {
      _enumList = false;
      _inlineEnum = false;
      _enumListItemType = null;
    }
    // Null when the node is not an enumeration, which leaves no values.
    Vector baseAndValues = valuesNode == null ? null : Utils.getEnumerationBaseAndValues(valuesNode, symbolTable);
    if (baseAndValues != null) {
      // The first element is the base type; the values follow.
      for (int i = 1; i < baseAndValues.size(); i++) {
        // Each value keeps its XML text and gets a Java name, so "in-progress" is named
        // "inProgress" and "1st" is named "_1st".
        String value = String.valueOf(baseAndValues.get(i));
        _enumElements.add(new WSDLEnumProperty(GosuWebServiceUtils.xmlNameToJava(value), value, ""));
      }
    }
  }

  /**
   * @return true if the node is a list whose items are an enumeration declared inside the list
   */
  public static boolean isListOfAnonymousEnums(Node node, SymbolTable symbolTable) {
    Node itemType = getAnonymousListItemType(node);
    if (itemType == null) {
      return false;
    }
    Vector baseAndValues = Utils.getEnumerationBaseAndValues(itemType, symbolTable);
    // At least one value besides the base type, which is the first element.
    return baseAndValues != null && baseAndValues.size() > 1;
  }

  private static Node getAnonymousListItemType(Node node) {
    Node list = node == null ? null : SchemaUtils.getListNode(node);
    if (list == null) {
      return null;
    }
    for (Node child = list.getFirstChild(); child != null; child = child.getNextSibling()) {
      // The first simpleType element among the list's children is used; matching on the local name
      // ignores the namespace prefix.
      if (child.getNodeType() == Node.ELEMENT_NODE && "simpleType".equals(child.getLocalName())) {
        return child;
      }
    }
    return null;
  }

  public List<WSDLEnumProperty> getEnumElements() {
    return Collections.unmodifiableList(_enumElements);
  }

  /**
   * @return true if the enumeration of a list is declared inside the list rather than as a type of its own
   */
  public boolean isInlineEnum() {
    return _inlineEnum;
  }

  /**
   * @return the item type of a list of enumeration values declared elsewhere, or null
   */
  public QName getEnumListItemType() {
    return _enumListItemType;
  }

  @Override
  public boolean isEnum() {
    return true;
  }

  @Override
  public boolean isEnumList() {
    return _enumList;
  }

  @Override
  public boolean isList() {
    // A list only when it is an enumeration list; a plain enumeration is a single value.
    return _enumList;
  }

  @Override
  public boolean isSimpleType() {
    return true;
  }

  /**
   * Nothing to resolve: the values were read in the constructor.
   */
  @Override
  public void resolveProperties(WSDLParseInfo parser, SymbolTable symbolTable, BaseTypeMapping baseTypeMapping) {
  }
}
