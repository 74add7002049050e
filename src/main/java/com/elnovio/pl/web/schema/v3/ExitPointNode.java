/*
 * Declares the schema for a top-level ExitPoint element, a location that redirects to an external
 * URL. The static initializer builds seven attributes and two child lists. It then adds the class
 * to AbstractTopElementNode.ALL_TOP_ELEMENTS when the class is initialized. getOrderedFields
 * appends the LocationEntryPoint list and then the ExitPointParameter list after the base class's
 * ordered fields.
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

public class ExitPointNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode
{
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String>        URL;
  public static final XMLAttributeDeclaration<String>        TARGET;
  public static final XMLAttributeDeclaration<Boolean>       LOGOUT;
  public static final XMLAttributeDeclaration<Boolean>       POPUP;
  public static final XMLAttributeDeclaration<Integer>       WIDTH;
  public static final XMLAttributeDeclaration<Integer>      HEIGHT;
  public static final XMLChildListDeclaration<LocationEntryPointNode>                    LOCATION_ENTRY_POINTS;
  public static final XMLChildListDeclaration<ExitPointParameterNode>                    EXIT_POINT_PARAMETERS;

  static
  {
    PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();
    // Unlike EntryPointNode's ID mask, this one does not allow '*'.
    ID = b.attribute("id",String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required()
             .withDescription("ID of this ExitPoint. Must be unique among all ExitPoints." )
             .build();

    URL = b.attribute("url",String.class).basic().required()
             .withDescription("The URL to redirect the user to, such as \"http://www.acme.example\"")
             .build();

    // No default is recorded, so an absent target is left unset.
    TARGET = b.attribute("target",String.class)
             .withDescription("An optional name of the popup window. Only applicable when \"popup\" is true. " +
                    "If not specified, a new window will be opened each time this exit point is invoked.")
             .build();

    // LOGOUT and POPUP are Boolean attributes with no default.
    LOGOUT = b.attribute("logout",Boolean.class)
             .withDescription("If true, logs the user out of the application when they go through the ExitPoint" )
             .build();

    POPUP = b.attribute("popup",Boolean.class)
             .withDescription("If true, opens the exit URL in a new window instead of the current one" )
             .build();

    // Integer attribute with the default text "0"; HEIGHT uses the same default.
    WIDTH = b.attribute("width",Integer.class).withDefault("0")
             .withDescription("Width of the popup window, if popup=true" )
             .build();

    HEIGHT = b.attribute("height",Integer.class).withDefault("0")
             .withDescription("Height of the popup window, if popup=true" )
             .build();

    // Two child lists, declared in the same order that FIELD_ORDER below repeats.
    LOCATION_ENTRY_POINTS = b.childList("LocationEntryPoint", LocationEntryPointNode.class).build();
    EXIT_POINT_PARAMETERS = b.childList("ExitPointParameter", ExitPointParameterNode.class).build();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( ExitPointNode.class );
  }
  static public String getClassDescription()
  {
    return "Special Location for leaving the UI and redirecting somewhere else.";
  }


  /**
   * Relies on both child-list constants already being assigned, which holds only because this
   * initializer comes after the static block in source order. The listed order, location entry
   * points then parameters, is the order in which getOrderedFields appends them.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER
    = Arrays.asList ( new XMLFieldOrderingElement[] { LOCATION_ENTRY_POINTS, EXIT_POINT_PARAMETERS } );
  
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // A new ArrayList, so appending never changes the base class's list.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll ( FIELD_ORDER );
    return fields;
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "ExitPoint";
  }
}
