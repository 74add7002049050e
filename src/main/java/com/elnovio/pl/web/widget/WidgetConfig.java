/*
 * Holds a widget's page-config settings: visibility, editability, availability, a validation
 * expression, a printer class and a refresh-on-progress-complete expression. These live in
 * expression holders that can be set from strings or method calls, while two hide flags live in
 * the inherited flag set. initFromOtherElement copies a source widget's settings into this one.
 * After compilation, verification checks that the id is unique within the nearest naming container
 * and that a refresh-on-progress-complete widget wraps exactly one progress widget that targets
 * it. Recursive helpers walk up the enclosing widgets to ask whether any of them is statically
 * read-only or unavailable.
 */
package com.elnovio.pl.web.widget;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFElementConfigFlag;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.find.PCFElementConfigByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.value.ProgressValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWrapperWidgetConfig;

import gw.pl.util.StringUtil;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class WidgetConfig extends PCFElementConfig {

  /**
   * Each holder is built with this widget and the attribute name it is bound to; the first three
   * hold boolean-typed expressions, the others hold object-typed ones.
   */
  private NoArgExpression _visible = new NoArgExpressionAsBoolean(this, "visible");
  private NoArgExpression _editable = new NoArgExpressionAsBoolean(this, "editable");
  private NoArgExpression _available = new NoArgExpressionAsBoolean(this, "available");
  private NoArgExpression _modelValidationExpression = new NoArgExpressionAsObject(this, "validationExpression");
  /**
   * Null means no printer; the field is set by setPrinter or copied directly between widgets.
   */
  private Class _printerClass;
  private NoArgExpression _refreshOnProgressComplete = new NoArgExpressionAsObject(this, "refreshOnProgressComplete");

  public WidgetConfig() {
  }

  public void setVisible(String visible) {
    _visible.set(visible);
  }

  /**
   * The real attribute name is recorded only when the holder ends up with an expression after the
   * set.
   */
  public void setVisible(String visible, String attributeName) {
    setVisible(visible);
    if (_visible.get() != null) {
      _visible.setRealAttribute(attributeName);
    }
  }

  public void setVisible(BaseMethodCall visible) {
    _visible.set(visible);
  }

  public void setEditable(String editable) {
    _editable.set(editable);
  }
  public void setEditable(BaseMethodCall editable) {
    _editable.set(editable);
  }

  public void setAvailable(String available) {
    _available.set(available);
  }

  public void setAvailable(BaseMethodCall available) {
    _available.set(available);
  }

  public final void setHideIfReadOnly(boolean hideIfReadOnly) {
    setFlag(PCFElementConfigFlag.HIDE_IF_READ_ONLY, hideIfReadOnly);
  }

  public final void setHideIfEditable(boolean hideIfEditable) {
    setFlag(PCFElementConfigFlag.HIDE_IF_EDITABLE, hideIfEditable);
  }

  public void setValidationExpression(String validateModelExpression) {
    _modelValidationExpression.set(validateModelExpression);
  }

  public void setValidationExpression(BaseMethodCall validateModelExpression) {
    _modelValidationExpression.set(validateModelExpression);
  }

  /**
   * A null or empty name clears the printer. Any other name must resolve through the printer class
   * map, and an unknown name throws instead of keeping the previous class.
   */
  public void setPrinter(String printerClassname) {
    if (StringUtils.isEmpty(printerClassname)) {
      _printerClass = null;
      return;
    }
    Class printer = PLDependencies.getPCFPrinterClassMap().getPrinterClassForName(printerClassname);
    if (printer == null) {
      throw new RuntimeException("Unknown page config printer class \"" + printerClassname +
            "\".  Did you forget to add it to the appropriate *PCFClassMap?");
    }
    else {
      _printerClass = printer;
    }
  }

  public BaseMethodCall getVisible() {
    return _visible == null ? null : _visible.get();
  }

  public BaseMethodCall getEditable() {
    return _editable.get();
  }

  public BaseMethodCall getAvailable() {
    return _available == null ? null : _available.get();
  }

  public boolean isHideIfReadOnly() {
    return getFlag(PCFElementConfigFlag.HIDE_IF_READ_ONLY);
  }

  public boolean isHideIfEditable() {
    return getFlag(PCFElementConfigFlag.HIDE_IF_EDITABLE);
  }

  public BaseMethodCall getModelValidationExpression() {
    return _modelValidationExpression.get();
  }

  public Class getPrinterClass() {
    return _printerClass;
  }

  /**
   * Copies every setting except refreshOnProgressComplete. The printer class is assigned directly,
   * so no name lookup happens.
   */
  protected void copyConfigToOtherWidget(WidgetConfig otherWidget) {
    otherWidget.setVisible(_visible == null ? null : _visible.get());
    otherWidget.setEditable(getEditable());
    otherWidget.setAvailable(_available == null ? null : _available.get());
    otherWidget.setHideIfReadOnly(isHideIfReadOnly());
    otherWidget.setHideIfEditable(isHideIfEditable());
    otherWidget.setValidationExpression(getModelValidationExpression());
    otherWidget._printerClass = _printerClass;
  }

  /**
   * The other element is the source and this widget is the target; a non-WidgetConfig argument
   * fails the cast with ClassCastException.
   */
  public void initFromOtherElement(PCFElementConfig otherConfig) {
    ((WidgetConfig) otherConfig).copyConfigToOtherWidget(this);
  }

  /**
   * True whenever any expression is set, whatever its code.
   */
  public boolean isRefreshOnProgressComplete() {
    return getRefreshOnProgressComplete() != null;
  }
  
  public BaseMethodCall getRefreshOnProgressComplete() {
    return _refreshOnProgressComplete.get();
  }
  public void setRefreshOnProgressComplete(String refreshOnProgressComplete) {
    _refreshOnProgressComplete.set(refreshOnProgressComplete);
  }

  /**
   * An empty or null shortcut is ignored. A shortcut longer than one character must start with
   * Shift or Alt (ignoring case) and be at most six characters long. For example, "K" and "ShiftK"
   * pass, while "Ctrl" and "ShiftKX" (seven characters) are errors. Any shortcut ending in d or D
   * only adds a warning.
   */
  protected void verifyShortcut(String shortcut, PCFVerificationContext context) {
    if (!StringUtils.isEmpty(shortcut)) {
      if (shortcut.length() > 1
          && ((!StringUtil.startsWithIgnoreCase(shortcut, "Shift")
              && !StringUtil.startsWithIgnoreCase(shortcut, "Alt"))
          || shortcut.length() > 6)) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_Widget_IllegalShortcut);
      }
      if (StringUtil.endsWithIgnoreCase(shortcut, "d")) {
        context.addWarning(this, PLDisplayKeys.Java_Web_PCFVerification_Widget_IllegalShortcutForIE7);
      }
    }
  }

  public boolean allowsRenderId() {
    return true;
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    verifyUniqueId(context);
    // A null id is not flagged; only a present but empty id warns.
    if (getId() != null && getId().length() == 0) {
      context.addWarning(this, PLDisplayKeys.Java_Web_PCFVerification_Base_EmptyId);
    }

    if (isRefreshOnProgressComplete()) {
      // Matches descendants that are progress widgets, either directly or as the value widget of a
      // value wrapper.
      List progressWidgets = PCFElementConfigFindUtil.findDescendents(this, new PCFElementConfigFindCriteria() {
        @Override
        public boolean isMatch(PCFElementConfig pcfElementConfig) {
          return pcfElementConfig instanceof ProgressValueWidgetConfig
                 || (pcfElementConfig instanceof ValueWrapperWidgetConfig
                     &&
                     ((ValueWrapperWidgetConfig)pcfElementConfig).getValueWidgetConfig() instanceof ProgressValueWidgetConfig);
        }
      });
      // Zero matches and more than one match produce different errors.
      if (progressWidgets.isEmpty()) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_Widget_IllegalRefreshOnProgressComplete);
      }
      else if (progressWidgets.size() > 1) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_Widget_ContainsMoreThanOneProgress);
      }
      else {
        // toRefresh stays null if neither branch applies, and the check below then reports an
        // error.
        WidgetConfig toRefresh = null;
        Object progressWidget = progressWidgets.get(0);
        if (progressWidget instanceof ProgressValueWidgetConfig) {
          toRefresh = ((ProgressValueWidgetConfig)progressWidget).getContainerToRefresh();
        }
        else if (progressWidget instanceof ValueWrapperWidgetConfig) {
          // This cast matches the criteria above, which accepted a wrapper only when its value
          // widget is a progress widget.
          toRefresh = ((ProgressValueWidgetConfig)((ValueWrapperWidgetConfig)progressWidget).getValueWidgetConfig()).getContainerToRefresh();
        }
        // The single progress widget must name this very widget as its container to refresh.
        if (toRefresh != this) {
          context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_Widget_IllegalRefreshOnProgressComplete);
        }
      }
    }
  }

  private void verifyUniqueId(PCFVerificationContextImpl context) {
    String uniqueIdForVerify = getUniqueIdForVerify();
    // The check is skipped when render ids are disallowed, the id is empty, or there is no naming
    // container. The error reports both ids and where the duplicate is.
    if (allowsRenderId() && !StringUtils.isEmpty(uniqueIdForVerify)) {
      PCFElementConfig namingContainer = getParentNamingContainer();
      if (namingContainer != null) {
        PCFElementConfig dup = findDupBeforeInContainer(this, namingContainer);
        if (dup != null) {
          context.addError(this, "id", PLDisplayKeys.Java_Web_PCFVerification_Widget_ConflictingId,
              uniqueIdForVerify,
              dup.getUniqueIdForVerify(),
              dup.getFileAndLineNumber());
        }
      }
    }
  }
  
  /**
   * @return true, if this widget or one of its ancestors is known to be read-only.
   */
  protected boolean hasKnownReadOnlyAncestor() {
    // This widget is known read-only when an editable expression exists, or a subclass treats a
    // null one as read-only, and couldBeEditable is false. The recursion stops at the first parent
    // that is not a WidgetConfig.
    if ((isReadOnlyWhenEditableIsNull() || getEditable() != null) && !couldBeEditable()) {
      return true;
    }
    if (getParent() instanceof WidgetConfig) {
      return ((WidgetConfig) getParent()).hasKnownReadOnlyAncestor();
    }
    return false;
  }

  protected boolean hasKnownUnavailableAncestor() {
    // Only the literal code string "false" counts as known unavailable; any other expression may
    // be true at runtime.
    if (getAvailable() != null && "false".equals(getAvailable().getCodeString())) {
      return true;
    }
    if (getParent() instanceof WidgetConfig) {
      return ((WidgetConfig) getParent()).hasKnownUnavailableAncestor();
    }
    return false;
  }

  /**
   * Subclasses return true to make a missing editable expression mean read-only in
   * hasKnownReadOnlyAncestor.
   */
  protected boolean isReadOnlyWhenEditableIsNull() {
    return false;
  }

  /**
   * Finds a widget with the same unique id (ignoring case) in a preceding sibling, descendent of a preceding
   * sibling, ancestor, or preceding sibling of an ancestor (a potential duplicate that could cause a name clash
   * in the rendered page).  Descendents of nested naming containers are skipped, and the search stops at the
   * given container.
   * @param element          element to look for duplicates of
   * @param container        the naming container to search within
   * @return the duplicate element; null if one is not found
   */
  static PCFElementConfig findDupBeforeInContainer(PCFElementConfig element, PCFElementConfig container) {
    // A match must be a WidgetConfig other than the element itself, must allow render ids, and
    // must share its unique id ignoring case.
    return findDupBeforeInContainer(element, container, new PCFElementConfigByClassCriteria(WidgetConfig.class) {
            @Override
            public boolean isMatch(PCFElementConfig pomElement) {
               return super.isMatch(pomElement)
                  && pomElement != element
                  && ((WidgetConfig) pomElement).allowsRenderId()
                  && StringUtils.equalsIgnoreCase(element.getUniqueIdForVerify(), pomElement.getUniqueIdForVerify());
            }
         });
  }
  
  /**
   * With beforeThis null, all children of container are scanned from the last one. Otherwise the
   * scan covers the siblings left of beforeThis in its parent and then climbs. For example,
   * suppose container C has children [A(id x), B] and B contains E(id x). E has no left siblings,
   * B doesn't match, and the climb from B finds A.
   */
  private static PCFElementConfig findDupBeforeInContainer(PCFElementConfig beforeThis, PCFElementConfig container,
                                                           PCFElementConfigFindCriteria criteria) {
    PCFElementConfig parent = beforeThis == null ? container : beforeThis.getParent();
    if (parent == null) {
      return null;
    }

    // Siblings are scanned right to left, so the nearest preceding match wins.
    for (int i = beforeThis == null ? parent.getNumChildren() - 1 : parent.indexOfChild(beforeThis) - 1; i >= 0; i--) {
      PCFElementConfig leftSibling = parent.getChild(i);
      if (criteria.isMatch(leftSibling)) {
        return leftSibling;
      }
      // A nested naming container was still tested by the match above; only its contents are
      // skipped.
      if (!leftSibling.isNamingContainer(null)) {
        PCFElementConfig descendentOfLeftSibling = findDupBeforeInContainer(null, leftSibling, criteria);
        if (descendentOfLeftSibling != null) {
          return descendentOfLeftSibling;
        }
      }
    }
    // The wrapper's value widget is tested explicitly as well.
    if (parent instanceof ValueWrapperWidgetConfig) {
      ValueWidgetConfig valueWidgetConfig = ((ValueWrapperWidgetConfig)parent).getValueWidgetConfig();
      if (criteria.isMatch(valueWidgetConfig)) {
        return valueWidgetConfig;
      }
    }
    // The search stops here, before testing the container, so the container itself is never
    // reported.
    if (parent == container) {
      return null;
    }
    if (criteria.isMatch(parent)) {
      return parent;
    }
    // Repeats from the parent, covering its own left siblings and then higher ancestors.
    return findDupBeforeInContainer(parent, container, criteria);
  }

  @SuppressWarnings({"RedundantIfStatement"})
  public boolean couldBeEditable() {
    BaseMethodCall expr = getEditable();
    // For example, "true" or "canEdit()" gives true, while "false" or a missing expression gives
    // false.
    return expr != null && !"false".equals(expr.getCodeString());
  }

  /**
   * Returns the physical data type that the widget supports.
   *
   * @return the physical data type that the widget supports.
   */
  public DataType getWidgetDataType() {
    return DataType.complexType;
  }

}
