/*
 * Declares an element that maps an incoming URI to a starting location, with attributes for its
 * id, target location, login and session handling, plus a list of EntryPointParameter children.
 * Initializing the class registers it in the shared ALL_TOP_ELEMENTS collection. getOrderedFields
 * places the parameter list after whatever fields the base class orders, and getTypeName turns the
 * inherited type name into an entry point type name, with a special mapping for the wildcard name
 * pcf.*.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EntryPointNode extends AbstractPCFXMLNode implements AbstractTopElementNode {
  private static PCFXMLNodeMetadataBuilder metadataBuilder = new PCFXMLNodeMetadataBuilder();

  /**
   * The ID pattern allows an asterisk besides letters, digits and underscore, which the ExitPoint
   * ID pattern does not.
   */
  public static final XMLAttributeDeclaration<String> ID = metadataBuilder.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_*]*").required().withDescription("ID of this EntryPoint. Must be unique among all EntryPoints.").build();
  public static final XMLAttributeDeclaration<String> LOCATION = metadataBuilder.attribute("location", String.class).basic().asSubType("locationRef").required().withDescription("The ID of the Page, Forward, or Wizard to go to upon navigating to this EntryPoint. Note that if you want the entry point to do some complex logic, it's best to use a Forward.").build();
  public static final XMLAttributeDeclaration<Boolean> AUTHENTICATION_REQUIRED = metadataBuilder.attribute("authenticationRequired", Boolean.class).withDefault("true").withDescription("If true, the user must be logged in to enter through this point.  If the user is not already logged in, a login page will appear before the entry point's location (unless some kind of automatic authentication occurs).  <i>Be very careful</i> about setting this to false.").build();
  public static final XMLAttributeDeclaration<String> FAILURE_PAGE = metadataBuilder.attribute("failurePage", String.class).asSubType("locationRef").withDescription("Normally not specified, and a default error page with detailed error essages will be displayed when for some reason the EntryPoint could not navigate to the target Location. If a page ID is specified, that page will be displayed instead of the default error page in case of error. No runtime error message will be passed to the custom page, and only static content of that page will be displayed.").build();
  public static final XMLAttributeDeclaration<Boolean> CLEAR_SESSION = metadataBuilder.attribute("clearSession", Boolean.class).withDefault("false").withDescription("If true, clears the user's server session when they enter this entry point").build();
  public static final XMLAttributeDeclaration<String> DESC = metadataBuilder.attribute("desc", String.class).withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.").build();

  /**
   * Children named EntryPointParameter are declared as EntryPointParameterNode instances.
   */
  public static final XMLChildListDeclaration<EntryPointParameterNode> ENTRY_POINT_PARAMETERS = metadataBuilder.childList("EntryPointParameter", EntryPointParameterNode.class).build();

  static {
    // Runs during class initialization, after the declarations above it, and adds this class to
    // the inherited ALL_TOP_ELEMENTS collection.
    ALL_TOP_ELEMENTS.add(EntryPointNode.class);
  }

  /**
   * Has to come after ENTRY_POINT_PARAMETERS: static fields initialize in textual order, and an
   * earlier position would store null. Arrays.asList gives a fixed-size list, so adding to it
   * directly would throw UnsupportedOperationException.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = java.util.Arrays.asList(new XMLFieldOrderingElement[]{
          ENTRY_POINT_PARAMETERS
  });

  public static String getClassDescription() {
    return "Maps from a URI that the browser can enter to a starting Location";
  }

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited order into a new list before appending, so neither the base list nor
    // the fixed-size FIELD_ORDER is modified here.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "EntryPoint";
  }

  /*
 * Evaluate the typename for this node.
 *
 * Overridden to allow for special case handling for pcf.*, which is
 * mapped to pcf.allPages before the EntryPoint suffix is appended.
 */
  public String getTypeName() {
    // Worked cases: a base name of "pcf.Foo" yields "pcf.FooEntryPoint", while "pcf.*" yields
    // "pcf.allPagesEntryPoint". With the constant on the left, a null base name compares without
    // error and string concatenation turns it into "nullEntryPoint".
    String typeName = super.getTypeName();
    if ("pcf.*".equals(typeName)) {
      typeName = "pcf.allPages";
    }
    return typeName + "EntryPoint";
  }

}
