/*
 * Provides the shared schema for actions that work on the rows checked in a list view or iterator:
 * two statement attributes and one pick expression, each given an extra Gosu symbol. Those symbols
 * are computed from the element config that setupEditingContext stores in _config, which must be a
 * CheckedValuesActionConfig. checkedRowAction sees one row under the iterator's own element name
 * and type, while allCheckedRowsAction and pickValue see CheckedValues, an array of that element
 * type. The plain action attribute is marked prohibited.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.action.CheckedValuesActionConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.SingleInferredSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class CheckedValuesActionType extends ActionBaseNode  implements ScrollPositionAttributes {
  /**
   * A void statement run once per checked row; its symbol provider reads the name and type from
   * the node each time the symbol is requested, so they follow whichever config was last stored.
   */
  public static final XMLAttributeDeclaration<String> CHECKED_ROW_ACTION =
      PCFXMLNodeMetadataBuilder.attribute("checkedRowAction", String.class)
          .asSubType("statement")
          .withGosuExpressionType("void")
          .withDescription("The checked row action is a Gosu expression that processes each row that is " +
                           "checked in the corresponding listview/iterator. Each row that is checked is " +
                           "passed through this expression.  The exposed symbol is the entry symbol defined in the " +
                           "listview/iterator After all rows have been processed " +
                           "and the page is in read-only mode, a new bundle " +
                           "is created and all changes are commited to the database.  " +
                           "If the page is in edit mode nothing is commited.")
          .withSpecialSymbol(new SingleInferredSymbolProvider<CheckedValuesActionType>() {
                @Override
                protected String getName(CheckedValuesActionType node, ISymbolTable context) {
                  return node.getIteratorElementName();
                }

                @Override
                protected IType getType(CheckedValuesActionType node, ISymbolTable context) {
                  return node.getIteratorElementType();
                }
              })
          .basic()
          .build();
  /**
   * Uses the same CheckedValuesSymbolProvider class as pickValue, though each declaration builds
   * its own instance; the provider holds no fields, so the two instances behave identically.
   */
  public static final XMLAttributeDeclaration<String> ALL_CHECKED_ROWS_ACTION =
      PCFXMLNodeMetadataBuilder.attribute("allCheckedRowsAction", String.class)
          .basic()
          .asSubType("statement")
          .withGosuExpressionType("void")
          .withDescription("The all checked row action is a Gosu expression that processes all rows that " +
                           "are checked in the coresponding listview/iterator. The expression " + 
                           "is passed a new symbol named CheckedValues.  This symbol contains a list of values that " +
                           "are checked. Unlike \"checkedRowAction\", this expression does not commit " +
                           "the data changes for you. If the page is in edit mode, the changes will be committed " +
                           "when the page is committed.")
          .withSpecialSymbol(new CheckedValuesSymbolProvider())
          .build();
  /**
   * Returns Object, so the expression may yield either a single value or an array such as
   * CheckedValues itself.
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE =
      PCFXMLNodeMetadataBuilder.attribute("pickValue", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("A Gosu expression which defines the value (or array of values) to return from the popup containing this widget when it is clicked.")
          .withSpecialSymbol(new CheckedValuesSymbolProvider())
          .build();
  public static final XMLAttributeDeclaration<String> ACTION =
      PCFXMLNodeMetadataBuilder.attribute("action", String.class)
          .prohibited()
          .build();

  /**
   * Null until setupEditingContext runs; both private getters call a method on it, so a symbol
   * lookup before that call fails with a NullPointerException.
   */
  private PCFElementConfig _config;

  @Override
  public void setupEditingContext(PCFElementConfig configForNode) {
    super.setupEditingContext(configForNode);
    // Any config that is not a CheckedValuesActionConfig makes the casts in the getters below
    // throw ClassCastException.
    _config = configForNode;
  }

  private IType getIteratorElementType() {
    return ((CheckedValuesActionConfig) _config).getElementType();
  }

  private String getIteratorElementName() {
    return ((CheckedValuesActionConfig) _config).getIteratorElementName();
  }

  /**
   * Supplies the CheckedValues symbol: the name is fixed, and only the type depends on the node.
   */
  private static class CheckedValuesSymbolProvider extends SingleInferredSymbolProvider<CheckedValuesActionType> {
    @Override
    protected String getName(CheckedValuesActionType node, ISymbolTable context) {
      return "CheckedValues";
    }

    @Override
    protected IType getType(CheckedValuesActionType node, ISymbolTable context) {
      IType iteratorElementType = node.getIteratorElementType();
      // With no element type known, the symbol gets the type system's error type rather than null;
      // otherwise an element type of String, for example, yields String[] through getArrayType.
      return iteratorElementType == null ? TypeSystem.getErrorType() : iteratorElementType.getArrayType();
    }
  }
}
