/*
 * Wraps an inner value widget config and forwards its own value, label, editability and most
 * attributes to that config, while holding menu-item children aside. The inner config is built
 * lazily by getValueWidgetConfig from the chosen value widget class, or as a plain
 * ValueWidgetConfig when no class is set. Once the value expression compiles, the
 * createValueWidget expression may derive a widget class from the value's return type. It then
 * replaces the inner config if that config has the wrong config class, generates the new config's
 * type outside the scope lock, and pushes the held menu items onto it.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFElementConfigFlag;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.pcftemplate.TemplateValueWidgetConfig;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.value.reflect.IValueWrapperConfig;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public abstract class ValueWrapperWidgetConfig
    extends WidgetConfig
    implements ProvidesCustomConfigs, IValueWrapperConfig
{
  /**
   * Set by the valueWidgetClass attribute, by an element-name registration, by a constructor, or
   * derived from the value type at compile time; null means no class has been chosen yet.
   */
  private IJavaClassInfo _valueWidgetClass;
  private NoArgExpression _value = new NoArgExpressionAsObject(this, "value");
  private NoArgExpression _label = new NoArgExpressionAsObject(this, "label");
  private ValueWidgetConfig _valueWidgetConfig;
  private String _labelStyleClass;
  private WidgetAlignment _align;

  /**
   * Menu items held back by addChild until the inner config is settled in createValueWidget's
   * compile callback; stays null until the first menu item arrives.
   */
  private Collection<PCFElementConfig> _childrenToAddToValue;
  
  private NoArgExpression _createValueWidget =
      new NoArgExpression(this, "createValueWidget", "Object")
  {
    /**
     * This expression is resolved once the value expression has been compiled.
     */
    public BaseMethod dependsOn() {
      // Resolution needs the value's real return type, so this expression is tied to the
      // compilation of the value expression.
      return _value;
    }

    @Override
    public void dependencyDefnCompiled(final PCFSymbolScope scope)
    {
      super.dependencyDefnCompiled(scope);

      // An explicitly chosen class wins; only when none is set is one derived from the value's
      // return type and code string. If there is no value or the resolver finds nothing, the
      // method returns early, leaving the inner config and the held menu items untouched.
      IJavaClassInfo valueWidgetClass = getValueWidgetClass();
      if (valueWidgetClass == null) {
        valueWidgetClass =
            _value.get() == null ? null
                : PLDependencies.getValueWidgetResolver().
            valueTypeToWidgetClass(_value.get().getRealReturnType(), _value.get().getCodeString());
        if (valueWidgetClass == null) {
          return;
        }
      }
      final boolean configCreated;
      ValueWidgetConfig currentValueConfig = getValueWidgetConfig();
      boolean createdValueWidgetConfig = false;

      Class valueWidgetConfigClass = PLDependencies.getPCFClassMap().
          getConfigClassFromElementClass(valueWidgetClass);
      // If lazy construction produced a plain ValueWidgetConfig but the resolved class maps to a
      // different config class, isInstance fails and a replacement is built; a current config that
      // is already an instance is kept as is.
      if (!valueWidgetConfigClass.isInstance(currentValueConfig)) {
        ValueWidgetConfig newValueConfig =
            PLDependencies.getValueWidgetResolver().classToValueWidgetConfig(valueWidgetClass);
        // The replacement takes this wrapper's id, its implicit-id flag and its parent link, plus
        // state copied from the old config, and the old config is unregistered from the scope.
        newValueConfig.setId(getId());
        if (getFlag(PCFElementConfigFlag.HAS_IMPLICIT_ID)) {
          newValueConfig.markImplicitId();
        }
        newValueConfig.setParent(ValueWrapperWidgetConfig.this);
        newValueConfig.initFromOtherElement(currentValueConfig);
        scope.unregisterConfig(currentValueConfig);
        initValueWidgetConfig(newValueConfig);
        setValueWidgetConfig(newValueConfig);
        createdValueWidgetConfig = true;
      }
      // Recording the class here means later getValueWidgetClass calls and
      // constructValueWidgetConfig see the derived class.
      setValueWidgetClass(valueWidgetClass);
      // Copied into a final local because the anonymous Runnable below can only read final locals.
      configCreated = createdValueWidgetConfig;

      // Generate the type of a newly created value widget config outside the scope lock
      scope.runUnlocked(new Runnable() {
        public void run() {
          if (configCreated) {
            _valueWidgetConfig.generateType(scope, true);
          }
        }
      });

      // Push widget-specific menu items down onto the value widget that is actually
      // different at runtime, depending on the what makes sense for that widget type.
    	if (_childrenToAddToValue != null) {
        // Adding the menu items after the inner config is settled puts them on the replacement
        // rather than on a discarded config.
        for (PCFElementConfig menuItem : _childrenToAddToValue) {
          _valueWidgetConfig.addChild(menuItem);
        }
      }
    }
  };

  /**
   * Defaults to true; copyConfigToOtherWidget passes it on to a value widget target.
   */
  private boolean _hideChildrenIfReadOnly = true;
  private int _numEntriesPerColumn;
  private boolean _flatten;

  public ValueWrapperWidgetConfig()
  {
  }

  public ValueWrapperWidgetConfig(
      IJavaClassInfo valueWidgetClass)
  {
    _valueWidgetClass = valueWidgetClass;
  }

  public ValueWrapperWidgetConfig(
      Class valueWidgetClass,
      ValueWidgetConfig valueWidgetConfig)
  {
    // The Class is turned into an IJavaClassInfo through the global module before delegating.
    this(TypeSystem.getJavaClassInfo(valueWidgetClass, TypeSystem.getGlobalModule()), valueWidgetConfig);
  }

  public ValueWrapperWidgetConfig(
      IJavaClassInfo valueWidgetClass,
      ValueWidgetConfig valueWidgetConfig)
  {
    _valueWidgetClass = valueWidgetClass;
    _valueWidgetConfig = valueWidgetConfig;
    // A null config is allowed here; getValueWidgetConfig will then construct one lazily.
    if (_valueWidgetConfig != null) {
      _valueWidgetConfig.setParent(this);
    }
  }

  @Override
  public void addChild(
      Object child)
  {
    // The child must be a PCFElementConfig, since it is cast before matching. Menu items are
    // diverted to the held list; any other child goes to the wrapper itself.
    if (ValueWidgetConfig.MENU_ITEMS.isMatch((PCFElementConfig) child)) {
      if (_childrenToAddToValue == null) {
        _childrenToAddToValue = new ArrayList<PCFElementConfig>(2);
      }
			_childrenToAddToValue.add((PCFElementConfig) child);
    } else {
      super.addChild(child);
    }
  }
  
  public IType getValueType()
  {
    // Reports the error type while no value expression has been set.
    return _value.get() == null ? TypeSystem.getErrorType() : _value.get().getRealReturnType();
  }

  @Override
  public void setEditable(String editable) {
    super.setEditable(editable);
    // Calling getValueWidgetConfig here may construct the inner config if it does not exist yet.
    getValueWidgetConfig().setEditable(editable);
  }

  @Override
  public void setEditable(BaseMethodCall editable) {
    super.setEditable(editable);
    getValueWidgetConfig().setEditable(editable);
  }

  public void setSubMenuOnDemand(boolean subMenuOnDemand)
  {
    setFlag(PCFElementConfigFlag.SUB_MENU_ON_DEMAND, subMenuOnDemand);
  }

  public boolean isSubMenuOnDemand() {
    return getFlag(PCFElementConfigFlag.SUB_MENU_ON_DEMAND);
  }
  
  @Override
  protected void onPrecompile()
  {
    super.onPrecompile();
    ValueWidgetConfig currentValueConfig = getValueWidgetConfig();
    // The id is copied only when empty, so an id already given to the inner config is kept.
    if (StringUtils.isEmpty(currentValueConfig.getId())) {
      currentValueConfig.setId(getId());
    }
  }

  @Override
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    ValueWidgetConfig valueWidget = getValueWidgetConfig();
    if (valueWidget instanceof TemplateValueWidgetConfig) {
      // Allow template ValueWidgets in normal widgets, but only if there are no other children
      final TemplateValueWidgetConfig templateValueWidget =
          (TemplateValueWidgetConfig) valueWidget;
      // A non-simple template value widget is allowed only when the wrapper has no other children;
      // one error is added for each other child, so a template plus two other children yields two
      // errors.
      if (!templateValueWidget.isSimpleValueWrapper()) {
        final List children = getChildren();
        for (int i = 0; i < children.size(); i++) {
          PCFElementConfig config = getChildren().get(i);
          if (config != templateValueWidget) {
            context.addError(
                this,
                PLDisplayKeys.Java_Web_PCFVerification_ValueWidget_IllegalTemplateCall,
                templateValueWidget.getFileAndLineNumber()
            );
          }
        }
      }
    }
  }

  /**
   * Hook for subclasses, called on a replacement config before it is installed as the inner
   * config.
   */
  protected void initValueWidgetConfig(ValueWidgetConfig config)
  {
  }

  @Override
  protected void preInit(Map<String, String> attributes)
  {
    super.preInit(attributes);
    // The valueWidgetClass attribute is read before the other attributes are applied.
    determineValueWidgetClass(attributes.get("valueWidgetClass"));
  }

  /** 
   * This method decides which valueWidgetClass to use. If there is a valueWidgetClass
   * attribute, that will be given the highest precedence. Otherwise, if a class has been
   * registered for this element name, that class is used.
   */
  protected void determineValueWidgetClass(String valueWidgetClass) {
    // An explicit attribute beats an element-name registration; with neither, the class stays
    // unset for later derivation from the value type.
    if (valueWidgetClass != null) {
      setValueWidgetClass(valueWidgetClass);
    } else {
      IJavaClassInfo widgetClass = PLDependencies.getPCFClassMap().
          getValueWidgetClassByElementName(getElementName());
      if (widgetClass != null) {
        setValueWidgetClass(widgetClass);
      }
    }
  }
  
  @Override
  public boolean setAttribute(String name, String value)
  {
    // The wrapper handles the attribute first, then the inner config unless it is excluded; the
    // result is true if either one accepted it.
    boolean handledBySelf = super.setAttribute(name, value);
    boolean handledByValue = false;
    if (passAttributeToChild(name)) {

      handledByValue = getValueWidgetConfig().setAttribute(name, value);
    }

    return handledBySelf || handledByValue;
  }

  public void setValueWidgetClass(String valueWidgetClass)
  {
    // Looks the name up in the PCF class map; an unknown name throws instead of leaving the class
    // null.
    _valueWidgetClass = PLDependencies.getPCFClassMap().getPCFElementClassForName(valueWidgetClass);
    if (_valueWidgetClass == null) {
      throw new RuntimeException("Invalid valueWidgetClass attribute \"" + valueWidgetClass + "\": class not found");
    }
  }

  public void setValueWidgetClass(Class valueWidgetClass)
  {
    setValueWidgetClass(TypeSystem.getJavaClassInfo(valueWidgetClass, TypeSystem.getGlobalModule()));
  }

  public void setValueWidgetClass(IJavaClassInfo valueWidgetClass)
  {
    _valueWidgetClass = valueWidgetClass;
  }

  /**
   * The match is case-insensitive, so "WIDTH" also stays on the wrapper.
   */
  protected boolean passAttributeToChild(String attributeName)
  {
    // width and subMenuOnDemand are kept on the wrapper and not passed to the value widget
    return !("width".equalsIgnoreCase(attributeName)
      || "subMenuOnDemand".equalsIgnoreCase(attributeName));
  }

  final public ValueWidgetConfig getValueWidgetConfig()
  {
    // Built on first access, and the parent link is set once when it is built.
    if (_valueWidgetConfig == null) {
      _valueWidgetConfig = constructValueWidgetConfig();
      _valueWidgetConfig.setParent(this);
    }
    return _valueWidgetConfig;
  }

  public ValueWidgetConfig createValueWidgetConfig()
  {
    ValueWidgetConfig valueWidgetConfig = getValueWidgetConfig();
    // Settings are copied only when this config was not built from XML.
    if (!isBuiltFromXML()) {
      copyConfigToValueWidget(valueWidgetConfig);
    }
    return valueWidgetConfig;
  }
  
  protected void copyConfigToValueWidget(ValueWidgetConfig valueWidgetConfig) {
    copyConfigToOtherWidget(valueWidgetConfig);
  }

  @Override
  protected void copyConfigToOtherWidget(WidgetConfig otherWidget)
  {
    super.copyConfigToOtherWidget(otherWidget);
    // The three list-related settings are copied only when the target is a value widget config.
    if (otherWidget instanceof ValueWidgetConfig) {
      ((ValueWidgetConfig) otherWidget).setHideChildrenIfReadOnly(isHideChildrenIfReadOnly());
      ((ValueWidgetConfig) otherWidget).setNumEntriesPerColumn(getNumEntriesPerColumn());
      ((ValueWidgetConfig) otherWidget).setFlatten(isFlatten());
    }
  }

  public boolean allowsRenderId()
  {
    return false;
  }

  protected ValueWidgetConfig constructValueWidgetConfig()
  {
    ValueWidgetConfig retValue;
    // The resolver picks the config class for the chosen widget class; the file and line are
    // copied so errors point at the wrapper's source.
    if (_valueWidgetClass != null) {
      retValue = PLDependencies.getValueWidgetResolver().classToValueWidgetConfig(_valueWidgetClass);
    } else {
      retValue = new ValueWidgetConfig();
    }
    retValue.setFileNameAndLineNumber(getFileAndLineNumber());
    return retValue;
  }

  public void setValueWidth(int valueWidth)
  {
    // Zero is treated as unset, leaving the inner config's width unchanged.
    if (valueWidth != 0) {
      getValueWidgetConfig().setWidth(valueWidth);
    }
  }


  public void setValue(String value)
  {
    // The wrapper keeps its own copy because widget-class resolution and getValueType read _value,
    // not the inner config.
    _value.set(value);
    getValueWidgetConfig().setValue(value);
  }

  public void setValue(BaseMethodCall value)
  {
    _value.set(value);
    getValueWidgetConfig().setValue(value);
  }

  public void setLabel(String label)
  {
    _label.set(label);
    getValueWidgetConfig().setLabel(label);
  }

  public void setLabel(BaseMethodCall label)
  {
    _label.set(label);
    getValueWidgetConfig().setLabel(label);
  }

  public void setLabel(DisplayKey key)
  {
    // A key whose tag is "Foo" becomes the expression "displaykey.Foo".
    setLabel("displaykey." + key.getTag());
  }

  public IJavaClassInfo getValueWidgetClass()
  {
    return _valueWidgetClass;
  }
  
  public BaseMethodCall getValueExpression()
  {
    return _value.get();
  }

  public BaseMethodCall getLabel()
  {
    return _label.get();
  }

  protected WidgetAlignment getAlign()
  {
    return _align;
  }

  public void setAlign(WidgetAlignment align)
  {
    _align = align;
  }

  public boolean isHideChildrenIfReadOnly()
  {
    return _hideChildrenIfReadOnly;
  }

  public void setHideChildrenIfReadOnly(boolean hideChildrenIfReadOnly) {
    _hideChildrenIfReadOnly = hideChildrenIfReadOnly;
    // Unlike setFlatten and setNumEntriesPerColumn, this also writes through to the inner config;
    // those two reach it only through copyConfigToOtherWidget.
    getValueWidgetConfig().setHideChildrenIfReadOnly(hideChildrenIfReadOnly);
  }

  public String getLabelStyleClass()
  {
    return _labelStyleClass;
  }

  public void setLabelStyleClass(String labelStyleClass)
  {
    _labelStyleClass = labelStyleClass;
  }

  public boolean isFlatten()
  {
    return _flatten;
  }
  
  public void setFlatten(boolean flatten)
  {
    _flatten = flatten;
  }
  
  public int getNumEntriesPerColumn() {
    return _numEntriesPerColumn;
  }
  
  public void setNumEntriesPerColumn(int numEntriesPerColumn)
  {
    _numEntriesPerColumn = numEntriesPerColumn;
  }
  
  public void setValueWidgetConfig(ValueWidgetConfig resolvedValueWidgetConfig)
  {
    // The argument must be non-null, since setParent is called on it right away.
    _valueWidgetConfig = resolvedValueWidgetConfig;
    _valueWidgetConfig.setParent(this);
  }

  public List<PCFElementConfig> getCustomChildConfigs()
  {
    // Returns an empty list while no inner config exists, and does not trigger construction the
    // way getValueWidgetConfig does.
    List<PCFElementConfig> list = new ArrayList<PCFElementConfig>();
    if (_valueWidgetConfig != null) {
      list.add(_valueWidgetConfig);
    }
    return list;
  }

  
  public boolean isPostOnChange() {
    // Delegates to the inner config, constructing it first if needed.
    return getValueWidgetConfig().isPostOnChange();
  }
  
  public IType getValueTypeForReflection() {
    return getValueWidgetConfig().getValueTypeForReflection();
  }
  
}
