/*
 * Holds a title bar's configured settings: the title and subtitle expressions, whether list-view
 * paging is appended, and whether the section can be collapsed. After compilation, it checks that
 * a title is present.
 */
package com.elnovio.pl.web.panel.title;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.navigation.screen.ScreenWidgetConfig;

public class TitleBarWidgetConfig extends ActionWidgetConfig
{
  /**
   * The title can be set from a string or a method call; the subtitle can be set only from a
   * string.
   */
  private NoArgExpression _title = new NoArgExpressionAsString(this, "title");
  private NoArgExpression _subtitle = new NoArgExpressionAsString(this, "subtitle");
  private boolean _appendListViewPaging;
  private boolean _toggleSection;

  public boolean isAppendListViewPaging()
  {
    return _appendListViewPaging;
  }

  public void setAppendListViewPaging(boolean appendListViewPaging)
  {
    _appendListViewPaging = appendListViewPaging;
  }

  public BaseMethodCall getSubtitle()
  {
    return _subtitle.get();
  }

  public void setSubtitle(String subtitle)
  {
    _subtitle.set(subtitle);
  }

  public BaseMethodCall getTitle()
  {
    return _title.get();
  }

  public void setTitle(BaseMethodCall title) {
    _title.set(title);
  }

  public void setTitle(String title) {
    _title.set(title);
  }

  public void setToggleSection(boolean toggleSection) {
    _toggleSection = toggleSection;
  }

  public boolean isToggleSection() {
    return _toggleSection;
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context)
  {
    super.onVerifyAfterDefnCompile(context);
    // Only screen titles may omit a title, since the widget then falls back to the location's
    // title. Any other title bar without one gets a verification error.
    if (getTitle() == null && !isScreenTitle())
    {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_TitleBarWidget_MustHaveTitle);
    }
  }

  public boolean isScreenTitle()
  {
    // Checked against the config tree, mirroring TitleBarWidget.isScreenTitle on the runtime tree.
    return getParent() instanceof ScreenWidgetConfig;
  }
}
