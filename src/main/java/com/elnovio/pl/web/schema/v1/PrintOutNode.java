/*
 * Declares the PrintOut top-level location. It has a required title and id; optional canVisit,
 * parent and desc; lists of print groups, print locations, entry points, variables and buttons;
 * and single Verbatim and Code children. Static initializers run in textual order, so every field
 * is built before the last static block adds PrintOutNode to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS. Its id, desc, parent and canVisit declarations carry
 * the same text as PopupWizardNode's, but unlike that class it requires a title.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A PrintOut is a special Page that contains print options. This location is only used for user-interaction/creation of a print out.
 */
public class PrintOutNode
    extends AbstractPCFXMLNode
    implements AbstractTopElementNode, AbstractLocationNode
{

  /**
   * Runs before any declaration below; the builder it creates is not stored.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Required here, whereas the title in PopupWizardNode is optional.
   */
  public static final XMLAttributeDeclaration<String> TITLE = XMLNodeMetadataBuilder.attribute("title", String.class)
            .required()
            .withDescription("The title of the location, which is shown in the top title bar.")
            .build();
  public static final XMLAttributeDeclaration<String> CAN_VISIT = XMLNodeMetadataBuilder.attribute("canVisit", String.class)
            .withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.")
            .build();
  public static final XMLAttributeDeclaration<String> PARENT = XMLNodeMetadataBuilder.attribute("parent", String.class)
            .withDescription("Reference to the \"parent location\" of this location.  Used both for the automatically generated \"up link\" in the title bar, and for highlighting of menu links.  Usually the parent is the location right above this location in the application hierarchy, i.e. the parent of \"ActivityDetailWorksheet\" is \"ClaimWorkplan\", the parent of \"Desktop Activities\" is \"Desktop\" and \"Desktop\" has no parent at all.")
            .build();
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.attribute("id", String.class)
            .required()
            .withDescription("ID of this Location. Must be unique among all Locations.")
            .build();
  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute("desc", String.class)
            .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.")
            .build();

  /**
   * PRINT_GROUPS and PRINT_LOCATIONS are both marked atLeastOne, so a PrintOut needs at least one
   * PrintGroup child and at least one PrintLocation child.
   */
  public static final XMLChildListDeclaration<PrintGroupNode> PRINT_GROUPS = XMLNodeMetadataBuilder.childList("PrintGroup", PrintGroupNode.class)
              .atLeastOne()
              .build();
  public static final XMLChildListDeclaration<PrintLocationNode> PRINT_LOCATIONS = XMLNodeMetadataBuilder.childList("PrintLocation", PrintLocationNode.class)
              .atLeastOne()
              .build();
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = XMLNodeMetadataBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class)
              .build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class)
              .build();
  public static final XMLChildListDeclaration<PrintOutButtonNode> PRINT_OUT_BUTTONS = XMLNodeMetadataBuilder.childList("PrintOutButton", PrintOutButtonNode.class)
              .build();
  /**
   * VERBATIM and CODE use childElement, so each declares a single child rather than a list.
   */
  public static final XMLChildElementDeclaration<VerbatimNode> VERBATIM = XMLNodeMetadataBuilder.childElement("Verbatim", VerbatimNode.class)
              .build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = XMLNodeMetadataBuilder.childElement("Code", CodeNode.class)
              .build();

  /**
   * Kept after every field so that the class is added to ALL_TOP_ELEMENTS only once its
   * declarations exist; this happens only when PrintOutNode is initialized.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PrintOutNode.class);
  }

  public static String getClassDescription() {
    return "A PrintOut is a special Page that contains print options. This location is only used for user-interaction/creation of a print out.";
  }

  public String getDefaultElementName() {
    return "PrintOut";
  }

}
