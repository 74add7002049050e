/*
 * Holds an immutable city and State pair used as a key. equals and hashCode are built from both
 * fields, so pairs can be stored in hash-based collections.
 */
package com.elnovio.pl.domain.assignment.impl;

import gw.pl.geodata.zone.typekey.State;

/**
 * Models the pair of city, state strings.
 */
public class CityStatePair {
  private String _city;
  private State _state;

  public CityStatePair(String city, String state) {
    _city = city;
    // The state string must be non-null. It is lowercased before the typekey lookup, so "CA" is
    // looked up as "ca".
    _state = State.getTypeKey(state.toLowerCase());
  }

  public CityStatePair(String city, State state) {
    _city = city;
    _state = state;
  }

  public String getCity() {
    return _city;
  }

  public State getState() {
    return _state;
  }

  @Override
  public String toString() {
    return _city + ", " + _state.getDisplayName();
  }

  @Override
  public int hashCode() {
    int result;
    result = (_city != null ? _city.hashCode() : 0);
    result = 31 * result + (_state != null ? _state.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof CityStatePair)) {
      return false;
    }
    CityStatePair other = (CityStatePair) obj;
    // Equality needs all four values to be non-null. A pair whose city or state is null equals no
    // other pair, including a pair with the same fields.
    if (getCity() != null && getState() != null && other.getCity() != null && other.getState() != null) {
      return getCity().equals(other.getCity()) && getState().equals(other.getState());
    } else {
      return false;
    }
  }
}
