/*
 * Names a database sequence. Ordering, equality and hashing all come from the name alone, so
 * instances sort by name and can serve as set or map keys.
 */
package com.elnovio.pl.system.database.datamodel;

public class SequenceSchema implements Comparable {
  private String _name;

  public SequenceSchema(String name) {
    _name = name;
  }

  public String getName() {
    return _name;
  }

  public int compareTo(Object obj) {
    // The argument is cast directly, so comparing with anything other than a SequenceSchema throws
    // ClassCastException.
    SequenceSchema other = (SequenceSchema) obj;

    return _name.compareTo(other.getName());
  }

  public @Override
  int hashCode() {
    return _name.hashCode();
  }

  public @Override
  boolean equals(Object obj) {
    SequenceSchema other = (SequenceSchema) obj;
    return _name.equals(other.getName());
  }

}
