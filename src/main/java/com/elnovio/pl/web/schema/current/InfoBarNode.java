/*
 * Declares the schema of the top-level InfoBar element: an optional free-text mode attribute,
 * lists of Require and InfoBarElement children and a single Code child. getOrderedFields appends
 * FIELD_ORDER after the parent's fields, fixing the child order as Require, then InfoBarElement,
 * then Code. A static block placed after all declarations adds the class to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS during class initialization.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A single line just below the TabBar for displaying arbitrary page info.
 *
 */
public class InfoBarNode
    extends WidgetBaseOptionalIDNode
    implements AbstractTopElementNode {

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // A fresh ArrayList keeps the parent's list unchanged while this node's three children are
    // added after it.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "InfoBar";
  }

  public static String getClassDescription() {
    return "A single line just below the TabBar for displaying arbitrary page info";
  }

  // Loads the builder before the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Attribute Tags
  

  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();


  
  // Lists for each nested element
  
  public static final XMLChildListDeclaration<InfoBarElementNode> INFO_BAR_ELEMENTS = PCFXMLNodeMetadataBuilder.childList("InfoBarElement", InfoBarElementNode.class).build();


  
  /**
   * Declared after INFO_BAR_ELEMENTS but placed first in FIELD_ORDER; the FIELD_ORDER list, not
   * declaration order, decides the child sequence.
   */
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();


  
  // Single-valued Nested Element Tags
  
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();


  

  // Field Order Annotation

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    REQUIRES,
    INFO_BAR_ELEMENTS,
    CODE
  );
  
  static {
      // Java runs static initializers in textual order, so this registration happens only after
      // FIELD_ORDER and every declaration above are built, and it runs once when InfoBarNode is
      // first initialized.
      AbstractTopElementNode.ALL_TOP_ELEMENTS.add(InfoBarNode.class);
  }
}
