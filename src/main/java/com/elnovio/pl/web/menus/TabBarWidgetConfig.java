/*
 * Compiled configuration for a tab bar that holds the hide-quick-jump expression and requires ids
 * to end with the TabBar suffix. It also marks the bar as a root naming container.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;

public class TabBarWidgetConfig extends SectionWidgetConfig
{
  private NoArgExpression _hideQuickJump;

  public TabBarWidgetConfig()
  {
    // The expression is bound to the name isHideQuickJump and evaluated as a boolean, and
    // TabBarWidget reads it through getHideQuickJump.
    _hideQuickJump = new NoArgExpressionAsBoolean(this, "isHideQuickJump");
  }

  @Override
  public boolean isRootNamingContainer()
  {
    return true;
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context)
  {
    super.onVerifyAfterDefnCompile(context);

    // Runs after the superclass checks and verifies the same suffix that getIdSuffix returns.
    verifyIdSuffix("TabBar");
  }

  protected String getIdSuffix()
  {
    return "TabBar";
  }

  public BaseMethodCall getHideQuickJump()
  {
    return _hideQuickJump.get();
  }

  public void setHideQuickJump(String hideQuickJump)
  {
    _hideQuickJump.set(hideQuickJump);
  }

  protected boolean hasQuickJumpForSmokeTest()
  {
    return true;
  }
}
