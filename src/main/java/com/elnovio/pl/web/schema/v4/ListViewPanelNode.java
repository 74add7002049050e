/*
 * Declares the schema of a ListViewPanel, a table-formatted panel built from at least one
 * AbstractRow child. The rows are preceded by requires, variables, exposes and referenced widgets,
 * and followed by Code. Besides its static attribute and child declarations, the class answers
 * iterator queries: getIteratorValueType and getFlags each use findFirst to locate the first node
 * implementing HasIterator and delegate to it. The class registers itself as a top element once
 * its static fields are built.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IType;
import gw.xml.XMLNodePredicate;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ListViewPanelNode extends WidgetBaseOptionalIDNode
    implements AbstractPanelDefNode, ProgressContainerAttributes, ExposeAttributes, HasIterator {

  // Builder is instantiated before any declaration below is built
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A plain string, not an expression. Per its description, "a|b" matches either mode, and
   * "default" is the fallback when no mode matches.
   */
  public static final XMLAttributeDeclaration<String> MODE =
      PCFXMLNodeMetadataBuilder.attribute( "mode", String.class )
          .basic().withDescription( "An optional String which, if specified, means that any element dynamically " +
              "including this widget must specify the same mode.  There is also a special mode" +
              " \"default\" you can use which means \"Use this widget if no widget with the " +
              "specified mode exists\".  You can also have this widget match more than one mode by separating " +
              "mode strings with a | character." )
          .build();

  /**
   * Both layout flags, border and compress, default to the string "false" and are not basic.
   */
  public static final XMLAttributeDeclaration<Boolean> BORDER =
      PCFXMLNodeMetadataBuilder.attribute( "border", Boolean.class )
          .withDefault( "false" )
          .withDescription( "If true, the panel will get a slight 1-pixel rectangular border around it. " +
              "Purely a visual effect." )
          .build();

  public static final XMLAttributeDeclaration<Boolean> COMPRESS =
      PCFXMLNodeMetadataBuilder.attribute( "compress", Boolean.class )
          .withDefault( "false" )
          .withDescription( "If true, pushes all listview cells as far to the left as possible" )
          .build();

  /**
   * The visible, editable and available attributes are Boolean-typed expressions with no declared
   * default.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
      .build();

  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute( "editable", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" )
      .build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute( "available", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, grays out the widget and all its children" )
      .build();

  /**
   * Accepts any result type; per its description, null means validation succeeded.
   */
  public static final XMLAttributeDeclaration<String> VALIDATION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute( "validationExpression", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription( "A Gosu expression to run before committing the record. This expression can refer to any symbols " +
          "available to this widget. If this expression returns null, the validation is considered successful; " +
          "otherwise, the result of this expression will be displayed as error and the record will not be committed." )
      .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES =
      PCFXMLNodeMetadataBuilder.childList( "Require", RequireNode.class ).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES =
      PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build();

  /**
   * atLeastOne rejects a panel with no AbstractRow child; the other child lists here do not call
   * it.
   */
  public static final XMLChildListDeclaration<AbstractRowNode> ABSTRACT_ROWS =
      PCFXMLNodeMetadataBuilder.childList( "AbstractRow", AbstractRowNode.class ).atLeastOne().build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement( "Code", CodeNode.class ).build();


  /**
   * Child order is the mixed requires/variables/exposes group first, then the rows, then Code, all
   * after the superclass fields added by getOrderedFields.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList( new XMLFieldChoiceGroup( REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS ),
          ABSTRACT_ROWS,
          CODE );


  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the superclass list before appending, so inherited fields come first and the
    // superclass result is not modified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription() {
    return "A panel whose content is formatted as a two-dimensional table";
  }

  public String getDefaultElementName() {
    return "ListViewPanel";
  }

  public IType getIteratorValueType() {
    // The cast cannot fail, because the predicate accepts only nodes that implement HasIterator.
    HasIterator child = (HasIterator) findFirst(new XMLNodePredicate<PLXMLNode>() {
      @Override
      public boolean accept(PLXMLNode node) {
        return node instanceof HasIterator;
      }
    });
    // Returns null rather than a default type when no HasIterator node is found, so callers must
    // handle null.
    return child != null ? child.getIteratorValueType() : null;
  }

  public HashSet<String> getFlags() {
    // Repeats the same search as getIteratorValueType instead of sharing its result, so each call
    // searches the nodes again.
    HasIterator child = (HasIterator) findFirst(new XMLNodePredicate<PLXMLNode>() {
      @Override
      public boolean accept(PLXMLNode node) {
        return node instanceof HasIterator;
      }
    });
    // Returns null, not an empty set, when no HasIterator node exists.
    return child != null ? child.getFlags() : null;
  }

  static {
    // Runs after all the declarations above, so the class is registered only once its metadata is
    // built.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(ListViewPanelNode.class);
  }

}
