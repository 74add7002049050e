/*
 * Declares the schema metadata for the EntryPoint XML element, which maps a browser URI to a
 * starting Location. A single static block uses one PCFXMLNodeMetadataBuilder to build six
 * attribute declarations and one child list, then adds the class to ALL_TOP_ELEMENTS. Last, it
 * fixes the order in which child fields appear. getOrderedFields places that order after the
 * superclass's fields, and getDefaultElementName supplies the tag name.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EntryPointNode extends AbstractPCFXMLNode implements AbstractTopElementNode
{
  public static String getClassDescription() {
    return "Maps from a URI that the browser can enter to a starting Location";
  }

  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> LOCATION;
  public static final XMLAttributeDeclaration<Boolean> AUTHENTICATION_REQUIRED;
  public static final XMLAttributeDeclaration<String> FAILURE_PAGE;
  public static final XMLAttributeDeclaration<Boolean> CLEAR_SESSION;
  public static final XMLAttributeDeclaration<String> DESC;

  //child elements
  public static final XMLChildListDeclaration<EntryPointParameterNode> ENTRY_POINT_PARAMETERS;

  private static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static {
    PCFXMLNodeMetadataBuilder<EntryPointNode> builder = new PCFXMLNodeMetadataBuilder<EntryPointNode>();
    // The mask admits letters, digits, underscore and asterisk. ExitPointNode and ForwardNode use
    // a mask that leaves out the asterisk, so an ID such as "Claim*" is valid only here.
    ID = builder.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_*]*").required()
        .withDescription("ID of this EntryPoint. Must be unique among all EntryPoints.")
        .build();

    // Uses the same locationRef subtype as failurePage, so both attributes hold a reference to a
    // Location ID rather than free text.
    LOCATION = builder.attribute("location", String.class).basic().asSubType("locationRef").required()
        .withDescription("The ID of the Page, Forward, or Wizard to go to upon navigating to this EntryPoint. Note that if you want the entry point to do some complex logic, it's best to use a Forward.")
        .build();

    // Boolean defaults are passed as strings. Leaving this attribute out means the value "true",
    // so entry requires login unless an element sets it to false.
    AUTHENTICATION_REQUIRED = builder.attribute("authenticationRequired", Boolean.class).withDefault("true")
        .withDescription("If true, the user must be logged in to enter through this point.  If the user is not already " +
            "logged in, a login page will appear before the entry point's location (unless some kind of automatic authentication occurs)." +
            "  <i>Be very careful</i> about setting this to false.")
        .build();

    FAILURE_PAGE = builder.attribute("failurePage", String.class).asSubType("locationRef")
        .withDescription("Normally not specified, and a default error page with detailed error essages will be displayed " +
            "when for some reason the EntryPoint could not navigate to the target Location. If a page ID is specified, that " +
            "page will be displayed instead of the default error page in case of error. No runtime error message will be passed " +
            "to the custom page, and only static content of that page will be displayed.")
        .build();

    CLEAR_SESSION = builder.attribute("clearSession", Boolean.class).withDefault("false")
        .withDescription("If true, clears the user's server session when they enter this entry point")
        .build();

    DESC = builder.attribute("desc", String.class)
        .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create " +
            "a \"UI dictionary\" or PCF editor, the description will show up there.")
        .build();

    // The tag given here, "EntryPointParameter", matches the name that
    // EntryPointParameterNode.getDefaultElementName returns.
    ENTRY_POINT_PARAMETERS = builder.childList("EntryPointParameter", EntryPointParameterNode.class).build();

    // This runs during class initialization, so the class joins ALL_TOP_ELEMENTS only once
    // EntryPointNode has been loaded.
    ALL_TOP_ELEMENTS.add(EntryPointNode.class);

    // Built after ENTRY_POINT_PARAMETERS is assigned, because the list holds that declaration
    // object.
    FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
        ENTRY_POINT_PARAMETERS);
  }

  /**
   * Returns a new ArrayList on each call, so callers may change it without touching the fixed-size
   * FIELD_ORDER. For example, if the superclass yields [a, b], the result is [a, b,
   * ENTRY_POINT_PARAMETERS].
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Used as the XML tag; it must agree with the name other nodes use when they refer to this
   * element.
   */
  public String getDefaultElementName() {
    return "EntryPoint";
  }

}
