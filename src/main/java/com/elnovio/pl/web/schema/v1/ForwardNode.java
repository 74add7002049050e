/*
 * Declares the Forward location element: action, parent, canVisit and onBeforeForward expressions,
 * a required id, a desc note, three child lists and one Code child. Like ExitPointNode, it
 * implements AbstractTopElementNode and AbstractLocationNode and adds itself to ALL_TOP_ELEMENTS
 * during class initialization. Its action is optional, unlike the required action on
 * ForwardConditionNode.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ForwardNode extends AbstractPCFXMLNode implements AbstractTopElementNode,AbstractLocationNode {

  static {
    // Runs before any attribute or child declaration below, because static code runs in source
    // order. The builder it makes is discarded.
    new XMLNodeMetadataBuilder();
  }

  // ------------------- ATTRIBUTE DECLARATIONS ---------------------

  public static final XMLAttributeDeclaration<String> ACTION = XMLNodeMetadataBuilder.attribute( "action", String.class )
      .withDescription( "The action that is performed when the Forward is entered. See ActionBase for details." )
      .build();

  /**
   * Holds a location reference as plain text. Nothing in this class resolves or checks it, and
   * with no default a location may have no parent.
   */
  public static final XMLAttributeDeclaration<String> PARENT = XMLNodeMetadataBuilder.attribute( "parent", String.class )
      .withDescription( "Reference to the \"parent location\" of this location.  Used both for the automatically generated "
          + "\"up link\" in the title bar, and for highlighting of menu links.  Usually the parent is the location "
          + "right above this location in the application hierarchy, i.e. the parent of \"ActivityDetailWorksheet\" "
          + "is \"ClaimWorkplan\", the parent of \"Desktop Activities\" is \"Desktop\" and \"Desktop\" has no parent at all." )
      .build();

  public static final XMLAttributeDeclaration<String> CAN_VISIT = XMLNodeMetadataBuilder.attribute( "canVisit", String.class )
      .withDescription( "A boolean expression which, if false, means the user has no permission to visit the location, "
          + "and links to the location will be either invisible or grayed out, depending on context." )
      .build();

  public static final XMLAttributeDeclaration<String> ON_BEFORE_FORWARD = XMLNodeMetadataBuilder.attribute( "onBeforeForward", String.class )
      .withDescription( "An expression that will be executed prior to the forward." )
      .build();

  /**
   * Required. The uniqueness the description asks for across all locations is not enforced by this
   * declaration.
   */
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.attribute( "id", String.class )
      .required()
      .withDescription( "ID of this Location. Must be unique among all Locations." )
      .build();

  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute( "desc", String.class )
      .withDescription( "Use this to add your own comments to this element. For now this attribute does nothing; later "
          + "if we create a \"UI dictionary\" or PCF editor, the description will show up there." )
      .build();

  // ------------------- CHILD LIST DECLARATIONS ---------------------

  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = XMLNodeMetadataBuilder.childList( "LocationEntryPoint",
      LocationEntryPointNode.class ).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = XMLNodeMetadataBuilder.childList( "Variable",
      VariableNode.class ).build();

  /**
   * Declared as a list, so several conditions may appear. Per ForwardConditionNode, the first one
   * that evaluates true has its action run, so their relative order matters.
   */
  public static final XMLChildListDeclaration<ForwardConditionNode> FORWARD_CONDITIONS = XMLNodeMetadataBuilder.childList( "ForwardCondition",
      ForwardConditionNode.class ).build();

  // ------------------- CHILD ELEMENT DECLARATIONS ---------------------

  public static final XMLChildElementDeclaration<CodeNode> CODE = XMLNodeMetadataBuilder.childElement( "Code", CodeNode.class ).build();

  // ------------------- CLASS DESCRIPTION ---------------------

  public static String getClassDescription() {
    return "A Location that automatically redirects to some other Location";
  }

  static {
    // Runs after all the field constants above. It adds this class to the shared collection once
    // per class initialization.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ForwardNode.class);
  }

  // ------------------- DEFAULT ELEMENT NAME ---------------------

  @Override
  public String getDefaultElementName() {
    return "Forward";
  }
}
