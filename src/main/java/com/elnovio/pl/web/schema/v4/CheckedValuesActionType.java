/*
 * Base schema node for actions that work on the rows checked in a list view or iterator. Its
 * statement and expression attributes get extra Gosu symbols. checkedRowAction sees each row under
 * the iterator's element name and type. allCheckedRowsAction and pickValue see CheckedValues, an
 * array of that element type. The symbol providers read these values from the config stored by
 * setupEditingContext, so that call must come before the symbols are resolved. The plain action
 * attribute is declared prohibited.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.action.CheckedValuesActionConfig;
import com.elnovio.pl.web.config.PCFElementConfig;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.SingleInferredSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public abstract class CheckedValuesActionType
  extends ActionBaseNode
  implements ScrollPositionAttributes
{
  /**
   * The anonymous provider asks the node for the iterator element's name and type each time a
   * symbol is resolved. The symbol therefore follows whatever config the node holds at that
   * moment.
   */
  public static final XMLAttributeDeclaration<String> CHECKED_ROW_ACTION = attribute("checkedRowAction", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("The checked row action is a Gosu expression that processes each row that is checked in the corresponding listview/iterator. Each row that is checked is passed through this expression.  The exposed symbol is the entry symbol defined in the listview/iterator After all rows have been processed and the page is in read-only mode, a new bundle is created and all changes are commited to the database.  If the page is in edit mode nothing is commited.").withSpecialSymbol(new SingleInferredSymbolProvider<CheckedValuesActionType>() {
    @Override
    protected String getName(CheckedValuesActionType node, ISymbolTable context) {
      return node.getIteratorElementName();
    }
    @Override
    protected IType getType(CheckedValuesActionType node, ISymbolTable context) { return node.getIteratorElementType(); }
  }).basic().build();

  public static final XMLAttributeDeclaration<String> ALL_CHECKED_ROWS_ACTION = attribute("allCheckedRowsAction", String.class).basic().asSubType("statement").withGosuExpressionType("void").withDescription("The all checked row action is a Gosu expression that processes all rows that are checked in the coresponding listview/iterator. The expression is passed a new symbol named CheckedValues.  This symbol contains a list of values that are checked. Unlike \"checkedRowAction\", this expression does not commit the data changes for you. If the page is in edit mode, the changes will be committed when the page is committed.").withSpecialSymbol(new CheckedValuesSymbolProvider()).build();

  public static final XMLAttributeDeclaration<String> PICK_VALUE = attribute("pickValue", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("A Gosu expression which defines the value (or array of values) to return from the popup containing this widget when it is clicked.").withSpecialSymbol(new CheckedValuesSymbolProvider()).build();

  public static final XMLAttributeDeclaration<String> ACTION = attribute("action", String.class).prohibited().build();

  /**
   * This field stays null until setupEditingContext sets it. The getters below dereference it, so
   * they need that call to have happened first.
   */
  private PCFElementConfig _config;

  @Override
  public void setupEditingContext(PCFElementConfig configForNode)
  {
    super.setupEditingContext(configForNode);
    // The config is stored after the superclass setup, and only the symbol providers read it
    // through the getters below.
    this._config = configForNode;
  }

  private IType getIteratorElementType() {
    // Any config other than a CheckedValuesActionConfig makes this cast throw ClassCastException.
    return ((CheckedValuesActionConfig)this._config).getElementType();
  }

  private String getIteratorElementName() {
    return ((CheckedValuesActionConfig)this._config).getIteratorElementName();
  }

  /**
   * This provider is used by both allCheckedRowsAction and pickValue. The symbol name is fixed,
   * and its type comes from the iterator's element type.
   */
  private static class CheckedValuesSymbolProvider extends SingleInferredSymbolProvider<CheckedValuesActionType> {
    @Override
    protected String getName(CheckedValuesActionType node, ISymbolTable context) {
      return "CheckedValues";
    }

    @Override
    protected IType getType(CheckedValuesActionType node, ISymbolTable context)
    {
      IType iteratorElementType = node.getIteratorElementType();
      // If the element type is Contact, the symbol type is Contact[]. If the element type is null,
      // the type system's error type is returned instead of an array type.
      return iteratorElementType == null ? TypeSystem.getErrorType() : iteratorElementType.getArrayType();
    }
  }
}
