package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * <p>Includes a Screen by reference</p>
 *
 */
public class ScreenRefNode extends WidgetBaseOptionalIDNode {

  /**
   * Same text as the class Javadoc; keep the two in step.
   */
  public static String getClassDescription() {
    return "Includes a Screen by reference";
  }

  @Override
  public String getDefaultElementName() {
    // The XML tag name used to reference a Screen from another file.
    return "ScreenRef";
  }

  /**
   * <p>ID of the screen to include by reference</p>
   *
   */
  public static final XMLAttributeDeclaration<String> DEF = PCFXMLNodeMetadataBuilder.attribute("def", String.class).basic().asSubType("locationRef").required()
      .withDescription("ID of the screen to include by reference")
      .build();


  /**
   * <p>If defined, "mode" is evaluated and its result is converted to a String; the screen will be loaded whose "mode" matches the evaluated "mode" of this element.  If no screen is found with a matching "mode", then the panel with mode="default" is used; if there is no default a runtime exception is thrown</p>
   *
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName())
      .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the screen will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no screen is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
      .build();




}
