/*
 * Wraps one value widget in a container widget that is built from a compiled config. After the
 * base post-create step, onPostCreate has createValueWidget build the inner widget from the
 * configured class and config and adds it as a child. Any ReflectElement and PostOnChangeElement
 * children are moved from the wrapper onto that inner widget. Most accessors read the compiled
 * config. getValueWidget, getNumEntriesPerColumn and isFlatten reach the inner widget through the
 * child list, so they rely on onPostCreate having added it.
 */
package com.elnovio.pl.web.value;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.types.WidgetAlignment;
import com.elnovio.pl.web.listview.cell.ModalCellRefWidget;
import com.elnovio.pl.web.value.postonchange.PostOnChangeElement;
import com.elnovio.pl.web.value.reflect.ReflectElement;
import com.elnovio.pl.web.widget.MenuContainer;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaClassInfo;

import java.lang.reflect.Constructor;

public abstract class ValueWrapperWidget
    extends Widget
    implements IValueWrapper, MenuContainer
{

  protected ValueWrapperWidget(
      ValueWrapperWidgetConfig widgetConfig)
  {
    super(widgetConfig);
  }

  @Override
  protected void onPostCreate(
      PCFVerificationContext context)
  {
    super.onPostCreate(context);
    ValueWidget valueWidget = createValueWidget(context);
    if (valueWidget != null) {
      add(valueWidget);
    }
  }

  public ValueWidget createValueWidget(PCFVerificationContext context)
  {
    ValueWrapperWidgetConfig widgetConfig = getConfig();
    IJavaClassInfo valueWidgetClass = widgetConfig.getValueWidgetClass();
    ValueWidgetConfig valueConfig = widgetConfig.getValueWidgetConfig();
    // With no configured widget class no inner widget is built, and onPostCreate then adds
    // nothing.
    if (valueWidgetClass == null) {
      return null;
    } else {
      // The inner widget reuses the wrapper's id, so both share one id.
      valueConfig.setId(getId());
      ValueWidget valueWidget =
          PLDependencies.getValueWidgetResolver().
          classToValueWidget(valueWidgetClass, valueConfig);
      // The subclass hook runs before markInitialized, so overrides see the widget while it is
      // still uninitialised.
      initValueWidget(valueWidget);
      valueWidget.markInitialized();

      ReflectElement reflect = getChild(ReflectElement.class);
      if (reflect != null) {
        // The element is detached from the wrapper before it is added to the inner widget, so it
        // ends up under one parent only.
        valueWidget.add(remove(reflect));
      }

      PostOnChangeElement postOnChange = getChild(PostOnChangeElement.class);
      if (postOnChange != null) {
        valueWidget.add(remove(postOnChange));
      }
      return valueWidget;
    }
  }

  private boolean isCompatibleWidgetClassAndConfig(
      Class<?> valueWidgetClass,
      ValueWidgetConfig valueWidgetConfig)
  {
    for (Constructor<?> ctor : valueWidgetClass.getConstructors()) {
      Class<?>[] parameterTypes = ctor.getParameterTypes();
      if (parameterTypes.length == 1 &&
          parameterTypes[0].isInstance(valueWidgetConfig))
      {
        return true;
      }
    }
    return false;
  }

  protected void initValueWidget(ValueWidget valueWidget)
  {
  }
  
  @Override
  protected boolean onValidateModel()
  {
    return false;
  }

  protected IJavaClassInfo getDefaultValueWidgetClass()
  {
    BaseMethodCall value = getConfig().getValueExpression();
    // A missing value expression yields no default class. Otherwise the class is resolved from the
    // expression's return type and its code string.
    if (value == null) {
      return null;
    } else {
      return PLDependencies.getValueWidgetResolver().valueTypeToWidgetClass(
          getConfig().getValueExpression().getRealReturnType(), value.getCodeString());
    }
  }

  public WidgetAlignment getAlign()
  {
    // Alignment falls through three sources. An explicit config value wins. If there is none, the
    // nearest enclosing ModalCellRefWidget's cell alignment is used. If that is also null, the
    // default for the value type applies. For example, with no explicit align and no modal
    // ancestor, the default for the value type is returned.
    WidgetAlignment alignment = getConfig().getAlign();
    if (alignment == null) {
      ModalCellRefWidget modalCellRef = PCFElementFindUtil.findAncestor(this, ModalCellRefWidget.class);
      if (modalCellRef != null) {
        alignment = modalCellRef.getConfig().getCellWidgetConfig().getAlign();
      }
    }
    if (alignment == null) {
      alignment = WidgetAlignment.getDefaultAlignment(
        getConfig().getValueWidgetConfig().getValueTypeForAlignment());
    }
    return alignment;
  }

  public BaseMethodCall getValue()
  {
    return getConfig().getValueExpression();
  }

  public String getLabel()
  {
    Object label = null;
    BaseMethodCall labelExpr = getConfig().getLabel();
    if (labelExpr != null) {
      label = labelExpr.invoke(this);
    }
    // A missing label expression, or one that evaluates to null, yields an empty string rather
    // than null.
    return label == null ? "" : label.toString();
  }

  private ValueWrapperWidgetConfig getConfig()
  {
    return (ValueWrapperWidgetConfig) getCompiledElement();
  }

  public String getLabelStyleClass()
  {
    return getConfig().getLabelStyleClass();
  }

  public ValueWidget getValueWidget()
  {
    int children = getNumChildren();
    for (int i = 0; i < children; i++) {
      PCFElement element = getChild(i);
      // Only the first ValueWidget child counts, and the result is whatever that child's own
      // getValueWidget returns. With no such child the method returns null.
      if (element instanceof ValueWidget) {
        return ((ValueWidget) element).getValueWidget();
      }
    }
    return null;
  }

  public boolean isPostOnChange() {
    return getConfig().getValueWidgetConfig().isPostOnChange();
  }
  
  public IType getValueType()
  {
    return getConfig().getValueExpression().getRealReturnType();
  }

  public BaseMethodCall getValueExpression() {
    return getConfig().getValueWidgetConfig().getValueExpression();
  }

  public int getNumEntriesPerColumn() 
  {
    // This expects the inner widget to exist, because getValueWidget returns null when there is no
    // ValueWidget child.
    return getValueWidget().getNumEntriesPerColumn();
  }
  
  public boolean isFlatten() 
  {
    return getValueWidget().isFlatten();
  }
  
}
