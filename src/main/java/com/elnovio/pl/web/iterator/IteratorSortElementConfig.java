/*
 * Holds one sort definition declared under an iterator: a one-argument sortBy expression, a
 * direction that defaults to descending, and a sort order. Before the definition compiles, the
 * expression's argument name and type are taken from the enclosing iterator's entry name and cell
 * entry type, so the expression is written against each iterated entry. After compile,
 * verification reports an error when another sort element under the same iterator uses the same
 * order.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.types.WidgetSortDirection;

import java.util.List;

public class IteratorSortElementConfig extends PCFElementConfig
{
  private WidgetSortDirection _sortDirection = WidgetSortDirection.DESCENDING;
  /**
   * 1-based position among the iterator's sort keys. The default of 0 is treated by
   * IteratorSortElement as no default sort.
   */
  private int _sortOrder;
  /**
   * The override rebinds the argument just before compile. Without an enclosing iterator, the
   * values given to the constructor stay in place.
   */
  private OneArgExpression _sortBy = new OneArgExpression(this,"sortBy","Object") {
    @Override
    public void beforeDefnCompile()
    {
      super.beforeDefnCompile();
      IteratorWidgetConfig iterator = getIteratorConfig();

      if(iterator != null) {
        setArgName(iterator.getEntryName());
        setArgType(iterator.getEntryTypeForCells().getName());
        updateMethodPtr();
      }
    }
  };

  private IteratorWidgetConfig getIteratorConfig()
  {
    return PCFElementConfigFindUtil.findAncestor(this, IteratorWidgetConfig.class);
  }

  public void setSortBy(String sortBy) {
    _sortBy.set(sortBy);
  }

  public void setSortOrder(int sortOrder) {
    _sortOrder = sortOrder;
  }

  public void setSortDirection(WidgetSortDirection sortDirection ) {
    _sortDirection = sortDirection;
  }

  public WidgetSortDirection getSortDirection()
  {
    return _sortDirection;
  }

  public int getSortOrder() {
    return _sortOrder;
  }

  public BaseMethodCall getSortByMethod() {
    return _sortBy.get();
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile( context );
    IteratorWidgetConfig iterator = getIteratorConfig();
    if (iterator != null) {
      List<IteratorSortElementConfig> otherSortElements = iterator.getChildren( IteratorSortElementConfig.class );
      for (IteratorSortElementConfig otherSortElement : otherSortElements) {
        // Each element runs this check, so two elements with the same order both report an error.
        // One element adds an error once for every other element that shares its order.
        if ((otherSortElement != this) && (otherSortElement.getSortOrder() == getSortOrder())) {
          context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_IteratorSortWidget_DuplicateSortElements);
        }
      }
    }
  }
}
