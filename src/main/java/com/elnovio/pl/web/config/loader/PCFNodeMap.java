/*
 * Indexes parsed PCF XML trees so that top-level elements, entry points, location groups, child
 * locations and toolbar button set references can be looked up by ID. As a node-creation callback,
 * it records each root PCFNode by its file and passes every created node to indexNode as the node
 * arrives. buildIndexes walks all stored roots to index them again, and rebuildIndexes clears the
 * ID indexes first. Writes to the shared maps happen under the instance lock, while most lookups
 * read the maps directly. Hierarchy lookups, such as the tab bar or menu links for a page, climb
 * through location groups and parent expressions using these indexes.
 */
package com.elnovio.pl.web.config.loader;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.service.ResourceVerificationFailure;
import com.elnovio.pl.web.config.service.ResourceVerificationFailureCallback;
import com.elnovio.pl.web.schema.current.AbstractLocationNode;
import com.elnovio.pl.web.schema.current.EntryPointNode;
import com.elnovio.pl.web.schema.current.ForwardNode;
import com.elnovio.pl.web.schema.current.LocationGroupNode;
import com.elnovio.pl.web.schema.current.LocationRefIteratorNode;
import com.elnovio.pl.web.schema.current.LocationRefNode;
import com.elnovio.pl.web.schema.current.MenuItemIteratorNode;
import com.elnovio.pl.web.schema.current.MenuItemNode;
import com.elnovio.pl.web.schema.current.MenuLinksNode;
import com.elnovio.pl.web.schema.current.PCFNode;
import com.elnovio.pl.web.schema.current.PageNode;
import com.elnovio.pl.web.schema.current.ToolbarButtonSetRefNode;

import gw.xml.IXMLNodeParserCallbacks;
import gw.xml.XMLNodeCreationCallback;
import gw.xml.XMLNodeVisitor;
import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLAttributeDeclaration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.IntRange;

public class PCFNodeMap implements XMLNodeCreationCallback
{
  //IDs to a list of nodes as there may be multiple nodes for the same ID in different files or even different modes.
  private Map<String, ArrayList<PLXMLNode>> _nodesByIDMap = new HashMap<String, ArrayList<PLXMLNode>>();
  /**
   * Per top-level ID, maps each mode to the line range its element spans in its file; it is filled
   * only when the element has siblings and a non-null mode.
   */
  private Map<String, Map<String, IntRange>> _modeLocationsMap = new HashMap<String, Map<String, IntRange>>();
  /**
   * Entry point elements are indexed here instead of in _nodesByIDMap, so getNodesByID and
   * isValidID never see them.
   */
  private Map<String, ArrayList<PLXMLNode>> _entryPointsByIDMap = new HashMap<String, ArrayList<PLXMLNode>>();
  /**
   * Maps a location ID (the part of a LocationRef's location expression before any '(') to the ID
   * of the location group whose LocationRef names it.
   */
  private Map<String, String> _locationToLocationGroupIndex = new HashMap<String, String>();
  /**
   * Maps a location group ID to the location IDs its LocationRefs name, in indexing order, with
   * duplicates kept.
   */
  private Map<String, List<String>> _locationToChildLocationsFromRefsIndex = new HashMap<String, List<String>>();
  /**
   * Maps a parent ID, cut at '(' like the other expressions, to the IDs of location elements whose
   * parent attribute names it.
   */
  private Map<String, List<String>> _locationToChildLocationsFromParentExpressionsIndex = new HashMap<String, List<String>>();
  /**
   * Maps a toolbar button set ID to the IDs of the top-level elements that contain a reference to
   * it.
   */
  private Map<String, Set<String>> _buttonSetReferenceIndex = new HashMap<String, Set<String>>();
  /**
   * Holds the root node for each source file; roots without a file get a generated placeholder
   * key.
   */
  private Map<File, PCFNode> _allFiles = new HashMap<File, PCFNode>();


  ///////////// NODE CREATION CALLBACK LOGIC ////////////////////
  public void nodeCreated(IXMLNodeParserCallbacks xmlNode){
    // Only roots are recorded by file, but every created node goes to indexNode, which ignores the
    // kinds it does not index.
    if(xmlNode instanceof PCFNode){
      File f = xmlNode.getLocation().getFile();
      if(f==null){
        // The name is built from the current map size, e.g. "EmptyFile3.dummy" when three roots
        // are already stored, so a root without a file is not keyed by null.
        f=new File("EmptyFile" + _allFiles.size() + ".dummy");
      }
      synchronized(this){
        _allFiles.put(f, (PCFNode)xmlNode);
      }
    }
    indexNode((PLXMLNode)xmlNode);
  }

  public void nodeRemoved(PCFNode pcfNode){
    synchronized(this){
      _allFiles.remove(pcfNode.getLocation().getFile());
      // Removing the root and rebuilding every index inside one lock keeps lookups from seeing the
      // removed file's elements; this rescans all remaining roots.
      rebuildIndexes();
    }
  }

  /**
   * Schema-validates each stored root into one shared result. A RuntimeException from one root is
   * passed to the callback with that root's type name, and the loop moves on to the next root.
   */
  public SchemaValidationResults validate(ResourceVerificationFailureCallback failureCallback){
    SchemaValidationResults results = new SchemaValidationResults();

    for (PCFNode node : getAllPCFNodes()) {
      try {
        node.validateSchema(results);
      }
      catch (RuntimeException e) {
        failureCallback.failureEncountered(new ResourceVerificationFailure(node.getTypeName(), e));
      }
    }
    return results;
  }

  public PCFNode getNodeForFile(File f){
    return _allFiles.get(f);
  }

  /**
   * Drops only the root for the file; the ID indexes keep its elements until clearIndexes or
   * rebuildIndexes runs.
   */
  public void fileRemoved(File f){
    synchronized(this){
      _allFiles.remove(f);
    }
  }

  /**
   * Empties the ID, entry point, location group, child location and button set indexes, but leaves
   * _allFiles and _modeLocationsMap as they are.
   */
  public void clearIndexes() {
    _nodesByIDMap.clear();
    _entryPointsByIDMap.clear();
    _locationToLocationGroupIndex.clear();
    _locationToChildLocationsFromRefsIndex.clear();
    _locationToChildLocationsFromParentExpressionsIndex.clear();
    _buttonSetReferenceIndex.clear();
  }

  public void buildIndexes(){
    // The visitor sends every tree node it is given to indexNode, which decides which indexes
    // apply.
    XMLNodeVisitor<PLXMLNode> visitor = new XMLNodeVisitor<PLXMLNode>() {
      public void visit(PLXMLNode node) {
        indexNode(node);
      }
    };

    synchronized (this)
    {
      // Note: the ArrayList copy is necessary because we may add additional
      // PCFNodes that get added to _allFiles while we're iterating.
      for( PCFNode node : new ArrayList<PCFNode>( _allFiles.values() ) )
      {
        // Iterating over the copy means roots added to _allFiles during this loop are not visited
        // in this pass.
        node.each(visitor);
      }

      // trim the size of _nodesByIDMap
      // this map may be very large in a situation where there are many modes for a single page.
      // Now since anything which modifies _nodesByIDMap must do
      // so with a lock, we are safe to perform this operation.
      for( ArrayList<PLXMLNode> plxmlNodes : _nodesByIDMap.values() )
      {
        plxmlNodes.trimToSize();
      }
    }
  }

  /**
   * Indexes one tree without clearing first. Re-indexing a tree therefore appends its location
   * refs and parent-expression children again, while top-level elements with the same ID and mode
   * replace their old entries.
   */
  public void buildIndexes(final PCFNode node) {
    XMLNodeVisitor<PLXMLNode> visitor = new XMLNodeVisitor<PLXMLNode>() {
      public void visit(PLXMLNode node) {
        indexNode(node);
      }
    };

    node.each(visitor);
  }

  /**
   * Clearing before the scan removes entries of files that were dropped or changed since the last
   * build.
   */
  public void rebuildIndexes(){
    clearIndexes();
    buildIndexes();
  }

  /**
   * Adds one node to whichever maps apply: top-level elements (direct children of a PCFNode) by ID
   * and mode, LocationRefs by their group, locations by their parent expression, and toolbar
   * button set refs by their top-level element.
   */
  private void indexNode(PLXMLNode xmlNode) {
    if (xmlNode.getParent() instanceof PCFNode) {
      synchronized (this)
      {
        //Index the top-level node by ID
        Map<String, ArrayList<PLXMLNode>> map;
        // Entry points and other top-level elements go into separate ID maps, but duplicate and
        // range handling is the same for both.
        if (xmlNode instanceof EntryPointNode) {
          map = _entryPointsByIDMap;
        }
        else {
          map = _nodesByIDMap;
        }
        String id = xmlNode.getAttributeValue("id");
        ArrayList<PLXMLNode> nodes = map.get(id);
        if (nodes == null) {
          nodes = new ArrayList<PLXMLNode>();
          map.put(id, nodes);
        }

        // An existing entry with the same mode (two null modes count as equal) is logged and
        // removed, so the node indexed last for an ID and mode replaces the earlier one.
        for (Iterator<PLXMLNode> iterator = nodes.iterator(); iterator.hasNext();) {
          PLXMLNode node = iterator.next();

          if (ObjectUtils.equals(node.getAttributeValue("mode"),
                                 xmlNode.getAttributeValue("mode"))) {
            //This is a duplicate ID and mode. Don't do anything fancy, just warn.
            //Remove the old instance of this page so it doesn't get invalidated and show up in the new index.
            //A changed page can have a new mode, and therefore can't rely on the mode to be our only issue.
            //TODO this really gets into a question of file.  The last one in each file wins.
            //we would really need to root and track down this file, and then destroy all other files that reference this same id + mode.
            checkDuplicateNode(xmlNode, node);
            iterator.remove();
          }

        }

        int siblings = xmlNode.getParent().getChildren().size();
        if (siblings > 1)
        {
          int index = xmlNode.getParent().getChildren().indexOf(xmlNode);
          int start = xmlNode.getLocation().getLineNumber();
          int end = Integer.MAX_VALUE;
          if (index < siblings - 1) {
            end = xmlNode.getParent().getChildren().get(index+1).getLocation().getLineNumber()-1;
          }
          IntRange range = new IntRange(start,end);
          Map<String, IntRange> entry = _modeLocationsMap.get(id);
          if (entry == null) {
            entry = new HashMap<String,IntRange>();
            _modeLocationsMap.put(id,entry);
          }
          // Modeless elements get no range, although an empty range map for the ID may already
          // have been created above.
          String mode = xmlNode.getAttributeValue("mode");
          if (mode != null) {
            entry.put(mode,range);
          }
        }
        // The node is added after the duplicate scan, so it is never removed as its own duplicate.
        nodes.add(xmlNode);
      }
    }

    if( xmlNode instanceof LocationRefNode )
    {
      synchronized (this)
      {
        LocationRefNode locationRefNode = (LocationRefNode)xmlNode;
        // The cast and the group ID lookup below require the LocationRef to have a LocationGroup
        // ancestor.
        LocationGroupNode locationGroup = (LocationGroupNode)locationRefNode.getAncestor( LocationGroupNode.class );
        String locationExpression = locationRefNode.getAttributeValue(LocationRefNode.LOCATION);
        String locationID = extractIDFromConstructorExpression(locationExpression);

        String groupID = locationGroup.getAttributeValue( "id" );

        // A location already claimed by a different group is reported as a duplicate include
        // naming the earlier group. The new group still overwrites the entry, so the last group
        // indexed wins.
        if (_locationToLocationGroupIndex.containsKey(locationID) &&
            !StringUtils.equals(_locationToLocationGroupIndex.get(locationID), groupID)) {
          PCFVerificationContextImpl.getCurrent().
                  addError( locationRefNode,
                            PLDisplayKeys.Java_Web_PCFVerification_Base_DuplicateInclude,
                            locationID,
                            _locationToLocationGroupIndex.get(locationID));
        }
        _locationToLocationGroupIndex.put( locationID, groupID );

        List<String> children = _locationToChildLocationsFromRefsIndex.get( groupID );
        if( children == null )
        {
          children = new ArrayList<String>();
          _locationToChildLocationsFromRefsIndex.put( groupID, children );
        }
        // Every LocationRef appends, so the same location may appear more than once for a group.
        children.add( locationID );
      }
    }

    // This block and the toolbar block below run under the lock, like the blocks above.
    synchronized (this)
    {
    if (xmlNode instanceof AbstractLocationNode && xmlNode.getAttributeValue("parent")!=null)
    {
      String parentID = xmlNode.getAttributeValue("parent");
      // A parent expression such as "Foo(bar)" is cut to "Foo", so children are keyed by the
      // parent's bare ID.
      if (parentID.contains("(")){
        parentID = parentID.substring(0,parentID.indexOf("("));
      }
      List<String> children = _locationToChildLocationsFromParentExpressionsIndex.get(parentID);
      if( children == null )
      {
        children = new ArrayList<String>();
        _locationToChildLocationsFromParentExpressionsIndex.put( parentID, children );
      }
      // The child is recorded by its own ID, which getChildLocationsForLocation returns under the
      // parent.
      children.add( xmlNode.getAttributeValue("id") );
    }

    if (xmlNode instanceof ToolbarButtonSetRefNode && (xmlNode.getAttributeValue(ToolbarButtonSetRefNode.TOOLBAR_BUTTON_SET_ATTRIBUTE) != null))
    {
      String ref = xmlNode.getAttributeValue(ToolbarButtonSetRefNode.TOOLBAR_BUTTON_SET_ATTRIBUTE);
      if (ref.contains("(")){
        ref = ref.substring(0, ref.indexOf("("));
      }

      // Climbs to the element whose parent is the PCFNode, i.e. the top-level element; this
      // requires such an ancestor to exist.
      PLXMLNode topLevelNode = xmlNode;
      while (!(topLevelNode.getParent() instanceof PCFNode))
      {
        topLevelNode = topLevelNode.getParent();
      }

      Set<String> strings = _buttonSetReferenceIndex.get(ref);
      if (strings == null) {
        strings = new HashSet<String>();
        _buttonSetReferenceIndex.put(ref, strings);
      }

      // A set is used, so several references from the same top-level element are recorded once.
      strings.add(topLevelNode.getAttributeValue("id"));
    }
    }
  }

  /**
   * Logs a server error for a duplicate ID and mode unless both nodes come from the same known
   * file. If either file is unknown, the message is logged without file paths.
   */
  private void checkDuplicateNode(PLXMLNode xmlNode, PLXMLNode node)
  {
    File dupNodeFile = node.getLocation().getFile();
    File thisNodeFile = xmlNode.getLocation().getFile();

    String errorMsg = "Found duplicate pcf files with the same id: '" + node.getAttributeValue("id") + "'.";
    if(dupNodeFile != null && thisNodeFile != null) {
      //We have file information to log
      if(dupNodeFile.equals(thisNodeFile)){
        //Both nodes come from the same file, so there is nothing to report
      	errorMsg = null;
      }
      else {
        errorMsg+="  The file located at "+thisNodeFile+" will be the one registered in the pcf node map.  The one located at "+
                       dupNodeFile + " will be discarded.";
      }
    }

    if(errorMsg != null) {
      PLLoggerCategory.SERVER.error(errorMsg);
    }
  }

  ////////////////  PUBLIC API ////////////////////
  public Collection<PCFNode> getAllPCFNodes(){
    // Returns the HashMap's values view, which is backed by the map and is not a copy.
    return _allFiles.values();
  }

  /**
   * Never returns null: an unknown ID gives an immutable empty list, and a known ID gives the
   * indexed list itself.
   */
  public List<PLXMLNode> getNodesByID( String id ) {
    List<PLXMLNode> nodes = _nodesByIDMap.get(id);
    if (nodes == null) {
      return Collections.emptyList();
    }
    return nodes;
  }

  /**
   * Returns null when no range was recorded for the ID, or for that mode under it.
   */
  public IntRange getRangeForMode( final String id, final String mode ) {
    final Map<String, IntRange> entry = _modeLocationsMap.get( id );
    if( entry != null )
    {
      return entry.get( mode );
    }

    return null;
  }

  public boolean isValidID(String id) {
    return _nodesByIDMap.containsKey(id);
  }

  /**
   * Returns the earliest surviving entry for the ID, which for a modal page is the node whose mode
   * was indexed first; returns null for an unknown ID.
   */
  public PLXMLNode getSingleNodeById(String id){
    List<PLXMLNode> list = _nodesByIDMap.get(id);
    return (list == null) ? null : list.get(0);
  }

  /**
   * Without a mode, the first indexed node is returned. With a mode, only an exact, case-sensitive
   * match on the mode attribute counts, and null is returned otherwise.
   */
  public PLXMLNode getNodeByConfig(PCFElementConfig config){
    String id = config.getId();
    String mode = config.getModeString();
    if(mode == null){
      return getSingleNodeById(id);
    }

    for(PLXMLNode node : getNodesByID(id)){
      if(mode.equals(node.getAttributeValue("mode"))){
        return node;
      }
    }
    return null;
  }

  /**
   * Returns the indexed set itself when present, otherwise an immutable empty set.
   */
  public Set<String> getTopLevelElementsReferencingToolbarButtonSet(String toolbarButtonSetID){
    if (_buttonSetReferenceIndex.containsKey(toolbarButtonSetID)) {
      return _buttonSetReferenceIndex.get(toolbarButtonSetID);
    }
    else {
      return Collections.emptySet();
    }
  }

  /**
   * Looks up the group ID recorded for the location and resolves it in the top-level index. It
   * throws when that ID maps to something other than a LocationGroupNode, including the case where
   * no node is indexed for it.
   */
  public LocationGroupNode getLocationGroupForLocation(String locationID)
  {
    String locationId = _locationToLocationGroupIndex.get( locationID );
    if( locationId == null )
      return null;
    PLXMLNode locationNode = getSingleNodeById(locationId);
    if( !( locationNode instanceof LocationGroupNode ) )
    {
      throw new IllegalStateException( "The element " + locationId + " does not correspond to a location group, " +
                                       "but is in the locationToLocationGroupIndex for location " + locationID );
    }
    return ((LocationGroupNode)locationNode);

  }

  /**
   * Combines the locations named by the group's LocationRefs (in order, duplicates kept) with
   * those naming it as parent, skipping any already present; e.g. refs [A, B] and parent-children
   * [B, C] give [A, B, C].
   */
  public List<String> getChildLocationsForLocation(String locationID)
  {
    List<String> result = new ArrayList<String>();
    if( _locationToChildLocationsFromRefsIndex.containsKey( locationID ) )
    {
      result.addAll( _locationToChildLocationsFromRefsIndex.get( locationID ) );
    }

    List<String> childrenFromParentExpressions = _locationToChildLocationsFromParentExpressionsIndex.get( locationID );
    if( childrenFromParentExpressions != null )
    {
      for( String child : childrenFromParentExpressions )
      {
        if( !result.contains( child ) )
        {
          result.add( child );
        }
      }
    }

    return result;
  }

  /**
   * These getters resolve a location-group attribute for the page by walking its group and parent
   * chain through getAttributeFromPageHierarchy.
   */
  public PLXMLNode getTabConfigForLocation(PageNode pageNode){
    return getAttributeFromPageHierarchy(pageNode, LocationGroupNode.TAB_BAR);
  }
  
  public PLXMLNode getMenuActionsConfigForLocation(PageNode pageNode){
    return getAttributeFromPageHierarchy(pageNode, LocationGroupNode.MENU_ACTIONS);
  }
  
  public PLXMLNode getAcceleratedMenuActionsConfigForLocation(PageNode pageNode){
    return getAttributeFromPageHierarchy(pageNode, LocationGroupNode.ACCELERATED_MENU_ACTIONS);
  }
  
  public PLXMLNode getMenuTreeConfigForLocation(PageNode pageNode){
    return getAttributeFromPageHierarchy(pageNode, LocationGroupNode.MENU_TREE);
  }
  
  public PLXMLNode getMenuLinksConfigForLocation(PageNode pageNode){
    PLXMLNode explicitMenuLinks = getAttributeFromPageHierarchy(pageNode, LocationGroupNode.MENU_LINKS);
    if(explicitMenuLinks != null){
      return explicitMenuLinks;
    }
    // With no explicit menu links anywhere in the hierarchy, a menu is built from the page's own
    // group: one item per LocationRef and one iterator per LocationRefIterator, in child order. A
    // page outside any group gets null.
    MenuLinksNode inheritedMenuLinks = new MenuLinksNode();
    LocationGroupNode groupNode = getLocationGroupForLocation(pageNode.getId());
    if(groupNode == null){
      return null;
    }
    inheritedMenuLinks.setAttributeValue(MenuLinksNode.ID, groupNode.getAttributeValue(LocationGroupNode.ID));
    
    for (PLXMLNode groupChild : groupNode.getChildren()) {
      if (groupChild instanceof LocationRefNode){
        MenuItemNode item = new MenuItemNode();
        String label = groupChild.getAttributeValue(LocationRefNode.LABEL);
        // The label falls back to the target's title and then to the raw location expression; if
        // the location ID resolves to no node, the label stays null.
        if(label == null){
          String location = groupChild.getAttributeValue(LocationRefNode.LOCATION);
          String locationId = location;
          if (locationId.contains("(")) {
            locationId = locationId.substring(0, locationId.indexOf("("));
          }
          PLXMLNode target = getSingleNodeById(locationId);
          if(target != null){
            String title = target.getAttributeValue("title");
            if(title != null){
              label = title;
            } else {
              label = location;
            }
          }
          
        }
        item.setAttributeValue(MenuItemNode.LABEL, label);
        inheritedMenuLinks.addChildElement(MenuLinksNode.ABSTRACT_MENU_ITEMS, item);
        
      } else if (groupChild instanceof LocationRefIteratorNode) {
        MenuItemIteratorNode iterator = new MenuItemIteratorNode();
        // Iterator items copy only the explicit label, without the title fallback used for plain
        // LocationRefs.
        for (Object o : groupChild.getChildList(LocationRefIteratorNode.LOCATION_REFS)) {
          LocationRefNode iterLoc = (LocationRefNode)o;
          MenuItemNode item = new MenuItemNode();
          item.setAttributeValue(MenuItemNode.LABEL, iterLoc.getAttributeValue(LocationRefNode.LABEL));
          iterator.addChildElement(MenuItemIteratorNode.ABSTRACT_MENU_ITEMS, item);
        }
        inheritedMenuLinks.addChildElement(MenuLinksNode.ABSTRACT_MENU_ITEMS, iterator);
      }
    }
    return inheritedMenuLinks;
  }
  
  public PLXMLNode getInfoBarConfigForLocation(PageNode pageNode){
    // The page's own info bar attribute takes precedence over any found on its groups or parents.
    PLXMLNode infoBar = getAttributeAsNode(pageNode, PageNode.INFO_BAR);
    if(infoBar != null){
      return infoBar;
    }
    
    return getAttributeFromPageHierarchy(pageNode, LocationGroupNode.INFO_BAR);
  }

  /**
   * Returns null when no entry point exists. It throws when several share the ID, which can only
   * happen when they differ in mode, because same-mode duplicates replace each other during
   * indexing.
   */
  public PLXMLNode getEntryPointByID( String id ) {
    List<PLXMLNode> list = _entryPointsByIDMap.get(id);
    if( (list == null) || list.isEmpty()) {
      return null;
    }else if (list.size()>1){
      throw new IllegalArgumentException("Multiple entry points with id "+id);
    }
    return list.get(0);
  }
  
  /////////////// PRIVATE HIERARCHY HELPERS ///////////////////
  private PLXMLNode getAttributeFromPageHierarchy(PLXMLNode pageNode, XMLAttributeDeclaration<String> attribute){
    LocationGroupNode groupNode = getLocationGroupForLocation(pageNode.getAttributeValue("id"));
    if(groupNode != null){
      PLXMLNode node = getAttributeAsNode(groupNode, attribute);
      if(node != null){
        return node;
      }
      
      return getAttributeFromPageHierarchy(groupNode, attribute);
    }
    
    String locationParent = extractIDFromConstructorExpression(pageNode.getAttributeValue("parent"));
    
    PLXMLNode xmlNode = getSingleNodeById(locationParent);
    if(xmlNode instanceof PageNode || xmlNode instanceof ForwardNode){
      return getAttributeFromPageHierarchy(xmlNode, attribute);
    } else if (xmlNode instanceof LocationGroupNode) {
      return getAttributeAsNode(xmlNode, attribute);
    }
    
    return null;
  }
  
  /**
   * Resolves an attribute holding an expression such as "Foo(x)" to the top-level node with ID
   * "Foo"; returns null when the attribute is unset or the ID is unknown.
   */
  private PLXMLNode getAttributeAsNode(PLXMLNode groupNode, XMLAttributeDeclaration<String> attribute) {
    String attrExpression = groupNode.getAttributeValue(attribute);
    if(attrExpression == null){
      return null;
    }
    return getSingleNodeById(extractIDFromConstructorExpression(attrExpression));
  }
      
  
  /**
   * Returns the text before the first '(', e.g. "Foo(a, b)" gives "Foo"; text without '(' is
   * returned whole, and null stays null.
   */
  private String extractIDFromConstructorExpression(String expression) {
    if(expression == null){
      return null;
    }
    if (expression.contains("(")){
      return expression.substring(0,expression.indexOf("("));
    }
    return expression;
  }

  /**
   * Reads the node map from the global PCF service rather than this instance. It returns the first
   * node whose mode equals the given one, where null matches only modeless nodes, or null if none
   * matches.
   */
  public static PLXMLNode getModalNode( final String defId, final String mode )
  {
    PLXMLNode modeNode = null;
    List<PLXMLNode> nodes = PLDependencies.getPCFService().getPCFNodeMap().getNodesByID(defId);
    for (PLXMLNode node : nodes)
    {
      if (ObjectUtils.equals(node.getAttributeValue("mode"), mode))
      {
        modeNode = node;
        break;
      }
    }
    return modeNode;
  }

  public Collection<String> getTopLevelIDs() {
    synchronized(this) {
      // Copies the keys under the lock, so callers iterate a snapshot rather than the live key
      // set.
      return new ArrayList<String>(_nodesByIDMap.keySet());
    }
  }

  /**
   * Accepts a type name "pcf.<id>", optionally followed by "_<mode>". Underscore-separated parts
   * are stripped from the right until the remainder is a known ID; e.g. "pcf.FooPage_edit" gives
   * ID "FooPage" and mode "edit" when "FooPage_edit" is not itself an ID.
   */
  public boolean isValidType( final String type )
  {
    // Lookups go through the global service's map, not through this instance.
    PCFNodeMap nodeMap = PLDependencies.getPCFService().getPCFNodeMap();
    String baseName = type.substring(4); // trim off leading "pcf."
    String mode = null;
    while ( !nodeMap.isValidID(baseName) && baseName.lastIndexOf('_') != -1) {
      baseName = baseName.substring(0, baseName.lastIndexOf('_'));
      // The mode is recomputed from the full type each step, so for "pcf.A_b_c" where only "A" is
      // an ID, the mode ends as "b_c".
      mode = type.substring(baseName.length()+5); //trim off the trailing pcf.<baseName>_ from the type name
    }
    List<PLXMLNode> nodes =  nodeMap.getNodesByID( baseName );
    // Unknown IDs ending in "entrypoint" (any case) fall back to the entry point index after the
    // last ten characters are dropped, and "allPages" maps to the entry point ID "*".
    if (nodes.isEmpty() && baseName.toLowerCase().endsWith("entrypoint")) {
      String entryPointId = baseName.substring(0, baseName.length() - "EntryPoint".length());
      if ("allPages".equalsIgnoreCase(entryPointId)) {
        entryPointId = "*";
      }
      PLXMLNode entryPoint = nodeMap.getEntryPointByID(entryPointId);
      nodes = entryPoint == null ? Collections.<PLXMLNode>emptyList() : Collections.singletonList(entryPoint);
    }
    if (nodes.isEmpty()) {
      return false;
    }
    PLXMLNode configNode = null;
    // For modal IDs, the requested mode is compared case-insensitively with the part of each
    // node's mode before '|'. With no match or no requested mode, the first node is used, so any
    // modal ID is accepted.
    if (nodes.size() > 1 || nodes.get(0).getAttributeValue("mode") != null) {
      if (mode != null) {
        for (PLXMLNode node : nodes) {
          String modeFromNode = node.getAttributeValue("mode");
          if (!StringUtils.isEmpty(modeFromNode)) {
            int barIndex = modeFromNode.indexOf('|');
            if (barIndex != -1) {
              modeFromNode = modeFromNode.substring(0, barIndex);
            }
          }
          if (mode.equalsIgnoreCase(modeFromNode)) {
            configNode = node;
            break;
          }
        }
      }
      if (configNode == null) {
        // no node matches the requested mode, so fall back to the first node
        configNode = nodes.get(0);
      }
    } else {
      // only one node and it is default; a requested mode does not match it
      if (mode == null) {
        assert nodes.size() == 1;
        configNode = nodes.get(0);
      }

    }
    return configNode != null;
  }

  public boolean isModalNode( @Nonnull String nodeID)
  {
    List<PLXMLNode> nodes = getNodesByID( nodeID );
    // True when the ID has several indexed nodes, or a single node carrying a mode attribute.
    return (nodes.size() > 1 || (nodes.size() == 1 && nodes.get(0).getAttributeValue("mode") != null));
  }

}
