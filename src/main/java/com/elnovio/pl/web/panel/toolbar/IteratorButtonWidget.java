/*
 * Base for iterator toolbar buttons. A list-detail panel that locks while editing overrides both
 * hide flags, and targeted refresh is narrowed to locations with pending edits.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.navigation.UnsavedWorkUtil;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;

public abstract class IteratorButtonWidget extends ToolbarButtonWidget
{
  public IteratorButtonWidget( IteratorButtonWidgetConfig compiledElement )
  {
    super( compiledElement );
  }

  @Override
  public boolean isHideIfReadOnly()
  {
    // With a locking panel, the button stays shown when read-only. With no iterator widget or no
    // panel, the inherited setting applies.
    ListDetailPanelWidget listDetailPanel = getListDetailPanel();
    if (listDetailPanel != null && listDetailPanel.isLockWhileEditing())
    {
      return false;
    }
    else
    {
      return super.isHideIfReadOnly();
    }
  }

  private ListDetailPanelWidget getListDetailPanel()
  {
    IteratorWidget iteratorWidget = getIteratorWidget();
    return iteratorWidget == null ? null : iteratorWidget.getListDetailPanel();
  }

  @Override
  public boolean isHideIfEditable()
  {
    // The same locking panel hides the button while editable, the reverse of the read-only rule.
    ListDetailPanelWidget listDetailPanel = getListDetailPanel();
    if (listDetailPanel != null && listDetailPanel.isLockWhileEditing())
    {
      return true;
    }
    else
    {
      return super.isHideIfEditable();
    }
  }

  @Override
  public boolean isTargetedRefresh()
  {
    // All three must hold: the inherited setting, edit mode, and unsaved work recorded for this
    // location.
    return super.isTargetedRefresh() && getLocation().isInEditMode() && UnsavedWorkUtil.getAllUnsavedWork().containsKey(getLocation());
  }

}
