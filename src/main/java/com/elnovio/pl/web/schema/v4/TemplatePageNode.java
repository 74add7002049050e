/*
 * Defines the TemplatePage element, a top element and a location whose content comes from one
 * required Template child. Its attributes are a visit-check expression, a content type defaulting
 * to text/html, a required id and a free-form desc. After the inherited fields, children follow a
 * fixed order: the LocationEntryPoint list, the Variable list, then the Template element. As in
 * TabBarNode, a static block registers the class in ALL_TOP_ELEMENTS.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TemplatePageNode extends AbstractPCFXMLNode
  implements AbstractTopElementNode, AbstractLocationNode
{
  private static PCFXMLNodeMetadataBuilder M = new PCFXMLNodeMetadataBuilder();

  /**
   * The default is the text "true", in the same form as other Boolean expression attributes such
   * as SearchPanelNode's cachingEnabled.
   */
  public static final XMLAttributeDeclaration<String> CAN_VISIT = M.attribute("canVisit", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDefault("true")
          .withDescription("A boolean expression which indicates whether the user can visit the step.")
          .build();

  public static final XMLAttributeDeclaration<String> CONTENT_TYPE = M.attribute("contentType", String.class)
          .withDefault("text/html")
          .withDescription("The content type of the template page, defaults to HTML.  Must be a MIME type " +
                           "(http://www.iana.org/assignments/media-types/).")
          .build();

  /**
   * Required, and described as unique across all Locations, a wider scope than the sibling-only
   * uniqueness of TabBarNode's id.
   */
  public static final XMLAttributeDeclaration<String> ID = M.attribute("id", String.class)
          .withCharacterMask("[A-Za-z0-9_]*")
          .required()
          .withDescription("ID of this Location. Must be unique among all Locations.")
          .build();

  public static final XMLAttributeDeclaration<String> DESC = M.attribute("desc", String.class)
          .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; " +
                           "later if we create a \"UI dictionary\" or PCF editor, the description will show up there.")
          .build();

  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = M.childList("LocationEntryPoint", LocationEntryPointNode.class)
          .build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = M.childList("Variable", VariableNode.class)
          .build();

  /**
   * The only child declared required; the two lists before it are not marked required.
   */
  public static final XMLChildElementDeclaration<TemplateNode> TEMPLATE = M.childElement("Template", TemplateNode.class)
          .required()
          .build();

  public static String getClassDescription() {
    return "A special Location which renders using a template widget. It's only accessible for data extraction " +
           "through an external URL.";
  }

  static {
    // Static initializers run in textual order, so this registration happens before FIELD_ORDER
    // below is assigned; neither one reads the other.
    ALL_TOP_ELEMENTS.add(TemplatePageNode.class);
  }

  /**
   * Private here, unlike the public FIELD_ORDER in TabBarNode and SearchPanelNode. It has no
   * choice group, so the three child kinds must appear in exactly this order.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          TemplatePageNode.LOCATION_ENTRY_POINTS,
          TemplatePageNode.VARIABLES,
          TemplatePageNode.TEMPLATE
  );

  /**
   * Copies the inherited list before appending, which leaves both the fixed-size FIELD_ORDER and
   * the superclass list unchanged.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "TemplatePage";
  }
}
