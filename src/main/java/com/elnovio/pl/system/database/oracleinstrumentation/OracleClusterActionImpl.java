/*
 * Merges the same-named action from several instances into one object: each instance action is
 * stored under its instance, and the three found-in flags are OR'd in at add time. Ordering,
 * equality and hashing all use the name alone.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.HashMap;
import java.util.Map;

public class OracleClusterActionImpl extends OracleSafeFileNameableImpl implements OracleClusterAction {
  /**
   * Holds at most one action per instance; adding a second action for the same instance replaces
   * the first.
   */
  private Map<OracleInstance, OracleAction> _actionsByInstance = new HashMap<OracleInstance, OracleAction>();

  private boolean _foundInASH = false;
  private boolean _foundInAWR = false;
  private boolean _foundInVDollarTables = false;

  public OracleClusterActionImpl(String name) {
    super(name);
  }

  public int compareTo(Object obj) {
    String otherName = ((OracleClusterAction)obj).getName();
    return getName().compareTo(otherName);
  }

  /**
   * Flags are copied from the instance action when it is added, so a markFoundIn call made on that
   * action afterwards is not seen here. A flag, once true, stays true even if the action is later
   * replaced.
   */
  public void addInstanceAction(OracleAction oracleAction) {
    _actionsByInstance.put(oracleAction.getOracleInstance(), oracleAction);

    _foundInASH |= oracleAction.isFoundInASH();
    _foundInAWR |= oracleAction.isFoundInAWR();
    _foundInVDollarTables |= oracleAction.isFoundInV$Tables();
  }

  public boolean isFoundInASH() {
    return _foundInASH;
  }

  public boolean isFoundInAWR() {
    return _foundInAWR;
  }

  public boolean isFoundInVDollarTables() {
    return _foundInVDollarTables;
  }

  /**
   * Returns null for an instance that never had an action added.
   */
  public OracleAction getInstanceAction(OracleInstance oracleInstance) {
    return _actionsByInstance.get(oracleInstance);
  }

  public String toString() {
    return getName();
  }

  public int hashCode() {
    return getName().hashCode();
  }

  /**
   * Compares by name only, matching hashCode and compareTo, so two cluster actions with the same
   * name are equal whatever instance actions they hold.
   */
  public boolean equals(Object obj) {
    assert (obj instanceof OracleClusterAction);
    String otherName = ((OracleClusterAction)obj).getName();
    return getName().equals(otherName);
  }
}
