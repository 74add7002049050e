/*
 * Builds the config for a header filter widget from a list-view cell's config, taking value type
 * and property info from the cell's value widget config. Its value and setter calls are Java
 * handlers that read and write the value held on the HeaderCellFilterValueWidget passed as
 * context. It is always editable, shows a localized none-selected label, and attaches a
 * post-on-change child whose listener builds the column filter. Verification reports an error
 * unless the property info resolves to a typekey property.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.JavaMethodCall;
import com.elnovio.pl.web.iterator.ChangeIteratorDisplayEntriesActionListener;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.value.TypeKeyValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWidgetConfig;
import com.elnovio.pl.web.value.postonchange.PostOnChangeElementConfig;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.lang.reflect.ClassUtil;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IType;

public class HeaderCellFilterValueWidgetConfig extends TypeKeyValueWidgetConfig {

  private final CellWidgetConfig _cellWidgetConfig;

  public HeaderCellFilterValueWidgetConfig(CellWidgetConfig cellWidgetConfig) {

    _cellWidgetConfig = cellWidgetConfig;
    // The cell config field must be assigned before this point because getValueWidgetConfig reads
    // it while the rest of the constructor runs.
    initFromOtherElement(getValueWidgetConfig());
    // Both calls report the cell value widget's value type as their return type, so the filter
    // widget's type tracks the cell it filters.
    setValue(new JavaMethodCall(new IMethodCallHandler() {
      @Override
      public Object handleCall(Object ctx, Object... args) {
        return ((HeaderCellFilterValueWidget) ctx).getValue();
      }
    }) {
      @Override
      public IType getReturnType() {
        return getValueWidgetConfig().getValueType();
      }
    });
    setDefaultSetter(new JavaMethodCall(new IMethodCallHandler() {
      @Override
      public Object handleCall(Object ctx, Object... args) {
        ((HeaderCellFilterValueWidget) ctx).setValue(args[0]);
        return null;
      }
    }) {
      @Override
      public IType getReturnType() {
        return getValueWidgetConfig().getValueType();
      }
    });
    setAlwaysEditable(true);
    // The label is a display-key reference built from "displaykey." plus the column filter key's
    // tag.
    setNoneSelectedLabel("displaykey." + PLDisplayKeys.Java_ListView_ColumnFilter.getTag());

    PostOnChangeElementConfig pocConfig = new PostOnChangeElementConfig();
    addChild(pocConfig);
    pocConfig.setOnChange(ON_CHANGE_LISTENER);

  }

  @Override
  public IType getValueType() {
    return getValueWidgetConfig().getValueType();
  }

  @Override
  public BaseMethodCall getPropertyInfo() {
    return getValueWidgetConfig().getPropertyInfo();
  }

  public ValueWidgetConfig getValueWidgetConfig() {
    return _cellWidgetConfig.getValueWidgetConfig();
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    // The property info call is invoked with a null context; the error names either "Null property
    // value" or the simple class name of the value it resolved to.
    Object propValue = getPropertyInfo() == null ? null : getPropertyInfo().invoke(null);
    if (getPropertyInfo() == null || !(propValue instanceof ITypekeyPropInfoInternal)) {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_HeaderCellValueWidget_IllegalDatatypeForFilter, propValue == null ? "Null property value" : ClassUtil.getNameNoPackage(propValue.getClass()));
    }
  }

  /**
   * One shared listener serves every filter widget; it casts each event source to
   * HeaderCellFilterValueWidget, and isPermitted also requires the iterator not to be editable,
   * which in turn makes the widget unavailable while the iterator is editable.
   */
  private static final ChangeIteratorDisplayEntriesActionListener ON_CHANGE_LISTENER = new ChangeIteratorDisplayEntriesActionListener() {

    public void onAction_impl(SymbolProviderElement eventSource, WidgetEvent event) {
      ((HeaderCellFilterValueWidget) eventSource).setColumnFilter();
    }

    protected IteratorWidget getIteratorWidget(SymbolProviderElement eventSource) {
      return ((HeaderCellFilterValueWidget) eventSource).getIteratorWidget();
    }

    @Override
    public boolean isPermitted(SymbolProviderElement eventSource) {
      return super.isPermitted(eventSource) && !getIteratorWidget(eventSource).isEditable(null);
    }
  };

}
