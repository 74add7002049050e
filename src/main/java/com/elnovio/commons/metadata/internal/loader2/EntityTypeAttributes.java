/*
 * Maps each internal entity type name to a fixed set of capability flags.
 * getFromInternalEntityType finds the constant whose key equals the type's name, and the is*
 * getters then read that constant's flags.
 */
package com.elnovio.commons.metadata.internal.loader2;

import com.elnovio.commons.metadata.schema.dm2.InternalEntityType;

import gw.pl.util.ArgCheck;

public enum EntityTypeAttributes {
  /**
   * Flag arguments follow constructor order: keyable, versionable, editable, retireable, delegate,
   * effDated, effDatedBranch, isComponent, effDatedContainer. For example, EFFDATED is keyable,
   * versionable and editable but not retireable. isComponent is false for every constant declared
   * here.
   */
  JOIN_ARRAY(InternalEntityType.joinarray.name(), true, true, false, false, false, false, false, false, false),
  NONKEYABLE(InternalEntityType.nonkeyable.name(), false, false, false, false, false, false, false, false, false),
  KEYABLE(InternalEntityType.keyable.name(), true, false, false, false, false, false, false, false, false),
  VERSIONABLE(InternalEntityType.versionable.name(), true, true, false, false, false, false, false, false, false),
  EDITABLE(InternalEntityType.editable.name(), true, true, true, false, false, false, false, false, false),
  RETIREABLE(InternalEntityType.retireable.name(), true, true, true, true, false, false, false, false, false),
  /**
   * The key is a literal rather than an InternalEntityType name. getFromInternalEntityType returns
   * DELEGATE only when some InternalEntityType constant is named exactly "delegate".
   */
  DELEGATE("delegate", false, false, false, false, true, false, false, false, false),
  EFFDATED(InternalEntityType.effdated.name(), true, true, true, false, false, true, false, false, false),
  EFFDATEDBRANCH(InternalEntityType.effdatedbranch.name(), true, true, true, true, false, false, true, false, false),
  EFFDATEDCONTAINER(InternalEntityType.effdatedcontainer.name(), true, true, true, true, false, false, false, false, true);

  EntityTypeAttributes(String key,
                       boolean keyable, boolean versionable, boolean editable, boolean retireable, boolean delegate,
                       boolean effDated, boolean effDatedBranch, boolean isComponent, boolean effDatedContainer) {
    _key = key;
    _keyable = keyable;
    _versionable = versionable;
    _editable = editable;
    _retireable = retireable;
    _delegate = delegate;
    _effDated = effDated;
    _effDatedBranch = effDatedBranch;
    _isComponent = isComponent;
    _effDatedContainer = effDatedContainer;
  }

  private final String _key;
  private final boolean _keyable;
  private final boolean _versionable;
  private final boolean _editable;
  private final boolean _retireable;
  private final boolean _delegate;
  private final boolean _effDated;
  private final boolean _effDatedBranch;
  private final boolean _isComponent;
  private final boolean _effDatedContainer;

  public boolean isDelegate() {
    return _delegate;
  }

  public boolean isKeyable() {
    return _keyable;
  }

  public boolean isVersionable() {
    return _versionable;
  }

  public boolean isEditable() {
    return _editable;
  }

  public boolean isRetireable() {
    return _retireable;
  }

  public boolean isEffDated() {
    return _effDated;
  }

  public boolean isEffDatedBranch() {
    return _effDatedBranch;
  }

  public boolean isComponent() {
    return _isComponent;
  }

  public boolean isEffDatedContainer() {
    return _effDatedContainer;
  }

  /**
   * values() returns a new array on each call, so the array is built once here for the lookup
   * loop. It is initialized after the constants, so it contains all of them.
   */
  private static final EntityTypeAttributes[] ALL_VALUES = values();

  /**
   * Rejects null through ArgCheck, then scans the constants in declaration order and returns the
   * first whose key equals entityType.name(). For example, InternalEntityType.retireable yields
   * RETIREABLE. Returns null when no key matches, so callers must handle a null result.
   */
  public static EntityTypeAttributes getFromInternalEntityType(InternalEntityType entityType) {
    ArgCheck.nonNull(entityType, "entityType");
    EntityTypeAttributes attr = null;
    for (EntityTypeAttributes entityTypeAttr : ALL_VALUES) {
      if (entityTypeAttr._key.equals(entityType.name())) {
        attr = entityTypeAttr;
        break;
      }
    }
    return attr;
  }
}
