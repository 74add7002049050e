/*
 * Declares the schema for the EntryPoint top-level element, which maps an incoming browser URI to
 * a starting location. It carries a required id and location, flags for authentication and session
 * clearing, an optional failure page, and a list of EntryPointParameter children. The inherited
 * ordered fields and the type name are extended. A closing static block registers the class in the
 * shared top-element list once its declarations exist.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public class EntryPointNode extends AbstractPCFXMLNode implements AbstractTopElementNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The mask permits '*' in addition to letters, digits and underscore. The ExitPoint id mask
   * omits '*', so "Claim*" is accepted here but not there.
   */
  static public final XMLAttributeDeclaration<String> ID = attribute("id", String.class)
    .basic()
    .withCharacterMask("[A-Za-z0-9_*]*")
    .required()
    .withDescription("ID of this EntryPoint. Must be unique among all EntryPoints.")
    .build();

  static public final XMLAttributeDeclaration<String> LOCATION = attribute("location", String.class)
    .basic()
    .asSubType("locationRef")
    .required()
    .withDescription("The ID of the Page, Forward, or Wizard to go to upon navigating to this EntryPoint. " +
        "Note that if you want the entry point to do some complex logic, it's best to use a Forward.")
    .build();

  /**
   * Defaults are written as strings even for Boolean attributes; "true" makes an entry point
   * demand login unless it is set to false explicitly.
   */
  static public final XMLAttributeDeclaration<Boolean> AUTHENTICATION_REQUIRED = attribute("authenticationRequired", Boolean.class)
    .withDefault("true")
    .withDescription("If true, the user must be logged in to enter through this point.  If the user is not " +
        "already logged in, a login page will appear before the entry point's location (unless some kind of automatic " +
        "authentication occurs).  <i>Be very careful</i> about setting this to false.")
    .build();

  static public final XMLAttributeDeclaration<String> FAILURE_PAGE = attribute("failurePage", String.class)
      .asSubType("locationRef")
      .withDescription("Normally not specified, and a default error page with detailed error essages will be displayed when for some reason the EntryPoint could not navigate to the target Location. " +
       "If a page ID is specified, that page will be displayed instead of the default error page in case of error. " +
       "No runtime error message will be passed to the custom page, and only static content of that page will be displayed.")
    .build();
  
  static public final XMLAttributeDeclaration<Boolean> CLEAR_SESSION = attribute("clearSession", Boolean.class)
      .withDefault("false")
      .withDescription("If true, clears the user's server session when they enter this entry point")
      .build();

  static public final XMLAttributeDeclaration<String> DESC = attribute("desc", String.class)
    .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; " +
        "later if we create a \"UI dictionary\" or PCF editor, the description will show up there.")
    .build();

  /**
   * Each EntryPointParameter child element becomes an EntryPointParameterNode, so this class is
   * the parent that gives those nodes their context.
   */
  static public final XMLChildListDeclaration<EntryPointParameterNode> ENTRY_POINT_PARAMETERS = childList("EntryPointParameter", EntryPointParameterNode.class).build();

  /**
   * Lists only this class's own child fields, and getOrderedFields appends them after the
   * inherited ones.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    ENTRY_POINT_PARAMETERS
  );

  static public String getClassDescription() {
    return "Maps from a URI that the browser can enter to a starting Location";
  }

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the superclass result into a new ArrayList before appending, so the extra field is
    // never added to the list object the superclass returned. The parameters therefore always come
    // after the inherited fields.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "EntryPoint";
  }

  public String getTypeName() {
    String typeName = super.getTypeName();
    // A "pcf.*" type name is replaced before the suffix is added, giving "pcf.allPagesEntryPoint".
    // Any other name just gets the suffix, so "pcf.Claim" becomes "pcf.ClaimEntryPoint".
    if ("pcf.*".equals(typeName)) {
      typeName = "pcf.allPages";
    }
    return typeName + "EntryPoint";
  }

  static {
    // Placed after every field initializer, so the class is added to ALL_TOP_ELEMENTS only once
    // its declarations are built. The addition happens once, when the class is initialized.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( EntryPointNode.class );
  }
}
