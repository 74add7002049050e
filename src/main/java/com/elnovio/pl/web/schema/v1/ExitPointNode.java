/*
 * Declares the ExitPoint element: a required id and url, optional logout and popup flags, popup
 * dimensions, and two lists of child elements. Initializing the class also adds it to the shared
 * AbstractTopElementNode.ALL_TOP_ELEMENTS collection, so that registration exists only after this
 * class has been loaded.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ExitPointNode extends AbstractPCFXMLNode implements AbstractTopElementNode,AbstractLocationNode {

  static {
    // Runs before the declarations below because static code executes in source order. The builder
    // instance is discarded.
    new XMLNodeMetadataBuilder();
  }

  // ------------------- ATTRIBUTE DECLARATIONS ---------------------

  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.attribute("id", String.class).required()
      .withDescription("ID of this ExitPoint. Must be unique among all ExitPoints.")
      .build();

  public static final XMLAttributeDeclaration<String> URL = XMLNodeMetadataBuilder.attribute("url", String.class).required()
      .withDescription("The URL to redirect the user to, such as \"http://www.portal.example\"")
      .build();

  public static final XMLAttributeDeclaration<Boolean> LOGOUT = XMLNodeMetadataBuilder.attribute("logout", Boolean.class)
      .withDescription("If true, logs the user out of the application when they go through the ExitPoint")
      .build();

  public static final XMLAttributeDeclaration<Boolean> POPUP = XMLNodeMetadataBuilder.attribute("popup", Boolean.class)
      .withDescription("If true, opens the exit URL in a new window instead of the current one")
      .build();

  /**
   * Typed Integer, but the default is written as the text "0". The description says width and
   * height apply only when popup is true.
   */
  public static final XMLAttributeDeclaration<Integer> WIDTH = XMLNodeMetadataBuilder.attribute("width", Integer.class)
      .withDefault("0")
      .withDescription("Width of the popup window, if popup=true")
      .build();

  public static final XMLAttributeDeclaration<Integer> HEIGHT = XMLNodeMetadataBuilder.attribute("height", Integer.class)
      .withDefault("0")
      .withDescription("Height of the popup window, if popup=true")
      .build();


  // ------------------- CHILD LIST DECLARATIONS ---------------------

  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS =
      XMLNodeMetadataBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class).build();

  /**
   * The child list name is the same "ExitPointParameter" that
   * ExitPointParameterNode.getDefaultElementName returns.
   */
  public static final XMLChildListDeclaration<ExitPointParameterNode> EXIT_POINT_PARAMETERS =
      XMLNodeMetadataBuilder.childList("ExitPointParameter", ExitPointParameterNode.class).build();

  // ------------------- CLASS DESCRIPTION ---------------------

  public static String getClassDescription() {
    return "Special Location for leaving the UI and redirecting somewhere else.";
  }

  static {
    // Placed after the field declarations, so it runs after them during class initialization. It
    // changes a shared static collection with one add each time the class is initialized.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ExitPointNode.class);
  }

  // ------------------- DEFAULT ELEMENT NAME ---------------------

  @Override
  public String getDefaultElementName() {
    return "ExitPoint";
  }
}
