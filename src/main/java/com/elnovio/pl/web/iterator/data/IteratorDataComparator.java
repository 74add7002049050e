package com.elnovio.pl.web.iterator.data;

import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.types.WidgetSortDirection;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.iterator.settings.SortSetting;

import gw.api.financials.IMoney;
import gw.api.util.LocaleUtil;

import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class IteratorDataComparator implements Comparator {
    private SortSetting[] _sortSettings;
    private PCFThisSymbolProvider _baseSymbols;

    /**
     * Identity maps cache each entry's sort values so every sort expression runs at most once per
     * entry during a sort.
     */
    private Map<Object, Map<BaseMethodCall, Object>> _entryToValueBySortMethod =
      new IdentityHashMap<Object, Map<BaseMethodCall, Object>>();

    public IteratorDataComparator( IteratorWidgetSettings settings,
                            PCFThisSymbolProvider baseSymbols )
    {
      _sortSettings = settings.getSortSettings();
      _baseSymbols = baseSymbols;
    }

    /**
     * Sort settings apply in order; the first nonzero result decides, negated for descending.
     */
    public int compare( Object entry1, Object entry2 ) {
      for (int i = 0; i < _sortSettings.length; i++) {
        SortSetting sortSetting = _sortSettings[i];
        int compare = compareBySortExpression(entry1, entry2, sortSetting.getSortValues());
        if (compare != 0) {
          // Negation assumes compare never returns Integer.MIN_VALUE.
          return sortSetting.getSortDirection() == WidgetSortDirection.ASCENDING ? compare : -compare;
        }
      }
      
      return 0;
    }

    private int compareBySortExpression(Object entry1, Object entry2, List<? extends BaseMethodCall> sortValues) {
      // we create the loop in this way so we don't need to call getSortValue 
      // on each SortValue in advance, and can do it lazily as we sort 
      int res = 0;
      int i = 0;
      while (res == 0 && i < sortValues.size()) {
        BaseMethodCall sortValue = sortValues.get(i);
        Object compareValue1 = getSortValue(sortValue, entry1);
        Object compareValue2 = getSortValue(sortValue, entry2);
        res = LocaleUtil.compareValues(compareValue1, compareValue2);
        i++;
      }

      return res;
    }

    private Object getSortValue(BaseMethodCall sortValue, Object entry){
      Map<BaseMethodCall, Object> valueMap = _entryToValueBySortMethod.get( entry );

      if(valueMap==null){
        valueMap = new IdentityHashMap<BaseMethodCall, Object>();
        _entryToValueBySortMethod.put( entry, valueMap );
      }

      // broken out logic here, because when using just get, if there is no 
      // object in the valueMap, it assumes null, but null is sometimes returned
      // by the sort value invoke. 
      if(valueMap.containsKey( sortValue )){
        return valueMap.get(sortValue);
      }
      else{
        Object compareValue = sortValue.invoke( _baseSymbols, entry );
        // In the case of IMoney values, wrap into MultiCurrencyComparableMoney so that values
        // in different currencies can be compared (by currency first, then by amount).
        if (compareValue instanceof IMoney) {
          // Example: a value in one currency and one in another order by currency code first, so
          // amounts in different currencies are never compared directly.
          compareValue = new MultiCurrencyComparableMoney((IMoney) compareValue);
        }
        valueMap.put( sortValue, compareValue );
        return compareValue;
      }
    }
    
    private static class MultiCurrencyComparableMoney implements Comparable<MultiCurrencyComparableMoney> {
      private IMoney _money;

      private MultiCurrencyComparableMoney(IMoney money) {
        _money = money;
      }

      @Override
      public int compareTo(MultiCurrencyComparableMoney o) {
        // Comparison uses currency, then amount.
        int currencyComparisonResult = _money.getCurrency().compareTo(o._money.getCurrency());
        return currencyComparisonResult == 0 ? _money.getAmount().compareTo(o._money.getAmount()) : currencyComparisonResult;
      }
    }
  }
