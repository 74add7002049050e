/*
 * Base type for one text replacement in a source string, positioned by offset; subclasses supply
 * the replaced length and the replacement text. Ordering, equality and hashing use only the offset
 * and the runtime class, so two changes of the same subclass at the same offset count as equal.
 */
package com.elnovio.pl.web.config.generator;

public abstract class PCFRefactorChangeDefinition implements Comparable<PCFRefactorChangeDefinition> {
  private int _offset;

  public PCFRefactorChangeDefinition(int offset) {
    _offset = offset;
  }

  public int getOffset() {
    return _offset;
  }

  /**
   * Changing the offset also changes hashCode and sort order, so a change should not be moved
   * while it sits in a hashed or sorted collection.
   */
  void setOffset(int offset) {
    _offset = offset;
  }

  public abstract int getLengthOfOriginalSubstringToReplace();

  public abstract String getReplacement(String original);

  public final int compareTo(PCFRefactorChangeDefinition o) {
    // Sorts by ascending offset. For example, offsets 10 and 4 compare as 6, so the change at 4
    // sorts first.
    return _offset - o._offset;
  }

  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PCFRefactorChangeDefinition that = (PCFRefactorChangeDefinition) o;

    if (_offset != that._offset) return false;

    return true;
  }

  public final int hashCode() {
    return _offset;
  }

}
