/*
 * Configures a widget that shows and edits one value, keeping its value, setter, conversions,
 * validation, help text, format and related settings as expression objects bound to this config.
 * Several expressions name the value expression in dependsOn, and once its definition has compiled
 * they take their argument or return types from its real return type. A default setter is built as
 * an assignment to the value expression when no setter was given. A companion expression uses the
 * same hook to turn menu-item children into one menu icon or button child. The verify step reports
 * setter, value type and conversion problems, and initFromOtherElement copies every setting from
 * another config.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.locale.IDisplayKeyType;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionWidgetConfig;
import com.elnovio.pl.web.action.ImageButtonWidget;
import com.elnovio.pl.web.action.ImageButtonWidgetConfig;
import com.elnovio.pl.web.action.LinkWidget;
import com.elnovio.pl.web.action.LinkWidgetConfig;
import com.elnovio.pl.web.action.PickerLinkWidget;
import com.elnovio.pl.web.action.PickerLinkWidgetConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFElementConfigFlag;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.GosuMethodCall;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.codegen.method.OneArgStatement;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.types.FormatType;
import com.elnovio.pl.web.config.types.ImeMode;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.listview.ColumnLayoutDefaults;
import com.elnovio.pl.web.listview.cell.SumValueWidget;
import com.elnovio.pl.web.menus.MenuIconWidget;
import com.elnovio.pl.web.menus.MenuIconWidgetConfig;
import com.elnovio.pl.web.menus.MenuItemDividerWidgetConfig;
import com.elnovio.pl.web.menus.MenuItemIteratorWidgetConfig;
import com.elnovio.pl.web.menus.MenuItemSetWidgetConfig;
import com.elnovio.pl.web.menus.MenuItemWidgetConfig;
import com.elnovio.pl.web.menus.PickerMenuItemWidgetConfig;
import com.elnovio.pl.web.navigation.PickerListenerConfig;
import com.elnovio.pl.web.panel.PanelRefWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.IteratorAddButtonWidgetConfig;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.value.postonchange.PostOnChangeElementConfig;
import com.elnovio.pl.web.value.reflect.IValueWrapperConfig;
import com.elnovio.pl.web.widget.MenuContainer;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.lang.reflect.IMetaType;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ValueWidgetConfig
        extends ActionWidgetConfig
        implements MenuContainer, IValueWrapperConfig, PickerListenerConfig
{
  /**
   * Unlike the other expressions here, the value expression returns false from
   * shouldParticipateInRefactorOrAddErrors; the rest keep the inherited behavior.
   */
  protected final NoArgExpression _value = new NoArgExpressionAsObject(this, "value") {
    public boolean shouldParticipateInRefactorOrAddErrors() {
      return false;
    }
  };

  /**
   * No setter or getter touches this expression; it exists for its dependency hook, which fires
   * after the value expression's definition has compiled and then builds the menu child.
   */
  private NoArgExpression _bogusExpressionForMenus =
      new NoArgExpression(this, "bogusForMenu", "Object") {

        public BaseMethod dependsOn() {
          return _value;
        }

        public void dependencyDefnCompiled(final PCFSymbolScope scope) {
          super.dependencyDefnCompiled(scope);
          // Adding children and generating their types run through scope.runUnlocked, not directly
          // inside the callback.
          scope.runUnlocked(
              new Runnable() {
                public void run() {
                  // createMenuItems runs first so that any items it adds are among the children
                  // createMenuChild collects; it is empty in this class.
                  createMenuItems();
                  ActionWidgetConfig menuChild = createMenuChild(scope);
                  if (menuChild != null) {
                    addChild(menuChild);
                  }
                  // The loop covers every child, including a menu child just added; children
                  // already precompiled are skipped so their types are not generated twice.
                  for (PCFElementConfig menuItem : getChildren()) {
                    if (!menuItem.isOnPrecompileCalled()) {
                      menuItem.generateType(scope, true);
                    }
                  }
                }
              }
          );
        }
      };

  private NoArgExpression _actionAvailable = new NoArgExpressionAsBoolean(this, "actionAvailable");
  private NoArgExpression _required = new NoArgExpressionAsBoolean(this, "required");
  /**
   * Once the value compiles, the setter's argument is named VALUE and typed as the value's real
   * return type; a value returning java.lang.String gives a setter taking VALUE of type
   * java.lang.String.
   */
  private OneArgStatement _setter = new OneArgStatement(this, "setter") {

    public BaseMethod dependsOn() {
      return _value;
    }

    public void dependencyDefnCompiled(PCFSymbolScope scope) {
      super.dependencyDefnCompiled(scope);
      if (getValueExpression() != null) {
        setArgName("VALUE");
        setArgType(getValueExpression().getRealReturnType().getName());
      }
    }
  };
  private NoArgExpression _fontColor = new NoArgExpressionAsString(this, "fontColor");
  /**
   * Holds generated code whose single argument __VALUE_TO_SET is declared as Object; it is cast
   * inside the code rather than typed.
   */
  private OneArgStatement _defaultSetter = new OneArgStatement(this, "defaultSetter", "__VALUE_TO_SET", "Object") {

    public BaseMethod dependsOn() {
      return _value;
    }

    public void dependencyDefnCompiled(final PCFSymbolScope scope) {
      // A default setter is built only when there is no explicit setter, no default setter yet, a
      // value expression, and no known read-only or unavailable ancestor.
      if (getSetter() == null &&
          getDefaultSetter() == null &&
          getValueExpression() != null &&
          !hasKnownReadOnlyAncestor() &&
          !hasKnownUnavailableAncestor()) {
        IType valueType = getValueExpression().getRealReturnType();
        String rhs;
        // For a value expression foo.Name returning java.lang.String the code becomes "foo.Name =
        // (__VALUE_TO_SET as java.lang.String)"; an Object-typed value needs no cast and gets
        // "foo.Name = __VALUE_TO_SET".
        if (!valueType.equals(JavaTypes.OBJECT())) {
          rhs = " = (__VALUE_TO_SET as " + valueType.getName() +")";
        } else {
          rhs = " = __VALUE_TO_SET";
        }
        String defaultSetterCode = getValueExpression().getCodeString() + rhs;
        // String.intern makes equal setter code strings share one instance.
        setDefaultSetter(defaultSetterCode.intern());
        // setDefaultSetter stores nothing when shouldHaveValue is false, so get() can be null here
        // and no method call is generated.
        if (get() != null) {
          scope.runUnlocked(
              new Runnable() {
                public void run() {
                  get().generateMethodCall(ValueWidgetConfig.this, scope);
                }
              }
          );
        }
      }
    }
  };

  /**
   * Takes the shown String as VALUE and returns an Object; it has no dependency on the value, and
   * convertToObject invokes it.
   */
  private OneArgExpression _inputConversion =
          new OneArgExpression(this,
                               "inputConversion",
                               "Object",
                               "VALUE",
                               "String");
  /**
   * Declared as Object to String, but its argument is retyped to the value's return type once the
   * value compiles.
   */
  private OneArgExpression _outputConversion =
          new OneArgExpression(this,
                               "outputConversion",
                               "String",
                               "VALUE",
                               "Object") {
            public BaseMethod dependsOn() {
              return _value;
            }
            public void dependencyDefnCompiled(PCFSymbolScope scope) {
              super.dependencyDefnCompiled(scope);
              if (getValueExpression() != null) {
                setArgType(getValueExpression().getRealReturnType().getName());
              }
            }
          };
  /**
   * Like the output conversion, its VALUE argument is retyped to the value's return type after the
   * value compiles; its return type stays Object.
   */
  private OneArgExpression _requestValidationExpression =
          new OneArgExpression(this,
                               "requestValidationExpression",
                               "Object",
                               "VALUE",
                               "Object") {
            public BaseMethod dependsOn() {
              return _value;
            }
            public void dependencyDefnCompiled(PCFSymbolScope scope) {
              super.dependencyDefnCompiled(scope);
              if (getValueExpression() != null) {
                setArgType(getValueExpression().getRealReturnType().getName());
              }
            }
          };

  private NoArgExpression _helpText = new NoArgExpressionAsString(this, "helpText");

  private FormatType _formatType;

  /**
   * Returns an IPropertyInfo; if nothing was set, onPrecompile fills it with a call that reads the
   * property from the value expression.
   */
  protected NoArgExpression _propertyInfo = new NoArgExpression(this, "propertyInfo", IPropertyInfo.class.getName());

  private int _numEntriesPerColumn;
  private ImeMode _imeMode;

  /**
   * Matches six kinds of child config; createMenuChild uses it to collect the children that become
   * a menu or a single button.
   */
  public static final PCFElementConfigFindCriteria MENU_ITEMS =
      new PCFElementConfigFindCriteria() {
        public boolean isMatch(PCFElementConfig pcfElementConfig) {
          return pcfElementConfig instanceof MenuItemWidgetConfig ||
                 pcfElementConfig instanceof MenuItemIteratorWidgetConfig ||
                 pcfElementConfig instanceof PanelRefWidgetConfig ||
                 pcfElementConfig instanceof MenuItemSetWidgetConfig ||
                 pcfElementConfig instanceof MenuItemDividerWidgetConfig ||
                 pcfElementConfig instanceof IteratorAddButtonWidgetConfig;
        }
      };

  private NoArgExpression _format = new NoArgExpressionAsString(this, "format");
  private int _numCols;
  /**
   * Assigned in the constructor through the overridable createConversionExpression rather than by
   * a field initializer.
   */
  private OneArgExpression _conversionExpression;
  private NoArgExpression _focusOnStartEditing = new NoArgExpressionAsBoolean(this, "focusOnStartEditing");

  public BaseMethodCall getFocusOnStartEditing() {
    return _focusOnStartEditing.get();
  }

  public void setFocusOnStartEditing(String focusOnStartEditing) {
    _focusOnStartEditing.set(focusOnStartEditing);
  }

  public void setFocusOnStartEditing(BaseMethodCall focusOnStartEditing) {
    _focusOnStartEditing.set(focusOnStartEditing);
  }

  public ValueWidgetConfig()
  {
    // Field initializers have run by now, so _value exists for the conversion expression's
    // dependsOn; a subclass override, though, runs before that subclass's own field initializers.
    _conversionExpression = createConversionExpression();
  }

  // the conversion expression is created by calling a virtual method so subclasses can supply their own
  protected OneArgExpression createConversionExpression() {
    // The PickedValue argument stays Object, while the return type becomes the value's real return
    // type after the value compiles, so a value typed Contact makes the conversion return Contact.
    return
        new OneArgExpression(this,
                "conversionExpression",
                "Object",
                "PickedValue",
                "Object") {
          public BaseMethod dependsOn() {
            return _value;
          }
          public void dependencyDefnCompiled(PCFSymbolScope scope) {
            super.dependencyDefnCompiled(scope);
            if (getValueExpression() != null) {
              setReturnType(getValueExpression().getRealReturnType().getName());
            }
          }
        };
  }

  protected void initFlags() {
    super.initFlags();
    // Children default to hidden when the widget is read-only; setHideChildrenIfReadOnly can turn
    // this off.
    setFlag(PCFElementConfigFlag.HIDE_CHILDREN_IF_READ_ONLY, true);
  }

  public void setActionAvailable(String actionAvailable)
  {
    _actionAvailable.set(actionAvailable);
  }

  public void setActionAvailable(BaseMethodCall actionAvailable)
  {
    _actionAvailable.set(actionAvailable);
  }

  public void setRequired(String required)
  {
    _required.set(required);
  }

  public void setRequired(BaseMethodCall required)
  {
    _required.set(required);
  }

  /**
   * The boolean is stored as the expression text "true" or "false", the same form as a string
   * attribute.
   */
  public void setRequired(boolean required)
  {
    _required.set(Boolean.toString(required));
  }

  public void setSetter(String setter)
  {
    _setter.set(setter);
  }

  public void setSetter(BaseMethodCall setter)
  {
    _setter.set(setter);
  }

  public void setFontColor(String fontColor)
  {
    _fontColor.set(fontColor);
  }

  public void setFontColor(BaseMethodCall fontColor)
  {
    _fontColor.set(fontColor);
  }

  public int getNumCols() {
    return _numCols;
  }

  public void setNumCols(int numCols) {
    _numCols = numCols;
  }

  public void setValue(String value)
  {
    _value.set(value);
  }

  public void setValue(BaseMethodCall value) {
    _value.set(value);
  }

  public void setAlwaysEditable(boolean alwaysEditable)
  {
    setFlag(PCFElementConfigFlag.ALWAYS_EDITABLE, alwaysEditable);
  }

  public void setInputConversion(String inputConversion) {
    _inputConversion.set(inputConversion);
  }

  public void setOutputConversion(String outputConversion) {
    _outputConversion.set(outputConversion);
  }

  public void setInputConversion(BaseMethodCall inputConversion) {
    _inputConversion.set(inputConversion);
  }

  public void setOutputConversion(BaseMethodCall outputConversion) {
    _outputConversion.set(outputConversion);
  }

  public void setRequestValidationExpression(String requestValidationExpression) {
    _requestValidationExpression.set(requestValidationExpression);
  }

  public void setRequestValidationExpression(BaseMethodCall requestValidationExpression) {
    _requestValidationExpression.set(requestValidationExpression);
  }

  public void setPostChangeOnEnter(boolean b)
  {
    setFlag(PCFElementConfigFlag.POST_CHANGE_ON_ENTER, b);
  }

  public void setHelpText(String helpText) {
    _helpText.set(helpText);
  }

  public void setHelpText(BaseMethodCall helpText) {
    _helpText.set(helpText);
  }

  public void setFormatType(FormatType formatType) {
    _formatType = formatType;
  }

  public BaseMethodCall getActionAvailable()
  {
    return _actionAvailable.get();
  }

  public BaseMethodCall getRequired()
  {
    return _required.get();
  }

  public BaseMethodCall getSetter()
  {
    return _setter.get();
  }

  public BaseMethodCall getFontColor()
  {
    return _fontColor.get();
  }

  public BaseMethodCall getValueExpression()
  {
    return _value.get();
  }

  /**
   * Package-private and final, so subclasses cannot read or replace it through this getter.
   */
  final BaseMethodCall getDefaultSetter()
  {
    return _defaultSetter.get();
  }

  public final boolean isAlwaysEditable()
  {
    return getFlag(PCFElementConfigFlag.ALWAYS_EDITABLE);
  }

  public final boolean isPostOnChange()
  {
    // Post-on-change is not a flag: it is true exactly when a PostOnChangeElementConfig child
    // exists.
    return getChild(PostOnChangeElementConfig.class) != null;
  }

  public final boolean isPostChangeOnEnter()
  {
    return getFlag(PCFElementConfigFlag.POST_CHANGE_ON_ENTER);
  }

  public IType getValueTypeForReflection() {
    return getValueType();
  }

  public BaseMethodCall getInputConversion() {
    return _inputConversion == null ? null : _inputConversion.get();
  }

  public boolean hasInputConversion() {
    return getInputConversion() != null;
  }

  /**
   * With no input conversion the raw presentation string is returned unchanged; otherwise the
   * conversion is invoked with that string as its one argument.
   */
  public Object convertToObject(PCFThisSymbolProvider symbolSetProvider, String presentationValue) {
    if (hasInputConversion()) {
      return _inputConversion.get().invoke(symbolSetProvider, presentationValue);
    }
    return presentationValue;
  }

  public BaseMethodCall getOutputConversion() {
    return _outputConversion.get();
  }

  public boolean hasOutputConversion() {
    return getOutputConversion() != null;
  }

  public BaseMethodCall getRequestValidationExpression() {
    return _requestValidationExpression == null ? null : _requestValidationExpression.get();
  }

  public BaseMethodCall getHelpText() {
    return _helpText.get();
  }

  public FormatType getFormatType() {
    return _formatType;
  }

  public boolean isHideChildrenIfReadOnly() {
    return getFlag(PCFElementConfigFlag.HIDE_CHILDREN_IF_READ_ONLY);
  }

  public void setHideChildrenIfReadOnly(boolean hideChildrenIfReadOnly) {
    setFlag(PCFElementConfigFlag.HIDE_CHILDREN_IF_READ_ONLY, hideChildrenIfReadOnly);
  }

  /**
   * Returns null in this class.
   */
  protected String getPickActionString() {
    return null;
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context)
  {
    super.onVerifyAfterDefnCompile(context);
    // An explicit setter draws a deprecation warning unless the element carries the
    // HAS_IMPLICIT_ID flag.
    if (getSetter() != null && !getFlag(PCFElementConfigFlag.HAS_IMPLICIT_ID))
    {
      context.addWarning(this, PLDisplayKeys.Java_Web_PCFVerification_ValueWidget_DeprecatedSetter);
    }
    if (getValueExpression() != null) {
      IType valueType = getValueExpression().getRealReturnType();
      // A value with no resolvable type is an error, and the return skips the remaining conversion
      // checks.
      if (valueType == null) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ValueWidget_NullValueType);
        return;
      }
      else if (valueType instanceof IMetaType && ! (((IMetaType) valueType).getType() instanceof IDisplayKeyType)) {
        String badType = "type literal";
        IType type = ((IMetaType) valueType).getType();
        if (TypeSystem.getByFullName("pcf.api.Location").isAssignableFrom(type)) {
          badType = "PCF location";
        }

        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ValueWidget_InvalidValueExpressionWithBadType, getValueExpression().getCodeString(), badType);
      }
    }
    // Input or output conversions without a value expression draw a warning.
    if (getValueExpression() == null && (getInputConversion() != null || getOutputConversion() != null)) {
      context.addWarning(this, PLDisplayKeys.Java_Web_PCFVerification_ValueWidget_ConversionHasNoEffectWithNoValue);
    }
    // A conversion expression draws a warning when canBePickedTo finds no ActionWidgetConfig
    // descendant.
    if (getConversionExpression() != null && !canBePickedTo()) {
      context.addWarning(this, PLDisplayKeys.Java_Web_PCFVerification_ValueWidget_ConversionHasNoEffectWithNoPicker);
    }
  }

  protected boolean canBePickedTo() {
    return PCFElementConfigFindUtil.findDescendent(this, ActionWidgetConfig.class) != null;
  }

  public boolean canBeGroupedBy() {
    return true;
  }

  protected boolean hasKnownReadOnlyAncestor() {
    // An always-editable widget never reports a known read-only ancestor, even if the inherited
    // check would.
    return !isAlwaysEditable() && super.hasKnownReadOnlyAncestor();
  }

  protected boolean isReadOnlyWhenEditableIsNull() {
    return !isAlwaysEditable();
  }

  public boolean couldBeEditable() {
    // Since && binds tighter than ||, this reads as always-editable, or else an editable
    // expression is set and the inherited check agrees.
    return isAlwaysEditable() || getEditable() != null && super.couldBeEditable();
  }

  protected boolean shouldHaveValue()
  {
    return true;
  }

  public BaseMethodCall getPropertyInfo() {
    return _propertyInfo.get();
  }

  protected void setPropertyInfo(BaseMethodCall propertyInfo) {
    _propertyInfo.set(propertyInfo);
  }

  public void initFromOtherElement(PCFElementConfig otherConfig)
  {
    super.initFromOtherElement(otherConfig);
    // The cast throws ClassCastException if the other config is not a ValueWidgetConfig.
    ValueWidgetConfig genericConfig = (ValueWidgetConfig) otherConfig;
    setRequired(genericConfig.getRequired());
    setSetter(genericConfig._setter.get());
    setFontColor(genericConfig.getFontColor());
    setValue(genericConfig.getValueExpression());
    setPostChangeOnEnter(genericConfig.isPostChangeOnEnter());
    setAlwaysEditable(genericConfig.isAlwaysEditable());
    setOnPick(genericConfig.getOnPick());
    setInputConversion(genericConfig.getInputConversion());
    setOutputConversion(genericConfig.getOutputConversion());
    setRequestValidationExpression(genericConfig.getRequestValidationExpression());
    setHelpText(genericConfig.getHelpText());
    setHideChildrenIfReadOnly(genericConfig.isHideChildrenIfReadOnly());
    setActionAvailable(genericConfig.getActionAvailable());
    // The copied default setter is dropped when this config's shouldHaveValue returns false.
    setDefaultSetter(genericConfig.getDefaultSetter());
    setConversionExpression(genericConfig.getConversionExpression());
    setFlatten(genericConfig.isFlatten());
    setNumEntriesPerColumn(genericConfig.getNumEntriesPerColumn());
    setImeMode(genericConfig.getImeMode());
    // Format type and column count are copied field to field, with no setter call.
    _formatType = genericConfig._formatType;
    _numCols = genericConfig._numCols;
    setFocusOnStartEditing(genericConfig.getFocusOnStartEditing());
  }

  public Class getSumValueWidgetClass() {
    return SumValueWidget.class;
  }

  protected void createMenuItems() {}

  public static final String SMOKETEST_VALUE_BASE_TYPE = "gw.smoketest.platform.web.ValueElement";
  public static final String MENU_CHILD_SUFFIX = "MenuIcon";

  protected void onPrecompile()
  {
    super.onPrecompile();
    // Only an unset property info is replaced. The handler reads _value at call time and returns
    // the property info only when the value is a GosuMethodCall; otherwise it yields null.
    if (_propertyInfo.get() == null) {
      _propertyInfo.set(new JavaMethodCall(
          new IMethodCallHandler()
          {
            public Object handleCall(Object ctx, Object... args) {
              if (_value.get() != null && _value.get() instanceof GosuMethodCall) {
                return ((GosuMethodCall) _value.get()).getPropertyInfo();
              }
              return null;
            }
          }));
    }
  }

  protected ActionWidgetConfig createMenuChild(PCFSymbolScope scope) {
    ActionWidgetConfig menuChild = null;
    // There are three cases: one menu item with nested menu items or iterators becomes a menu
    // icon, one plain menu item becomes a single button or link, and anything else becomes a menu
    // icon.
    List menuItems = PCFElementConfigFindUtil.findChildren(this, MENU_ITEMS);
    if (!menuItems.isEmpty()) {
      if (menuItems.size() == 1 && menuItems.get(0) instanceof MenuItemWidgetConfig) {
        MenuItemWidgetConfig menuItem = (MenuItemWidgetConfig) menuItems.get(0);
        if (!menuItem.getChildren(MenuItemWidgetConfig.class).isEmpty() ||
            !menuItem.getChildren(IteratorWidgetConfig.class).isEmpty()) {
          menuChild = createMenu(menuItems);
        }
        else {
          // getChild(0) is this config's first child, which need not be the menu item; an image
          // button or link found there is removed.
          PCFElementConfig firstItem = getChild(0);
          if (firstItem instanceof ImageButtonWidgetConfig ||
              firstItem instanceof LinkWidgetConfig) {
            // Each removed child is detached and then unregistered from the scope.
            removeChild(firstItem);
            firstItem.unregisterConfig(scope);
          }

          ActionWidgetConfig button = createMenuItemButton(menuItem);
          removeChild(menuItem);
          menuItem.unregisterConfig(scope);
          menuChild = button;
        }
      }
      else {
        PCFElementConfig firstItem = (PCFElementConfig) menuItems.get(0);
        // When the first matched item is a MenuIconWidgetConfig whose id equals this id plus
        // MENU_CHILD_SUFFIX (id Amount gives AmountMenuIcon), it is dropped from both the list and
        // the children before the rest are wrapped.
        if (firstItem instanceof MenuIconWidgetConfig &&
            (getId() + MENU_CHILD_SUFFIX).equals(firstItem.getId())) {
          menuItems.remove(firstItem);
          removeChild(firstItem);
          firstItem.unregisterConfig(scope);
        }
        menuChild = createMenu(menuItems);
      }
    }
    return menuChild;
  }

  protected void setDefaultSetter(String defaultSetterCode)
  {
    // shouldHaveValue is true in this class, so only a subclass that returns false makes both
    // overloads ignore the call.
    if (shouldHaveValue()) {
      _defaultSetter.set(defaultSetterCode);
    }
  }

  protected void setDefaultSetter(BaseMethodCall defaultSetter)
  {
    if (shouldHaveValue()) {
      _defaultSetter.set(defaultSetter);
    }
  }

  public FormatType getDefaultFormatType(IPropertyInfo propertyInfo) {
    // CURRENCY is returned only when no format is set and the property's data type exists and is
    // money-based; every other path, including a null property, returns null.
    if (getFormat() == null) {
      if (propertyInfo != null) {
        IDataType dataType;
        if (((dataType = DataTypes.get(propertyInfo)) != null) && (dataType.asConstrainedDataType().isMoneyBased())) {
          return FormatType.CURRENCY;
        }
      }
      return null;
    }
    else {
      return null;
    }
  }

  public IType getValueType() {
      // A missing value yields the type system's error type, whereas getValueTypeForAlignment
      // yields null.
      return _value.get() == null ? TypeSystem.getErrorType() : _value.get().getRealReturnType();
  }

  private MenuIconWidgetConfig createMenu(List menuItems)
  {
    MenuIconWidgetConfig config = new MenuIconWidgetConfig();
    // The menu icon's id is this id plus MENU_CHILD_SUFFIX, the same id createMenuChild looks for,
    // and it is marked implicit.
    config.setId(getId() + MENU_CHILD_SUFFIX);
    config.markImplicitId();
    config.setHideIfReadOnly(isHideChildrenIfReadOnly());
    // On-demand submenus are copied only when the parent is a ValueWrapperWidgetConfig; otherwise
    // the menu keeps its own default.
    if (getParent() instanceof ValueWrapperWidgetConfig) {
      config.setSubMenuOnDemand(((ValueWrapperWidgetConfig) getParent()).isSubMenuOnDemand());
    }
    config.setElementClass(MenuIconWidget.class);

    // Each item is removed from this config and re-parented under the new menu.
    for (Object menuItem : menuItems) {
      WidgetConfig menuItemWidget = (WidgetConfig) menuItem;
      removeChild(menuItemWidget);
      config.addChild(menuItemWidget);
    }
    return config;
  }

  private ActionWidgetConfig createMenuItemButton(MenuItemWidgetConfig menuItemConfig)
  {
    // With no menu item id, the button id is "Select" plus this id, so widget Amount gives
    // SelectAmount.
    String buttonId = menuItemConfig.getId() == null ? "Select" + getId() : menuItemConfig.getId();
    // A menu item with an icon becomes an image button that copies label, visibility, action, icon
    // and onPick; any other becomes a link, a picker link when the item is a
    // PickerMenuItemWidgetConfig.
    if (menuItemConfig.hasIcon()) {
      ImageButtonWidgetConfig buttonConfig = new ImageButtonWidgetConfig();
      buttonConfig.setId(buttonId);
      buttonConfig.markImplicitId();
      buttonConfig.setLabel(menuItemConfig.getLabel());
      buttonConfig.setHideIfReadOnly(isHideChildrenIfReadOnly());
      buttonConfig.setVisible(menuItemConfig.getVisible());
      buttonConfig.copyActionFrom(menuItemConfig.getActionListener());
      buttonConfig.copyIconForOtherConfig(menuItemConfig);
      buttonConfig.setSpaceOnLeft(true);
      buttonConfig.setOnPick(menuItemConfig.getOnPick());
      buttonConfig.setElementClass(ImageButtonWidget.class);
      return buttonConfig;
    }
    else {
      LinkWidgetConfig linkConfig;
      if (menuItemConfig instanceof PickerMenuItemWidgetConfig) {
        linkConfig = new PickerLinkWidgetConfig();
        linkConfig.setElementClass(PickerLinkWidget.class);
      }
      else {
        linkConfig = new LinkWidgetConfig();
        linkConfig.setElementClass(LinkWidget.class);
      }
      // initFromOtherElement runs first so the id, hide flag, style class, onPick and XML node set
      // after it are not overwritten by the copy.
      linkConfig.initFromOtherElement(menuItemConfig);
      linkConfig.setId(buttonId);
      linkConfig.markImplicitId();
      linkConfig.setHideIfReadOnly(isHideChildrenIfReadOnly());
      linkConfig.setStyleClass("miniButton");
      linkConfig.setOnPick(menuItemConfig.getOnPick());
      linkConfig.setXMLNode(menuItemConfig.getXMLNode());
      return linkConfig;
    }
  }

  public List<PCFElementConfig> getCustomChildConfigs()
  {
    // Returns a new empty list on each call.
    return new ArrayList<PCFElementConfig>();
  }

  public void setWidth(int width) {
    // Width is not allowed on value widgets; any call throws.
    throw new UnsupportedOperationException("\"width\" is not supported");
  }

  public void setFormat(String format) {
    // A null or empty string leaves any earlier format in place, whereas the BaseMethodCall
    // overload always sets.
    if (!StringUtils.isEmpty(format)) {
      _format.set(format);
    }
  }

  public void setFormat(BaseMethodCall format) {
    _format.set(format);
  }

  public BaseMethodCall getFormat() {
    return _format == null ? null : _format.get();
  }

  public boolean isFlatten() {
    return getFlag(PCFElementConfigFlag.FLATTEN);
  }

  public void setFlatten(boolean flatten) {
    setFlag(PCFElementConfigFlag.FLATTEN, flatten);
  }

  public int getNumEntriesPerColumn() {
    return _numEntriesPerColumn;
  }

  public void setNumEntriesPerColumn(int numEntriesPerColumn) {
    _numEntriesPerColumn = numEntriesPerColumn;
  }

  public ImeMode getImeMode() {
    return _imeMode;
  }

  public void setImeMode(ImeMode imeMode) {
    _imeMode = imeMode;
  }

  public IType getValueTypeForAlignment() {
    return getValueExpression() == null ? null : getValueExpression().getRealReturnType();
  }

  public BaseMethodCall getConversionExpression() {
    return _conversionExpression.get();
  }

  public void setConversionExpression(String conversionExpression) {
    _conversionExpression.set(conversionExpression);
  }

  public void setConversionExpression(BaseMethodCall conversionExpression) {
    _conversionExpression.set(conversionExpression);
  }

  public IType getPickType() {
    // Resolves the conversion expression's first argument type by its full name; after the value
    // compiles only the return type, not this argument, is rewritten.
    return TypeSystem.getByFullName(_conversionExpression.getArgTypes()[0].toString());
  }

  /**
   * This returns false for the base class.
   */
  @Deprecated
  public boolean allowEditorValueAnnotation() {
    return false;
  }

  public DataType getWidgetDataType() {
    // Value widgets report the complex data type in this class.
    return DataType.complexType;
  }

  public ColumnLayoutDefaults getContextSensitiveDefaults()
  {
    // Supplies no context-sensitive column layout defaults in this class.
    return null;
  }
}
