/*
 * Declares the schema for an EntryPoint top-level element: a required id and target location,
 * flags for authentication and session clearing, an optional failure page and comment, and a list
 * of parameter children. A second static block, run after the declarations are built, adds the
 * class to AbstractTopElementNode.ALL_TOP_ELEMENTS.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Maps from a URI that the browser can enter to a starting Location
 */
public class EntryPointNode extends AbstractPCFXMLNode implements AbstractTopElementNode
{
  static
  {
    // Builder instance created once before the declarations below are built
    new XMLNodeMetadataBuilder();
  }

  /**
   * Uniqueness among EntryPoints is only stated in the description; nothing in this class enforces
   * it.
   */
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.attribute("id", String.class).required().withDescription("ID of this EntryPoint. Must be unique among all EntryPoints.").build();
  public static final XMLAttributeDeclaration<String> LOCATION = XMLNodeMetadataBuilder.attribute("location", String.class).required().withDescription("The ID of the Page, Forward, or Wizard to go to upon navigating to this EntryPoint. Note that if you want the entry point to do some complex logic, it's best to use a Forward.").build();
  /**
   * Defaults to true, so an entry point without this attribute requires a logged-in user; only an
   * explicit false removes that requirement.
   */
  public static final XMLAttributeDeclaration<Boolean> AUTHENTICATION_REQUIRED = XMLNodeMetadataBuilder.attribute("authenticationRequired", Boolean.class).withDefault("true").withDescription("If true, the user must be logged in to enter through this point.  If the user is not already logged in, a login page will appear before the entry point's location (unless some kind of automatic authentication occurs).  <i>Be very careful</i> about setting this to false.").build();
  public static final XMLAttributeDeclaration<String> FAILURE_PAGE = XMLNodeMetadataBuilder.attribute("failurePage", String.class).withDescription("Normally not specified, and a default error page with detailed error essages will be displayed when for some reason the EntryPoint could not navigate to the target Location. If a page ID is specified, that page will be displayed instead of the default error page in case of error. No runtime error message will be passed to the custom page, and only static content of that page will be displayed.").build();
  /**
   * Defaults to false, so the session is kept unless the element sets true.
   */
  public static final XMLAttributeDeclaration<Boolean> CLEAR_SESSION = XMLNodeMetadataBuilder.attribute("clearSession", Boolean.class).withDefault("false").withDescription("If true, clears the user's server session when they enter this entry point").build();
  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.attribute("desc", String.class).withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.").build();
  public static final XMLChildListDeclaration<EntryPointParameterNode> ENTRY_POINT_PARAMETERS = XMLNodeMetadataBuilder.childList("EntryPointParameter", EntryPointParameterNode.class).build();

  /**
   * Runs once, at class initialization, after every declaration above exists; the class both
   * implements AbstractTopElementNode and adds itself to that interface's list.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(EntryPointNode.class);
  }

  public static String getClassDescription()
  {
    return "Maps from a URI that the browser can enter to a starting Location";
  }

  public String getDefaultElementName()
  {
    return "EntryPoint";
  }
}
