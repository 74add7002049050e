/*
 * Combines gw.util.Predicate instances by conjunction, disjunction or negation, each result being
 * an anonymous Predicate that calls the given predicates on every evaluate.
 */
package com.elnovio.pl.system.util;

import gw.util.Predicate;

public class Predicates {

  /**
   * Stops at the first false; with no predicates the result is always true.
   */
  public static <T> Predicate<T> and(final Predicate<T>... predicates) {
    return new Predicate<T>(){
      public boolean evaluate(T item) {
        for (Predicate<T> predicate : predicates) {
          if (!predicate.evaluate(item)) {
            return false;
          }
        }
        return true;
      }    
    };
  }

  /**
   * Stops at the first true; with no predicates the result is always false.
   */
  public static <T> Predicate<T> or(final Predicate<T>... predicates) {
    return new Predicate<T>(){
      public boolean evaluate(T item) {
        for (Predicate<T> predicate : predicates) {
          if (predicate.evaluate(item)) {
            return true;
          }
        }
        return false;
      }
    };
  }

  public static <T> Predicate<T> not(final Predicate<T> predicate) {
    return new Predicate<T>() {
      public boolean evaluate(T item) {
        return !predicate.evaluate(item);
      }
    };
  }
}
