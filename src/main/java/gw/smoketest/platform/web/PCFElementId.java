/*
 * Represents a hierarchical element id as a chain of nodes, each linking to a parent fixed at
 * construction and holding either a plain part or a part with a scope tag. New ids are made by
 * extending an existing node, so siblings share their ancestor nodes. Ids render as colon-joined
 * parts from root to leaf, optionally cut off above a given node. The scope queries walk the
 * parent chain to find nodes with a given scope, searching either from the root end or from the
 * leaf end.
 */
package gw.smoketest.platform.web;

import gw.pl.util.ArgCheck;

import java.util.LinkedList;
import java.util.List;

public class PCFElementId {
  // If this is not null, getOldStyleId will _only_ return this string.
  private String _convertedMenuLinksIdForExt;
  private PCFElementId _parent;
  /**
   * Holds either the String part or an IdAndScope. Because setScope upgrades this in place, a
   * scope set on a node is also seen by every id already extended from it.
   */
  private Object _data;

  public String getConvertedMenuLinksIdForExt() {
    return _convertedMenuLinksIdForExt;
  }

  public void setConvertedMenuLinksIdForExt(String convertedMenuLinksIdForExt) {
    _convertedMenuLinksIdForExt = convertedMenuLinksIdForExt;
  }

  /**
   * Scope tags for id nodes; the few built with a string return it from getAdditionalData, and the
   * rest return null.
   */
  public enum PCFElementScope {
    Messages,
    ListViewRowIteratorEntry,
    ListViewRowIterator,
    CellIterator,
    RowTreeRow,
    RowTreeToggle,
    ListViewColumn,
    ListPaging,
    ListViewHeader("Header"),
    ListViewToolbarFilter("Filter"),
    ListViewHeaderFilter("Filter"),
    ListViewFooter("Footer"),
    TreeViewNodeStart,
    ListViewEntryCheckbox,
    Paging,
    ListViewRadioButton,
    ListView,
    PreferencesMenuItem,
    BooleanCheckboxValue,
    PanelSet,
    ;
    private String _additionalData;

    PCFElementScope() {
    }

    PCFElementScope(String additionalData) {
      _additionalData = additionalData;
    }

    public String getAdditionalData() {
      return _additionalData;
    }
  }

  private static class IdAndScope {
    public String _id;
    public PCFElementScope _scope;

    private IdAndScope(String id, PCFElementScope scope) {
      _id = id;
      _scope = scope;
    }
  }

  /**
   * Creates a root id; the part must be non-null, which ArgCheck enforces.
   */
  public PCFElementId(String idPart) {
    ArgCheck.nonNull(idPart, "idPart");
    _parent = null;
    _data = idPart;
  }

  private PCFElementId(PCFElementId parent, String idPart) {
    ArgCheck.nonNull(idPart, "idPart");
    _parent = parent;
    _data = idPart;
  }

  /**
   * Creates a scoped child; unlike the other two constructors, this one does not null-check the id
   * part, and the scope may be null.
   */
  private PCFElementId(PCFElementId parent, String id, PCFElementScope scope) {
    _parent = parent;
    _data = new IdAndScope(id, scope);
  }

  public String getOldStyleId() {
    StringBuilder retString = new StringBuilder();
    buildOldStyleId(null, retString);
    return retString.toString();
  }

  /**
   * The method recurses to the root first, so parts come out root-to-leaf. A node with an override
   * string writes only that string and skips its ancestors; for example, A:B:C with override X on
   * B renders as X:C. The override check comes before the stop check.
   */
  private void buildOldStyleId(PCFElementId stopOn, StringBuilder retString) {
    if (_convertedMenuLinksIdForExt != null) {
      retString.append(_convertedMenuLinksIdForExt);
      return;
    }
    if (this == stopOn) {
      // This node is the stop node, do not include it or any parents in the id
      return;
    }

    if (_parent != null) {
      _parent.buildOldStyleId(stopOn, retString);
    }
    // No separator is written before the first emitted part, so root A with child B renders as
    // A:B.
    if (retString.length() > 0) {
      retString.append(':');
    }
    retString.append( getIdPart() );
  }

  public PCFElementId newElementId(String newIdPart) {
    return new PCFElementId(this, newIdPart);
  }

  public PCFElementId newElementId(String id, PCFElementScope scope) {
    return new PCFElementId(this, id, scope);
  }

  /**
   * This mutates the node: a plain part becomes an IdAndScope, and an existing scope is
   * overwritten.
   */
  public void setScope(PCFElementScope scope) {
    if (_data instanceof IdAndScope) {
      ((IdAndScope)_data)._scope = scope;
    } else {
      _data = new IdAndScope((String)_data, scope);
    }
  }

  /**
   * The list runs root first and ends with this node.
   */
  public List<PCFElementId> getIdsAsList() {
    LinkedList<PCFElementId> _retList = new LinkedList<PCFElementId>();
    PCFElementId id = this;
    while (id != null) {
      _retList.addFirst(id);
      id = id._parent;
    }
    return _retList;
  }

  /**
   * Returns the part text for either form of _data and ignores any menu-links override.
   */
  public String getIdPart() {
    String id;
    if (_data instanceof String) {
      id = (String)_data;
    } else {
      id = ((IdAndScope)_data)._id;
    }
    return id;
  }

  public PCFElementScope getScope() {
    if (_data instanceof IdAndScope) {
      return ((IdAndScope)_data)._scope;
    }
    return null;
  }

  /**
   * Searches from the root downward and returns the topmost node with that scope, or null.
   */
  public PCFElementId getFirstScopeNode( PCFElementScope scope) {
    if (_parent != null) {
      PCFElementId scopeNode = _parent.getFirstScopeNode(scope);
      if (scopeNode != null)  return scopeNode;
    }

    return getScope() == scope ? this : null;
  }

  /**
   * Searches from this node upward and returns the nearest node with that scope, or null.
   */
  public PCFElementId getLastScopeNode( PCFElementScope scope) {
    PCFElementId id = this;
    while (id != null) {
      if (id.getScope() == scope) {
        return id;
      }
      id = id._parent;
    }
    return null;
  }

  /**
   * The scope must appear on exactly one node in the chain; none or more than one throws
   * IllegalStateException.
   */
  public PCFElementId getScopeNode( PCFElementScope scope) {
    PCFElementId scopeNode = null;
    PCFElementId id = this;
    while (id != null) {
      if (id.getScope() == scope) {
        if (scopeNode != null) {
          throw new IllegalStateException("Multiple scopes exist in ID " + getOldStyleId() + " of type " + scope);
        } else {
          scopeNode = id;
        }
      }
      id = id._parent;
    }

    if (scopeNode == null) {
      throw new IllegalStateException("Scope " + scope + " does not exist in ID " + getOldStyleId());
    }

    return scopeNode;
  }

  public PCFElementId getParent() {
    return _parent;
  }

  /**
   * For example, for A:B:C with startNode B this yields C; a start node outside the chain yields
   * the full id.
   */
  public String getIdStringUntilNode(PCFElementId startNode) {
      StringBuilder retString = new StringBuilder();
      buildOldStyleId(startNode, retString);
      return retString.toString();
  }

  public boolean containsScope(PCFElementScope scope) {
    PCFElementId id = this;
    while (id != null) {
      if (id.getScope() == scope) {
        return true;
      }
      id = id._parent;
    }
    return false;
  }

  /**
   * Returns true if any node holds IdAndScope data, even one whose scope is null.
   */
  public boolean hasScoping() {
    PCFElementId id = this;
    while (id != null) {
      if (id._data instanceof IdAndScope) {
        return true;
      }
      id = id._parent;
    }
    return false;
  }

  @Override
  public String toString() {
    return getOldStyleId();
  }

  /**
   * Compares only this node's own part, not a suffix of the full id.
   */
  public boolean endsWith(String lastPart) {
    return getIdPart().equals(lastPart);
  }

  /**
   * Returns the topmost node with any non-null scope, or null when no node has one.
   */
  public PCFElementId getFirstScopeNode() {
    if (_parent != null) {
      PCFElementId scopeNode = _parent.getFirstScopeNode();
      if (scopeNode != null) {
        return scopeNode;
      }
    }
    return getScope() != null ? this : null;
  }
}
