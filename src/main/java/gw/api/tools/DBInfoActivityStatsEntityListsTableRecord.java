/*
 * Immutable row holding one entity's activity statistics for a table display: a name plus gets,
 * reads, executions, CPU time and elapsed time. The values are typed Object, so a caller may store
 * numbers, preformatted text or null, and each getter returns exactly what the constructor
 * received.
 */
package gw.api.tools;

public class DBInfoActivityStatsEntityListsTableRecord {
  private String _entityName;
  /**
   * Object-typed like the other counters, so no arithmetic or formatting happens in this class.
   */
  private Object _gets;
  private Object _reads;
  private Object _executions;
  private Object _cpuTime;
  private Object _elapsedTime;

  public DBInfoActivityStatsEntityListsTableRecord(String entityName,
                                                   Object gets,
                                                   Object reads,
                                                   Object executions,
                                                   Object cpuTime,
                                                   Object elapsedTime) {
    _entityName = entityName;
    _gets = gets;
    _reads = reads;
    _executions = executions;
    _cpuTime = cpuTime;
    _elapsedTime = elapsedTime;
  }

  public String getEntityName() {
    return _entityName;
  }

  public Object getGets() {
    return _gets;
  }

  public Object getReads() {
    return _reads;
  }

  public Object getExecutions() {
    return _executions;
  }

  public Object getCpuTime() {
    return _cpuTime;
  }

  public Object getElapsedTime() {
    return _elapsedTime;
  }

}
