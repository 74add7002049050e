/*
 * Transforms performance results into new results. Each DataAction reads rows through
 * attributeValue, which yields null for a missing attribute, and returns a fresh DataResults. AVG
 * groups rows by page id and averages the numeric attributes, while SORT copies the rows and
 * orders them by page id.
 */
package com.elnovio.commons.performance.op;

import com.elnovio.commons.performance.results.DataResultValue;
import com.elnovio.commons.performance.results.DataResults;
import com.elnovio.commons.performance.web.datum.WebRoundtripDatumAttribute;
import com.elnovio.commons.performance.web.datum.WebRoundtripDatumAttribute.KEY;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Operations on performance data results.
 */
public class DataOperation {

  public enum DataAction {
    /**
     * One row per page: the number of requests, and the average (rounded down) of every other
     * numeric attribute.
     */
    AVG {
      @Override
      public DataResults perform(DataResults results) {
        // LinkedHashMap keeps pages in the order their first row appears; rows without a page id
        // are grouped together under a null key.
        Map<Object, List<DataResultValue>> byPage = new LinkedHashMap<Object, List<DataResultValue>>();
        for (DataResultValue value : results) {
          Object pageId = attributeValue(value, KEY.PAGE_ID);
          List<DataResultValue> values = byPage.get(pageId);
          if (values == null) {
            values = new ArrayList<DataResultValue>();
            byPage.put(pageId, values);
          }
          values.add(value);
        }
        List<DataResultValue> averages = new ArrayList<DataResultValue>();
        for (Map.Entry<Object, List<DataResultValue>> entry : byPage.entrySet()) {
          DataResultValue average = new DataResultValue();
          average.put(KEY.PAGE_ID, entry.getKey());
          long count = 0;
          for (DataResultValue value : entry.getValue()) {
            Object requests = attributeValue(value, KEY.TOTAL_NUM_REQUESTS);
            // A row without a numeric request count counts as one request, so rows with counts 3,
            // absent and 2 give a total of 6.
            count += requests instanceof Number ? ((Number) requests).longValue() : 1;
          }
          average.put(KEY.TOTAL_NUM_REQUESTS, count);
          for (KEY key : KEY.values()) {
            // Skipped so that the total just stored is not overwritten by an average.
            if (!key.isNumeric() || key == KEY.TOTAL_NUM_REQUESTS) {
              continue;
            }
            long sum = 0;
            int n = 0;
            for (DataResultValue value : entry.getValue()) {
              Object number = attributeValue(value, key);
              if (number instanceof Number) {
                sum += ((Number) number).longValue();
                n++;
              }
            }
            if (n > 0) {
              // Integer division over only the rows holding a number: values 5, 6 and a missing
              // one give 11 / 2 = 5. A key that no row of the page holds is left out of the
              // average row.
              average.put(key, sum / n);
            }
          }
          averages.add(average);
        }
        return new DataResults(results.getName() + "Averages", averages);
      }
    },

    /**
     * Rows ordered by page id.
     */
    SORT {
      @Override
      public DataResults perform(DataResults results) {
        List<DataResultValue> values = new ArrayList<DataResultValue>(results.getValues());
        Collections.sort(values, new Comparator<DataResultValue>() {
          public int compare(DataResultValue o1, DataResultValue o2) {
            // Compares string forms, so a missing page id sorts as "null" and numeric ids sort as
            // text, with 10 before 9.
            return String.valueOf(attributeValue(o1, KEY.PAGE_ID)).compareTo(String.valueOf(attributeValue(o2, KEY.PAGE_ID)));
          }
        });
        return new DataResults(results.getName(), values);
      }
    };

    public abstract DataResults perform(DataResults results);

    private static Object attributeValue(DataResultValue value, KEY key) {
      WebRoundtripDatumAttribute attribute = value.getValue(key);
      return attribute == null ? null : attribute.getValue();
    }
  }
}
