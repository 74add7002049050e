/*
 * Declares the shared attribute schema for PCF elements that act on the checked rows of a list
 * view or iterator, and lets the Gosu expressions in those attributes see row symbols.
 * setupEditingContext stores the node's config, and the symbol providers later read the iterator
 * element name and type from it. That config must therefore be set before any of the expressions
 * are type-checked. checkedRowAction exposes one symbol per row. allCheckedRowsAction and
 * pickValue each expose an array named CheckedValues.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.action.CheckedValuesActionConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.SingleInferredSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

@SuppressWarnings( {"UnusedDeclaration"})
public abstract class CheckedValuesActionType extends ActionBaseNode implements ScrollPositionAttributes
{
  // The anonymous provider gives this per-row statement one symbol, whose name and type both come
  // from the iterator config. If the iterator names its entry "claim" with element type Claim, the
  // expression sees claim typed as Claim.
  public static final XMLAttributeDeclaration<String> CHECKED_ROW_ACTION = PCFXMLNodeMetadataBuilder.attribute("checkedRowAction", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("The checked row action is a Gosu expression that processes each row that is checked in the " +
          "corresponding listview/iterator. Each row that is checked is passed through this expression.  The exposed " +
          "symbol is the entry symbol defined in the listview/iterator After all rows have been processed and the " +
          "page is in read-only mode, a new bundle is created and all changes are commited to the database.  If the " +
          "page is in edit mode nothing is commited.")
      .withSpecialSymbol(new SingleInferredSymbolProvider<CheckedValuesActionType>()
      {
        @Override
        protected String getName(CheckedValuesActionType node, ISymbolTable context)
        {
          return node.getIteratorElementName();
        }

        @Override
        protected IType getType(CheckedValuesActionType node, ISymbolTable context)
        {
          return node.getIteratorElementType();
        }
      })
      .basic()
      .build();

  // Gets its own CheckedValuesSymbolProvider, so the statement sees every checked value at once as
  // an array instead of one row at a time.
  public static final XMLAttributeDeclaration<String> ALL_CHECKED_ROWS_ACTION = PCFXMLNodeMetadataBuilder.attribute("allCheckedRowsAction", String.class)
      .basic()
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("The all checked row action is a Gosu expression that processes all rows that are " +
          "checked in the coresponding listview/iterator. The expression is passed a new symbol named CheckedValues." +
          "  This symbol contains a list of values that are checked. Unlike \"checkedRowAction\", this expression " +
          "does not commit the data changes for you. If the page is in edit mode, the changes will be committed " +
          "when the page is committed.")
      .withSpecialSymbol(new CheckedValuesSymbolProvider())
      .build();

  // Typed as Object so it can return one value or an array, and it sees the same CheckedValues
  // symbol as allCheckedRowsAction.
  public static final XMLAttributeDeclaration<String> PICK_VALUE = PCFXMLNodeMetadataBuilder.attribute("pickValue", String.class)
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription("A Gosu expression which defines the value (or array of values) to return from the popup containing this widget when it is clicked.")
      .withSpecialSymbol(new CheckedValuesSymbolProvider())
      .build();

  // Declared prohibited, so an element of this type may not carry a plain action attribute.
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class).prohibited().build();

  // Holds the config handed to setupEditingContext; it stays null until that method runs.
  private PCFElementConfig _config;

  // Calls super first, then keeps the config that the symbol lookups below depend on.
  @Override
  public void setupEditingContext(PCFElementConfig configForNode)
  {
    super.setupEditingContext(configForNode);
    _config = configForNode;
  }

  // Casts the stored config to CheckedValuesActionConfig, so it throws if setupEditingContext has
  // not run yet, or if it was given a different config type.
  private IType getIteratorElementType()
  {
    return ((CheckedValuesActionConfig) _config).getElementType();
  }

  private String getIteratorElementName()
  {
    return ( (CheckedValuesActionConfig) _config ).getIteratorElementName();
  }

  // Supplies the fixed symbol name CheckedValues, typed as an array of the iterator element type.
  private static class CheckedValuesSymbolProvider extends SingleInferredSymbolProvider<CheckedValuesActionType>
  {
    @Override
    protected String getName(CheckedValuesActionType node, ISymbolTable context)
    {
      return "CheckedValues";
    }

    @Override
    protected IType getType(CheckedValuesActionType node, ISymbolTable context)
    {
      IType iteratorElementType = node.getIteratorElementType();
      // With a Claim element type this returns Claim[]. When the config reports no element type,
      // it returns the type system's error type instead of calling getArrayType on null.
      return iteratorElementType == null ? TypeSystem.getErrorType() : iteratorElementType.getArrayType();
    }
  }
}
