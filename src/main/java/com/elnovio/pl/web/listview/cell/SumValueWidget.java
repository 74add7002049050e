/*
 * Runtime widget for an iterator footer cell that shows the total of a column. It reads the sum
 * expression from its config and asks the enclosing iterator widget to total it over the entries.
 * For client updates it asks for the total with some entry values replaced. The format type falls
 * back to the column's value widget config, so the footer formats like the column above it. A null
 * entry value whose data type has a currency becomes money with no amount, so the currency is
 * still known when summing.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.types.FormatType;
import com.elnovio.pl.web.iterator.data.IteratorSumValue;
import com.elnovio.pl.web.render.RenderContext;

import gw.api.financials.IMoney;
import gw.datatype.IDataType;
import gw.lang.reflect.IPropertyInfo;
import gw.pl.currency.typekey.Currency;
import gw.pl.util.StringUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONObject;

/**
 * Widget representing a sum value column cell
 */
public class SumValueWidget extends IteratorFacetValueWidget {

  static final String CAL_SUM_PARAM = "calSum";

  public SumValueWidget(SumValueWidgetConfig config) {
    super(config);
  }

  IteratorSumValue getSumValue() {
    // Null when the config has no sum expression; callers treat that as having no footer value.
    return getSumValueExpr() == null ? null : getIteratorWidget().getSumOfValue(getSumValueExpr(), this);
  }

  IteratorSumValue getReflectedSumValue(Map<Integer, String> entryIndexToNewValueMap) {
    // The cell id is the footer id without its trailing "Footer", so "AmountFooter" becomes
    // "Amount"; an id without that suffix is used unchanged.
    String cellId = getId().replaceFirst("Footer$", "");
    return getIteratorWidget().getReflectedSumOfValue(getSumValueExpr(), this, cellId, entryIndexToNewValueMap);
  }

  private BaseMethodCall getSumValueExpr() {
    return getConfig().getSumValue();
  }

  public String getCurrentValueAsString() {
    final IteratorSumValue sumValue = getSumValue();
    // Empty when there is no sum or the primary sum is not available.
    return (sumValue != null && sumValue.isSumAvailable()) ? (StringUtil.asStringOrEmpty(sumValue.getSum())) : "";
  }

  public String getCurrencyStyleClass() {
    // Stays null unless the format is CURRENCY and a sum exists.
    String currencyClass = null;
    if (getFormatType() == FormatType.CURRENCY) {
      final IteratorSumValue sumValue = getSumValue();
      if (sumValue != null) {
        Object modelValue = sumValue.getSum();
        currencyClass = getCurrencyStyleClass(modelValue);
      }
    }
    return currencyClass;
  }

  private SumValueWidgetConfig getConfig() {
    return (SumValueWidgetConfig) getCompiledElement();
  }

  public boolean hasFooterValue() {
    IteratorSumValue sum = getSumValue();
    return sum != null && (sum.isSumAvailable() || sum.isAltSumAvailable());
  }

  public FormatType getFormatType() {
    FormatType formatType = super.getFormatType();
    // The fallback applies only when this widget has no format of its own. The column's format
    // type is tried first, then its default for the property.
    if (formatType == null) {
      if (getValueWidgetConfig().getFormat() == null) {
        formatType = getConfig().getValueWidgetConfig().getFormatType();
        if (formatType == null) {
          formatType = getConfig().getValueWidgetConfig().getDefaultFormatType(getPropertyInfo());
        }
      }
    }
    return formatType;
  }

  @Override
  public void renderAJAXResponse(RenderContext context, JSONObject viewRootInfo) throws IOException {
    if (viewRootInfo.has(CAL_SUM_PARAM)) {
      SumValueRenderer sumRenderer = (SumValueRenderer) getRenderer();
      sumRenderer.renderAJAXResponse(context, this, viewRootInfo.getJSONObject(CAL_SUM_PARAM));
    } else {
      super.renderAJAXResponse(context, viewRootInfo);
    }
  }

  boolean isSumReflectionOn() {
    return getConfig().isSumReflectionAvailable();
  }

  public Object getSumValueForEntryValue(BaseMethodCall sumExpr, Object entryValue) {
    Object sumValue = sumExpr.invoke(this, entryValue);
    if (sumValue == null) {
      IDataType dataType = getDataType();
      if (dataType != null) {
        // Asks the data type for the currency of the value's owner, so an empty entry still
        // carries its currency.
        final Currency currency = dataType.asConstrainedDataType().getCurrency(getValueOwner(sumExpr, entryValue), getPropertyInfo());
        if (currency != null) {
          sumValue = new IMoney() {
            public BigDecimal getAmount() {
              return null;
            }

            public Currency getCurrency() {
              return currency;
            }
          };
        }
      }
    }
    return sumValue;
  }

  public IPropertyInfo getPropertyInfo() {
    BaseMethodCall propertyInfo = getConfig().getValueWidgetConfig().getPropertyInfo();
    return propertyInfo == null ? null : (IPropertyInfo) propertyInfo.invoke(this);
  }

  public String getSummaryType() {
    IteratorSumValue sum = getSumValue();
    if (sum != null) {
      // Returns "reflect" or "noreflect" when a sum exists, following the config's reflection
      // flag, and "no-op" otherwise.
      return isSumReflectionOn() ? "reflect" : "noreflect";
    }
    return "no-op";
  }
}
