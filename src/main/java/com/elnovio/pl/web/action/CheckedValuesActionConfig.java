/*
 * Configures widgets whose action works on the checked rows of a named iterator, through one of
 * three attributes: checkedRowAction runs once per row, allCheckedRowsAction gets all checked
 * values as an array plus an error map, and pickValue turns that array into a value to pick. The
 * nested helper holds the three compiled code holders for a config and sets each holder's argument
 * types from the iterator's element type just before the definition compiles. Setting any of the
 * three attributes installs the shared CheckedValuesActionListener as the widget's action. The
 * helper also provides the checks run during verification.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.codegen.method.TwoArgStatement;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.Map;

public interface CheckedValuesActionConfig {
  /**
   * These names become argument names in the generated code, so action and expression source can
   * refer to them directly.
   */
  public static final String CHECKED_VALUES = "CheckedValues";
  public static final String CHECKED_VALUE = "CheckedValue";
  public static final String CHECKED_VALUES_ERRORS = "CheckedValuesErrors";

  void setAction(@SuppressWarnings("UnusedDeclaration") ActionListener value);
  ActionListener getActionListener();

  BaseMethodCall getAllCheckedRowsAction();
  void setAllCheckedRowsAction(String allCheckedRowsAction);

  BaseMethodCall getCheckedRowAction();
  void setCheckedRowAction( String actionAttr);

  BaseMethodCall getPickValue();
  void setPickValue(String pickValueStr) ;

  String getIterator();

  String getIteratorElementName();

  IType getElementType();

  void verifyPickValueInSecondPassVerify(PCFVerificationContext context, Widget widget);
  void verifyActionIsSpecified(PCFVerificationContext context);

  /**
   * Holds the attribute state for one config; the config it is built with must also be a
   * PCFElementConfig.
   */
  static class CheckedValuesAttributesConfigImpl {
    private final TwoArgStatement _checkedRowAction;
    private final TwoArgStatement _allCheckedRowsAction;
    private final OneArgExpression _pickValue;
    private CheckedValuesActionConfig _widgetConfig;

    public CheckedValuesAttributesConfigImpl(final CheckedValuesActionConfig checkedValuesWidgetConfig) {
      _widgetConfig = checkedValuesWidgetConfig;

      // The holders below are attached to this element, so an implementer that is not a
      // PCFElementConfig fails here with a ClassCastException.
      PCFElementConfig elementConfig = (PCFElementConfig) checkedValuesWidgetConfig;

      _checkedRowAction = new TwoArgStatement(elementConfig, "checkedRowAction", "VALUE", "Object", "VALUE", "Object") {
        public boolean compileAfterChildren() {
          return true;
        }

        public void beforeDefnCompile() {
          super.beforeDefnCompile();
          //noinspection unchecked
          setArgNames(checkedValuesWidgetConfig.getIteratorElementName(), CHECKED_VALUE);
          IType iteratorElementType = _widgetConfig.getElementType();
          // With no element type known, both arguments keep their declared Object type.
          if (iteratorElementType != null) {
            setArgTypes(iteratorElementType.getName(), iteratorElementType.getName());
          }
        }
      };

      _allCheckedRowsAction = new TwoArgStatement(elementConfig, "allCheckedRowsAction", CHECKED_VALUES, "Object[]", CHECKED_VALUES_ERRORS, "java.util.Map") {
        public boolean compileAfterChildren() {
          return true;
        }
        public void beforeDefnCompile() {
          super.beforeDefnCompile();
          IType iteratorElementType = _widgetConfig.getElementType();
          if (iteratorElementType != null) {
            // For an element type Foo, the arguments become Foo[] for CheckedValues and the Map
            // type for CheckedValuesErrors.
            setArgTypes(iteratorElementType.getArrayType().getName(), TypeSystem.get(Map.class).getName());
          }
        }
      };

      _pickValue = new OneArgExpression(elementConfig, "pickValue", "Object", CHECKED_VALUES, "Object") {
        public boolean compileAfterChildren() {
          return true;
        }
        public void beforeDefnCompile() {
          super.beforeDefnCompile();
          IType iteratorElementType = _widgetConfig.getElementType();
          // Unlike the two statements, the argument does not stay Object when the type is unknown;
          // it is set to the name ErrorType.
          if (iteratorElementType != null) {
            setArgType(iteratorElementType.getArrayType().getName());
          } else {
            setArgType("ErrorType");
          }
        }
      };
    }

    /**
     * Checks that the pickValue expression's real return type matches what the widget's location
     * accepts as a picked value; nothing is checked when pickValue is unset or the widget has no
     * location.
     */
    public void verifyPickValueInSecondPassVerify(PCFVerificationContext context, Widget widget) {
      BaseMethodCall pickValueExpr = getPickValue();
      if (pickValueExpr != null) {
        // make sure that the return type of the pickValue expression can be assigned to the container from the location
        Location location = widget.getLocation();
        if (location != null) {
          location.verifyPickValueTypeMatchesReturnType(context, pickValueExpr.getRealReturnType(), widget, true);
        }
      }
    }

    public void verifyActionIsSpecified(PCFVerificationContext context) {
      // Adds an error only when none of the three attributes is set, using the same message key
      // the listener uses when more than one is set.
      if (getAllCheckedRowsAction() == null && getCheckedRowAction() == null && getPickValue() == null) {
        context.addError((PCFElementConfig) _widgetConfig, PLDisplayKeys.Java_Web_PCFVerification_CheckedValuesActionListener_OnlyOneAllowed);
      }
    }

    /**
     * Whole-word search: a match counts only if the character before it cannot start an identifier
     * and the character after it cannot continue one. For example, with code "xCheckedValues +
     * CheckedValues" and word "CheckedValues", the first match follows 'x' and is skipped, the
     * search goes on in the rest of the text, and the second match follows a space, so the result
     * is true.
     */
    private boolean contains(String code, String wordName) {
      int i;
      while ((i = code.indexOf(wordName)) >= 0) {
        boolean contains = true;
        if (i > 0) {
          contains = contains && ! Character.isJavaIdentifierStart(code.charAt(i - 1));
        }
        if (i + wordName.length() < code.length()) {
          contains = contains && ! Character.isJavaIdentifierPart(code.charAt(i + wordName.length()));
        }
        if (contains) {
          return true;
        } else {
          code = code.substring(i + wordName.length());
        }
      }

      return false;
    }

    /**
     * A single listener instance is shared by every config that uses this helper.
     */
    private static final CheckedValuesActionListener ACTION_LISTENER = new CheckedValuesActionListener();

    private void setupActionListener() {
      // The assert expects no listener yet, so with assertions enabled it assumes only one of the
      // three setters runs per widget.
      assert(_widgetConfig.getActionListener() == null);
      _widgetConfig.setAction(ACTION_LISTENER);
    }

    public BaseMethodCall getAllCheckedRowsAction() {
      // Returns null when the attribute was never set; the verification checks rely on that to
      // tell which mode is configured.
      return _allCheckedRowsAction.get();
    }

    public void setAllCheckedRowsAction(String allCheckedRowsAction) {
      _allCheckedRowsAction.set(allCheckedRowsAction);
      setupActionListener();
    }

    public BaseMethodCall getCheckedRowAction() {
      return _checkedRowAction.get();
    }

    public void setCheckedRowAction(String checkedRowAction) {
      _checkedRowAction.set(checkedRowAction);
      setupActionListener();
    }

    public BaseMethodCall getPickValue() {
      return _pickValue.get();
    }

    public void setPickValue(String pickValue) {
      _pickValue.set(pickValue);
      setupActionListener();
    }
  }
}
