/*
 * Declares the schema for the ExitPoint top-level element, a location that sends the user to an
 * external URL. It has a required id and url, popup window settings, and logout, with
 * LocationEntryPoint and ExitPointParameter child lists appended to the inherited field order. It
 * is both a top element and a location node, and a closing static block adds it to the shared
 * top-element list.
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

public class ExitPointNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  static public final XMLAttributeDeclaration<String> ID = attribute("id", String.class)
      .basic()
      .withCharacterMask("[A-Za-z0-9_]*")
      .required()
      .withDescription("ID of this ExitPoint. Must be unique among all ExitPoints.")
      .build();

  static public final XMLAttributeDeclaration<String> URL = attribute("url", String.class)
      .basic()
      .required()
      .withDescription("The URL to redirect the user to, such as \"http://www.vendor.example\"")
      .build();

  static public final XMLAttributeDeclaration<String> TARGET = attribute("target", String.class)
      .withDescription("An optional name of the popup window. Only applicable when \"popup\" is true. " +
                       "If not specified, a new window will be opened each time this exit point is invoked.")
      .build();

  static public final XMLAttributeDeclaration<Boolean> LOGOUT = attribute("logout", Boolean.class)
      .withDescription("If true, logs the user out of the application when they go through the ExitPoint")
      .build();

  static public final XMLAttributeDeclaration<Boolean> POPUP = attribute("popup", Boolean.class)
      .withDescription("If true, opens the exit URL in a new window instead of the current one")
      .build();

  /**
   * Width and height are Integer attributes whose defaults are given as the string "0". The
   * description ties them to popup=true, but nothing here enforces that link.
   */
  static public final XMLAttributeDeclaration<Integer> WIDTH = attribute("width", Integer.class)
      .withDefault("0")
      .withDescription("Width of the popup window, if popup=true")
      .build();

  static public final XMLAttributeDeclaration<Integer> HEIGHT = attribute("height", Integer.class)
      .withDefault("0")
      .withDescription("Height of the popup window, if popup=true")
      .build();

  /**
   * Each child list maps an element name to its node class; this one binds LocationEntryPoint
   * elements to LocationEntryPointNode.
   */
  static public final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = childList("LocationEntryPoint", LocationEntryPointNode.class).build();
  static public final XMLChildListDeclaration<ExitPointParameterNode> EXIT_POINT_PARAMETERS = childList("ExitPointParameter", ExitPointParameterNode.class).build();

  /**
   * Location entry points come before exit point parameters in the field order, and both come
   * after the inherited fields.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      LOCATION_ENTRY_POINTS,
      EXIT_POINT_PARAMETERS
  );

  static public String getClassDescription() {
    return "Special Location for leaving the UI and redirecting somewhere else.";
  }

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The inherited list is copied before appending, for the same reason as in EntryPointNode, so
    // the superclass's list is never modified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public String getDefaultElementName() {
    return "ExitPoint";
  }

  static {
    // Runs after all field initializers, so the class is listed in ALL_TOP_ELEMENTS only once its
    // declarations are initialized.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( ExitPointNode.class );
  }
}
