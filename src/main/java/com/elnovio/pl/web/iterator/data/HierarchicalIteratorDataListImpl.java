package com.elnovio.pl.web.iterator.data;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.iterator.settings.Paging;
import com.elnovio.pl.web.listview.RowTreeWidget;
import com.elnovio.pl.web.navigation.Destination;

import gw.api.tree.TreeNode;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

/**
 * Heirarchical extension to the IteratorDataListImpl class.  This
 * class supports tree-node IteratorData by extending basic iterator
 * management with the ability to manage children datas specific
 * to each underlying node and entry.
 */
public class HierarchicalIteratorDataListImpl extends IteratorDataListImpl {
  // index of entry to Hierachical Data list
  private Map<Integer, HierarchicalIteratorDataListImpl> _childData = null;

  private HierarchicalIteratorDataListImpl _parentData;
  
  // tree node whose children back this list
  private TreeNode _node;
  /**
   * Absolute index of the first row on the current page, so display indexes map to child data
   * keys.
   */
  private int _pageStart;


  public HierarchicalIteratorDataListImpl(TreeNode treeNode, PCFThisSymbolProvider baseSymbols, IteratorWidgetSettings settings, HierarchicalIteratorDataListImpl parentData) {
    super(treeNode.getChildren(), baseSymbols, settings);
    
    _parentData = parentData;
    _node = treeNode;    
  }

  /**
   * Keys are absolute indexes in the display list, not indexes within the page.
   */
  public void setChildData(int index, HierarchicalIteratorDataListImpl childData) {
    if(_childData == null) {
      _childData = new HashMap<Integer, HierarchicalIteratorDataListImpl>();
    }

    _childData.put(index, childData);
  }

  /**
   * Example: with page start 20, display index 3 reads the child at absolute index 23.
   */
  public HierarchicalIteratorDataListImpl getChildData(int displayIndex) {
    return getAbsoluteChildData(displayIndex + _pageStart);
  }

  public TreeNode getDisplayEntryValue(int displayIndex) throws IllegalArgumentException {
    return (TreeNode) super.getDisplayEntryValue(displayIndex);
  }

  public Object getDisplayEntryValueForDrilldown(int absEntryIndex) throws IllegalArgumentException {
    return getDisplayEntryValue(absEntryIndex).getData();
  }

  public HierarchicalIteratorDataListImpl getAbsoluteChildData(int absIndex) {
    if (_childData == null) {
      _childData = new HashMap<Integer, HierarchicalIteratorDataListImpl>();
    }

    return _childData.get(absIndex);
  }
  
  /**
   * Hierarchy must be built from the whole display list before paging so child data keys stay
   * absolute.
   */
  protected List pageList(final List displayList, final Paging paging) {
    computeHierarchy(displayList);
    validateCurrentPage(paging);
    _pageStart = paging.getCurrentPageStart();
    
    return super.pageList(displayList, paging);    
  }
  
  protected List filterList(final List backingList) {
    List<Object> result = new ArrayList<Object>();
    BeanBasedQueryFilter[] filters = _settings.getAllFilters();
    for (Object entry : backingList) {
      boolean accept = true;
      if (filters.length > 0) {
        Object data = ((TreeNode) entry).getData();
        // Non-filter-specific filters apply only to rows of the tree's content type; other rows
        // pass unless a dual type filter rejects them.
        boolean isContent = ((RowTreeWidget) getBaseSymbols()).getContentType().isAssignableFrom(TypeSystem.getFromObject(data));
        for (BeanBasedQueryFilter filter : filters) {
          // Apply the filter if the entry's data is of the
          // row tree's content type, or if the filter
          // is a dual type filter.
          if ((isContent || filter instanceof DualTypeRowTreeFilter) && !filter.applyFilter(data)) {
            accept = false;
            break;
          }
        }
      }
      if (accept) {
        result.add(entry);
      }
    }
    return result;
  }

  @Override
  protected IteratorDataComparator getSortComparator(PCFThisSymbolProvider baseSymbols) {
    return new HierarchicalDataComparator(_settings, baseSymbols);
  }
  
  /**
   * Child data is created only for expanded nodes and reused when present; collapsed nodes keep
   * any existing child so expanding again restores its state. Each level recurses into its own
   * expanded children.
   */
  private void computeHierarchy(List<TreeNode> displayList) {
    // Existing child data is matched by node, since sorting or filtering can move a node to
    // another index.
    Map<TreeNode, HierarchicalIteratorDataListImpl> existing = new HashMap<TreeNode, HierarchicalIteratorDataListImpl>();
    if (_childData != null) {
      for (HierarchicalIteratorDataListImpl child : _childData.values()) {
        if (child != null) {
          existing.put(child._node, child);
        }
      }
      _childData.clear();
    }
    for (int i = 0; i < displayList.size(); i++) {
      TreeNode entry = displayList.get(i);
      final Paging childPaging = new Paging(0);
      final IteratorWidgetSettings childSettings = new IteratorWidgetSettings(_settings, childPaging);
      IteratorData childData = existing.get(entry);
      if (entry.isExpanded()) {
        if(childData == null) {
          childData = new HierarchicalIteratorDataListImpl(entry, getBaseSymbols(), childSettings, this);
        }
        ((HierarchicalIteratorDataListImpl) childData).recomputeHierarchy();
      }
      setChildData(i, (HierarchicalIteratorDataListImpl) childData);
    }
  }

  public void recomputeHierarchy() {
    computeHierarchy(_displayList);
  }

  /**
   * @param i Index into filtered list
   * @return Filtered entry at that index
   */
  public Object getFilteredEntryValue(int i) {
    return _filteredList.get(i);
  }
  
  @Override
  public IteratorData getIteratorDataForEntry(Destination destination) {
    String[] argNames = destination.getDestinationArgNameArray();
    for (Object value : _displayList) {
      for (String argName : argNames) {
        Object destinationParam = destination.getVariable(argName);
        if (ObjectUtils.equals(destinationParam, ((TreeNode) value).getData())) {
          return this;
        }
      }
    }
    
    if (_childData != null) {
      for (HierarchicalIteratorDataListImpl child : _childData.values()) {
        if (child != null) {
          IteratorData rtn = child.getIteratorDataForEntry(destination);
          if (rtn != null) {
            return rtn;
          }
        }        
      }
    }
    
    return null;
  }

  public HierarchicalIteratorDataListImpl getParentData() {
    return _parentData;
  }

  public Object getThisData() {
    return _node.getData();
  }

  private class HierarchicalDataComparator extends IteratorDataComparator {        
    public HierarchicalDataComparator(IteratorWidgetSettings settings, PCFThisSymbolProvider baseSymbols ) {
      super(settings, baseSymbols);
    }

    /**
     * Rows not of the content type sort before content rows and compare equal to each other,
     * keeping their relative order under a stable sort.
     */
    public int compare( Object entry1, Object entry2 ) {
      IType contentType = ((RowTreeWidget)getBaseSymbols()).getContentType();
      boolean isContent1 = contentType.isAssignableFrom( TypeSystem.getFromObject( ((TreeNode) entry1).getData() ) );
      boolean isContent2 = contentType.isAssignableFrom( TypeSystem.getFromObject( ((TreeNode) entry2).getData() ) );
      if( isContent1 && isContent2 ) {
        return super.compare( ((TreeNode) entry1).getData(), ((TreeNode) entry2).getData() );
      } else {
        return isContent1 == isContent2 ? 0 : (isContent1 ? 1 : -1);
      }
    }
  }

  public int getChildIndex(IteratorData child) {
    if (_childData == null) {
      return -1;
    }
    for (Map.Entry<Integer, HierarchicalIteratorDataListImpl> entry : _childData.entrySet()) {
      if (ObjectUtils.equals(entry.getValue(), child)) {
        return entry.getKey();
      }
    }
    return -1;
  }

  /** Returns the child data of the TreeNode at the provided index, expanding the node if needed.  If the node is a leaf, this will return null.
   *
   * @param currentDataIndex index of current data
   * @return child data of tree node at currentDataIndex, null if not expandable
   */
  public Object getFirstChildData(int currentDataIndex) {
    // Any failure, such as an index out of range, yields null rather than an exception.
    try {
      Object child = _displayList.get(currentDataIndex);
      if (!(child instanceof TreeNode)) {
        return null;
      }
      TreeNode childNode = (TreeNode) child;
      if (childNode.isLeaf()) {
        return null;
      }
      // Expands the node so the recompute below creates its child data.
      if (!childNode.isExpanded()) {
        childNode.toggle();
      }

      recomputeHierarchy();
      return _childData.get(currentDataIndex);
    } catch (Exception e) {
      return null;
    }
  }
}
