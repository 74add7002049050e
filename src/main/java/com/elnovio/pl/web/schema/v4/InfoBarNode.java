/*
 * Describes the schema of an InfoBar, a top-level widget holding require declarations, a list of
 * InfoBarElement children and one Code block. It also takes an optional mode. The declarations are
 * built after the first static block runs. The second static block registers the class in
 * ALL_TOP_ELEMENTS, and getOrderedFields appends this class's child order after the inherited
 * fields.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InfoBarNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode {

  static {
    // instantiated for its side effects before the declarations below are built
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Not marked basic, unlike the mode attribute on HierarchicalActionSetTypeNode. Modes may be
   * combined with "|", and "default" serves as a fallback.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
          .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode." +
          "  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\"." +
          "  You can also have this widget match more than one mode by separating mode strings with a | character.")
          .build();

  public static final XMLChildListDeclaration<InfoBarElementNode> INFO_BAR_ELEMENTS = PCFXMLNodeMetadataBuilder.childList("InfoBarElement", InfoBarElementNode.class).build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * Requires come first, then the info bar elements, then Code, each as its own slot with no
   * choice group.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(REQUIRES, INFO_BAR_ELEMENTS, CODE);

  static {
    // Placed after the declarations so they are already initialized when the class adds itself to
    // the shared top-element set.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(InfoBarNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Builds a new list so that appending never modifies the superclass's list; inherited fields
    // keep their leading position.
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    result.addAll(FIELD_ORDER);
    return result;
  }

  @Override
  public String getDefaultElementName() {
    return "InfoBar";
  }

  public static String getClassDescription() {
    return "A single line just below the TabBar for displaying arbitrary page info";
  }
}
