/*
 * Declares the schema for the PostOnChange element, which sets the targeted post-on-change
 * properties of a widget. Its three attributes are optional and have no defaults: a void Gosu
 * statement to run on change, a Boolean Gosu expression that turns posting off, and a widget
 * reference naming what to re-render. Unlike the other node classes here, it calls attribute on
 * the builder class itself without creating a builder instance. It declares no child elements and
 * does not register itself as a top element.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class PostOnChangeNode
  extends AbstractPCFXMLNode
{
  public static final XMLAttributeDeclaration<String> ON_CHANGE;
  public static final XMLAttributeDeclaration<String> DISABLE_POST_ON_ENTER;
  public static final XMLAttributeDeclaration<String> TARGET;

  static
  {
    // A void statement, so it runs only for effect. It declares no special symbol.
    ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute( "onChange", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withDescription( "Gosu expression to invoke when the value is changed by the user. " +
                        "Currently only supported for immediate-post-back." )
      .build();

    // Gosu expression text that must evaluate to Boolean. No default is declared, although the
    // description states false.
    DISABLE_POST_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute( "disablePostOnEnter", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression, if evaluated to true when the page is entered, this field will not trigger post on change.  Defaults to false." )
      .build();

    // A widgetRef names another widget. Leaving it unset declares no default value.
    TARGET = PCFXMLNodeMetadataBuilder.attribute( "target", String.class )
      .asSubType( "widgetRef" )
      .withDescription( "An optional reference to a widget that will be re-rendered as a result of this field changing.  If not specified, the entire page " +
                        "will be re-rendered.  If &quot;DATA_ONLY&quot; is specified, we will only update upser-editable data after the post, and the layout remains" +
                        " unchanged (no change in visibility, availability, etc)" )
      .build();
  }

  public static String getClassDescription()
  {
    return "DO NOT USE:  intended for internal use only.  Defines the targeted postOnChange properties for a widget.";
  }

  public String getDefaultElementName()
  {
    return "PostOnChange";
  }
}
