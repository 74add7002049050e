/*
 * Describes the schema of the TemplatePage top-level element: its attributes, its child
 * declarations and the order those children must take. Class initialization builds every
 * declaration and then registers the class in AbstractTopElementNode.ALL_TOP_ELEMENTS.
 * getOrderedFields later appends this element's children after whatever order the supertype
 * reports.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A special Location which renders using a template widget. It's only accessible for data extraction through an
 * external URL.
 */
public class TemplatePageNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Attributes
  public static final XMLAttributeDeclaration<String> CAN_VISIT = PCFXMLNodeMetadataBuilder.attribute("canVisit",
    String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription(
      "A boolean expression which indicates whether the user can visit the step.").build();

  public static final XMLAttributeDeclaration<String> CONTENT_TYPE = PCFXMLNodeMetadataBuilder.attribute("contentType",
    String.class).withDefault("text/html").withDescription("The content type of the template page, defaults to HTML."
      + "  Must be a MIME type (http://www.iana.org/assignments/media-types/).").build();

  /**
   * The mask admits only letters, digits and underscores, so Main_Page1 passes while Main-Page
   * fails; required() makes the attribute mandatory.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id",
    String.class).withCharacterMask("[A-Za-z0-9_]*").required().withDescription(
      "ID of this Location. Must be unique among all Locations.").build();

  public static final XMLAttributeDeclaration<String> DESC = PCFXMLNodeMetadataBuilder.attribute("desc",
    String.class).withDescription("Use this to add your own comments to this element. For now this attribute does " +
    "nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.").build();

  // Children
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = PCFXMLNodeMetadataBuilder.childList(
    "LocationEntryPoint", LocationEntryPointNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable",
    VariableNode.class).build();

  /**
   * The only child declared with required(), and a single element rather than a list.
   */
  public static final XMLChildElementDeclaration<TemplateNode> TEMPLATE = PCFXMLNodeMetadataBuilder.childElement("Template",
    TemplateNode.class).required().build();

  static {
    // Runs after all declarations above are built, because static blocks and field initializers
    // execute top to bottom; the JVM initializes a class once per class loader, so the add
    // normally happens once.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(TemplatePageNode.class);
  }

  public static String getClassDescription() {
    return "A special Location which renders using a template widget. It's only accessible for data extraction through an external URL.";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the supertype's list into a new ArrayList before appending, so the supertype's list
    // is left unchanged and its fields stay ahead of this element's.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "TemplatePage";
  }

  /**
   * Must stay below the child declarations: it reads those static fields during initialization,
   * and if declared above them it would capture nulls.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(LOCATION_ENTRY_POINTS, VARIABLES,
    TEMPLATE);

}
