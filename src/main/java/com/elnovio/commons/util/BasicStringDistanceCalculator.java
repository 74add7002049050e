/*
 * Scores how alike two whitespace-tokenized strings are by comparing how often each word occurs.
 * The base string is counted once, at construction, into _wordToCount. Each getDistanceFrom call
 * counts the other string the same way and walks both maps, returning a similarity percentage
 * where a higher value means closer, despite the method name.
 */
package com.elnovio.commons.util;

import gw.util.CiHashMap;

import java.util.Iterator;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;

public class BasicStringDistanceCalculator {
  CiHashMap _wordToCount;

  public BasicStringDistanceCalculator(String baseString) {
    this(new StringTokenizer(baseString));
  }

  public BasicStringDistanceCalculator(StringTokenizer baseString) {
    _wordToCount = bucketizeString(baseString);
  }

  public double getDistanceFrom(String otherString) {
    return getDistanceFrom(new StringTokenizer(otherString));
  }

  /**
   * @param otherString - a tokenizer representing another string
   * @return a percentage measuring approximate strings similarity (a value between 0 and 100) - where 100 is an exact
   *         match and 0 is absolutely no match - (computed as in- similar/(similar + different))
   */
  public double getDistanceFrom(StringTokenizer otherString) {
    CiHashMap wordToCountInOtherString = bucketizeString(otherString);

    int _totalWords = 0;
    int _difference = 0;

    // A word in the base string adds the larger of its two counts to the total and the gap between
    // the counts to the difference.
    for (Iterator iterator = _wordToCount.keySet().iterator(); iterator.hasNext();) {
      String word = (String) iterator.next();
      Integer countInThis = (Integer) _wordToCount.get(word);
      Integer countInThat = (Integer) wordToCountInOtherString.get(word);
      if (countInThat == null) {
        countInThat = new Integer(0);
      }
      _totalWords += Math.max(countInThis.intValue(), countInThat.intValue());
      _difference += Math.abs(countInThis.intValue() - countInThat.intValue());
    }

    // A word found only in the other string counts fully toward both the total and the difference.
    for (Iterator iterator = wordToCountInOtherString.keySet().iterator(); iterator.hasNext();) {
      String word = (String) iterator.next();
      if (!_wordToCount.containsKey(word)) {
        int count = ((Integer) wordToCountInOtherString.get(word)).intValue();
        _difference += count;
        _totalWords += count;
      }
    }

    // Reached only when neither string had tokens, so two empty strings score 0, not 100.
    if (_totalWords == 0) {
      return 0.;
    }

    // Base "a a b" against "a c": a adds total 2 and diff 1, b adds 1 and 1, c adds 1 and 1; total
    // 4, diff 3, so the score is (4-3)/4*100 = 25.
    return (((double) (_totalWords - _difference) / (double) _totalWords) * 100.);
  }

  private CiHashMap bucketizeString(StringTokenizer baseString) {
    CiHashMap wordToCount = new CiHashMap();
    // A null tokenizer counts as no words; only the StringTokenizer overloads can pass one.
    if (baseString == null) {
      return wordToCount;
    }
    // This loop drains the tokenizer, so a tokenizer passed in cannot be reused afterward.
    while (baseString.hasMoreTokens()) {
      String token = baseString.nextToken();
      if (StringUtils.isEmpty(token)) {
        continue;
      }
      Integer count = (Integer) wordToCount.get(token);
      if (count == null) {
        count = new Integer(0);
      }
      count = new Integer(count.intValue() + 1);
      wordToCount.put(token, count);
    }
    return wordToCount;
  }
}
