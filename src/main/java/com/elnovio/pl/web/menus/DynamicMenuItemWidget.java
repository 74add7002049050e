package com.elnovio.pl.web.menus;

import com.elnovio.pl.web.render.RenderContext;

/**
 * Base for menu items whose children are built in code rather than taken from configuration. On
 * entry the item must have no children; the subclass builds them and each is post-created. Before
 * each visible render, if the subclass reports a change, the children are cleared, rebuilt,
 * post-created and entered, in that order.
 */
public abstract class DynamicMenuItemWidget extends MenuItemWidget {

  protected DynamicMenuItemWidget(MenuItemWidgetConfig config) {
    super(config);
  }

  @Override
  protected void onEnter() {
    super.onEnter();
    assert getNumChildren() == 0 : "No children expected from static configuration";
    buildMenuItems();
    postCreateChildren();
  }

  @Override
  protected boolean onPreRender(RenderContext context, boolean visible) {
    super.onPreRender(context, visible);

    if (visible && isMenuChanged()) {
      clearChildren();
      buildMenuItems();
      postCreateChildren();
      // Entering is done here but not in onEnter, where entry of the new children is left to the
      // normal process that follows.
      enterChildren();
    }

    return true;
  }

  protected abstract boolean isMenuChanged();

  protected abstract void buildMenuItems();

  private void postCreateChildren() {
    int n = getNumChildren();
    for (int i = 0; i < n; i++) {
      getChild(i).postCreate();
    }
  }

  private void enterChildren() {
    int n = getNumChildren();
    for (int i = 0; i < n; i++) {
      getChild(i).enter();
    }
  }

}
