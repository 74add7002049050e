/*
 * Serves as the base for listeners on iterator buttons by resolving the iterator and its
 * list-detail panel from the button that fired. It denies permission when the button has no
 * iterator. onAction is final, so every subclass's onIteratorAction is followed by a request to
 * restore the client scroll position.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

/**
 * Base class for iterator action listeners (working on buttons)
 */
public abstract class IteratorActionListener extends AbstractActionListener {

  protected IteratorActionListener() {
  }

  protected final ListDetailPanelWidget getListDetailPanelWidget(SymbolProviderElement eventSource) {
    return getIteratorWidget(eventSource).getListDetailPanel();
  }

  IteratorWidget getIteratorWidget(SymbolProviderElement eventSource) {
    // The event source must be an IteratorButtonWidget, or this cast fails.
    return  ((IteratorButtonWidget) eventSource).getIteratorWidget();
  }

  public boolean isPermitted(SymbolProviderElement eventSource) {
    // Without an iterator the action is not permitted, which keeps onIteratorAction from running
    // on a null iterator.
    return super.isPermitted(eventSource) && getIteratorWidget(eventSource) != null;
  }

  protected abstract void onIteratorAction(SymbolProviderElement eventSource, WidgetEvent event);


  protected final void onAction(SymbolProviderElement eventSource, WidgetEvent event) {
    // The scroll flag is set only after the subclass action returns normally.
    onIteratorAction(eventSource, event);
    // restore scroll pos on client
    RequestAttributeUtil.setRestoreClientScrollPosition();
  }
}
