/*
 * Declares an input element that embeds a list view, either as a ListViewPanel child or by
 * reference to a def selected by mode, with an optional toolbar child. Besides label styling, it
 * carries Gosu Boolean expressions for editable, visible and available, a plain width, and an
 * Object-typed validation expression. getOrderedFields puts the toolbar before the list view
 * panel, after the inherited fields. Every declaration is built once in the static block.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListViewInputNode extends WidgetBaseOptionalIDNode
				implements AbstractInputNode
{
  public static final XMLAttributeDeclaration<String> DEF;
  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<Boolean> BOLD_LABEL;
  public static final XMLAttributeDeclaration<String> LABEL_STYLE_CLASS;
  public static final XMLAttributeDeclaration<Boolean> LABEL_ABOVE;
  public static final XMLAttributeDeclaration<String> EDITABLE;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLAttributeDeclaration<String> WIDTH;
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION;
  public static final XMLChildElementDeclaration<ToolbarNode> TOOLBAR;
  public static final XMLChildElementDeclaration<ListViewPanelNode> LIST_VIEW_PANEL;

  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // This is copied into a new ArrayList before appending, because FIELD_ORDER is fixed-size. The
    // result lists the inherited fields, then Toolbar, then ListViewPanel.
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    result.addAll(FIELD_ORDER);
    return result;
  }

  public static String getClassDescription()
  {
    return "Includes an entire ListView as an input, and supplies it with an optional toolbar.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ListViewInput";
  }

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // def is a locationRef. Its description limits it to the case where the list view is not a
    // direct ListViewPanel child.
    DEF = builder.attribute( "def", String.class )
            .basic()
            .asSubType( "locationRef" )
            .withDescription( "ID of the ListView to include by reference (should only be used if you" +
                              " are not adding the def as a direct child of this element)." )
            .build();
    // mode is typed Object because, as its description states, the result is turned into a String
    // for matching. For example, a mode that evaluates to 2 picks the def with mode "2". Failing
    // that, the "default" def is used, and with neither a runtime exception is thrown.
    MODE = builder.attribute( "mode", String.class )
            .basic()
            .asSubType( "expression" )
            .withGosuExpressionType( Object.class.getName() )
            .withDescription( "If you are including the ListView by reference and you define a \"mode\" expression, then \"mode\" is evaluated " +
                              "and its result is converted to a String; the Def will be loaded whose \"mode\" matches the evaluated \"mode\" of this " +
                              "element.  If no Def is found with a matching \"mode\", then the Def with mode=\"default\" is used; if there " +
                              "is no default a runtime exception is thrown" )
            .build();
    LABEL = builder.attribute( "label", String.class )
                   .basic()
                   .asSubType( "expression" )
                   .withGosuExpressionType( String.class.getName() )
                   .withDescription( "Label to render." )
                   .build();
    // boldLabel and labelAbove are both Booleans with default text "false". Only labelAbove is
    // also basic.
    BOLD_LABEL = builder.attribute( "boldLabel", Boolean.class )
                        .withDefault( "false" )
                        .withDescription( "If true then the label is displayed in bold text" )
                        .build();
    LABEL_STYLE_CLASS = builder.attribute( "labelStyleClass", String.class )
                               .withDescription( "Custom extension CSS style class to apply to the label." )
                               .build();
    LABEL_ABOVE = builder.attribute( "labelAbove", Boolean.class )
            .basic()
            .withDefault( "false" )
            .withDescription( "If true then the label portion of the Input will be rendered above the ListView and the ListView "
                              + "will expand left into the column of labels" )
            .build();
    // editable, visible and available are Boolean expressions with no default value. Each one
    // applies to the widget and all its children.
    EDITABLE = builder.attribute( "editable", String.class )
            .asSubType( "expression" )
            .withGosuExpressionType( Boolean.class.getName() )
            .withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" )
            .build();
    VISIBLE = builder.attribute( "visible", String.class )
            .asSubType( "expression" )
            .withGosuExpressionType( Boolean.class.getName() )
            .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
            .build();
    AVAILABLE = builder.attribute( "available", String.class )
            .asSubType( "expression" )
            .withGosuExpressionType( Boolean.class.getName() )
            .withDescription( "Boolean expression which, if false, grays out the widget and all its children" )
            .build();
    // width is plain text, not an expression, and defaults to "100%". It holds an HTML width value
    // such as "50%".
    WIDTH = builder.attribute( "width", String.class )
            .withDefault( "100%" )
            .withDescription( "The HTML width of the list view input body. The default value is \"100%\" to align multiple sibling list view inputs." )
            .build();
    // The Object type fits the rule that a null result means success and any other result is shown
    // as the error. For example, a String message blocks the commit.
    VALIDATION_EXPRESSION = builder.attribute( "validationExpression", String.class )
            .asSubType( "expression" )
            .withGosuExpressionType( Object.class.getName() )
            .withDescription( "A Gosu expression to run before committing the record. This expression can refer to any symbols available"
                              + " to this widget. If this expression returns null, the validation is considered successful; otherwise, the result of this expression will be displayed as error and"
                              + " the record will not be committed." )
            .build();
    // Toolbar and ListViewPanel are declared with childElement rather than childList. FIELD_ORDER
    // must come after them because Arrays.asList stores the values the fields hold at that moment.
    TOOLBAR = builder.childElement( "Toolbar", ToolbarNode.class ).build();
    LIST_VIEW_PANEL = builder.childElement( "ListViewPanel", ListViewPanelNode.class ).build();
    FIELD_ORDER = Arrays.asList(TOOLBAR, LIST_VIEW_PANEL);
  }

}
