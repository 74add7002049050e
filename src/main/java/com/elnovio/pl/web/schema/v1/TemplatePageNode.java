/*
 * Defines the TemplatePage top-level location. It declares attributes for visibility, content
 * type, id and comments, repeated LocationEntryPoint and Variable children, and one required
 * Template child that supplies the page body. A later static block adds the class to the shared
 * ALL_TOP_ELEMENTS collection, so the class counts as a top element once it is initialized.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * A simple page that renders readonly HTML content. Typically this node is rendered as an external URL, not as an internal Elnovio page.
 */
public class TemplatePageNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode {
  static {
    // This runs first during static initialization, before any declaration below is built.
    new XMLNodeMetadataBuilder();
  }

  /**
   * Stored as a String because it holds a boolean expression to evaluate rather than a literal.
   * Its default text is true.
   */
  public static final XMLAttributeDeclaration<String> CAN_VISIT =
      XMLNodeMetadataBuilder.attribute("canVisit", String.class)
          .withDefault("true")
          .withDescription("A boolean expression which indicates whether the user can visit the step.")
          .build();

  /**
   * Declared as a plain String, so the MIME type format is not checked by this declaration.
   */
  public static final XMLAttributeDeclaration<String> CONTENT_TYPE =
      XMLNodeMetadataBuilder.attribute("contentType", String.class)
          .withDefault("text/html")
          .withDescription("The content type of the template page, defaults to HTML.  Must be a MIME type (http://www.iana.org/assignments/media-types/).")
          .build();

  /**
   * This is the only required attribute of the page.
   */
  public static final XMLAttributeDeclaration<String> ID =
      XMLNodeMetadataBuilder.attribute("id", String.class)
          .required()
          .withDescription("ID of this Location. Must be unique among all Locations.")
          .build();

  public static final XMLAttributeDeclaration<String> DESC =
      XMLNodeMetadataBuilder.attribute("desc", String.class)
          .withDescription("Use this to add your own comments to this element. "
              + "For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, "
              + "the description will show up there.")
          .build();

  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS =
      XMLNodeMetadataBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class)
          .build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES =
      XMLNodeMetadataBuilder.childList("Variable", VariableNode.class)
          .build();

  /**
   * A single required child element. The Gosu body of the Template renders the whole page, unlike
   * the repeated lists above.
   */
  public static final XMLChildElementDeclaration<TemplateNode> TEMPLATE =
      XMLNodeMetadataBuilder.childElement("Template", TemplateNode.class)
          .required()
          .build();

  static {
    // Static blocks run in order, so registration happens after all declarations above exist. It
    // takes effect on class initialization and not before.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(TemplatePageNode.class);
  }

  public static String getClassDescription() {
    return "A special Location which renders using a template widget. It's only accessible for data extraction through an external URL.";
  }

  public String getDefaultElementName() {
    return "TemplatePage";
  }
}
