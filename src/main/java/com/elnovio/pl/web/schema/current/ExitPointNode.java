/*
 * Declares a location element that sends the user to an external URL, optionally in a popup window
 * and optionally logging the user out. Initializing the class registers it in ALL_TOP_ELEMENTS,
 * and it also implements AbstractLocationNode. Two child lists, LocationEntryPoint and
 * ExitPointParameter, are appended in that order after the fields the base class orders.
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

public class ExitPointNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode {
  private static PCFXMLNodeMetadataBuilder metadataBuilder = new PCFXMLNodeMetadataBuilder();

  /**
   * The ID pattern allows only letters, digits and underscore, with no asterisk, unlike the
   * EntryPoint ID pattern.
   */
  public static final XMLAttributeDeclaration<String> ID = metadataBuilder.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required().withDescription("ID of this ExitPoint. Must be unique among all ExitPoints.").build();
  public static final XMLAttributeDeclaration<String> URL = metadataBuilder.attribute("url", String.class).basic().required().withDescription("The URL to redirect the user to, such as \"http://www.redirect.example\"").build();
  public static final XMLAttributeDeclaration<String> TARGET = metadataBuilder.attribute("target", String.class).withDescription("An optional name of the popup window. Only applicable when \"popup\" is true. If not specified, a new window will be opened each time this exit point is invoked.").build();
  /**
   * logout and popup have no declared default, while width and height both default to "0".
   */
  public static final XMLAttributeDeclaration<Boolean> LOGOUT = metadataBuilder.attribute("logout", Boolean.class).withDescription("If true, logs the user out of the application when they go through the ExitPoint").build();
  public static final XMLAttributeDeclaration<Boolean> POPUP = metadataBuilder.attribute("popup", Boolean.class).withDescription("If true, opens the exit URL in a new window instead of the current one").build();
  public static final XMLAttributeDeclaration<Integer> WIDTH = metadataBuilder.attribute("width", Integer.class).withDefault("0").withDescription("Width of the popup window, if popup=true").build();
  public static final XMLAttributeDeclaration<Integer> HEIGHT = metadataBuilder.attribute("height", Integer.class).withDefault("0").withDescription("Height of the popup window, if popup=true").build();

  /**
   * Both child list declarations must stay above FIELD_ORDER, which reads them during static
   * initialization and would otherwise capture null entries.
   */
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = metadataBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class).build();
  public static final XMLChildListDeclaration<ExitPointParameterNode> EXIT_POINT_PARAMETERS = metadataBuilder.childList("ExitPointParameter", ExitPointParameterNode.class).build();

  static {
    // Adds the class to the inherited ALL_TOP_ELEMENTS collection when the class is initialized.
    ALL_TOP_ELEMENTS.add(ExitPointNode.class);
  }

  /**
   * Fixed-size list from Arrays.asList; it is only read, never grown, by getOrderedFields.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = java.util.Arrays.asList(new XMLFieldOrderingElement[]{
          LOCATION_ENTRY_POINTS, EXIT_POINT_PARAMETERS
  });

  public static String getClassDescription() {
    return "Special Location for leaving the UI and redirecting somewhere else.";
  }

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying the inherited order first means the result lists base fields, then
    // LOCATION_ENTRY_POINTS, then EXIT_POINT_PARAMETERS.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "ExitPoint";
  }
}
