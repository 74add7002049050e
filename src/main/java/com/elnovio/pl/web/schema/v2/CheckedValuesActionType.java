package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.action.CheckedValuesActionConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.SingleInferredSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Base for actions on the checked rows of an iterator; the symbols it gives its expressions depend
 * on the config set in setupEditingContext.
 */
public abstract class CheckedValuesActionType extends ActionBaseNode
{

  /**
   * The checked row action is a Gosu expression that processes each row that is checked in the coresponding listview/iterator. Each row that is checked is passed through this expression.  The exposed symbol is the entry symbol defined in the listview/iterator After all rows have been processed and the page is in read-only mode, a new bundle is created and all changes are commited to the database.  If the page is in edit mode nothing is commited.
   */
  public static final XMLAttributeDeclaration<String> CHECKED_ROW_ACTION;
  /**
   * The all checked row action is a Gosu expression that processes all rows that are checked in the coresponding listview/iterator. The expression is passed a GosuShop.createSymbol named CheckedValues.  This symbol contains a list of values that are checked. Unlike "checkedRowAction", this expression does not commit the data changes for you. If the page is in edit mode, the changes will be committed when the page is committed.
   */
  public static final XMLAttributeDeclaration<String> ALL_CHECKED_ROWS_ACTION;
  /**
   * A Gosu expression which defines the value (or array of values) to return from the popup containing this widget when it is clicked.
   */
  public static final XMLAttributeDeclaration<String> PICK_VALUE;

  /**
   * Prohibited -- not used for this
   */
  public static final XMLAttributeDeclaration<String> ACTION;

  static
  {
    // checkedRowAction is a void statement that runs once per row; its row symbol takes the name
    // and type of the iterator element.
    CHECKED_ROW_ACTION = PCFXMLNodeMetadataBuilder.attribute("checkedRowAction", String.class).asSubType("statement").withGosuExpressionType("void")
            .withDescription("The checked row action is a Gosu expression that processes each row that is checked in the coresponding listview/iterator. "
                    + "Each row that is checked is passed through this expression.  The exposed symbol is the entry symbol defined in the "
                    + "listview/iterator After all rows have been processed and the page is in read-only mode, a new bundle is created "
                    + "and all changes are commited to the database.  If the page is in edit mode nothing is commited.")
            .withSpecialSymbol(new SingleInferredSymbolProvider<CheckedValuesActionType>()
            {

              @Override
              protected String getName( CheckedValuesActionType node, ISymbolTable context )
              {
                // Reads _config, so this symbol can only be resolved after setupEditingContext has
                // run.
                return node.getIteratorElementName();
              }

              @Override
              protected IType getType( CheckedValuesActionType node, ISymbolTable context )
              {
                return node.getIteratorElementType();
              }
      }).basic().build();
    // allCheckedRowsAction and pickValue both expose CheckedValues, an array of the element type,
    // and CheckedValuesErrors, a Map.
    ALL_CHECKED_ROWS_ACTION = PCFXMLNodeMetadataBuilder.attribute("allCheckedRowsAction", String.class).basic().asSubType("statement").withGosuExpressionType("void")
            .withDescription("The all checked row action is a Gosu expression that processes all rows that are checked in the coresponding listview/" +
                    "iterator. The expression is passed a GosuShop.createSymbol named CheckedValues.  This symbol contains a list of values that are " +
                    "checked. Unlike \"checkedRowAction\", this expression does not commit the data changes for you. If the page is in edit mode, " +
                    "the changes will be committed when the page is committed.")
            .withSpecialSymbol(new CheckedValuesSymbolProvider())
            .withSpecialSymbol("CheckedValuesErrors", JavaTypes.MAP())
            .build();
    PICK_VALUE = PCFXMLNodeMetadataBuilder.attribute("pickValue", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName())
        .withDescription("A Gosu expression which defines the value (or array of values) to return from the popup containing this widget when it is clicked.")
            .withSpecialSymbol(new CheckedValuesSymbolProvider())
            .withSpecialSymbol("CheckedValuesErrors", JavaTypes.MAP())
            .build();

    // The generic action attribute is prohibited; checkedRowAction and allCheckedRowsAction take
    // its place.
    ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class).prohibited().build();
  }



  /**
   * Keeps the config so the symbol providers can later read the iterator element name and type.
   */
  @Override
  public void setupEditingContext( PCFElementConfig configForNode ) {
    super.setupEditingContext( configForNode );
    _config = configForNode;
  }

  /**
   * Casts to CheckedValuesActionConfig, so any other config type fails here with
   * ClassCastException.
   */
  private IType getIteratorElementType() {
    return ((CheckedValuesActionConfig) _config).getElementType();
  }

  private String getIteratorElementName() {
    return ((CheckedValuesActionConfig) _config).getIteratorElementName();
  }


  private static class CheckedValuesSymbolProvider extends SingleInferredSymbolProvider<CheckedValuesActionType> {
    @Override
    protected String getName( CheckedValuesActionType node, ISymbolTable context ) {
      return "CheckedValues";
    }

    @Override
    protected IType getType( CheckedValuesActionType node, ISymbolTable context ) {
      IType iteratorElementType = node.getIteratorElementType();
      // When no element type is known, CheckedValues gets the error type rather than null; for
      // example, an element type T gives T[].
      return iteratorElementType == null ? TypeSystem.getErrorType() : iteratorElementType.getArrayType();

    }
  }

  private PCFElementConfig _config;
}
