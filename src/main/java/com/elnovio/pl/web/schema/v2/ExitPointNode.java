/*
 * Declares the schema metadata for the ExitPoint element, a Location that sends the user to an
 * outside URL. Two static blocks run in textual order. The first builds six attribute declarations
 * and two child lists, then adds the class to ALL_TOP_ELEMENTS. The second builds FIELD_ORDER from
 * those child lists, so it must stay after the first. getOrderedFields places that order after the
 * superclass's fields.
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

public class ExitPointNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode {
  public static String getClassDescription() {
    return "Special Location for leaving the UI and redirecting somewhere else.";
  }

  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> URL;
  public static final XMLAttributeDeclaration<Boolean> LOGOUT;
  public static final XMLAttributeDeclaration<Boolean> POPUP;
  public static final XMLAttributeDeclaration<Integer> WIDTH;
  public static final XMLAttributeDeclaration<Integer> HEIGHT;

  //child elements
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
  public static final XMLChildListDeclaration<ExitPointParameterNode> EXIT_POINT_PARAMETERS;

  static {
    PCFXMLNodeMetadataBuilder<ExitPointNode> builder = new PCFXMLNodeMetadataBuilder<ExitPointNode>();

    // Unlike EntryPointNode's ID mask, this one does not allow an asterisk.
    ID = builder.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required()
        .withDescription("ID of this ExitPoint. Must be unique among all ExitPoints.")
        .build();

    URL = builder.attribute("url", String.class).basic().required()
        .withDescription("The URL to redirect the user to, such as \"http://www.portal.example\"")
        .build();

    // logout and popup declare no default, unlike width and height.
    LOGOUT = builder.attribute("logout", Boolean.class)
        .withDescription("If true, logs the user out of the application when they go through the ExitPoint")
        .build();

    POPUP = builder.attribute("popup", Boolean.class)
        .withDescription("If true, opens the exit URL in a new window instead of the current one")
        .build();

    // width and height default to "0". The descriptions tie them to popup=true, but the
    // declarations are not linked to popup.
    WIDTH = builder.attribute("width", Integer.class).withDefault("0")
        .withDescription("Width of the popup window, if popup=true")
        .build();

    HEIGHT = builder.attribute("height", Integer.class).withDefault("0")
        .withDescription("Height of the popup window, if popup=true")
        .build();

    LOCATION_ENTRY_POINTS = builder.childList("LocationEntryPoint", LocationEntryPointNode.class).build();

    EXIT_POINT_PARAMETERS = builder.childList("ExitPointParameter", ExitPointParameterNode.class).build();

    ALL_TOP_ELEMENTS.add(ExitPointNode.class);
  }

  public String getDefaultElementName() {
    return "ExitPoint";
  }

  /**
   * Declared after the first static block. Java runs static initializers in textual order, so when
   * the block below reads the child lists they are already assigned.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static {
    // LocationEntryPoint children are ordered before ExitPointParameter children.
    FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
        LOCATION_ENTRY_POINTS, EXIT_POINT_PARAMETERS);
  }

  /**
   * Returns a new list each call: a copy of the superclass order followed by LOCATION_ENTRY_POINTS
   * and EXIT_POINT_PARAMETERS.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

}
