/*
 * Filters a raw list of category scores down to those that have a score, and orders them by review
 * category.
 */
package com.elnovio.pl.domain.contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CommonCategoryScoreUtil {

  public static List<CommonCategoryScore> trimAndSortCategoryScores(final List asList) {

    // Get rid of the null scores
    final List<CommonCategoryScore> newList = new ArrayList<CommonCategoryScore>(asList.size());
    for (final Object o : asList) {
      // Every element must implement CommonCategoryScore, or this cast throws ClassCastException.
      final CommonCategoryScore ccs = ((CommonCategoryScore) o);
      if (ccs.getScore() != null) {
        newList.add(ccs);
      }
    }

    Collections.sort(newList, new Comparator<CommonCategoryScore>() {
      @Override
      public int compare(final CommonCategoryScore o1, final CommonCategoryScore o2) {
        // Uses ReviewCategory's own ordering; entries with equal categories keep their input order
        // because Collections.sort is stable.
        return o1.getReviewCategory().compareTo(o2.getReviewCategory());
      }
    });

    return newList;
  }
}
