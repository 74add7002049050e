/*
 * Schema node for a top-level panel laid out as a table of rows, which other elements can include
 * and choose by mode. A static initializer declares display and state attributes, a validation
 * expression, child lists for requirements, variables and rows, and a single Code child. A later
 * static block then registers the class in AbstractTopElementNode.ALL_TOP_ELEMENTS, after those
 * declarations exist. The class implements AbstractPanelDefNode and is also the child type of
 * ListViewInputNode's ListViewPanel element.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ListViewPanelNode extends WidgetBaseRequireIDNode implements AbstractPanelDefNode {


  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLAttributeDeclaration<Boolean> BORDER;
  public static final XMLAttributeDeclaration<Boolean> COMPRESS;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> EDITABLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION;
  public static final XMLChildListDeclaration<RequireNode> REQUIRES;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS;
  public static final XMLChildElementDeclaration<CodeNode> CODE;

  static {
    XMLNodeMetadataBuilder b = new XMLNodeMetadataBuilder();
    // Per the description, a mode of "summary|detail" matches either mode, and "default" is the
    // fallback when no widget has the requested mode.
    MODE = b.attribute("mode", String.class).withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();
    // border and compress both default to the text "false", and border only changes appearance.
    BORDER = b.attribute("border", Boolean.class).withDefault("false").withDescription("If true, the panel will get a slight 1-pixel rectangular border around it. Purely a visual effect.").build();
    COMPRESS = b.attribute("compress", Boolean.class).withDefault("false").withDescription("If true, pushes all listview cells as far to the left as possible").build();
    VISIBLE = b.attribute("visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
    EDITABLE = b.attribute("editable", String.class).withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();
    AVAILABLE = b.attribute("available", String.class).withDescription("Boolean expression which, if false, grays out the widget and all its children").build();
    // A null result counts as valid; any other result is shown as the error and blocks the commit.
    VALIDATION_EXPRESSION = b.attribute("validationExpression", String.class).asSubType("expression").withDescription("A Gosu expression to run before committing the record. This expression can refer to any symbols available to this widget. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as error and the record will not be committed.").build();
    REQUIRES = b.childList("Require", RequireNode.class).build();
    VARIABLES = b.childList("Variable", VariableNode.class).build();
    // Unlike the other child lists here, the row list is marked atLeastOne, so a panel must
    // contain one or more rows; the Require and Variable lists carry no such constraint.
    ABSTRACT_ROWS = b.childList("AbstractRow", AbstractRowNode.class).atLeastOne().build();
    CODE = b.childElement("Code", CodeNode.class).build();
  }

  static { AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ListViewPanelNode.class); }

  public String getDefaultElementName() {
    return "ListViewPanel";
  }

  public static String getClassDescription() {
    return "A panel whose content is formatted as a two-dimensional table";
  }
}
