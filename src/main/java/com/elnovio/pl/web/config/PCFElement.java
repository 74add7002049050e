package com.elnovio.pl.web.config;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.commons.util.ListTreeWalkerIterator;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementByIdCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.detailview.inputs.ListViewInputWidget;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.navigation.EntryPointConfig;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;
import com.elnovio.pl.web.panel.card.CardWidget;
import com.elnovio.pl.web.symbol.PCFJavaSymbolProvider;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;

import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.internal.ext.org.apache.commons.collections.Predicate;
import gw.internal.ext.org.apache.commons.collections.iterators.UnmodifiableIterator;
import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuObject;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;
import gw.pl.util.ScopedThreadLocal;
import gw.util.Stack;
import gw.xml.FileNameAndLineNumber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.slf4j.Logger;

public abstract class PCFElement implements PCFThisSymbolProvider, PCFJavaSymbolProvider, IGosuObject {
  private static final ListTreeWalkerIterator.ChildrenFetcher _cFetcher =
      new ListTreeWalkerIterator.ChildrenFetcher() {
        public List getChildren(Object node) {
          return ((PCFElement) node)._children;
        }
      };

  public static Duration SECOND_PASS_REPORTING_PERIOD = Duration.standardMinutes(5);
  public static Logger LOGGER = PLLoggerCategory.UI;

  private String _id; // The Id of an element.  If null, the Id will be generated.
  private PCFElement _parent;
  private List<PCFElement> _children = Collections.emptyList();  // List&lt;PCFElement&gt;; elements in this PCF page

  private PCFElementConfig _config;
  private Location _location;

  private static ScopedThreadLocal widgetStack = new ScopedThreadLocal(ScopedThreadLocal.STATIC_SCOPE);

  /**
   * The bit flags for this element.
   */
  private int _flags;

  public PCFElement(PCFElementConfig config) {
    ArgCheck.nonNull(config, "config", "PCFElements cannot be created with a null config");
    _config = config;
    _id = config.getId();
  }

  public final String getId() {
    return _id;
  }

  public final void setId(String id) {
    _id = id;
  }

  public PCFElementConfig getCompiledElement() {
    return _config;
  }

  /**
   * The only way to set a parent is through add and remove. An element may be re-added to its
   * current parent but never moved to another parent without first being removed.
   */
  final void setParent(PCFElement parent) {
    if (parent == null) {
      _parent = null;
    } else {
      if (parent == this) {
        throw new IllegalArgumentException("Cannot set parent of widget " + (getId() != null ? getId() : toString()) + " to itself");
      }
      if (getParent() != null && getParent() != parent) {
        throw new RuntimeException("PCFElement " + toString() +
            " already has a parent and cannot be added as a child of " + parent.toString());
      }
      _parent = parent;

      // If the current element config doesn't have a parent use its parent's config as its not built from XML.
      if (getCompiledElement().getParent() == null &&
          !(this instanceof SectionWidget && ((SectionWidget)this).isTopLevel())) {
        assert !getCompiledElement().isBuiltFromXML() :
               "XML element " + getCompiledElement().getId() + " doesn't have a parent";
        getCompiledElement().setParent(_parent.getCompiledElement());
      }
    }
  }

  public PCFElement getParent() {
    return _parent;
  }

  public final ListIterator iterateChildren() {
    return _children.listIterator();
  }

  public final ListIterator iterateChildren(final PCFElementFindCriteria criteria) {
    return IteratorUtils.filteredListIterator(_children.listIterator(), new Predicate() {
      public boolean evaluate(Object object) {
        return criteria.isMatch((PCFElement) object);
      }
    });
  }

  public final Iterator iterateDescendants(final PCFElementFindCriteria criteria) {
    Iterator iterator = new ListTreeWalkerIterator(this, _cFetcher);
    return IteratorUtils.filteredIterator(iterator, new Predicate() {
      public boolean evaluate(Object object) {
        return criteria.isMatch((PCFElement) object);
      }
    });
  }

  /**
   * Returns an iterator over a CollectionView of the children that are instances of
   * childType.  The returned iterator is an unmodifiable view, so the client may only
   * read from it and may not remove.
   */
  public final <T> Iterator<T> iterateChildrenByType(Class<T> childType) {
    if (childType == null) {
      throw new IllegalArgumentException("Caller passed illegal null value to iterateChildrenByType");
    }
    List<T> childrenByType = getChildren(childType);
    if (childrenByType == null || childrenByType.size() == 0) {
      return UnmodifiableIterator.decorate(CollectionUtil.EMPTY_ITERATOR);
    }
    return UnmodifiableIterator.decorate(childrenByType.iterator());
  }

  public final boolean containsChild(PCFElement child) {
    if (child == null) {
      throw new IllegalArgumentException("Caller passed illegal null value to containsChild");
    }
    // Uses equals, which here means identity, like indexOfChild.
    return _children != null && _children.contains(child);
  }

  /**
   * Walks up to the root; a null ancestor is true for any element, because the walk ends at null.
   */
  public final boolean isDescendentOf(PCFElement ancestor) {
    PCFElement parent;
    for (parent = getParent(); parent!=null && parent!=ancestor; parent = parent.getParent()) {
      // no code
    }
    return parent == ancestor;
  }

  public final int getNumChildren() {
    return _children.size();
  }

  public final <T> int getNumChildrenOfType(Class<T> childType) {
    if (childType == null) {
      throw new IllegalArgumentException("Caller passed illegal null value to getNumChildrenOfType");
    }
    List<T> list = getChildren(childType);
    return list.size();
  }

  public final boolean hasChildrenByType(Class childType) {
    ArgCheck.nonNull( childType, "childType" );
    for( PCFElement child : _children ) {
      if( childType.isInstance( child ) ) {
        return true;
      }
    }
    return false;
  }

  public final boolean hasChildrenByCriteria(PCFElementFindCriteria criteria) {
    ArgCheck.nonNull(criteria, "criteria");
    for (PCFElement child : _children) {
      if (criteria.isMatch(child)) {
        return true;
      }
    }
    return false;
  }

  public final <T> List<T> getChildren(Class<T> childType) {
    ArgCheck.nonNull(childType, "childType");
    return getChildren(new PCFElementByClassCriteria(childType));
  }


  public final List getChildren(PCFElementFindCriteria childCriteria) {
    ArgCheck.nonNull(childCriteria, "childCriteria");

    // Returns the shared immutable empty list when nothing matches, so callers must not add to the
    // result.
    if (_children.isEmpty()) {
      return Collections.EMPTY_LIST;
    }

    // just so we don't allocate memory for the list in
    // the case when there is no match
    List<PCFElement> childrenOfType = Collections.emptyList();
    for (PCFElement child : _children) {
      if (childCriteria.isMatch(child)) {
        // The identity check against EMPTY_LIST works because emptyList() returns that same
        // instance.
        if (childrenOfType == Collections.EMPTY_LIST) {
          childrenOfType = new ArrayList<PCFElement>();
        }
        childrenOfType.add(child);
      }
    }
    return childrenOfType;
  }

  private void checkChildValidity(PCFElement child) {
    if (child == null) {
      throw new IllegalArgumentException("Cannot add a null PCFElement as a child");
    }
    // equals is final and compares identity, so this catches only the exact same instance.
    if (equals(child)) {   // this can only occur when equals method checks for identity rather than equivalence
      throw new CircularReferenceException("PCFElement " + child.toString() + " cannot be added as a child of itself");
    }
    // Only direct two-node cycles are caught; deeper ancestors are not checked.
    if (getParent() == child) {
      throw new CircularReferenceException("PCFElement " + child.toString() +
          " is the parent of this PCFElement and cannot be added as a child");
    }
  }

  /**
   * Add a child to the end of this element's children
   *
   * @see #add(PCFElement, int)
   * @see #remove(PCFElement)
   */
  public final void add(PCFElement element) {
    add(element, _children.size());
  }

  /**
   * Add a child to this element's children at the given index.
   *
   * @see #add(PCFElement)
   * @see #remove(PCFElement)
   */
  public final void add(PCFElement element, int index) {
    checkChildValidity(element);
    addToChildren(element, index);
    // Parent is set only if the element really landed at index; a backing list that ignored the
    // add leaves the parent unchanged.
    if (_children.size() > index) {
      // backing List could handle concurrent modification by ignoring add, in which case we don't want to muck up parents
      if (element.equals(_children.get(index))) {
        element.setParent(this);
      }
    }
  }

  /**
   * Children start as the shared immutable empty list and get a real list on first add; subclasses
   * that override this must keep that swap.
   */
  protected void addToChildren(PCFElement element, int index) {
    if (_children == Collections.EMPTY_LIST) {
      _children = new ArrayList<PCFElement>();
    }
    _children.add(index, element);
  }

  /**
   * Remove the specified child.
   *
   * @see #add(PCFElement)
   * @see #add(PCFElement, int)
   */
  public final PCFElement remove(PCFElement child) {
    if (!_children.remove(child)) {
      throw new IllegalArgumentException("Element \"" + child + "\" cannot be removed because it is not a child");
    }
    child.setParent(null);
    return child;
  }

  /**
   * Remove all children of the given type.
   *
   * @param childType the type of children to remove.
   * @return a list of the removed children.
   * @see #add(PCFElement)
   * @see #add(PCFElement, int)
   */
  @SuppressWarnings( { "RawUseOfParameterizedType" })
  protected final List removeChildrenOfType(Class childType) {
    List<PCFElement> removed = new ArrayList<PCFElement>();
    for (int i = 0; i < _children.size(); i++) {
      PCFElement child = _children.get(i);
      if (childType.isInstance(child)) {
        removed.add(_children.remove(i));
        child.setParent(null);
        // Steps back one, since remove(i) shifted the next child into slot i. Example: with
        // children [A, B] where both match, removing A at 0 puts B at 0, so 0 must be checked
        // again.
        i--; // go back one since the list shifted wrt the current index
      }
    }
    return removed;
  }


  protected void clearChildren() {
    _children.clear();
  }

  /**
   * @param elementClass the desired class of the single child.
   * @return the single child of the given type or null
   * @throws IllegalArgumentException if more than one matching child is found
   */
  public final <T> T getChild(Class<T> elementClass) {
    T foundElement = null;
    for (PCFElement pcfElement : _children) {
      if (elementClass.isInstance(pcfElement)) {
        if (foundElement == null) {
          foundElement = (T) pcfElement;
        } else {
          throw new IllegalArgumentException("More than one child of type " + elementClass + " found");
        }
      }
    }
    return foundElement;
  }


  /**
   * @return the single child matching the given criteria or null;
   * @throws IllegalArgumentException if more than one matching child is found
   */
  public final PCFElement getChild(PCFElementFindCriteria criteria) {
    PCFElement foundElement = null;
    for (PCFElement pcfElement : _children) {
      if (criteria.isMatch(pcfElement)) {
        if (foundElement == null) {
          foundElement = pcfElement;
        } else {
          throw new IllegalArgumentException( "More than one child matching criteria" );
        }
      }
    }
    return foundElement;
  }

  /**
   * Get the specified child
   */
  public final PCFElement getChild(int index) {
    return _children.get(index);
  }

  /**
   * Finds the element recursively within this element (i.e. itself or its children) with the specified Id.
   * Returns null if none is found.
   */
  public final PCFElement findElementById(String id) {
    if (ObjectUtils.equals(getId(), id)) {
      return this;
    }

    for (PCFElement pcfElement : _children) {
      PCFElement match = pcfElement.findElementById(id);
      if (match != null) {
        return match;
      }
    }

    return null;
  }

  /**
   * Get specified child's position in this elements children.
   *
   * @return the index or -1 if the specified child is not a child of this
   * @see #getChild(int)
   */
  public final int indexOfChild(PCFElement child) {
    for (int i = 0; i < _children.size(); i++) {
      if (_children.get(i) == child) {
        return i;
      }
    }
    return -1;
  }

  public final void postCreate() {
    PCFVerificationContext context = (PCFVerificationContextImpl.getCurrent() != null)
        ? PCFVerificationContextImpl.getCurrent()
        : EmptyPCFVerificationContext.getInstance();
    postCreate( context );
  }

  public final void postCreate(PCFVerificationContext context) {
    push("postCreate");
    try {
      // postCreate may run only once per element; the flag is set by the base onPostCreate, so
      // overrides that skip super fail the second assertion.
      assert !isPostCreateCalled() : "Post create already called for " + this;
      onPostCreate(context);
      assert isPostCreateCalled() : "onPostCreate() failed to call super.onPostCreate() in " + this;
      postCreateChildren(context, false);
    } finally {
      pop();
    }
  }

  /**
   * Override this to be called after the element's internal state is completely configured but before any entries
   * are made into the configured element.
   * Note: It may be overridden to throw exceptions thrown during the configuration process of the element.
   * Note: Override but always call super.onPostCreate() first.
   */
  protected void onPostCreate( PCFVerificationContext context ) {
    assert !isPostCreateCalled() : "Post create already called for " + this;
    setPostCreateCalled(true);
    // Top-level code-generating configs (locations, top-level sections, entry points) have their
    // owning type checked when post-create runs.
    if (GeneratesClassCode.Util.hasCode(getCompiledElement()) && (
            getCompiledElement() instanceof LocationConfig ||
            getCompiledElement() instanceof SectionWidgetConfig && ((SectionWidgetConfig) getCompiledElement()).isTopLevel() ||
            getCompiledElement() instanceof EntryPointConfig )) {
      // validate the owning type of top-level elements that generate code
      getCompiledElement().getOwningTypeReference().get().isValid();
    }
  }

  /**
   * Calls postCreate of children.
   *
   * @param newChildrenOnly true if only children not yet processed should be verified
   */
  private void postCreateChildren(PCFVerificationContext context, boolean newChildrenOnly) {
    for (int i = 0; i < getNumChildren(); i++) {
      PCFElement child = getChild(i);
      if (!newChildrenOnly || !child.isPostCreateCalled()) {
        child.postCreate(context);
      }
    }
  }

  public boolean isPostCreateCalled() {
    return getFlag(PCFElementFlag.POST_CREATE_CALLED);
  }

  public final void enter() {
    push("enter");
    try {
      List errors = innerEnter();
      if (errors != null && errors.size() > 0) {
        // Only the first collected error becomes the cause; any others appear only in the log.
        throw new RuntimeException("Errors occurred while entering " + this, (Throwable) errors.get(0));
      }
    } finally {
      pop();
    }
  }

  /**
   * Errors from onEnter are collected, not thrown, so the element is still marked entered and its
   * children are still entered; the caller decides whether to throw.
   */
  private List<Throwable> innerEnter() {
    // Makes enter idempotent: nothing is done if the element is already entered.
    if (isEntered()) {
      return null;
    }

    List<Throwable> errors = null;
    try {
      onEnter();
    } catch (Throwable e) {
      LOGGER.error("Error during onEnter of PCFElement " + this,e);
      errors = new ArrayList<Throwable>();
      errors.add(e);
    }
    // The flags are set even when onEnter failed, so a second enter() call does nothing.
    setEnterCalled(true);
    setLeaveCalled(false);
    errors = enterChildren(errors, false);
    return errors;
  }

  /**
   * Calls enter of all children.
   *
   * @param errors collects errors during enter
   * @param newChildrenOnly true if only children not yet processed should be entered
   */
  private List<Throwable> enterChildren(List<Throwable> errors, boolean newChildrenOnly) {
    for(int i = 0; i < getNumChildren(); i++) {
      PCFElement child = getChild(i);
      if (!newChildrenOnly || !child.isEntered()) {
        List<Throwable> childErrors = child.innerEnter();
        if (childErrors != null) {
          if (errors == null) {
            errors = new ArrayList<Throwable>();
          }
          errors.addAll(childErrors);
        }
      }
    }
    return errors;
  }

  public final boolean isEntered() {
    return getFlag(PCFElementFlag.ENTER_CALLED);
  }

  /**
   * Override this to be called when this element is entered.
   */
  protected void onEnter() {
    //No code
  }

  public final void leave() {
    push("leave");
    try {
      // The order is: this element's hook, then the flags, then the children. Children are left
      // even if this element was never entered.
      onLeave();
      // A leave while the leave flag is already set fails the check, since the flag is cleared
      // only by a later enter.
      Assert.check(isLeaveCalled() ? "How come we are leaving \"" + this + "\" twice?" : null);
      setLeaveCalled(true);
      setEnterCalled(false);
      leaveForChildren();
    } finally {
      pop();
    }
  }

  public boolean isLeaveCalled() {
    return getFlag(PCFElementFlag.LEAVE_CALLED);
  }

  /**
   * Override this to be called when this element is left.
   */
  protected void onLeave() {
    //No code
  }

  /**
   * Calls leave of all children.
   *
   */
  private void leaveForChildren() {
    for (int i = 0; i < getNumChildren(); i++) {
      PCFElement child = getChild(i);
      child.leave();
    }
  }

  public final void postStartEditing() {
    push("postStartEditing");
    try {
      onPostStartEditing();
      postStartEditingForChildren();
    } finally {
      pop();
    }
  }

  /**
   * Hook called from postStartEditing(). Does nothing by default.
   */
  public void onPostStartEditing() {
    //No code
  }

  private void postStartEditingForChildren() {
    for (Iterator iterator = iterateChildren(); iterator.hasNext();) {
      PCFElement w = (PCFElement) iterator.next();
      w.postStartEditing();
    }
  }

  public final void preCommit() {
    if (!isEntered()) {
      throw new IllegalStateException("Illegal attempt to call preCommit() before enter(); element: " + toString());
    }
    push("preCommit");
    try {
      onPreCommit();
      preCommitForChildren();
    } finally {
      pop();
    }
  }

  /**
   * Hook called from preCommit(). Does nothing by default.
   */
  public void onPreCommit() {
    //No code
  }

  private void preCommitForChildren() {
    for (Iterator iterator = iterateChildren(); iterator.hasNext();) {
      PCFElement w = (PCFElement) iterator.next();
      w.preCommit();
    }
  }

  public final void preCancel() {
    if (!isEntered()) {
      throw new IllegalStateException("Illegal attempt to call preCancel() before enter(); element: " + toString());
    }
    push("preCancel");
    try {
      onPreCancel();
      preCancelForChildren();
    } finally {
      pop();
    }
  }

  protected void onPreCancel() {
    //No code
  }

  private void preCancelForChildren() {
    for (Iterator iterator = iterateChildren(); iterator.hasNext();) {
      PCFElement w = (PCFElement) iterator.next();
      w.preCancel();
    }
  }

  public final void postCommitChanges() {
    push("postCommitChanges");
    try {
      onPostCommitChanges();
      postCommitChangesForChildren();
    } finally {
      pop();
    }
  }

  /**
   * Hook called from postCommitChanges(). Does nothing by default.
   */
  public void onPostCommitChanges() {
    //No code
  }

  private void postCommitChangesForChildren() {
    for (Iterator iterator = iterateChildren(); iterator.hasNext();) {
      PCFElement w = (PCFElement) iterator.next();
      w.postCommitChanges();
    }
  }

  /**
   * Second pass verification, done after an element has been inserted into its parent.
   * Overrides must call super.secondPassVerify(context).
   */
  public void secondPassVerify(PCFVerificationContext context) {
    // squirrel away the fact that this method has been called
    setSecondVerifyCalled(true);
  }

  /**
   * Shared and static: across all elements and threads, the info progress line is logged at most
   * about once per SECOND_PASS_REPORTING_PERIOD (five minutes by default).
   */
  private static DateTime printNextMessageAfter = DateTime.now().plus(SECOND_PASS_REPORTING_PERIOD);

  public final void secondPassVerifyElementAndChildren(PCFVerificationContext context) {
    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug(context.getSecondPassContext().getInclusionCount()+ " inclusions. Processing: " + toString());
    } else if (printNextMessageAfter == null || printNextMessageAfter.isBeforeNow()) {
      printNextMessageAfter = DateTime.now().plus(SECOND_PASS_REPORTING_PERIOD);
      LOGGER.info(context.getSecondPassContext().getInclusionCount()+ " inclusions for PCF element: " + toString());
    }
    int oldNumErrors = context.getNumErrors();
    try {
      // The flag is cleared first, so a set flag after the call proves that this call reached the
      // base secondPassVerify.
      setSecondVerifyCalled( false );
      secondPassVerify( context );
      // check if subclass called parent's secondpassVerify
      if (!isSecondVerifyCalled()) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_PCFElement_FailedToCallMethod, "secondPassVerify");
      }
    } catch (Throwable t) {
      // A ClassCastException often has no useful message, so the top stack frame's file and line
      // are reported in its place.
      if (t instanceof ClassCastException) {
        StackTraceElement stackTraceElement = t.getStackTrace()[0];
        context.addError(this, t, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError,
            PCFExceptionContext.VERIFICATION + ": " + t.getClass().getName() + " (" +
            stackTraceElement.getFileName() + ":" +
            stackTraceElement.getLineNumber() + ")");
      } else if (t.getMessage() == null) {
        context.addError(this, t, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError,
            PCFExceptionContext.VERIFICATION + ": " + t.getClass(), t);
      } else {
        context.addError(this, t, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError,
            PCFExceptionContext.VERIFICATION + ": " + t.getMessage(), t);
      }
    }
    // Shared sections are expanded only when this element's own second pass adds no errors;
    // otherwise the whole subtree below it goes unverified.
    if (context.getNumErrors() == oldNumErrors) {
      // start second pass verification
      Map<PCFElement, List<PCFElementConfig>> modesMap = new HashMap<PCFElement, List<PCFElementConfig>>();
      List<PCFElement> includes = new ArrayList<PCFElement>();
      // squirell away in a list all the elements which are supposed to include a SectionWidget
      compileSharedSections(context, includes, modesMap);
      // go and include these elements
      includeSectionsAndSecondPassVerify(context, includes, modesMap);
    }
  }

  /**
   * Matches panel refs that want reference validation, have a constructor, and do not yet hold a
   * child whose id is the shared section id, meaning the section still has to be included for
   * verification.
   */
  private static final PCFElementFindCriteria _secondPassVerifyFindCriteria =
      new PCFElementFindCriteria() {
        public boolean isMatch(PCFElement pcfElement) {
          if (!(pcfElement.getCompiledElement() instanceof PanelRefWidgetConfig)) {
            return false;
          } else {
            PanelRefWidgetConfig widgetConfig = (PanelRefWidgetConfig) pcfElement.getCompiledElement();
            if (!widgetConfig.shouldBeIncludedReferenceValidation()) {
              return false;
            }
            PCFSharedSectionConstructorExpression pcfConstructor = widgetConfig.getPcfConstructor();
            if (pcfConstructor == null) {
              return false;
            } else {
              String sectionID = pcfConstructor.getSharedSectionId();
              return !( pcfElement.iterateChildren( new PCFElementByIdCriteria( sectionID ) ).hasNext() );
            }
          }
        }
      };

  /**
   * All direct matches are collected before recursing, so includes holds parents ahead of their
   * descendants, level by level within each subtree.
   */
  private void compileSharedSections(PCFVerificationContext context, List<PCFElement> includes, Map<PCFElement, List<PCFElementConfig>> modesMap) {
    PCFElement element;
    for (int i=0; i < _children.size(); i++) {
      element = _children.get(i);
      if (_secondPassVerifyFindCriteria.isMatch(element)) {
        PanelRefWidgetConfig ref = (PanelRefWidgetConfig) element.getCompiledElement();
        SectionWidgetConfig config = ref.getPcfConstructor().getSectionConfig();
        if (config == null) {
          context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_PCFElement_MissingSectionWidgetConfig, ref, ref.getPcfConstructor().getTypeName(), element);
        } else {
          List<PCFElementConfig> configs = config.getConfigsForAllModes();
          includes.add(element);
          modesMap.put(element, configs);
        }
      }
    }
    for (int i=0; i < _children.size(); i++) {
      element = _children.get(i);
      element.compileSharedSections(context, includes, modesMap);
    }
  }

  private void includeSectionsAndSecondPassVerify(PCFVerificationContext context, List includes, Map<PCFElement, List<PCFElementConfig>> modesMap) {
    if (includes == null || includes.isEmpty()) {
      for (PCFElement w : _children) {
        w.secondPassVerifyElementAndChildren(context);
      }
      List extraChildren = getExtraChildrenForSecondPassVerify();
      for (Object extraChild : extraChildren) {
        PCFElement w = (PCFElement) extraChild;
        w.secondPassVerifyElementAndChildren(context);
      }
    } else {
      // Each level of recursion takes the next pending include off the front of its own list
      // and tries every mode of it. Only the innermost level, with the list empty, goes on to
      // verify children, so every mix of modes is checked.
      PCFElement include = (PCFElement) includes.remove(0);
      List<PCFElementConfig> modes = modesMap.get(include);
      for (Object mode : modes)  {
        // Modes flagged as a modal base class are skipped, so a section is not included inside a
        // panel ref that builds widgets from that same section config.
        SectionWidgetConfig config = (SectionWidgetConfig) mode;
        if (config.isModalBaseClass()) {
          // cyclic loop:
          // makes no sense to include a Section which is to be used for unmoding and which contains a panelref for which the same
          // section config is being used to instantiate the widget from.
          continue;
        }

        try {
          Map<SectionWidgetConfig, PCFElement> verifiyCacheMap = context.getVerifyCacheMapForConfig(include);
          PCFElement section = verifiyCacheMap.get(config);
          boolean fetchedFromCache = true;
          if (section == null) {
            fetchedFromCache = false;
            section = config.buildTopLevelSectionWidget();
            verifiyCacheMap.put(config, section);
          }
          // The section is attached only for this branch and is always detached again below,
          // unless something throws first, so later modes and other includes start from the same
          // tree.
          include.add(section);
          // A cached section already had postCreate run on it; running it again would trip the
          // POST_CREATE_CALLED assertion.
          if (!fetchedFromCache) {
            section.postCreate(context);
          }
          // A cycle means an ancestor uses the same config object, so recursing would never end;
          // the branch is dropped after a log line.
          if (!hasCycles(section)) {
            context.addToUsageMap((SectionWidget) section);
            // The inclusion count only goes up and is never reset here, so once it hits the
            // maximum, no further branches recurse at all.
            if (context.getSecondPassContext().getInclusionCount() < context.getSecondPassContext().getMaxInclusionCount()) {
              context.getSecondPassContext().incInclusionCount();
              includeSectionsAndSecondPassVerify(context, new ArrayList(includes), modesMap);
            }
          }
          include.remove(section);
        } catch (MissingWidgetClassException t) {
          if (t.getMessage() == null) {
            context.addWarning(config, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError,
              PCFExceptionContext.VERIFICATION + ": " + t.getClass());
          } else {
            context.addWarning(config, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError,
              PCFExceptionContext.VERIFICATION + ": " + t.getMessage());
          }
        } catch (Throwable t) {
          if (t.getMessage() == null) {
            context.addError(config, t, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError,
              PCFExceptionContext.VERIFICATION + ": " + t.getClass());
          } else {
            context.addError(config, t, PLDisplayKeys.Java_Web_PCFVerification_Base_UnknownError,
              PCFExceptionContext.VERIFICATION + ": " + t.getMessage());
          }
        }
      }
    }
  }

  private boolean hasCycles(PCFElement section) {
    PCFElement parent = section.getParent();
    while (parent != null) {
      if (parent.getCompiledElement() == section.getCompiledElement()) {
        LOGGER.info("Found a cycle while verifying " + this +
            ", cycle contains " + section.getId() + "(mode " + section.getCompiledElement().getModeString() + ")");
        return true;
      }
      parent = parent.getParent();
    }
    return false;
  }

  /**
   * Gets the list of extra children included in the PCFElement for the first pass.
   * Default implementation returns an empty list.
   *
   * @return List&lt;PCFElement&gt; the list of extra children included in the PCFElement for the first pass.
   */
  protected List<PCFElement> getExtraChildrenForFirstPassVerify() {
    return Collections.emptyList();
  }

  /**
   * Gets the list of extra children included in the PCFElement for the second pass.
   * Default implementation returns an empty list.
   *
   * @return List&lt;PCFElement&gt; the list of extra children included in the PCFElement for the second pass.
   */
  public List<PCFElement> getExtraChildrenForSecondPassVerify() {
    return Collections.emptyList();
  }

  /**
   * Generate an Id for this element.  This will be called when the element does not have an ID and the
   * element is not a naming container.  Elements should override this if it needs an Id that is
   * expected to be stable over multiple requests.  The implementation in this class generates a generic Id
   * using a counter of the parent naming container.
   *
   * @return the Id of this element for the current request.
   */
  protected String generateAutoId() {
    // Only reached when _id is null or empty; an empty explicit id trips this assertion.
    assert _id == null : "Should not generate auto Id if the element already has an id: " + this;
    assert !isNamingContainer() : "A Naming Container must have a stable id: " + this;
    return getParentNamingContainer().getNextChildId();
  }

  /**
   * Indicates whether this element is a naming container, as decided by its config.
   */
  final public boolean isNamingContainer() {
    return getCompiledElement().isNamingContainer(this);

  }

  public final PCFElement getParentNamingContainer() {
    if (isRootNamingContainer()) {
      return null;
    }
    return PCFElementFindUtil.findAncestor(this,
        new PCFElementFindCriteria() {
          public boolean isMatch(PCFElement pcfElement) {
            return pcfElement.isNamingContainer();
          }
        });
  }

  /**
   * Used to determine if this element is the root of a naming container.  This should only be overridden when
   * this element is contained by a child of its parent naming container.  For example, if this is the root
   * widget of a modal section then that section should contain a child that is a naming container without having
   * a parent naming container.
   *
   * @return whether this element is at the root of a naming container.
   */
  protected boolean isRootNamingContainer() {
    return false;
  }

  /**
   * Gets the ID for this element.  If the element does not have an explicit ID, an ID is generated
   * once and cached.
   * Note this id is not guaranteed to be unique to the entire page.
   */
  public final String getNonEmptyId() {
    if (!StringUtils.isEmpty(_id)) {
      return _id;
    }

    // A generated id is cached until clearAutoId, so it is stable within that span. Generating one
    // advances the parent naming container's counter, in the order ids are first asked for.
    if (_autoId == null) {
      _autoId = generateAutoId();
    }
    return _autoId;
  }

  protected void clearAutoId() {
    _autoId = null;
  }

  /**
   * The generated Id of this element, cached until cleared.
   */
  private String _autoId;

  /**
   * Per-container counter giving "0", "1", "2", and so on to children without ids; it is never
   * reset here.
   */
  private long _nextChildId = 0;

  private String getNextChildId() {
    return String.valueOf(_nextChildId++);
  }

  /**
   * Get the file name and the line number of the element in the .pcf file. For elements not built from XML,
   * pick the FileAndLineNumber of the parent.
   *
   * @return the filename and line number of the corresponding PCF element
   */
  public final FileNameAndLineNumber getFileAndLineNumber() {
    // Configs without a source position use the nearest ancestor's position.
    FileNameAndLineNumber fileNameAndLineNumber = _config.getFileAndLineNumber();
    if (fileNameAndLineNumber == null && getParent() != null) {
      return getParent().getFileAndLineNumber();
    }
    return fileNameAndLineNumber;
  }

  public String toString() {
    String name;
    if( getId() != null ) {
      name = getId();
    } else {
      name = "(" + ClassUtil.getNameNoPackage( getClass() ) + ")";
    }
    PCFElement parent = getParent();
    if( parent != null ) {
      // The path is rebuilt through every ancestor on each call, so its cost grows with tree
      // depth.
      name = parent.toString() + "/" + name;
    }
    return name;
  }

  /**
   * Identify unique instance.
   */
  public final boolean equals(Object obj) {
    return super.equals(obj);
  }

  /**
    * Consistent with
    * equals(Object obj)
    */
    public final int hashCode() {
        return super.hashCode();
    }

  public PCFElement getOwningElement() {
    return this;
  }

  /**
   * Looks up the parent chain until a provider returns non-null; a null value set on purpose
   * cannot hide an ancestor's value.
   */
  public final Object getVariableValue(String name) {
    Object value = null;
    if (this instanceof PCFNativePropertyProvider) {
      value = ((PCFNativePropertyProvider)this).getPropertyValue(name);
    }
    if (value == null && getParent() != null) {
      value = getParent().getVariableValue(name);
    }
    return value;
  }

  /**
   * Get the location config element, if any.
   *
   * @return the location config element or null if not.
   */
  public Location getLocation() {
    // Only a found ancestor location is cached. When none is found, each call asks the parent
    // again, and no null result is cached.
    if(_location == null) {
      _location = (Location)PCFElementFindUtil.findAncestor( this, PCFElementByClassCriteria.LOCATION);
      if (_location == null && getParent() != null) {
        return getParent().getLocation();
      }
    }
    return _location;
  }

  /**
   * Get the current location config element, if any.
   *
   * @return the current location config element or null if not.
   */
  public Location getCurrentLocation() {
    Location parentLocation = getLocation();
    return parentLocation == null ? null : PLDependencies.getNavigator().getFrame(parentLocation.getWindow()).getTopLocation();
  }

  private void setEnterCalled(boolean value) {
    setFlag(PCFElementFlag.ENTER_CALLED, value);
  }

  private void setLeaveCalled(boolean value) {
    setFlag(PCFElementFlag.LEAVE_CALLED, value);
  }

  private void setPostCreateCalled(boolean value) {
    setFlag(PCFElementFlag.POST_CREATE_CALLED, value);
  }

  private void setSecondVerifyCalled(boolean value) {
    setFlag(PCFElementFlag.SECOND_VERIFY_CALLED, value);
  }

  private boolean isSecondVerifyCalled() {
    return getFlag(PCFElementFlag.SECOND_VERIFY_CALLED);
  }

  /**
   * Set the current value of the specified flag to <code>value</code>
   *
   * @param flag  the flag to set
   * @param value the value to set the flag to
   */
  protected void setFlag(PCFElementFlag flag, boolean value) {
    _flags = flag.setBit(_flags, value);
  }

  /**
   * Get the current value of the specified flag
   *
   * @param flag the flag to get
   *
   * @return boolean value of the specified flag
   */
  protected boolean getFlag(PCFElementFlag flag) {
    return flag.getBit(_flags);
  }

  public static Stack<PCFElementActionPair> getWidgetStack() {
    Stack<PCFElementActionPair> stack = (Stack<PCFElementActionPair>) widgetStack.get();
    if (stack == null) {
      stack = new Stack<PCFElementActionPair>();
      widgetStack.set(stack);
    }
    return stack;
  }

  public static String getPCFElementStackTrace() {
    StringBuilder stackTrace = new StringBuilder();
    Stack<PCFElementActionPair> pcfStack = getWidgetStack();
    if (pcfStack.size() > 0) {
      // Printed from the top of the stack down, so the innermost action comes first.
      for (int i = pcfStack.size(); i > 0; i--) {
        PCFElementActionPair pair = pcfStack.get(i-1);
        PCFElement element = pair.getPcfElement();
        stackTrace.append("\t").append("[").append(pair.getAction()).append("] ").
            append(element.toString()).append(" (").append(element.getFileAndLineNumber()).
            append(")").append("\r\n");
      }
    }
    return stackTrace.toString();
  }

  /**
   * Entries are pushed and popped only while the profiler is on for this thread. If the setting
   * changes between a push and its pop, the stack goes out of balance.
   */
  protected boolean push(String action) {
    if (Profiler.isProfilerEnabledForThisThread()) {
      getWidgetStack().push(new PCFElementActionPair(this, action));
      return true;
    }
    return false;
  }

  protected void pop() {
      if (Profiler.isProfilerEnabledForThisThread()) {
      getWidgetStack().pop();
    }
  }

  /**
   * Whether this element has been marked as having an implicit Id.
   */
  public boolean hasImplicitId() {
    return _hasImplicitId;
  }

  public void markImplicitId() {
    _hasImplicitId = true;
  }

  private boolean _hasImplicitId;

  private boolean _generateChildrenCalled = false;

  /**
   * Generates deferred children only once. New children are then brought up to the same lifecycle
   * state as this element: post-created if it was, and entered if it is entered.
   */
  protected final boolean generateChildrenIfHaveNot() {
    if (isDeferGeneratingChildren() && !_generateChildrenCalled) {
      _generateChildrenCalled = true;
      getCompiledElement().generateWidgetChildren( new Object[1], this );
      if (isPostCreateCalled()) {
        postCreateChildren( EmptyPCFVerificationContext.getInstance(), true );
        if (isEntered()) {
          List<Throwable> error = new ArrayList<Throwable>();
          // Only children not yet processed are handled, so existing children are not post-created
          // or entered twice.
          error = enterChildren( error, true );
          if (!error.isEmpty()) {
            throw new RuntimeException("Error occured during enter children of " + this, error.get(0));
          }
        }
      }
      return true;
    }
    return false;
  }

  public final boolean isDeferGeneratingChildren() {
    return getCompiledElement().isDeferGeneratingChildren();
  }

  public PCFElement getBoundaryElementForWidget() {
    return getBoundaryElement(false);
  }

  public PCFElement getBoundaryElementForIterator() {
    return getBoundaryElement(true);
  }

  /**
   * For iterators, the walk stops at an enclosing card or list view input. Past a cell, it stops
   * at the nearest iterator entry instead. For widgets, it stops at the first top-level section.
   * Either way, it falls back to the root.
   */
  public PCFElement getBoundaryElement(boolean forIterator) {
    PCFElement element = this;
    boolean inCell = false;
    while( element.getParent() != null ) {
      element = element.getParent();

      if (forIterator) {
        if (element instanceof CardWidget ||
            element instanceof ListViewInputWidget) {
          // Widgets cannot iterate outside of their enclosing ListView/Card
          break;
        }
        // Once a cell is passed, an iterator entry further up becomes the boundary.
        if (element instanceof CellWidget) {
          inCell = true;
        }
        if (inCell && element instanceof IteratorEntryWidget) {
          // Widgets within an iterator CAN iterate outside of their enclosing ListView/Card
          break;
        }
      } else {
        if( element instanceof SectionWidget && ((SectionWidget) element).isTopLevel() ) {
           break;
        }
      }
    }
    return element;
  }

  public PCFElement getRootElement() {
    PCFElement element = this;
    while( element.getParent() != null ) {
      element = element.getParent();
    }
    return element;
  }

  public IType getIntrinsicType() {
    return _config.getOwningTypeReference().get();
  }
}
