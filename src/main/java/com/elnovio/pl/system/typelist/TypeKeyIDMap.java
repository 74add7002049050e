/*
 * Keeps a two-way mapping between typekey codes and integer IDs in two maps that add and remove
 * update together, so each code pairs with one ID and each ID with one code.
 */
package com.elnovio.pl.system.typelist;

import gw.util.CiHashMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TypeKeyIDMap {

  public TypeKeyIDMap() {
    _typeKeyIDByCode = new CiHashMap();
    _typeKeyCodeByID = new HashMap();
  }

  /**
   * Rejects a code or ID already present, naming its existing partner in the message, so neither
   * map changes on a clash.
   */
  public void add(String code, Integer id) {
    if (contains(code)) {
      throw new IllegalArgumentException("Bad id " + id + ", code " + code + " already exists in the map with id " + getId(code));
    }
    if (contains(id)) {
      throw new IllegalArgumentException("Bad code " + code + ", id " + id + " already exists in the map with code " + getCode(id));
    }
    _typeKeyIDByCode.put(code, id);
    _typeKeyCodeByID.put(id, code);
  }

  /**
   * Looks up the ID first so the reverse entry can be removed as well; returns false, changing
   * nothing, when the code is absent.
   */
  public boolean remove(String code) {
    Integer id = (Integer)_typeKeyIDByCode.get(code);
    if (id != null) {
      _typeKeyIDByCode.remove(code);
      _typeKeyCodeByID.remove(id);
      return true;
    }
    else {
      return false;
    }
  }

  public Integer getId(String code) {
    return (Integer)_typeKeyIDByCode.get(code);
  }

  public String getCode(Integer id) {
    return (String)_typeKeyCodeByID.get(id);
  }

  public Set getCodes() {
    return _typeKeyIDByCode.keySet();
  }

  public Set getIds() {
    return _typeKeyCodeByID.keySet();
  }

  public boolean contains(String code) {
    return _typeKeyIDByCode.get(code) != null;
  }

  public boolean contains(Integer id) {
    return _typeKeyCodeByID.get(id) != null;
  }

  public Map
  _typeKeyIDByCode;       // map of typeKey codes to ID numbers

  public Map
  _typeKeyCodeByID;       // map of ID numbers to typeKey codes
}
