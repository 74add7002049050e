/*
 * Declares the XML node for one entity's display-name definition: a required name attribute, a
 * required Columns element and at least one DisplayName element. It gives typed access to these
 * parts and orders nodes by name. It also derives a name from the source file and builds typed
 * symbols by resolving each column's bean path through the type system.
 */
package com.elnovio.pl.system.entity.displayName;

import gw.lang.GosuShop;
import gw.lang.parser.ISymbol;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.List;

public class EntityNode extends PLXMLNode implements Comparable<EntityNode> {
  public static final XMLChildElementDeclaration<ColumnsNode> COLUMNS;
  public static final XMLChildListDeclaration<DisplayNameNode> DISPLAY_NAMES;

  public static final XMLAttributeDeclaration<String> NAME;

  static {
    // The declarations are built once, when the class loads, and all instances share them.
    new XMLNodeMetadataBuilder();
    COLUMNS = XMLNodeMetadataBuilder.childElement("Columns", ColumnsNode.class).required().build();
    DISPLAY_NAMES = XMLNodeMetadataBuilder.childList("DisplayName", DisplayNameNode.class).atLeastOne().build();
    NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().build();
  }

  public ColumnsNode getColumns() {
    return getChildElement(COLUMNS);
  }

  public List<DisplayNameNode> getDisplayNames() {
    return getChildList(DISPLAY_NAMES);
  }

  public String getName() {
    return getAttributeValue(NAME);
  }

  /**
   * With no location, the name attribute is returned, so the file-name check in compilation cannot
   * fail.
   */
  public String getNameFromFile() {
    if (getLocation() == null) return getName();
    
    String fname = getLocation().getFileName();

    // Cuts at the first dot, so "A.b.xml" yields "A".
    int index = fname.indexOf('.');
    if (index > -1) {
      fname = fname.substring(0, index);
    }
    return fname;
  }

  @Override
  public int compareTo(EntityNode o) {
    // Case-sensitive String ordering on the name attribute; a node with no name attribute makes
    // this throw.
    return getName().compareTo(o.getName());
  }

  @Override
  public String getDefaultElementName() {
    return "Entity";
  }

  public List<ISymbol> getSymbols() {
    ArrayList<ISymbol> symbols = new ArrayList<ISymbol>();

    // Skips columns without a bean path and keeps file order, so positions here need not match the
    // sorted symbols built during compilation.
    for (ColumnNode column : getColumns().getColumns()) {
      if (column.getBeanPath() != null) {
        // Display-name columns are typed as String; other columns take the type their bean path
        // resolves to.
        IType type = column.isDisplayName() ? JavaTypes.STRING() : getType(column.getBeanPath());
        String name = column.getName();
        ISymbol symbol = GosuShop.createSymbol(name, type, null);
        symbols.add(symbol);
      }
    }

    return symbols;
  }

  public IType getType(String beanPathStr) {
    String[] beanPath = beanPathStr.split("\\.");

    IType type;
    TypeSystem.pushGlobalModule();
    try {
      try {
        // The first segment names an entity type. For "A.B.C", entity.A is resolved, then property
        // B on it, then property C on B's type.
        type = TypeSystem.getByFullName("entity." + beanPath[0]);
      } catch(Exception e) {
        type = TypeSystem.getErrorType();
      }

      // Any unknown entity or property gives the error type, and the loop stops at that point.
      for(int i=1; i<beanPath.length && type != TypeSystem.getErrorType(); i++) {
        IPropertyInfo propertyInfo = type.getTypeInfo().getProperty(beanPath[i]);
        if(propertyInfo == null) {
          type = TypeSystem.getErrorType();
        } else {
          type = propertyInfo.getFeatureType();
        }
      }
    } finally {
      // Popping in finally restores the module stack even if resolution throws.
      TypeSystem.popGlobalModule();
    }
    return type;
  }


  @Override
  public String toString() {
    return getName();
  }

}
