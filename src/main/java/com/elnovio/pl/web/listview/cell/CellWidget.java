/*
 * Models a list-view cell that wraps a value widget and answers questions about its row, column
 * span, printability, footer sum and uniqueness. Column-level settings come from an enclosing
 * ModalCellRefWidget's cell config when there is one, and from the cell's own config otherwise;
 * getColSpan and isNonprintableCell both read through getColumnConfig. Visibility results are
 * cached per cell id on the enclosing RowIteratorWidget, so cells that share an id evaluate the
 * visible expression only once. Second-pass verification reports nested detail-view problems and
 * column filters that could produce a phantom row.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.DetailViewWidget;
import com.elnovio.pl.web.detailview.inputs.ListViewInputWidget;
import com.elnovio.pl.web.iterator.IteratorEntryCheckBoxWidget;
import com.elnovio.pl.web.iterator.IteratorFooterWidget;
import com.elnovio.pl.web.iterator.SingleColumnUniquenessConstraint;
import com.elnovio.pl.web.iterator.UniquenessConstraint;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.navigation.page.PageConfig;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.value.ValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWrapperWidget;
import com.elnovio.pl.web.widget.Widget;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CellWidget extends ValueWrapperWidget {

  public CellWidget(CellWidgetConfig config) {
    super(config);
  }

  /**
   * Builds a single-column constraint from this cell's compiled config when the cell config is
   * marked unique; otherwise it returns null, so callers must allow for no constraint.
   */
  public UniquenessConstraint buildUniquenessConstraint() {
    if (getCellConfig().isUnique()) {
      return new SingleColumnUniquenessConstraint(getCompiledElement());
    } else {
      return null;
    }
  }

  /**
   * When the cell hides if editable and its editable expression is literally the code string
   * "false", editability comes from the parent (cast to Widget) instead of the cell's own
   * expression; every other case defers to the superclass.
   */
  protected boolean getEditableValue(Boolean useEffectiveEditable) {
    if (isHideIfEditable() && getEditableExpression() != null && "false".equals(getEditableExpression().getCodeString())) {
      Widget rowWidget = (Widget) getParent();
      return rowWidget.isEditable(null);
    } else {
      return super.getEditableValue(useEffectiveEditable);
    }
  }

  @Override
  protected Boolean evaluateVisibleExpression() {
    // The cache lives on the row iterator, so outside one, or when the id is null, the expression
    // is evaluated each time.
    RowIteratorWidget rowIteratorWidget = (RowIteratorWidget) PCFElementFindUtil.findAncestor(this, PCFElementByClassCriteria.ROW_ITERATOR_WIDGET);
    if (rowIteratorWidget != null) {
      String id = getId();
      if (id == null) {
        return super.evaluateVisibleExpression();
      }

      // Implicit header cells share the cached visibility of the id without the "Header" suffix
      if (hasImplicitId() && id.endsWith("Header")) {
        // Drops the six characters of "Header", so an implicit "AmountHeader" cell reads and
        // writes the same cache entry as "Amount".
        id = id.substring(0, id.length() - 6);
      }
      
      if (rowIteratorWidget.hasCachedCellVisibility(id)) {
        return rowIteratorWidget.getCachedCellVisibility(id);
      } else {
        // The first evaluation for an id is stored and reused by later cells with that id, even
        // when the stored result is null.
        Boolean result = super.evaluateVisibleExpression();
        rowIteratorWidget.setCachedCellVisibility(id, result);
        return result;
      }
    } else {
      return super.evaluateVisibleExpression();
    }
  }

  public CellWidgetConfig getCellConfig() {
    return (CellWidgetConfig) getCompiledElement();
  }

  public CellWidgetConfig getColumnConfig() {
    CellWidgetConfig result;
    // Cells placed under a modal cell ref take their column settings, such as colspan and print
    // width, from the referenced cell config instead of their own.
    ModalCellRefWidget modalCellRefWidget = PCFElementFindUtil.findAncestor(this, ModalCellRefWidget.class);
    if (modalCellRefWidget != null) {
      ModalCellRefWidgetConfig modalCellRefWidgetConfig = modalCellRefWidget.getConfig();
      result = modalCellRefWidgetConfig.getCellWidgetConfig();
    } else {
      result = getCellConfig();
    }
    return result;
  }

  // Invisible cells, and visible cells whose column has an empty or zero print width, are not printed.
  public boolean isNonprintableCell() {
    boolean result = true;
    boolean isVisible = isVisible();
    if (isVisible) {
      String cellPrintWidth = getColumnConfig().getPrintWidth();
      // A width of "" or "0.0" makes the cell nonprintable, "1.5" makes it printable, and a
      // non-numeric width makes parseDouble throw NumberFormatException.
      result = StringUtils.isEmpty(cellPrintWidth) || Double.parseDouble(cellPrintWidth) == 0;
    }
    return result;
  }

  public boolean isImplicit() {
    return getCellConfig().isImplicit();
  }

  public boolean isUseHeaderStyle() {
    return getCellConfig().isUseHeaderStyle();
  }

  public boolean isUseSubHeaderStyle() {
    return getRow().isUseSubHeaderStyle();
  }
  
  public boolean isUseTitleStyle() {
    return getRow().isUseTitleStyle();
  }

  public boolean isUseArchivedStyle() {
    return getRow().isUseArchivedStyle();
  }

  public boolean isUseBoldStyle() {
    return getCellConfig().isBold();
  }

  public int getColSpan() {
    CellWidgetConfig cellConfig = getColumnConfig();
    int colSpan = cellConfig.getColspan();
    // Any configured colspan of 1 or less, including 0 and negatives, becomes 1; a colspan of 3
    // stays 3.
    return colSpan <= 1 ? 1 : colSpan;
  }

  public RowWidget getRow() {
    // Use the parent directly if it is the row; otherwise search the ancestors.
    PCFElement p = getParent();
    if (p instanceof RowWidget) {
      return (RowWidget) p;
    }
    return (RowWidget) PCFElementFindUtil.findAncestor(this, PCFElementByClassCriteria.ROW_WIDGET);
  }

  public CellWidget getSumCell() {
    CellWidget result = null;
    // Only cells whose config has a footer sum search; the search starts at the
    // IteratorFooterWidget child of the iterator that owns this cell's row and returns the first
    // descendant whose compiled element equals the footer cell config.
    if (getCellConfig().hasFooterSum()) {

      final CellWidgetConfig footerCellConfig = getCellConfig().getFooterCell();

      result = (CellWidget) PCFElementFindUtil.findDescendent(
              getRow().getIteratorEntry().getIteratorWidget().getChild(IteratorFooterWidget.class), 
              new PCFElementFindCriteria(){
                @Override
                public boolean isMatch(PCFElement pcfElement) {
                  return (footerCellConfig.equals(pcfElement.getCompiledElement()));
                }
              }
      );
    }

    return result;
  }

  @Override
  public void secondPassVerify(PCFVerificationContext context) {
    super.secondPassVerify(context);
    // A cell holding a ListViewInputWidget is an error; only otherwise is a nested detail view
    // checked for more than one editable input.
    PCFElement foundElement = PCFElementFindUtil.findDescendent(this, ListViewInputWidget.class);
    if (foundElement != null) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_CellContainingDVWithLVInput);
    } else {
      DetailViewWidget dvWidget = PCFElementFindUtil.findDescendent(this, DetailViewWidget.class);
      int numEditable = 0;
      if (dvWidget != null) {
        PCFElement page = dvWidget.getRootElement();
        PageConfig pageConfig = (PageConfig) page.getCompiledElement();
        BaseMethodCall canEditPage = pageConfig.getCanEdit();
        // The editable-input count runs only when the page has a canEdit call that is not
        // literally "false" and the detail view's editable method is absent or not literally
        // "false".
        if (canEditPage != null && !"false".equals(canEditPage.getCodeString())) {
          BaseMethod dvConfigEditable = dvWidget.getCompiledElement().getMethod("editable");
          BaseMethodCall method = null;
          if (dvConfigEditable != null) {
            method = dvConfigEditable.get();
          }
          if (method == null || !"false".equals(method.getCodeString())) {
            List<ValueWidget> descendents = PCFElementFindUtil.findDescendents(dvWidget, ValueWidget.class);
            for (ValueWidget w : descendents) {
              ValueWidgetConfig valueWidgetConfig = (ValueWidgetConfig) w.getCompiledElement();
              BaseMethodCall editableExpr = valueWidgetConfig.getEditable();
              // Value widgets with no editable expression, or one that is literally "false", are
              // not counted; the loop stops at the second editable input so the warning is added
              // at most once.
              if (editableExpr != null && !"false".equals(editableExpr.getCodeString())) {
                numEditable++;
                if (numEditable > 1) {
                  context.addWarning(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_CellContainingDVWithMultipleEditableInputs);
                  break;
                }
              }
            }
          }
        }
      }
    }

    // The phantom-row check runs whether or not the checks above added an error or a warning.
    verifyColumnFilterWillNotCreateAPhantomRow(context);
    
  }

  private void verifyColumnFilterWillNotCreateAPhantomRow(PCFVerificationContext context) {
    // Only an unlabelled cell with a column filter can lead to a phantom row.
    if (!getCellConfig().isHasColumnFilter() || getCellConfig().getLabel() != null) {
      return;  // There is no ColumnFilter that would confuse the LV into generating a phantom row.
    }
    
    RowWidget containingRow = PCFElementFindUtil.findAncestor(this, RowWidget.class);
    List<CellWidget> cells = containingRow.getCells();
    
    boolean doesAnyCellHaveALabel = false;
    // One labelled cell anywhere in the row is enough to skip the warning.
    for (CellWidget cell : cells) {
      if (cell.getCellConfig().getLabel() != null) {
        doesAnyCellHaveALabel = true;
        break;
      }
    }
    
    if (!doesAnyCellHaveALabel) {
      ListViewWidget lvWidget = PCFElementFindUtil.findAncestor(this, ListViewWidget.class);
      if (lvWidget != null) {
        // Now find an explicit row that is rendered as a Smart Header.  If
        // none are found, we won't create a phantom row. 

        List<RowWidget> explicitRows = lvWidget.getChildren(RowWidget.class);
        // Only the list view's direct RowWidget children are scanned, and the warning is added
        // once, at the first row rendered as a smart header.
        for (RowWidget explicitRow : explicitRows) {
          if (explicitRow.isRenderAsSmartHeader()) {
            context.addWarning(this, PLDisplayKeys.Java_Web_PCFVerification_CellWidget_HasColumnFilterWithSmartHeader);
            break;
          }
        }
      }
    }
    
  }

  @Override
  protected void onPostCreate(PCFVerificationContext context) {
    // The checkbox gets the cell's id plus "CB", for example "AmountCB", is marked as an implicit
    // id, and is added before the superclass post-create step runs.
    ModalCellRefWidget modalCellRefWidget = PCFElementFindUtil.findAncestor(this, ModalCellRefWidget.class);
    if (modalCellRefWidget != null) {
      ModalCellRefWidgetConfig modalCellRefWidgetConfig = modalCellRefWidget.getConfig();
      if (modalCellRefWidgetConfig._checkboxConfig != null) {
        IteratorEntryCheckBoxWidget checkBoxWidget = new IteratorEntryCheckBoxWidget(modalCellRefWidgetConfig._checkboxConfig);
        add(checkBoxWidget);
        checkBoxWidget.setId(getId() + "CB");
        checkBoxWidget.markImplicitId();
      }
    }
    super.onPostCreate(context);
  }
  
  /**
   * @return true if this cell's value widget has a footer value or a non-empty label
   */
  public boolean hasCurrentValueOrLabel() {
    // The footer value is checked before the label; a cell with no value widget, or with an empty
    // label and no footer value, yields false.
    ValueWidget valueWidget = getValueWidget();
    if (valueWidget != null) {
      if (valueWidget.hasFooterValue()) {
        return true;
      } else if (!StringUtils.isEmpty(valueWidget.getLabel())) {
        return true;
      }
    }
    return false;
  }
  
}
