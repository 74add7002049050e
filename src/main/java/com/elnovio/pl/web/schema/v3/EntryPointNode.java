/*
 * Declares the schema for a top-level EntryPoint element, which maps an incoming URI to a target
 * location. The static initializer builds six attribute declarations and one child list of
 * EntryPointParameter elements. It then registers the class in
 * AbstractTopElementNode.ALL_TOP_ELEMENTS as a side effect of class initialization.
 * getOrderedFields appends the parameter list after the fields the base class orders, and
 * getTypeName derives a type name by adding an EntryPoint suffix.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Entry points specify which pages the application links from the outside world to.  In other words, the xml backing format
 * for the HTML pages PCFNode format single-handedly specifies how navigation among pages occurs through HTTP links, but
 * when a request comes in from the outside world it must be routed to one of the Locations in the system.  EntryPointNode specifies that
 */
public class EntryPointNode extends AbstractPCFXMLNode implements AbstractTopElementNode
{
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String>        LOCATION;
  public static final XMLAttributeDeclaration<Boolean>       AUTHENTICATION_REQUIRED;
  public static final XMLAttributeDeclaration<String>        FAILURE_PAGE;
  public static final XMLAttributeDeclaration<Boolean>       CLEAR_SESSION;
  public static final XMLAttributeDeclaration<String>        DESC;
  public static final XMLChildListDeclaration<EntryPointParameterNode> ENTRY_POINT_PARAMETERS;

  static
  {
    PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();
    // The mask also permits '*', which ExitPointNode's ID mask does not. The attribute is required
    // and has no default.
    ID = b.attribute("id",String.class).basic().withCharacterMask("[A-Za-z0-9_*]*").required()
             .withDescription("ID of this EntryPoint. Must be unique among all EntryPoints." )
             .build();

    LOCATION = b.attribute("location",String.class).basic().asSubType("locationRef").required()
             .withDescription("The ID of the Page, Forward, or Wizard to go to upon navigating to this EntryPoint. " +
                 "Note that if you want the entry point to do some complex logic, it's best to use a Forward.")
             .build();

    // A Boolean attribute whose default is given as the text "true"; CLEAR_SESSION likewise
    // defaults to the text "false".
    AUTHENTICATION_REQUIRED = b.attribute("authenticationRequired",Boolean.class).withDefault("true")
             .withDescription("If true, the user must be logged in to enter through this point.  " +
                 "If the user is not already logged in, a login page will appear before " +
                 "the entry point's location (unless some kind of automatic authentication occurs). " +
                 " <i>Be very careful</i> about setting this to false." )
             .build();

    FAILURE_PAGE = b.attribute("failurePage",String.class).asSubType("locationRef")
      .withDescription("Normally not specified, and a default error page with detailed error essages will " +
          "be displayed when for some reason the EntryPoint could not navigate to the target Location. " +
          "If a page ID is specified, that page will be displayed instead of the default error page in case " +
          "of error. No runtime error message will be passed to the custom page, and only static content " +
          "of that page will be displayed." )
        .build();

    CLEAR_SESSION = b.attribute("clearSession",Boolean.class).withDefault("false")
      .withDescription("If true, clears the user's server session when they enter this entry point").build();

    DESC = b.attribute("desc",String.class)
      .withDescription("Use this to add your own comments to this element. " +
          "For now this attribute does nothing; later if we create a \"UI dictionary\" " +
          "or PCF editor, the description will show up there.").build();

    // Child elements named EntryPointParameter are parsed as EntryPointParameterNode instances.
    ENTRY_POINT_PARAMETERS = b.childList("EntryPointParameter",EntryPointParameterNode.class).build();
    // This runs only when the class is initialized, so EntryPointNode appears in ALL_TOP_ELEMENTS
    // only after the class is first used.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( EntryPointNode.class );
  }
  static public String getClassDescription()
  {
    return "Maps from a URI that the browser can enter to a starting Location";
  }


  /**
   * Must stay below the static block. Static initializers run in source order, so moving this
   * above the block would capture ENTRY_POINT_PARAMETERS while it is still null.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER
    = Arrays.asList ( new XMLFieldOrderingElement[] { ENTRY_POINT_PARAMETERS } );
  
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies the base list into a new ArrayList before appending, so the list returned by
    // super.getOrderedFields() is never appended to.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll ( FIELD_ORDER );
    return fields;
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "EntryPoint";
  }
  
  public String getTypeName()
  {
    String typeName = super.getTypeName();
    // For example, a base name of "pcf.*" becomes "pcf.allPagesEntryPoint". Any other base name
    // only gets the suffix, so "pcf.X" becomes "pcf.XEntryPoint".
    if ("pcf.*".equals(typeName))
    {
      typeName = "pcf.allPages";
    }
    return typeName + "EntryPoint";
  }
}
