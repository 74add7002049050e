/*
 * Pairs a source column or expression with one or more target names, plus optional aliases, to
 * build SQL select-list fragments. The constructors each fill a different subset of fields, and
 * unset fields stay null. The constructors that take both a source alias and a sourceForSet reject
 * the case where both are non-empty. getExposedSource and getExposedTarget choose which name
 * outside SQL should refer to, while the ForSelect methods render "name as alias" text.
 * Single-target getters always read the first target.
 */
package com.elnovio.pl.system.database.datamodel;

import gw.pl.util.ArgCheck;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class SourceTargetPair {
  private String _source;
  private String _sourceForSet;
  private String[] _targets;
  private String _sourceAlias;
  private String[] _targetAliases;
  /**
   * Set only through the protected setter, which the same-table subclass uses. When true,
   * getExposedSource ignores the source alias.
   */
  private boolean _sourceAlsoFromTargetTable = false;
  private boolean _qualifySource = false;

  public SourceTargetPair(String source, String target) {
    _source = source;
    _targets = new String[]{target};
  }

  public SourceTargetPair(String source, String target, boolean qualifySource) {
    this(source, target);
    _qualifySource = qualifySource;
  }

  // NB: the sourceForSet here is NOT composed with the source to form source.sourceForSet
  public SourceTargetPair(String source, String sourceForSet, String target) {
    _source = source;
    _sourceForSet = sourceForSet;
    _targets = new String[]{target};
  }

  // NB: the sourceForSet here is NOT composed with the source to form source.sourceForSet
  public SourceTargetPair(String source, String sourceForSet, String[] targets) {
    _source = source;
    _sourceForSet = sourceForSet;
    _targets = targets;
  }

  public SourceTargetPair(String source, String[] targets) {
    _source = source;
    _targets = targets;
  }

  public SourceTargetPair(String source, String sourceAlias, String target, String targetAlias) {
    this(source, target);
    _sourceAlias = sourceAlias;
    _targetAliases = new String[]{targetAlias};
  }

  public SourceTargetPair(String source, String sourceAlias, String sourceForSet, String target, String targetAlias) {
    this(source, target);
    if (!StringUtils.isEmpty(sourceAlias) && !StringUtils.isEmpty(sourceForSet)) {
      throw new IllegalArgumentException("The 'sourceAlias' and 'sourceForSet' arguments should not both have a non-NULL value.");
    }
    _sourceAlias = sourceAlias;
    _sourceForSet = sourceForSet;
    _targetAliases = new String[]{targetAlias};
  }

  /**
   * The null checks run before the length comparison so that a null array is reported by ArgCheck
   * instead of failing inside the comparison. The equal-length rule is what lets
   * getTargetsForSelect index aliases by target position.
   */
  public SourceTargetPair(String source, String sourceAlias, String[] targets, String[] targetAliases) {
    ArgCheck.nonNull(targetAliases, "targetAliases");
    ArgCheck.nonNull(targets, "targets");
    ArgCheck.satisfiesCriteria(targets.length == targetAliases.length, "There must be one alias for each target");

    _source = source;
    _targets = targets;
    _sourceAlias = sourceAlias;
    _targetAliases = targetAliases;
  }

  public SourceTargetPair(String source, String sourceAlias, String sourceForSet, String[] targets, String[] targetAliases) {
    ArgCheck.nonNull(targetAliases, "targetAliases");
    ArgCheck.nonNull(targets, "targets");
    ArgCheck.satisfiesCriteria(targets.length == targetAliases.length, "There must be one alias for each target");
    if (!StringUtils.isEmpty(sourceAlias) && !StringUtils.isEmpty(sourceForSet)) {
      throw new IllegalArgumentException("The 'sourceAlias' and 'sourceForSet' arguments should not both have a non-NULL value.");
    }
    _source = source;
    _targets = targets;
    _sourceAlias = sourceAlias;
    _sourceForSet = sourceForSet;
    _targetAliases = targetAliases;
  }

  public String getExposedSource() {
    String exposedSource;
    if (StringUtils.isEmpty(_sourceForSet)) {
      // A non-empty sourceForSet always wins. Otherwise the alias is used unless it is empty or
      // the source is also read from the target table. For example, source "x" with alias "a"
      // exposes "a", but it exposes "x" once the same-table flag is set.
      exposedSource = StringUtils.isEmpty(_sourceAlias) || _sourceAlsoFromTargetTable ? _source : _sourceAlias;
    } else {
      exposedSource = _sourceForSet;
    }
    return exposedSource;
  }

  public String getExposedTarget() {
    // Uses the first alias when any aliases exist, and the first target otherwise.
    return ArrayUtils.isEmpty(_targetAliases) ? _targets[0] : _targetAliases[0];
  }

  public String getSource() {
    return _source;
  }

  public String[] getTargets() {
    return _targets;
  }

  public boolean isQualifySource() {
    return _qualifySource;
  }

  public void setQualifySource(boolean qualifySource) {
    _qualifySource = qualifySource;
  }

  public String getTarget() {
    return _targets[0];
  }

  public String getSourceForSelect() {
    // Source "x" with alias "a" renders "x as a", and with an empty or null alias it renders just
    // "x".
    StringBuilder b = new StringBuilder(_source);
    if (!StringUtils.isEmpty(_sourceAlias)) {
      b.append(" as ");
      b.append(_sourceAlias);
    }
    return b.toString();
  }

  public String getTargetForSelect() {
    StringBuilder b = new StringBuilder(_targets[0]);
    if (!ArrayUtils.isEmpty(_targetAliases)) {
      b.append(" as ");
      b.append(_targetAliases[0]);
    }
    return b.toString();
  }

  /**
   * When aliases exist they are read at the same index as each target. For example, targets
   * {"t1","t2"} with aliases {"a1","a2"} give {"t1 as a1","t2 as a2"}.
   */
  public String[] getTargetsForSelect() {
    String[] results = new String[_targets.length];
    for (int i = 0; i < _targets.length; i++) {
      StringBuilder b = new StringBuilder(_targets[i]);
      if (!ArrayUtils.isEmpty(_targetAliases)) {
        b.append(" as ");
        b.append(_targetAliases[i]);
      }
      results[i] = b.toString();
    }
    return results;
  }

  protected void setSourceAlsoFromTargetTable(boolean sourceAlsoFromTargetTable) {
    _sourceAlsoFromTargetTable = sourceAlsoFromTargetTable;
  }

  public boolean isSourceAlsoFromTargetTable() {
    return _sourceAlsoFromTargetTable;
  }

  public void setSourceAlias(String sourceAlias) {
    _sourceAlias = sourceAlias;
  }

}
