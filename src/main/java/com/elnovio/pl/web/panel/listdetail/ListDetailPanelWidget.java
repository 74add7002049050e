/*
 * Holds the runtime state of a list-detail panel: the selected row object, which drives the card
 * view that shows its details. The selection can be set in three ways: directly through the
 * generated property (get/setPropertyValue and setCurrentSelection), through changeSelection,
 * which checks the lock and the type, or through changeSelection_impl, which only asks the card
 * view to revalidate. Any real change of selection marks the card view's descendant iterators as
 * stale so they reload for the new row. On entry, the panel captures the list view iterator's
 * value expression and may preselect a row. The ListDetail interface methods hand editing actions
 * to the panel's location.
 */
package com.elnovio.pl.web.panel.listdetail;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.WebImmediate;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFNativePropertyProvider;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.iterator.IteratorOfTypeFindCriteria;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.panel.card.CardViewWidget;
import com.elnovio.pl.web.panel.card.CardWidget;
import com.elnovio.pl.web.widget.WebMessage;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.Iterator;
import java.util.List;

import pcf.api.ListDetail;

public class ListDetailPanelWidget extends SectionWidget implements PCFNativePropertyProvider, ListDetail {
  /**
   * Current selection; null means no row is selected, and the selection is compared by identity,
   * not equals.
   */
  private Object _selection = null;

  /**
   * Value expression of the list view's iterator, captured in onEnter and exposed by
   * getSelectionRangeExpression; it stays null if no matching iterator is found.
   */
  private BaseMethodCall _selectionRange;

  public ListDetailPanelWidget(ListDetailPanelWidgetConfig config) {
    super(config);
  }

  @Override
  protected void onEnter() {
    super.onEnter();
    IteratorWidget listViewIterator = getListViewIteratorWidget();
    if (listViewIterator != null) {
      _selectionRange = listViewIterator.getValueExpression();
    }
    BaseMethodCall selectionOnEnter = getConfig().getSelectionOnEnter();
    if (selectionOnEnter != null) {
      // The expression is evaluated with this panel as its context. A null result leaves the
      // selection as it is, and a non-null result skips the lock and type checks that
      // changeSelection applies.
      Object objectToSelect = selectionOnEnter.invoke(this);
      if (objectToSelect != null) {
        changeSelection_impl(objectToSelect);
      }
    }
  }

  @Override
  public void setPropertyValue(String name, Object value) {
    // Only the property whose name matches the configured selection name maps to _selection; every
    // other name goes to the superclass.
    if (name.equals(getConfig().getSelectionName())) {
      _selection = value;
    } else {
      super.setPropertyValue(name, value);
    }
  }

  @Override
  public Object getPropertyValue(String name) {
    if (name.equals(getConfig().getSelectionName())) {
      return _selection;
    } else {
      return super.getPropertyValue(name);
    }
  }

  public Object getCurrentSelection() {
    return _selection;
  }

  public void setCurrentSelection(Object selection) {
    // Stores the value without revalidation and without invalidating the child iterators.
    _selection = selection;
  }

  public void changeSelection(Object newSelection) {
    if (newSelection == _selection) {
      // no change
      return;
    }

    // A history item is recorded before the lock and type checks, so it is recorded even when
    // those checks then reject the change.
    PLDependencies.getBrowserHistory().recordHistoryItem();

    if (newSelection != null) {
      // A locked panel shows a user message and keeps the old row. Clearing to null skips both
      // this check and the type check.
      if (forbidChangingSelection()) {
        getLocation().getWebMessageContext().addRequestScopeMessage(new WebMessage(this, new UserDisplayableException(
        PLDisplayKeys.Web_Error_CannotChangeSelectedRow.localize())));
        return;
      }

      IType newSelectionType = TypeSystem.getFromObject(newSelection);
      IType selectionType = getConfig().getSelectionType();
      // The new row's runtime type must be assignable to the configured selectionType, for example
      // a subtype; otherwise the call throws instead of selecting.
      if (!selectionType.isAssignableFrom(newSelectionType)) {
        throw new IllegalArgumentException("Cannot select row with type \"" + newSelectionType + "\": incompatible with selectionType \"" + selectionType + "\"");
      }
    }

    changeSelection_impl(newSelection);
  }

  private void changeSelection_impl(Object newSelection) {
    if (newSelection != _selection) {

      // Refusal, such as failed card revalidation, keeps the old selection and skips the
      // invalidation.
      if (!canChangeCurrentSelection()) {
        return;
      }

      _selection = newSelection;
      invalidateChildIteratorData();
    }
  }

  public boolean forbidChangingSelection() {
    // True only when lockWhileEditing is set, a row is already selected and the location is in
    // edit mode.
    return getConfig().isLockWhileEditing() && _selection != null && getLocation().isInEditMode();
  }

  public void invalidateSelectionData() {
    // Unlike clearSelection, this skips the revalidation and leaves the child iterators as they
    // are.
    _selection = null;
  }

  public void clearSelection() {
    changeSelection_impl(null);
  }

  public int getCurrentCardIndex() {
    CardViewWidget cardView = getCardView();
    if (cardView != null) {
      List cards = cardView.getCards();
      CardWidget currentCard = cardView.getCurrentCard();
      for (int i = 0; i < cards.size(); i++) {
        // Cards are matched by identity. For example, with cards [A, B, C] and B current, this
        // returns 1; it returns -1 when there is no card view or the current card is not in the
        // list.
        if (cards.get(i) == currentCard) {
          return i;
        }
      }
    }

    return -1;
  }

  public void setCurrentCard(CardWidget newCard) {
    newCard.setCurrent();
  }

  public void setCurrentCardIndex(int newIndex) {
    CardViewWidget cardView = getCardView();
    if (cardView != null) {
      // An index outside the card list throws from List.get.
      setCurrentCard(cardView.getCards().get(newIndex));
    }
  }

  private void invalidateChildIteratorData() {
    CardViewWidget cardView = getCardView();
    if (cardView != null) {
      for (Iterator iteratorWidgets = PCFElementFindUtil.findDescendents(cardView, PCFElementByClassCriteria.ITERATOR_WIDGET).iterator(); iteratorWidgets.hasNext(); ) {
        IteratorWidget descendentIterator = (IteratorWidget) iteratorWidgets.next();
        // Iterators whose leave has already run are skipped.
        if (!descendentIterator.isLeaveCalled()) {
          descendentIterator.invalidateIteratorData();
        }
      }
    }
  }

  private IteratorWidget getListViewIteratorWidget() {
    // assume (enforced in ListDetailPanelWidgetConfig.onVerifyAfterDefnCompile) that there is a single direct child ListViewWidget
    ListViewWidget lv = getChild(ListViewWidget.class);
    if (lv != null) {
      // Finds the first iterator below the list view whose type matches selectionType.
      return (IteratorWidget) PCFElementFindUtil.findDescendent(lv, new IteratorOfTypeFindCriteria(getConfig().getSelectionType()));
    }

    return null;
  }

  /**
   * @return The one and only CardViewWidget in this ListDetail panel
   */
  public CardViewWidget getCardView() {
    return PCFElementFindUtil.findDescendent(this, CardViewWidget.class);
  }

  /**
   * Name of the selection identifier property
   */
  public String getSelectionName() {
    return getConfig().getSelectionName();
  }

  /**
   * @return the Runtime IType of the selection.
   */
  public IType getSelectionIType() {
    return getConfig().getSelectionType();
  }

  protected BaseMethodCall getSelectionRangeExpression() {
    return _selectionRange;
  }

  public boolean isLockWhileEditing() {
    return getConfig().isLockWhileEditing();
  }

  private ListDetailPanelWidgetConfig getConfig() {
    return (ListDetailPanelWidgetConfig) getCompiledElement();
  }

  public boolean canChangeCurrentSelection() {
    if (_selection != null) {
      CardViewWidget cardView = getCardView();
      // Only checked when something is selected; a card view that fails revalidation blocks the
      // change. With nothing selected, a change is always allowed.
      if (!cardView.reValidateModel()) {
        return false;
      }
    }

    return true;
  }

  public void setCurrentCardAfterNewEntry() {
    List<CardWidget> cards = getCardView().getCards();
    for (CardWidget card : cards) {
      // Each matching card is made current in list order, so with several matches the card view
      // ends up on whatever the last setCurrent call leaves.
      if (card.isSelectOnNewEntry()) {
        setCurrentCard(card);
      }
    }
  }

  // public ListDetail interface methods

  @Override
  public void startEditing() {
    getLocation().startEditing();
  }

  @Override
  public void commit() {
    getLocation().commit();
  }

  @Override
  @WebImmediate
  public void cancel() {
    getLocation().cancel();
  }

  /**
   * Reloads the given bean through this panel's location
   *
   * @param bean the bean to reload
   * @return the reloaded bean
   */
  @Override
  public Object loadFromDB(Object bean) {
    return getLocation().loadFromDB(bean);
  }

}
