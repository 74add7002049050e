/*
 * Defines the TemplatePage top element: four attributes, three child declarations and their order,
 * with the class registered in the shared top-element set during static initialization.
 * getOrderedFields places the parent's fields first, then entry points, variables and the required
 * Template child. Unlike the other node types here, its ordering list is a private field declared
 * after the static block.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childElement;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public class TemplatePageNode extends AbstractPCFXMLNode
    implements
     AbstractTopElementNode, AbstractLocationNode
{
  public static final XMLAttributeDeclaration<String> CAN_VISIT;
  public static final XMLAttributeDeclaration<String> CONTENT_TYPE;
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> DESC;
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildElementDeclaration<TemplateNode> TEMPLATE;

  static
  {
    PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

      // canVisit is a Boolean-typed Gosu expression whose default is the text "true".
      CAN_VISIT = attribute("canVisit", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").
      withDescription("A boolean expression which indicates whether the user can visit the step.").
      build();

    CONTENT_TYPE = attribute("contentType", String.class).withDefault("text/html").
        withDescription("The content type of the template page, defaults to HTML.  Must be a MIME type (http://www.iana.org/assignments/media-types/).").
        build();
    // Required and masked to letters, digits and underscore; for example, "Report_Page1" fits.
    ID = attribute("id", String.class).withCharacterMask("[A-Za-z0-9_]*").required().
        withDescription("ID of this Location. Must be unique among all Locations.").
        build();
    DESC = attribute("desc", String.class).
        withDescription("Use this to add your own comments to this element. " +
            "For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, " +
            "the description will show up there.").
        build();


    LOCATION_ENTRY_POINTS = childList("LocationEntryPoint", LocationEntryPointNode.class).build();
    VARIABLES = childList("Variable", VariableNode.class).build();
    // Template is the only child marked required; the LocationEntryPoint and Variable lists are
    // not.
    TEMPLATE = childElement("Template", TemplateNode.class).required().build();

    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(TemplatePageNode.class);
  }

  public static String getClassDescription()
  {
    return "A special Location which renders using a template widget. It's only accessible for data extraction through an external URL.";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // For example, parent fields [A] yield [A, LocationEntryPoint, Variable, Template] in a new
    // list.
    List<XMLFieldOrderingElement> allFields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    allFields.addAll(FIELD_ORDER);
    return allFields;
  }


  /**
   * Static initializers run in textual order, so this list is built after the static block has
   * filled the three declarations; placing it above the block would capture null entries.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
  LOCATION_ENTRY_POINTS,
  VARIABLES,
  TEMPLATE
  );

  @Override
  public String getDefaultElementName()
  {
    return "TemplatePage";
  }
}
