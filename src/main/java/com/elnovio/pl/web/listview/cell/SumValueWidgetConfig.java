/*
 * Configuration of an iterator footer cell that totals a column. It holds the sum expression, a
 * one-argument method whose argument is named and typed after the iterator's entries once the
 * value expression it depends on has been compiled. Type, property info and editor annotation are
 * delegated to the value widget config of the column's cell, so the footer aligns and formats like
 * that column. A flag records whether sums may be recomputed from changed entry values on the
 * client.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.value.CurrencyValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWidgetConfig;

import gw.api.financials.IMoney;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

public class SumValueWidgetConfig extends ValueWidgetConfig {

    public OneArgExpression _sumValue = new OneArgExpression(this, "footerSumValue", "Object") {
        public BaseMethod dependsOn() {
            return _value;
        }

        // The argument name and type are set only when an iterator ancestor exists; otherwise the
        // expression keeps the ones it started with.
        public void dependencyDefnCompiled(PCFSymbolScope scope) {
            super.dependencyDefnCompiled(scope);
            if (getIterator() != null) {
                setArgName(getIterator().getEntryName());
                setArgType(getIterator().getEntryTypeForCells().getName());
            }
        }
    };
    private CellWidgetConfig _cellConfig;
    private boolean _sumReflectionAvailable;

    public SumValueWidgetConfig(CellWidgetConfig cellConfig) {
        super();
        // Footer sums are never edited; the renderer rejects editable rendering.
        setEditable("false");
        this._cellConfig = cellConfig;
    }

    public boolean allowEditorValueAnnotation() {
        return _cellConfig.getValueWidgetConfig().allowEditorValueAnnotation();
    }

    public BaseMethodCall getSumValue() {
        return _sumValue.get();
    }

    public void setSumValue(String expression) {
        _sumValue.set(expression);
    }

    public ValueWidgetConfig getValueWidgetConfig() {
        return _cellConfig.getValueWidgetConfig();
    }

    @Override
    public IType getValueType() {
        return getValueWidgetConfig().getValueType();
    }

    public BaseMethodCall getPropertyInfo() {
        return getValueWidgetConfig().getPropertyInfo();
    }

    private IteratorWidgetConfig getIterator() {
        return PCFElementConfigFindUtil.findAncestor(this, IteratorWidgetConfig.class);
    }

    public IType getValueTypeForAlignment() {
        // With no value expression and a sum that returns money, alignment uses the money amount
        // type. A sum with any other return type is aligned by that type as is. When a value
        // expression exists, the inherited rule applies.
        if (getValueExpression() == null) {
            final BaseMethodCall sumValue = getSumValue();
            if (sumValue != null) {
                IType valueType = sumValue.getRealReturnType();
                if (TypeSystem.get(IMoney.class).isAssignableFrom(valueType)) {
                    return CurrencyValueWidgetConfig.getMoneyComponentAmountType();
                }
                return valueType;
            }
        }
        return super.getValueTypeForAlignment();
    }

    @Override
    protected boolean shouldHaveValue() {
        return false;
    }

    public boolean isSumReflectionAvailable() {
        return _sumReflectionAvailable;
    }

    public void setSumReflectionAvailable(boolean sumReflectionAvailable) {
        this._sumReflectionAvailable = sumReflectionAvailable;
    }

  @Override
  public void initFromOtherElement(PCFElementConfig otherConfig) {
      super.initFromOtherElement(otherConfig);
      SumValueWidgetConfig config = (SumValueWidgetConfig) otherConfig;
      // The reflection flag and cell config are copied as well, so the copy delegates to the same
      // column.
      _sumReflectionAvailable = config._sumReflectionAvailable;
      // Carries over the other config's sum expression.
      _sumValue.set(config.getSumValue());
      _cellConfig = config._cellConfig;
  }

  @Override
  public DataType getWidgetDataType() {
      return DataType.decimal;
  }
}
