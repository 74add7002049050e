package com.elnovio.pl.system.database.impl.predicate;

import com.elnovio.pl.system.database.impl.QueryImpl;

import java.io.Serializable;
import java.util.Set;

/**
 * This is an abstract superclass for all predicates.
 *
 */
public abstract class Predicate implements Serializable, Cloneable {

  /**
   * Is this predicate restricting on a retired column
   * @return true if this predicate is restricting on a retired column; otherwise false
   */
  public abstract boolean restrictsOnRetiredField();

  /**
   * Is this predicate restricting on a temporary_branch column
   * @return true if this predicate is restricting on a temporary_branch column; otherwise false
   */
  public abstract boolean restrictsOnTemporaryBranchField();

  /**
   * Returns the names that can be used to refer to the tables which
   * participate in this predicate within the current query block.
   *
   * @return names that can be used to refer to tables which
   *         participate in this predicate
   */
  public abstract Set<String> getExposedTableNamesFromThisQueryBlock();

  /**
   * Shallow copy through Object.clone; parentQuery is not used here. Subclasses that hold table
   * objects override this to clone those as well.
   */
  public Predicate deepClone(QueryImpl parentQuery) {
    try {
      return (Predicate) clone();
    } catch (CloneNotSupportedException e) {
      // Predicate implements Cloneable, so this only wraps the checked exception.
      throw new RuntimeException(e);
    }
  }
}
