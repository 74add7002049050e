/*
 * Shows a repeating set of entry widgets, one per value produced by the configured value
 * expression, and handles adding, picking, removing, paging, filtering and summing those entries.
 * onEnter builds generators for the per-entry children, links the widget to the toolbar just
 * before it, enters the fixed children and clears the entry children. onPreRender then calls
 * refreshEntries at most once per render pass: it evaluates the value expression, wraps the result
 * in IteratorData and rebuilds the entry children, reusing old widgets whose values still match.
 * Add and remove operations first call prepareForAddOrRemoveEntries, which enters edit mode and
 * makes sure IteratorData exists. Settings are taken from the session cache on first use and
 * written back in onLeave.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.commons.entity.type2.IQueryType;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.CheckedValuesActionListener;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementGenerator;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementByIdAndClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.find.PCFIteratorConfigUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.controller.WebSession;
import com.elnovio.pl.web.iterator.data.IteratorData;
import com.elnovio.pl.web.iterator.data.IteratorDataFactory;
import com.elnovio.pl.web.iterator.data.IteratorSumValue;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettingsCache;
import com.elnovio.pl.web.iterator.settings.Paging;
import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.cell.SumValueWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.panel.card.CardViewWidget;
import com.elnovio.pl.web.panel.card.CardWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.panel.toolbar.IteratorAddButtonWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarFilterWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarFlagElementConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.search.SearchPanelWidget;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.WebMessageContext;
import com.elnovio.pl.web.widget.Widget;

import gw.api.database.IQueryBeanResult;
import gw.config.CommonServices;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.parser.ICoercionManager;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWConfigurationException;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Entry children are rebuilt from _iteratorData, while the header, footer, filter, paging and sort
 * children stay in place for the widget's lifetime.
 */
public class IteratorWidget extends com.elnovio.pl.web.widget.Widget {

    // IteratorData is created lazily
    protected IteratorData _iteratorData;
    /**
     * Compiled generators of the iterated-content children, built once by buildEntryGenerators
     * during the first onEnter and reused after that.
     */
    protected PCFElementGenerator[] _entryGenerators;
    /**
     * Taken lazily from the session's settings cache in getSettings; onLeave stores it back and
     * sets it to null.
     */
    protected IteratorWidgetSettings _settings;

    /**
     * Set only when paging or a child filter required a toolbar in setupToolbar; onLeave detaches
     * it again.
     */
    protected ToolbarWidget _associatedToolbar;

    /**
     * Filters in the preceding toolbar that target this iterator by id or by shared config;
     * onLeave unregisters each one.
     */
    private List<ToolbarFilterWidget> _externalFilters = new ArrayList<ToolbarFilterWidget>(0);

    /**
     * Stays null when this iterator sits inside the detail card view of its own list-detail panel;
     * see findListDetailPanel.
     */
    protected ListDetailPanelWidget _listDetailPanel;

    /**
     * Created on the first addUniquenessConstraint call; onValidateModel checks each constraint in
     * insertion order.
     */
    private List<UniquenessConstraint> _uniquenessConstraints;

    // used to detect the same exception being thrown again when getting the value;
    // a repeated exception with the same message yields a null value instead

    private RuntimeException _valueException;

    // used to avoid calling toAdd or toCreate multiple times
    private boolean _checkAutoAddDone;

    // track if iteratorWidget is refreshed during the current render pass so
    // that multiple calls to getData in one page doesn't cause multiple queries
    private boolean _refreshedSinceLastRender;

    /**
     * Set after a commit so that shouldForceRefresh makes the next refreshEntries rebuild even
     * when entries were edited; refreshEntries clears it at its end.
     */
    private boolean _bForceRefreshBeforeNextRender = false;
    /**
     * Cached single-item list holding the blank entry built for verification, shared by the first
     * and second passes.
     */
    private List<PCFElement> _extraChildrenForVerify;
    /**
     * Buttons registered through addFlagged; stays null until the first one is added.
     */
    private List<ToolbarButtonWidget> _flagged;

    public IteratorWidget(IteratorWidgetConfig config) {
        super(config);
    }

    /**
     * Runs after the parent's post-create, so the ancestor chain is in place for the list-detail
     * panel lookup.
     */
    protected void onPostCreate(PCFVerificationContext context) {
        super.onPostCreate(context);
        findListDetailPanel();
    }

    /**
     * Links this iterator to an enclosing list-detail panel only when it is on the list side. The
     * loop climbs through enclosing card views until it reaches the panel's own card view or runs
     * out. When the panel's card view is an ancestor, the iterator is part of the detail and stays
     * unlinked. Example: panel P with card view CV and this iterator under CV. The loop stops at
     * CV, both sides are equal and non-null, so _listDetailPanel stays null.
     */
    protected void findListDetailPanel() {
        ListDetailPanelWidget listDetailPanelWidget = PCFElementFindUtil.findAncestor(this, ListDetailPanelWidget.class);
        if (listDetailPanelWidget != null) {
            CardViewWidget cardView = listDetailPanelWidget.getCardView();
            CardViewWidget containingCV = (CardViewWidget) PCFElementFindUtil.findAncestor(this, PCFElementByClassCriteria.CARD_VIEW_WIDGET);
            // Each step moves one card view further out; the loop ends on a match or when no
            // enclosing card view is left.
            while (cardView != containingCV && containingCV != null) {
                containingCV = (CardViewWidget) PCFElementFindUtil.findAncestor(containingCV, PCFElementByClassCriteria.CARD_VIEW_WIDGET);
            }
            // A null panel card view also links the panel, because in that case the loop can only
            // end with a null containingCV.
            if (cardView != containingCV || cardView == null) {
                _listDetailPanel = listDetailPanelWidget;
            }
        }
    }

    /**
     * Adds a message when too few non-blank entries exist, then runs every uniqueness constraint
     * against this widget. A required count of zero or less turns the count check off. Example:
     * required 2, with one real entry plus one blank entry, gives a non-blank count of 1, so the
     * message is added. The method always returns false.
     */
    protected boolean onValidateModel() {
        super.onValidateModel();

        int numEntriesRequired = getConfig().getNumEntriesRequired();
        List<? extends IteratorEntryWidget> nonBlankEntries = getNonBlankEntries();

        if (numEntriesRequired > 0 && nonBlankEntries.size() < numEntriesRequired) {
            getLocation().getWebMessageContext().addMessage(
                    new WebMessage(this, new UserDisplayableException(PLDisplayKeys.Java_Validation_IteratorWidget_InvalidEntryCount, numEntriesRequired, getValidationLabel())));
        }

        if (_uniquenessConstraints != null) {
            ListIterator<UniquenessConstraint> listIterator = _uniquenessConstraints.listIterator();
            while (listIterator.hasNext()) {
                UniquenessConstraint constraint = listIterator.next();
                constraint.validate(this);
            }
        }

        return false;
    }

    /**
     * The order matters: generators are taken from the children before clearIteratorEntryChildren
     * removes those children, and the toolbar must be set up before the fixed children are
     * entered.
     */
    protected void onEnter() {
        super.onEnter();

        // build DOM for content of iterator
        buildEntryGenerators();

        // finds toolbar and builds up list of external filters
        setupToolbar();

        // Only the fixed children are entered here; entry widgets are entered as createEntries
        // builds them.
        enterConfigElementsEarly();

        // do not remove this call: the iterator-entry children must be cleared here
        clearIteratorEntryChildren();

        // With retained state, every visible enclosing card is made current, from the innermost
        // outward, so the page reopens on the cards that hold this iterator.
        if (getSettings().isRetainedStateOfLastVisit()) {
            CardWidget card = PCFElementFindUtil.findAncestor(this, CardWidget.class);
            while (card != null) {
                if (card.isVisible()) {
                    card.setCurrent();
                }
                card = PCFElementFindUtil.findAncestor(card, CardWidget.class);
            }
        }

    }

    /**
     * Enters the header, footer, filter, paging and sort children; iterated content is skipped
     * because refreshEntries regenerates it.
     */
    private void enterConfigElementsEarly() {
        for (Iterator iterator = iterateChildren(); iterator.hasNext();) {
            PCFElement child = (PCFElement) iterator.next();
            // iterator entries will be added later during refreshEntries
            if (!isIteratedContent(child)) {
                child.enter();
            }
        }
    }

    /**
     * The null check makes this run only once per widget, even if onEnter is called again.
     */
    private void buildEntryGenerators() {
        if (_entryGenerators == null) {
            Iterator children = iterateChildren();
            ArrayList<PCFElementGenerator> entryGenerators = new ArrayList<PCFElementGenerator>();
            while (children.hasNext()) {
                PCFElement pcfElement = (PCFElement) children.next();
                if (isIteratedContent(pcfElement)) {
                    PCFElementGenerator elementGenerator = pcfElement.getCompiledElement();
                    entryGenerators.add(elementGenerator);
                }
            }
            _entryGenerators = entryGenerators.toArray(new PCFElementGenerator[entryGenerators.size()]);
        }
    }

    /**
     * Anything that is not a header, footer, toolbar filter, paging widget or sort element counts
     * as per-entry content, which is removed and rebuilt on each refresh.
     */
    public static boolean isIteratedContent(PCFElement pcfElement) {
        return !(pcfElement instanceof IteratorHeaderWidget) &&
                !(pcfElement instanceof IteratorFooterWidget) &&
                !(pcfElement instanceof ToolbarFilterWidget) &&
                !(pcfElement instanceof IteratorPagingWidget) &&
                !(pcfElement instanceof IteratorSortElement);
    }

    /**
     * A visible iterator refreshes its filters and entries unless refreshEntries already ran
     * during this pass. An invisible one drops its data, so it rebuilds on the next visible
     * render. The flag is then reset so the next pass refreshes again.
     */
    protected boolean onPreRender(RenderContext context, boolean visible) {
        super.onPreRender(context, visible);
        if (visible) {
            // The flag is set when refreshEntries ran earlier in the same pass, for example
            // through prepareForAddOrRemoveEntries, so the query is not run twice.
            if (!_refreshedSinceLastRender) {
                refreshFiltersBeforeRender();
                refreshEntries();
            }
        } else {
            invalidateIteratorData();
        }
        _refreshedSinceLastRender = false;
        return true;
    }

    /**
     * Only filters that are direct children of this iterator are refreshed; external toolbar
     * filters are not reached here.
     */
    private void refreshFiltersBeforeRender() {
        if (hasFilter(this)) {
            ListIterator listIterator = iterateChildren(PCFElementByClassCriteria.TOOLBAR_FILTER_WIDGET);
            while (listIterator.hasNext()) {
                ToolbarFilterWidget filter = (ToolbarFilterWidget) listIterator.next();
                filter.refreshBeforeRender();
            }
        }
    }

    /**
     * Existing entries are kept when data already exists and either the search panel's results are
     * reused, some widget is invalid, or an entry changed without a forced refresh. Example: in
     * edit mode a user edits a cell, so isAnyEntryChanged is true and the edit is kept. After a
     * commit, _bForceRefreshBeforeNextRender overrides this and the entries are rebuilt. The first
     * call always rebuilds because _iteratorData is null.
     */
    public void refreshEntries() {
        _refreshedSinceLastRender = true;
        IteratorData iteratorData = getIteratorData();
        if ((iteratorData != null) &&
                (reuseSearchResults() ||
                        !(((!isAnyEntryChanged() || shouldForceRefresh()) &&
                                !hasInvalidChildren())))) {
            // keep the existing entries
            return;
        }
        // Can return null when the value expression throws the same message twice in a row; the
        // data factory then receives null backing data.
        Object backingData = getValueWithErrorChecking();
        displayMessageForCappedSearchResults(backingData);
        _iteratorData = IteratorDataFactory.buildIteratorData(backingData, this, getRootSettings(), getLocation().getBundle());

        // Old entries are detached but kept in a list so createEntries can reuse widgets whose
        // values still appear.
        List oldEntries = clearIteratorEntryChildren();
        createEntries(oldEntries);
        // Auto-add runs at most once in the widget's lifetime, and only when the autoAdd
        // expression yields TRUE and the widget is editable.
        if (!_checkAutoAddDone) {
            _checkAutoAddDone = true;
            if (isAutoAdd() && isEditable(null)) {
                addBlankEntries();
            }
        }
        // Without forcing, the panel keeps its selection only if that selection still appears
        // among the rebuilt entries.
        refreshListDetailPanelSelection(false);

        _bForceRefreshBeforeNextRender = false; // we refreshed, so the pending forced refresh is done
    }

    /**
     * Forces a rebuild when a commit left the flag pending, or when the config asks for it and the
     * iterator is not paged.
     */
    private boolean shouldForceRefresh() {
        return _bForceRefreshBeforeNextRender || (Boolean.TRUE.equals(getConfig().getForceRefreshDespiteChangedEntries()) && !getSettings().getPaging().isPaged());
    }

    /**
     * Hook for subclasses that take settings from another widget; by default the widget's own
     * settings are used.
     */
    protected IteratorWidgetSettings getRootSettings() {
        return getSettings();
    }

    /**
     * A missing expression, a null result or any result other than Boolean.TRUE counts as false.
     */
    private boolean isAutoAdd() {
        boolean autoAdd = false;
        BaseMethodCall autoAddExpr = getConfig().getAutoAdd();
        if (autoAddExpr != null) {
            autoAdd = Boolean.TRUE.equals(autoAddExpr.invoke(this));
        }
        return autoAdd;
    }

    /**
     * Looks for any widget that fails validation. While the list-detail panel has a selection the
     * whole panel is searched, so invalid detail fields also block a rebuild; otherwise only this
     * iterator's descendants are checked.
     */
    private boolean hasInvalidChildren() {
        Widget scopeWidget = (_listDetailPanel != null && _listDetailPanel.getCurrentSelection() != null) ? _listDetailPanel : this;
        return PCFElementFindUtil.findDescendent(scopeWidget, new PCFElementFindCriteria() {
            public boolean isMatch(PCFElement pcfElement) {
                return pcfElement instanceof Widget && !((Widget) pcfElement).isValid(true);
            }
        }) != null;
    }

    /**
     * Always false outside edit mode. Otherwise, new entries in IteratorData count first. With a
     * list-detail selection, only the value widgets in the panel are checked; without one, each
     * entry's value widgets are checked. The panel and per-entry checks never both run.
     */
    private boolean isAnyEntryChanged() {
        if (getLocation().isInEditMode()) {
            if ((getIteratorData() != null) && (getIteratorData().hasNewEntries())) {
                return true;
            } else if ((_listDetailPanel != null) && (_listDetailPanel.getCurrentSelection() != null)) {
                if (ValueWidget.anyValueWidgetChanged(_listDetailPanel)) {
                    return true;
                }
            } else {
                Iterator listIterator = iterateChildren(PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET);
                while (listIterator.hasNext()) {
                    IteratorEntryWidget entry = (IteratorEntryWidget) listIterator.next();
                    if (ValueWidget.anyValueWidgetChanged(entry)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only under a search panel that does not search on refresh and whose stored results are
     * the same object (checked by identity) as the value expression's current result. The value
     * expression is evaluated here as a side effect.
     */
    private boolean reuseSearchResults() {
        SearchPanelWidget searchPanel = PCFElementFindUtil.findAncestor(this, SearchPanelWidget.class);
        if ((searchPanel != null) &&
                (!searchPanel.isSearchOnRefresh()) &&
                (searchPanel.getResultsValue() == getValueWithErrorChecking())) {
            return true;
        }
        return false;
    }

    public IteratorData getIteratorData() {
        return _iteratorData;
    }

    /**
     * Blank entries are removed first, together with their underlying values. Existing entries are
     * then detached and receive leave. With no data, only the blank-entry cleanup runs.
     */
    public void invalidateIteratorData() {
        clearBlankEntries();
        if (_iteratorData != null) {
            _iteratorData = null;
            List removed = clearIteratorEntryChildren();
            callLeaveOnRemovedChildren(removed);
        }
    }

    /**
     * Runs only when the panel's selection type accepts the cell element type. Forcing drops any
     * selection. Otherwise the selection is dropped only if no entry, at any depth, holds it. When
     * no selection is left, the first top-level entry's value is selected. With zero entries the
     * panel stays without a selection.
     */
    private void refreshListDetailPanelSelection(boolean bForceInvalidateSelection) {
        if (_listDetailPanel != null) {
            if (_listDetailPanel.getSelectionIType().isAssignableFrom(getElementTypeForCells())) {
                List entries = getChildren(PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET);
                Object currentSelection = _listDetailPanel.getCurrentSelection();
                if (currentSelection != null) {
                    if (bForceInvalidateSelection) {
                        _listDetailPanel.invalidateSelectionData();
                    } else if (!isEntryFoundInChildren(entries, currentSelection)) {
                        _listDetailPanel.invalidateSelectionData();
                    }
                }
                if (_listDetailPanel.getCurrentSelection() == null) {
                    if (entries.size() > 0) {
                        Object value = ((IteratorEntryWidget) entries.get(0)).getValue();
                        _listDetailPanel.changeSelection(value);
                    }
                }
            }
        }
    }

    /**
     * Depth-first search through entry widgets and their nested entry children. It calls
     * find.equals, so find must be non-null, which the single caller checks first.
     */
    private boolean isEntryFoundInChildren(List entries, Object find) {
        for (Object entry1 : entries) {
            IteratorEntryWidget entry = (IteratorEntryWidget) entry1;
            if (find.equals(entry.getValue())) {
                return true;
            } else {
                // recursive case:
                List nestedEntries = entry.getChildren(PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET);
                if (isEntryFoundInChildren(nestedEntries, find)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Children are collected first and removed in a second loop, so the child list is not changed
     * while it is being iterated. Entries go through removeEntry without touching their values,
     * which also clears their messages. The returned list includes every removed child, entries
     * and non-entries alike.
     */
    private List clearIteratorEntryChildren() {
        List<PCFElement> toRemove = new ArrayList<PCFElement>(getNumChildren());
        ListIterator it = iterateChildren();
        while (it.hasNext()) {
            PCFElement child = (PCFElement) it.next();
            if (isIteratedContent(child)) {
                toRemove.add(child);
            }
        }

        ListIterator it1 = toRemove.listIterator();
        while (it1.hasNext()) {
            PCFElement child = (PCFElement) it1.next();
            if (child instanceof IteratorEntryWidget) {
                removeEntry((IteratorEntryWidget) child, false);
            } else {
                remove(child);
            }
        }

        return toRemove;
    }

    /**
     * With removeUnderlyingData, the value is removed through the entry and its selected state is
     * recorded before the widget is detached. Removing a selected entry forces the panel to pick a
     * new selection and clears messages under its card view. Without it, only the widget and its
     * messages go, and null is returned.
     */
    public Object removeEntry(IteratorEntryWidget entryWidget, boolean removeUnderlyingData) {
        Object valueRemoved = null;
        WebMessageContext webMessageContext = getLocation().getWebMessageContext();
        boolean bRemoveSelectedEntryData = false;
        if (removeUnderlyingData) {
            valueRemoved = entryWidget.removeValue();
            bRemoveSelectedEntryData = entryWidget.isSelected();
        }
        webMessageContext.clearMessages(entryWidget);
        remove(entryWidget);
        if (bRemoveSelectedEntryData) {
            refreshListDetailPanelSelection(true);
            webMessageContext.clearMessages(_listDetailPanel.getCardView());  // clear all messages under the current selection
        }
        return valueRemoved;
    }

    /**
     * Builds one widget per display entry, in display order. Example: old widgets for A, B and C,
     * new values B and D. B's widget is re-added and given the new value, D gets a new widget that
     * is entered, and A and C receive leave at the end.
     */
    protected void createEntries(List oldEntries) {
        IteratorData data = getIteratorData();
        int numDisplayEntries = data.getNumDisplayEntries();
        for (int i = 0; i < numDisplayEntries; i++) {
            Object entryValue = data.getDisplayEntryValue(i);
            IteratorEntryWidget entryWidget;
            if ((entryWidget = removeReusableEntry(oldEntries, entryValue)) != null) {
                add(entryWidget);
                entryWidget.setValue(entryValue);
            } else {
                entryWidget = createNewEntry(false, entryValue);
                entryWidget.enter();
            }
        }
        callLeaveOnRemovedChildren(oldEntries);
    }

    /**
     * Each detached child is re-attached for the duration of leave and then detached in finally,
     * even if leave throws. A child that still has a parent trips the assertion when assertions
     * are enabled.
     */
    protected void callLeaveOnRemovedChildren(List childrenRemoved) {
        for (Object aChildrenRemoved : childrenRemoved) {
            Widget child = (Widget) aChildrenRemoved;
            if (child.getParent() == null) {
                try {
                    add(child);
                    child.leave();
                } finally {
                    remove(child);
                }
            } else {
                assert false : (child + " is not yet removed from parent");
            }
        }
    }

    /**
     * Takes the first matching widget out of the list, so duplicate values each claim a different
     * old widget. Non-entry items are skipped. The equals call requires entryValue to be non-null.
     */
    private IteratorEntryWidget removeReusableEntry(List entryList, Object entryValue) {
        IteratorEntryWidget result = null;
        Iterator listIterator = entryList.iterator();
        while (listIterator.hasNext()) {
            Object entry = listIterator.next();
            if ((entry instanceof IteratorEntryWidget) &&
                    (entryValue.equals(((IteratorEntryWidget) entry).getValue()))) {
                entryList.remove(entry);
                result = (IteratorEntryWidget) entry;
                break;
            }
        }
        return result;
    }

    /**
     * The first failure is remembered and rethrown. A later failure with the same message yields
     * null, so the page can still render. The remembered exception is not reset on success, so any
     * later repeat of that message is also turned into null.
     */
    protected Object getValueWithErrorChecking() {
        try {
            return getConfig().getValue().invoke(this);
        }
        catch (RuntimeException e) {
            if ((_valueException != null) && e.getMessage().equals(_valueException.getMessage())) {
                return null;
            }

            _valueException = e;
            throw e;
        }

    }

    /**
     * Adds a request-scoped warning with the result count, only for capped query results shown
     * under a search panel.
     */
    protected void displayMessageForCappedSearchResults(Object backingData) {
        if (backingData instanceof IQueryBeanResult &&
                (PCFElementFindUtil.findAncestor(this, SearchPanelWidget.class)) != null) {
            IQueryBeanResult qp = (IQueryBeanResult) backingData;
            if (qp.isCapped()) {
                UserDisplayableException message = new UserDisplayableException(PLDisplayKeys.Java_SearchPanel_CappedResultsUnknownLimit, qp.getCount());
                getLocation().getWebMessageContext().addRequestScopeMessage(new WebMessage(this, WebMessage.Severity.WARNING, message));
            }
        }
    }

    /**
     * Only direct entry children are examined; addEntryIfChecked is an overridable hook that
     * decides which of them are collected.
     */
    public IteratorEntryWidget[] getCheckedEntries() {
        List<IteratorEntryWidget> result = new ArrayList<IteratorEntryWidget>();
        Iterator iterator = iterateChildren(PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET);
        while (iterator.hasNext()) {
            IteratorEntryWidget entry = (IteratorEntryWidget) iterator.next();
            addEntryIfChecked(entry, result);
        }
        return result.toArray(new IteratorEntryWidget[result.size()]);
    }

    protected void addEntryIfChecked(IteratorEntryWidget entry, List<IteratorEntryWidget> result) {
        if (entry.isChecked()) {
            result.add(entry);
        }
    }

    /**
     * Returns the values of the checked direct entry children, in child order.
     */
    public List getCheckedEntryValues() {
        List<Object> result = new ArrayList<Object>();
        Iterator iterator = iterateChildren(PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET);
        while (iterator.hasNext()) {
            IteratorEntryWidget entry = (IteratorEntryWidget) iterator.next();
            if (entry.isChecked()) {
                result.add(entry.getValue());
            }
        }
        return result;
    }

    /**
     * Lists the direct entry children in child order; getReflectedSumOfValue indexes into this
     * order.
     */
    public IteratorEntryWidget[] getEntries() {
        List<IteratorEntryWidget> result = new ArrayList<IteratorEntryWidget>();
        Iterator iterator = iterateChildren(PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET);
        while (iterator.hasNext()) {
            IteratorEntryWidget entry = (IteratorEntryWidget) iterator.next();
            result.add(entry);
        }
        return result.toArray(new IteratorEntryWidget[result.size()]);
    }

    /**
     * Returns the values of the direct entry children, in child order.
     */
    public List<Object> getEntryValues() {
        List<Object> result = new ArrayList<Object>();
        Iterator iterator = iterateChildren(PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET);
        while (iterator.hasNext()) {
            IteratorEntryWidget entry = (IteratorEntryWidget) iterator.next();
            result.add(entry.getValue());
        }
        return result;
    }


    public boolean isAddEnabled() {
        return getConfig().isAddEnabled();
    }

    /**
     * Quick add applies only when configured and add is enabled, with no picker, no list-detail
     * panel and no multiple blank entries.
     */
    public boolean isQuickAddOnEnter() {
        return getConfig().isQuickAddOnEnter() && isAddEnabled() &&
                getPickLocation() == null &&
                getListDetailPanel() == null &&
                !isAllowMultiBlankEntries();
    }

    /**
     * Remove is offered only when a toRemove expression is configured.
     */
    public boolean isRemoveEnabled() {
        return getConfig().getToRemove() != null;
    }

    /**
     * Blank entries are meant only for iterators without a picker or list-detail panel; the
     * assertions check this when enabled.
     */
    public void addEntries() {
        assert getPickLocation() == null : "should add entry thru pick location instead";
        assert getListDetailPanel() == null : "should not add blank entries to the list of a list-detail panel";

        prepareForAddOrRemoveEntries();
        addBlankEntries();
    }

    public BaseMethodCall getPickLocation() {
        return getConfig().getPickLocation();
    }

    /**
     * The button's own pick expression is preferred and runs with the button as its owner;
     * otherwise the iterator's expression runs with the iterator as owner. The returned location
     * is whatever is on top of the navigator after the expression has run.
     */
    public Location openPickLocation(IteratorAddButtonWidget addButton) {
        BaseMethodCall pickLocationExpr = addButton.getPickLocation();
        PCFThisSymbolProvider ownerWidget = addButton;
        if (pickLocationExpr == null) {
            pickLocationExpr = getPickLocation();
            ownerWidget = this;
        }
        assert (pickLocationExpr != null);

        prepareForAddOrRemoveEntries();
        pickLocationExpr.invoke(ownerWidget);
        Navigator navigator = PLDependencies.getNavigator();
        return navigator.getTopLocation();
    }

    public boolean isAllowMultiBlankEntries() {
        return getConfig().isAllowMultiBlankEntries();
    }

    /**
     * Adds the configured number of entries. When multiple blank entries are allowed, they are
     * created blank and only the first one is marked newly created; otherwise each entry is
     * non-blank and marked in addOneEntry_impl. Example: count 3 with blanks allowed gives three
     * blank entries, and only the first is marked.
     */
    private void addBlankEntries() {
        boolean blank = isAllowMultiBlankEntries();
        int numEntriesToAdd = getConfig().getNumEntriesToAdd();
        for (int i = 0; i < numEntriesToAdd; i++) {
            IteratorEntryWidget newEntry = addOneEntry_impl(blank);
            if (blank && i == 0 && newEntry != null) {
                newEntry.setNewlyCreated();
            }
        }
    }

    /**
     * Put Location in edit mode. Side effect is that _iteratorData is
     * generated if it wasn't yet generated.
     */

    private boolean prepareForAddOrRemoveEntries() {
        // The returned flag tells removeEntries whether it started editing here and so must commit
        // itself.
        Location location = getLocation();
        boolean orignalMode = location.isInEditMode();
        if (!orignalMode) {
            location.startEditing();
        }
        if (getIteratorData() == null) {
            // we need to execute it to ensure IteratorData.addNewEntry works correctly.
            refreshEntries();
        }

        return orignalMode;
    }

    /**
     * Adds a single non-blank entry after making sure the page is in edit mode and the data
     * exists.
     */
    public IteratorEntryWidget addOneEntry() {
        prepareForAddOrRemoveEntries();
        return addOneEntry_impl(false);
    }

    /**
     * The value comes from toCreateAndAdd when configured. Otherwise a new entity of the entry
     * type is created in the location and passed through toAdd. A picker on the iterator, or a
     * non-entity entry type without toCreateAndAdd, raises an exception.
     */
    private IteratorEntryWidget addOneEntry_impl(boolean blank) {
        assert getLocation().isInEditMode() : "Adding entry is not allowed when the page is not in edit mode";
        if (getPickLocation() != null) {
            throw new IllegalStateException("Cannot call addOneEntry on an IteratorWidget that has a Picker defined on it, since the Picker may choose more than one value");
        }

        BaseMethodCall toCreateAndAdd = getConfig().getToCreateAndAdd();
        Object newEntryValue;

        if (toCreateAndAdd != null) {
            newEntryValue = toCreateAndAdd.invoke(this);
        } else {
            IType entryType = getElementType();
            if (entryType instanceof IEntityType) {
                Location location = getLocation();
                newEntryValue = location.newInstance((IEntityType) entryType);
                // executeToAdd returns null when toAdd fails, and the null makes the next step add
                // no entry.
                newEntryValue = executeToAdd(newEntryValue);
            } else {
                throw new GWConfigurationException("Iterator widget " + getId() + " at " + getFileAndLineNumber() +
                        " is invalid - can't use toAdd on an iterator with a non-entity entry type.");
            }
        }

        return addOneEntry_impl(newEntryValue, blank);
    }

    /**
     * Requires existing IteratorData, which prepareForAddOrRemoveEntries or refreshEntries
     * provides. The value is registered with the data before the widget is created and entered; a
     * null value adds nothing and returns null.
     */
    private IteratorEntryWidget addOneEntry_impl(Object entryValue, boolean blank) {
        IteratorEntryWidget entry = null;
        if (entryValue != null) {
            getIteratorData().addNewEntry(entryValue);
            entry = createNewEntry(blank, entryValue);
            if (entry != null) {
                entry.enter();
                if (!blank) {
                    entry.setNewlyCreated();
                }
            }
            return entry;
        } else {
            return null;
        }
    }

    /**
     * A button's conversion expression takes precedence over the iterator's, and each runs with
     * its own owner. When this iterator is nested in an outer entry that does not contain the add
     * button, picked values still go through toAdd but get no widget. An Object[] adds each
     * element and returns null; a single value returns its entry.
     */
    public IteratorEntryWidget onPick(Object picked, IteratorAddButtonWidget addButton) {
        PCFThisSymbolProvider ownerWidget = null;
        BaseMethodCall conversionExpression = null;
        if (addButton != null) {
            conversionExpression = addButton.getConversionExpression();
            ownerWidget = addButton;
        }
        if (conversionExpression == null) {
            conversionExpression = getConfig().getConversionExpression();
            ownerWidget = this;
        }
        if (conversionExpression != null) {
            picked = conversionExpression.invoke(ownerWidget, picked);
        }

        boolean doAddEntryToIteratorWidget = true;
        IteratorEntryWidget ancestor = PCFElementFindUtil.findAncestor(this, IteratorEntryWidget.class);
        if (ancestor != null) {
            PCFElement result = PCFElementFindUtil.findDescendent(ancestor,
                    new PCFElementFindCriteria() {
                        public boolean isMatch(PCFElement pcfElement) {
                            return pcfElement == addButton;
                        }
                    });
            if (result == null) {
                doAddEntryToIteratorWidget = false;
            }

        }

        IteratorEntryWidget entryWidget = null;
        if (picked instanceof Object[]) {
            Object[] pickedColletion = (Object[]) picked;
            for (Object aPickedColletion : pickedColletion) {
                addValue(aPickedColletion, doAddEntryToIteratorWidget);
            }
        } else {
            entryWidget = addValue(picked, doAddEntryToIteratorWidget);
        }
        return entryWidget;
    }

    /**
     * toAdd always runs, even when doAddEntry is false; a failed toAdd yields null, so no entry is
     * added.
     */
    private IteratorEntryWidget addValue(Object pickedValue, boolean doAddEntry) {
        pickedValue = executeToAdd(pickedValue);
        IteratorEntryWidget newEntry = null;
        if (doAddEntry) {
            newEntry = addOneEntry_impl(pickedValue, false);
            if (newEntry != null) {
                assert (!newEntry.isBlankEntry()) : "entry returned from picker should not be blank";
            }
        }
        return newEntry;
    }

    /**
     * The toAdd result is ignored and the original value is returned. Any exception becomes a
     * request-scoped message and a null return.
     */
    private Object executeToAdd(Object valueToAdd) {
        BaseMethodCall toAdd = getConfig().getToAdd();
        try {
            if (toAdd != null) {
                toAdd.invoke(this, valueToAdd);
            }
            return valueToAdd;
        }
        catch (Exception e) {
            getLocation().getWebMessageContext().addRequestScopeMessage(new WebMessage(this, e));
            return null;
        }
    }

    /**
     * The widget is attached before postCreate so it can find its ancestors; entering it is left
     * to the caller.
     */
    protected IteratorEntryWidget createNewEntry(boolean blank, Object entryValue) {
        IteratorEntryWidget newEntry = new IteratorEntryWidget(getConfig().getEntryConfig(), entryValue, blank, _listDetailPanel);
        add(newEntry);
        newEntry.postCreate();
        return newEntry;
    }

    /**
     * Removes each checked entry along with its underlying value and moves paging to the last
     * page. It commits only if this call switched the page into edit mode. The returned list holds
     * removeValue's results in checked order.
     */
    public List removeEntries() {
        boolean startedInEditMode = prepareForAddOrRemoveEntries();

        IteratorEntryWidget[] checkedEntries = getCheckedEntries();
        List<Object> deletedValues = new ArrayList<Object>();
        for (IteratorEntryWidget checkedEntry : checkedEntries) {
            deletedValues.add(removeEntry(checkedEntry, true));
        }

        setCurrentPageToLastPage();

        if (!startedInEditMode) {
            getLocation().commitChanges();
        }
        return deletedValues;
    }

    /**
     * Does nothing when the iterator has no paging child.
     */
    private void setCurrentPageToLastPage() {
        IteratorPagingWidget pagingWidget = getPagingWidget();
        if (pagingWidget != null) {
            pagingWidget.setCurrentPageToLastPage();
        }
    }

    public IteratorPagingWidget getPagingWidget() {
        return getChild(IteratorPagingWidget.class);
    }

    /**
     * Settings without a paging object count as not paged.
     */
    public boolean isPaged() {
        Paging paging = getSettings().getPaging();
        if (paging != null) {
            return paging.isPaged();
        } else {
            return false;
        }
    }

    /**
     * Collects the direct entry children that are not blank, used for the required-count check.
     */
    private List<IteratorEntryWidget> getNonBlankEntries() {
        List<IteratorEntryWidget> result = new ArrayList<IteratorEntryWidget>();
        Iterator entries = iterateChildrenByType(IteratorEntryWidget.class);
        while (entries.hasNext()) {
            IteratorEntryWidget entryWidget = (IteratorEntryWidget) entries.next();
            if (!entryWidget.isBlankEntry()) {
                result.add(entryWidget);
            }
        }
        return result;
    }

    /**
     * Blank entries are removed together with their underlying values, so unused blank rows leave
     * nothing behind.
     */
    private void clearBlankEntries() {
        Iterator entries = iterateChildrenByType(IteratorEntryWidget.class);
        while (entries.hasNext()) {
            IteratorEntryWidget entryWidget = (IteratorEntryWidget) entries.next();
            if (entryWidget.isBlankEntry()) {
                removeEntry(entryWidget, true);
            }
        }
    }

    /**
     * Blank entries are dropped before the commit so their values are not committed.
     */
    public void onPreCommit() {
        super.onPreCommit();
        clearBlankEntries();
    }

    /**
     * An iterator that has not yet been left is marked for a forced rebuild on its next render.
     */
    public void onPostCommitChanges() {
        super.onPostCommitChanges();
        if (!isLeaveCalled()) {
            _bForceRefreshBeforeNextRender = true;
        }
    }

    /**
     * Dropping the data makes the next render rebuild from the backing model.
     */
    protected void onPreCancel() {
        super.onPreCancel();
        invalidateIteratorData();
    }

    /**
     * Must not be called after leave, because onLeave writes the settings back to the session and
     * sets the field to null.
     */
    public IteratorWidgetSettings getSettings() {
        assert !isLeaveCalled() : "accessing settings after leaving the widgetis not allowed";
        if (_settings == null) {
            WebSession session = PLDependencies.getWebController().getSession();
            IteratorWidgetSettingsCache iteratorSettingsCache = session.getIteratorSettingsCache();
            _settings = iteratorSettingsCache.getOrCreateSettings(this);
        }
        return _settings;
    }

    /**
     * Blank entries are cleared first. Entry children are detached only while a linked list-detail
     * panel has not itself been left. Settings are then written back, and the toolbar and external
     * filters are detached from this widget.
     */
    protected void onLeave() {
        super.onLeave();
        clearBlankEntries();
        if ((_listDetailPanel != null) && !_listDetailPanel.isLeaveCalled()) {
            clearIteratorEntryChildren();
        }
        if (_settings != null) {
            WebSession session = PLDependencies.getWebController().getSession();
            session.getIteratorSettingsCache().storeSettings(this, _settings);
            _settings = null;
        }
        if (_associatedToolbar != null) {
            _associatedToolbar.clearAssociatedIteratorWidget();
        }
        for (ToolbarFilterWidget filer : _externalFilters) {
            filer.removeIteratorWidget(this);
        }
    }

    /**
     * Returns null when the page size is zero or less, when there are no settings or when there is
     * no data; otherwise the text comes from the filtered entry count.
     */
    public String getPagingInfo() {
        if (getConfig().getPageSize() <= 0) {
            return null;
        }

        IteratorWidgetSettings settings = getSettings();
        if (settings == null) {
            return null;
        }

        IteratorData iteratorData = getIteratorData();
        if (iteratorData != null) {
            return settings.getPaging().getPagingInfoAsString((iteratorData.getNumFilteredEntries()));
        }
        return null;
    }

    /**
     * Paging or a child filter requires the toolbar found before this widget to be entered and to
     * accept this iterator; otherwise a configuration exception is raised. Each filter in that
     * toolbar is then linked here if its id refers to this iterator.
     */
    protected void setupToolbar() {
        // find associated toolbar
        ToolbarWidget toolbar = (ToolbarWidget) PCFElementFindUtil.findBefore(this, ToolbarWidget.class);
        boolean isPaging = getConfig().isPaging();
        if (isPaging || hasFilter(this)) {
            if (!(toolbar != null && toolbar.isEntered() && toolbar.associateWithIteratorWidget(this))) {
                throw new GWConfigurationException(this + " performs paging or has child ToolbarFilter, but cannot be associated with a toolbar defined right before it.");
            }
            _associatedToolbar = toolbar;
            if (isPaging) {
                createPagingWidget();
            }
        }
        // Find external toolbar filters
        if (toolbar != null) {
            List<ToolbarFilterWidget> filtersInTb = toolbar.getChildren(ToolbarFilterWidget.class);
            for (ToolbarFilterWidget filter : filtersInTb) {
                String iteratorId = filter.getIteratorId();
                // Referenced ids are resolved to an iterator and matched by shared config, so any
                // instance built from the same config is linked.
                if (PCFIteratorConfigUtil.isRefedId(iteratorId)) {
                    IteratorWidget iterator = ToolbarButtonWidget.findIterator(filter, iteratorId);
                    if (iterator != null && getConfig() == iterator.getConfig()) {
                        filter.setIteratorWidget(this);
                        _externalFilters.add(filter);
                    }
                } else if (filter.getIteratorId().equals(getId())) {
                    filter.setIteratorWidget(this);
                    _externalFilters.add(filter);
                }
            }
        }
    }

    /**
     * Checks only direct filter children, not external filters in the toolbar.
     */
    private static boolean hasFilter(IteratorWidget iteratorWidget) {
        return !iteratorWidget.getChildren(PCFElementByClassCriteria.TOOLBAR_FILTER_WIDGET).isEmpty();
    }

    /**
     * The paging widget is built with this iterator, then attached, post-created and entered right
     * away, in the same order that entries use.
     */
    private void createPagingWidget() {
        IteratorPagingWidget pagingWidget = new IteratorPagingWidget(getConfig().getIteratorPagingConfig(), this);
        add(pagingWidget);
        pagingWidget.postCreate();
        pagingWidget.enter();
    }

    /**
     * Returns null when the entries are not in sync with the backing model or no data exists yet.
     */
    public IteratorSumValue getSumOfValue(BaseMethodCall value, SumValueWidget sumValueWidget) {
        ArgCheck.nonNull(value, "value");
        return isInSyncWithBackingModel() && getIteratorData() != null ? getIteratorData().getSum(value, sumValueWidget, getConfig().getEntryName()) : null;
    }

    /**
     * Keys in updatedValues are positions in getEntries order. Each string is parsed by the
     * entry's value widget with the given cell id, coerced to that widget's value type when
     * possible, and mapped from the entry value. Example: {2 to "15"} parses "15" in the third
     * entry's cell. Returns null when not in sync.
     */
    public IteratorSumValue getReflectedSumOfValue(BaseMethodCall value, SumValueWidget sumValueWidget, String cellId, Map<Integer, String> updatedValues) {
        if (isInSyncWithBackingModel()) {
            Map<Object, Object> entryValueToNewValue = new HashMap<Object, Object>();
            IteratorEntryWidget[] entries = getEntries();
            for (Map.Entry<Integer, String> mapEntry : updatedValues.entrySet()) {
                Integer index = mapEntry.getKey();
                String valueAsString = mapEntry.getValue();
                IteratorEntryWidget entryWidget = entries[index];
                ValueWidget valueWidget = (ValueWidget) PCFElementFindUtil.findDescendent(entryWidget, new PCFElementByIdAndClassCriteria(cellId, ValueWidget.class));
                Object userValue = valueWidget.converReflectionValueFromString(valueAsString, false);
                if (userValue != null) {
                    IType valueType = valueWidget.getValueType();
                    ICoercionManager iCoercionManager = CommonServices.getCoercionManager();
                    if (iCoercionManager.canCoerce(valueType, TypeSystem.getFromObject(userValue))) {
                        userValue = iCoercionManager.convertValue(userValue, valueType);
                    }
                }
                entryValueToNewValue.put(entryWidget.getValue(), userValue);
            }
            return getIteratorData().getReflectedSum(value, sumValueWidget, entryValueToNewValue);
        }
        return null;
    }

    /**
     * Builds one blank entry with a null value for verification and caches it, so later calls
     * return the same list.
     */
    protected List<PCFElement> getExtraChildrenForFirstPassVerify() {
        if (_extraChildrenForVerify == null) {
            _extraChildrenForVerify = new ArrayList<PCFElement>();
            boolean blank = true;

            IteratorEntryWidget newEntry = createNewEntry(blank, null);
            if (!newEntry.isPostCreateCalled()) {
                newEntry.postCreate();
            }
            _extraChildrenForVerify.add(newEntry);
        }
        return _extraChildrenForVerify;
    }

    public IType getEntryType() {
        IType entryType = getConfig().getEntryType();

        return entryType;
    }

    public BaseMethodCall getValueExpression() {
        return getConfig().getValue();
    }

    public String getElementName() {
        return getConfig().getEntryName();
    }

    public int getPageSize() {
        return getConfig().getPageSize();
    }

    public IType getElementType() {
        return getConfig().getEntryType();
    }

    public IType getElementTypeForCells() {
        return getConfig().getEntryTypeForCells();
    }

    public String getValidationLabel() {
        return ExpressionUtil.asStringOrNull(getConfig().getValidationLabel(), this);
    }

    /**
     * True when the value expression's declared return type is a query type, or a parameterized
     * IQueryBeanResult type.
     */
    public boolean usesQuery() {
        IType valueType = getConfig().getValue() == null ? null : getConfig().getValue().getRealReturnType();
        return valueType instanceof IQueryType ||
                (TypeSystem.get(IQueryBeanResult.class).isAssignableFrom(valueType) &&
                        valueType.isParameterizedType());
    }

    public void addUniquenessConstraint(UniquenessConstraint uniquenessConstraint) {
        ArgCheck.nonNull(uniquenessConstraint, "uniquenessConstraint");
        if (_uniquenessConstraints == null) {
            _uniquenessConstraints = new ArrayList<UniquenessConstraint>();
        }
        _uniquenessConstraints.add(uniquenessConstraint);
    }

    public ListDetailPanelWidget getListDetailPanel() {
        return _listDetailPanel;
    }

    public IteratorWidgetConfig getConfig() {
        return (IteratorWidgetConfig) getCompiledElement();
    }

    /**
     * Counts as in sync when not editable, when no data exists, or when the data reports that it
     * keeps the backing model in sync.
     */
    public boolean isInSyncWithBackingModel() {
        return !isEditable(null) || getIteratorData() == null || getIteratorData().KeepingBackingModelInSync();
    }

    /**
     * Entries may be hidden only when the model validates again and any linked panel allows its
     * selection to change.
     */
    public boolean canHideDisplayedEntries() {
        return reValidateModel() && (_listDetailPanel == null || _listDetailPanel.canChangeCurrentSelection());
    }

    public IteratorEntryWidgetConfig getEntryConfig() {
        return getConfig().getEntryConfig();
    }

    /**
     * Called when filters change; the base class does nothing.
     */
    public void filtersChanged() {
        //Subclasses can implement this method
    }

    /**
     * Requires existing IteratorData.
     */
    public List<Object> getFilterOptions(IEntityPropertyInfo entityPropertyInfo) {
        return getIteratorData().getFilterOptions(entityPropertyInfo);
    }

    public List<PCFElement> getExtraChildrenForSecondPassVerify() {
        return getExtraChildrenForFirstPassVerify();
    }

    /**
     * Clears the flags declared by flag elements inside the entry config. Filters registered for
     * this id report an error when their parent is not the toolbar found before this iterator.
     * Quick add on enter reports errors under a list-detail panel, or when the enclosing list view
     * has more than one row iterator.
     */
    public void secondPassVerify(PCFVerificationContext context) {
        super.secondPassVerify(context);
        if (context.getSecondPassContext().hasFlags()) {
            List flagElements = PCFElementConfigFindUtil.findDescendents(getEntryConfig(), ToolbarFlagElementConfig.class);
            for (int j = 0; j < flagElements.size(); j++) {
                ToolbarFlagElementConfig flagElementConfig = (ToolbarFlagElementConfig) flagElements.get(j);
                context.getSecondPassContext().removeFlag(flagElementConfig.getName());
            }
        }
        String iteratorId = getConfig().getId();
        if (!StringUtils.isEmpty(iteratorId)) {
            List<ToolbarFilterWidget> toolbarFilterWidgets = context.getSecondPassContext().removeFilterIterator(iteratorId);
            ToolbarWidget parent = (ToolbarWidget) PCFElementFindUtil.findBefore(this, ToolbarWidget.class);
            if (toolbarFilterWidgets != null) {
                for (ToolbarFilterWidget filterWidget : toolbarFilterWidgets) {
                    if (filterWidget.getParent() != parent) {
                        context.addError(filterWidget, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_AssociatedWithAnotherToolbar);
                    }
                }
            }
        }
        if (getConfig().isQuickAddOnEnter()) {
            if (getListDetailPanel() != null) {
                context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_QuickAddOnEnterUnderLDP);
            }
            ListViewWidget lv = PCFElementFindUtil.findAncestor(this, ListViewWidget.class);
            List<RowIteratorWidget> rowIteratorWidgetList = PCFElementFindUtil.findDescendents(lv, RowIteratorWidget.class);
            if (rowIteratorWidgetList.size() > 1) {
                context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_QuickAddOnEnterWithSiblings);
            }
        }
    }


    /**
     * With toCreateAndAdd, the expression runs with the button as owner and receives the checked
     * entries' data. A result of the entry type adds one entry; arrays are split as described
     * below; anything else throws. Checked entries are unchecked afterwards when the button has
     * flags. Without toCreateAndAdd, a plain addOneEntry is used.
     */
    public IteratorEntryWidget addEntry(IteratorAddButtonWidget addButton, BaseMethodCall toCreateAndAdd) {
        IteratorEntryWidget result;

        if (toCreateAndAdd != null) {
            prepareForAddOrRemoveEntries();
            IteratorEntryWidget[] checkEntries = getCheckedEntries();

            Object newValue = toCreateAndAdd.invoke(addButton, CheckedValuesActionListener.makeCheckedDataArray(checkEntries, getElementTypeForCells()));

            IType valType = TypeSystem.getFromObject(newValue);

            if (getEntryType().isAssignableFrom(valType)) {
                // the value matches the entry type, so add it as a single entry
                result = addOneEntry_impl(newValue, false);
            } else if (valType.isArray()) {
                // there are three possibilities:
                // (1) an array of entry values - each value is added
                // (2) an array containing arrays of entry values (for an array entry type) - each child array is added
                // (3) a single array value for an array entry type - it is added as one entry
                // Ensure that the array elements match the type of entry in the iterator

                int length = valType.getArrayLength(newValue);
                // Example: with entry type Foo, a returned Foo array of length 3 adds three
                // entries and returns null.
                if (!getEntryType().isArray()) { // case (1)
                    assertAllValueElementsAreEntryElementType(newValue, valType, length, getEntryType(), -1);
                    for (int i = 0; i < length; i++) {
                        addOneEntry_impl(valType.getArrayComponent(newValue, i), false);
                    }
                    result = null;  // its ok
                } else if (checkForCompoundArray(newValue, valType, length)) { // case (2)
                    for (int i = 0; i < length; i++) {
                        addOneEntry_impl(valType.getArrayComponent(newValue, i), false);
                    }
                    result = null;  // its ok
                } else { // case (3)
                    assertAllValueElementsAreEntryElementType(newValue, valType, length, getEntryType(), -1);
                    result = addOneEntry_impl(newValue, false);  // its ok
                }
            } else {
                throw new IllegalStateException("toCreateAndAdd returned a bad value of type " + valType.getName() + " that " +
                        "cannot be added to the iterator of type " + getEntryType().getName() + ", value was : " + newValue);
            }

            // Clears the checks only after every new entry has been added, so the checked data
            // passed in stays intact.
            if (addButton.getFlags(null) != null) {
                for (IteratorEntryWidget entry : checkEntries) {
                    entry.setChecked(false);
                }
            }
        } else {
            result = addOneEntry();
        }
        return result;
    }

    /**
     * Returns false at the first element that is not an array. Every inner array checked before
     * that point must match the entry component type, or an exception is thrown. A zero-length
     * outer array returns true.
     */
    private boolean checkForCompoundArray(Object newValue, IType valType, int length) {
        IType entryElementType = getEntryType().getComponentType();
        for (int j = 0; j < length; j++) {
            Object newElementValue = valType.getArrayComponent(newValue, j);
            IType valueArrayType = TypeSystem.getFromObject(newElementValue);
            if (!valueArrayType.isArray()) {
                return false;
            }
            assertAllValueElementsAreEntryElementType(newElementValue, valueArrayType, valueArrayType.getArrayLength(newElementValue),
                    entryElementType, j);
        }
        return true;
    }

    /**
     * With outerNdx of -1 the index is reported alone; otherwise it is reported as outer.inner.
     * Example: outer 1 and inner 4 gives index 1.4.
     */
    private void assertAllValueElementsAreEntryElementType(Object arrayValue, IType valueArrayType, int length, IType entryElementType, int outerNdx) {
        for (int i = 0; i < length; i++) {
            Object el = valueArrayType.getArrayComponent(arrayValue, i);
            IType valueElementType = TypeSystem.getFromObject(el);
            if (!entryElementType.isAssignableFrom(valueElementType)) {
                throw new IllegalStateException("toCreateAndAdd returned an array with a a bad value of type " + valueArrayType.getName() +
                        " at index " + (outerNdx == -1 ? "" : (outerNdx + ".")) + i +
                        " but expected an element type " + entryElementType.getName());

            }
        }
    }

    /**
     * Walks the parents of the given widget, not of this one, and returns the nearest enclosing
     * IteratorWidget, or null at the root. A widget with no parent is returned unchanged, because
     * root then stays as the argument.
     */
    public IteratorWidget getParentIterator(IteratorWidget iteratorWidget) {
        PCFElement root = iteratorWidget;
        while (root.getParent() != null) {
            root = root.getParent();

            if (root instanceof IteratorWidget) {
                break;
            }
        }
        return root instanceof IteratorWidget ? (IteratorWidget) root : null;
    }

    /**
     * True when some title bar before this widget is associated with this exact iterator instance.
     */
    public boolean isAppendPagingInfo() {
        return PCFElementFindUtil.findBefore(this, new PCFElementFindCriteria() {
            public boolean isMatch(PCFElement pcfElement) {
                return pcfElement instanceof TitleBarWidget &&
                        ((TitleBarWidget) pcfElement).getAssociatedIteratorWidget() == IteratorWidget.this;
            }
        }) != null;
    }

    /**
     * Returns the flagged buttons as a new array, or null when none has ever been added.
     */
    public ToolbarButtonWidget[] getFlagged() {
        return _flagged == null ? null : _flagged.toArray(new ToolbarButtonWidget[_flagged.size()]);
    }

    public void addFlagged(ToolbarButtonWidget btn) {
        if (_flagged == null) {
            _flagged = new ArrayList<ToolbarButtonWidget>();
        }
        _flagged.add(btn);
    }

    /**
     * When assertions are enabled, the assertion fails if the button was not flagged.
     */
    public void removeFlagged(ToolbarButtonWidget btn) {
        boolean bFound = _flagged.remove(btn);
        assert bFound : "trying to remove non-flagged button: " + btn;
    }

}
