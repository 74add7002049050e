/*
 * Wraps a header's sort expression as a one-argument method that is compiled in the scope of the
 * cell being sorted. Before the definition compiles, the expression is rewritten once into a
 * method body. Variable declarations are prepended when the code mentions any of the given
 * variables, and a return is added when the code has none. On every compile, the placeholder
 * argument name and type are replaced with the iterator's entry name and cell entry type.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.config.codegen.method.GosuMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.symbol.VariableElementConfig;

import java.util.List;

/**
 * The sort function of a header is the sort compare method call from a parent cell.  This class
 * oversees that header sort expression.
 */
public class SortArgExpression extends OneArgExpression {

  private HeaderCellValueWidgetConfig _headerValueConfig;
  private List<VariableElementConfig> _variables;
  private boolean varsAdded = false;

  /**
   * Keeps the sort text as first written, because the code it holds is later replaced by the
   * generated body.
   */
  public static class SortMethodCall extends GosuMethodCall {
    private String _originalSortValue;
    public SortMethodCall(String originalSortValue) {
      super(originalSortValue);
      _originalSortValue = originalSortValue;
    }

    public String getOriginalSortValue() {
      return _originalSortValue;
    }

    /**
     * Redeclares the inherited setter in this package so that SortArgExpression can rewrite the
     * code.
     */
    @Override
    protected void setCode(String code) {
      super.setCode(code);
    }
  }

  //------------------------------------------------------------------------------------------------
  // Constructor
  //------------------------------------------------------------------------------------------------

  public SortArgExpression(HeaderCellValueWidgetConfig parentConfig, CharSequence name, List<VariableElementConfig> variables) {
    // The argument name and type are placeholders; beforeDefnCompile sets the real ones from the
    // iterator.
    super(parentConfig.getSortValueParentConfig(), name, "nameToBeReplacedLater", "typeToBeReplacedLater", "Object");
    _headerValueConfig = parentConfig;
    _variables = variables;
  }

  @Override
  protected GosuMethodCall makeMethodCall(String expression) {
    return new SortMethodCall(expression);
  }

  @Override
  public void beforeDefnCompile() {
    super.beforeDefnCompile();

    // The flag stops the declarations and return from being added twice when this runs more than
    // once.
    if (!varsAdded) {
      final SortMethodCall methodCall = (SortMethodCall) get();

      final String codeStringLower = methodCall.getCodeString().toLowerCase();

      boolean includeVariables = false;
      // The test is a case-insensitive substring match, so a variable named total matches code
      // containing "Total" or "subtotal".
      for (VariableElementConfig var: _variables) {
        final String varName = var.getName().toLowerCase();
        if (codeStringLower.contains(varName)) {
          includeVariables = true;
          break;
        }
      }

      final StringBuilder code = new StringBuilder();
      if (includeVariables) {
        // Once any variable matches, all variables are declared. For example, a variable count of
        // type int with initial value 0 yields "var count : int = (0)" on its own line. Variables
        // without an initial value are skipped.
        for (int i = 0; i < _variables.size(); i++) {
          final VariableElementConfig var = _variables.get(i);
          final String name = var.getName();
          final String value = var.getInitialValue() == null ? null : var.getInitialValue().getCodeString();
          final String type = var.getTypeName();
          if (value != null) {
            code.append("var ").append(name);
            if (type != null) {
              code.append(" : ").append(type);
              code.append(" = (").append(value);
              code.append(")");
            } else {
              code.append(" = ").append(value);
            }
            code.append('\n');
          }
        }
      }

      if (!methodCall.hasReturnInCode()) {
        code.append("return ");
      }
      code.append(methodCall.getCodeString());

      methodCall.setCode(code.toString());
      varsAdded = true;
    }
    setArgName(_headerValueConfig.getIteratorConfig().getEntryName());
    setArgType(_headerValueConfig.getIteratorConfig().getEntryTypeForCells().getName());
    updateMethodPtr();
  }
}
