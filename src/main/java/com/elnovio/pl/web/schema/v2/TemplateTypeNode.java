/*
 * Abstract base for Template and TemplatePanel: it declares a single required String value, the
 * element's body text, which both subclasses inherit.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeValueDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.value;

public abstract class TemplateTypeNode extends AbstractPCFXMLNode
{
  public static final XMLNodeValueDeclaration VALUE;

  static
  {
    PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

    // value() declares body content rather than an attribute, and required() applies that
    // requirement to every subclass.
    VALUE = value("value", String.class).required().build();
  }

  public static String getClassDescription()
  {
    return "The base type that renders readonly content based on the Gosu block given as the body of the tag. All the " +
        "variables in the current scope can be used in the Gosu block, and the value of the variables will " +
        "be escaped for HTML before rendered to the page. (I.e. formatted HTML content is allowed in the static Gosu " +
        "block but not in the value of the variables.) " +
        "This element is typically used to display external content within Elnovio app, and the content of this element will not " +
        "be upgraded automatically.";
  }

  @Override
  public String getDefaultElementName()
  {
    // Both subclasses override this, so "TemplateType" is only what the abstract base itself
    // reports.
    return "TemplateType";
  }
}
