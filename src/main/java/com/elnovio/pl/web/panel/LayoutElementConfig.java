package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsNumber;
import com.elnovio.pl.web.config.types.LayoutType;

/**
 * ConfigElement class for {@link LayoutElement}.  Instances of this class contain the
 * compiled attributes of the HTML elements.  See {@link LayoutElement} for details of
 * the HTML elements, their restrictions and attributes.
 * <p>
 * See {@link LayoutConfigElement} and {@link LayoutConfigElementConfig} for the child
 * element.  This class is intended to extend {@link PCFElementConfig}</p>
 */
public class LayoutElementConfig extends PCFElementConfig {

  /**
   * Border defaults to false and equalWidth to true, so a layout gets equal column widths unless
   * it opts out.
   */
  private LayoutType _layoutType;
  private NoArgExpression _columns;
  private boolean _border;
  private boolean _equalWidth;

  public LayoutElementConfig() {
    _columns = new NoArgExpressionAsNumber(this, "columns");
    // Equal width is on by default; only setEqualWidth(false) turns the colgroup output off.
    _equalWidth = true;

    setElementClass(LayoutElement.class);
  }

  public void setColumns(BaseMethodCall columns) {
    _columns.set(columns);
  }

  /**
   * Both setColumns overloads write the same expression; a null result at run time makes
   * LayoutElement report no fixed column count.
   */
  public void setColumns(String columns) {
    _columns.set(columns);
  }

  public BaseMethodCall getColumns() {
    return _columns.get();
  }

  public void setType(LayoutType layoutType) {
    _layoutType = layoutType;
  }

  public LayoutType getType() {
    return _layoutType;
  }

  public void setBorder(boolean border) {
    _border = border;
  }

  public boolean isBorder() {
    return _border;
  }

  public boolean isEqualWidth() {
    return _equalWidth;
  }

  public void setEqualWidth(boolean equalWidth) {
    _equalWidth = equalWidth;
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl verificationContext) {
    super.onVerifyAfterDefnCompile(verificationContext);
  }
}
