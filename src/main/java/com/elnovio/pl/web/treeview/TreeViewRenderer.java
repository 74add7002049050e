/*
 * Turns a TreeViewWidget's node tree into client data, and turns posted tree events back into
 * widget actions. Rendering takes one of two paths. The Ext path writes a treepanel scope with
 * nested node scopes. The HTML path writes a placeholder div, a hidden toggle field and a delayed
 * TreeView.createTree call that carries nested JSON. Both paths give each node a path id: "0" for
 * the root, and the parent id plus ':' plus the child index below it, which
 * TreeViewWidget.findTreeNodeById walks back to a node. Children are written only for expanded
 * folders unless the whole tree goes to the client, and updateValue queues ActionEvents whose
 * "folder" prefix marks a toggle.
 */
package com.elnovio.pl.web.treeview;

import com.elnovio.commons.smoketest.cheatsheet.WebLinkDescription;
import com.elnovio.commons.smoketest.cheatsheet.WebTreeFolderLinkDescription;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.action.EventRenderUtil;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.ext.ExtXType;
import com.elnovio.pl.web.render.html.AJAXResponseUtil;
import com.elnovio.pl.web.render.html.HTMLRenderUtil;
import com.elnovio.pl.web.widget.Widget;

import gw.api.admin.UnassignedUsersGroupNode;
import gw.api.tree.TreeNode;
import gw.pl.persistence.core.entity.KeyableBean;

import java.io.IOException;
import java.io.Writer;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class TreeViewRenderer extends WidgetRenderer
{
  /**
   * For use in forms this is the id of a hidden field we store to keep track
   * of which [folder] nodes are toggled.
   */
  private static final String FOLDERS_TOGGLED_ID = "_toggle";
  private static final String ID_ATTR = "id";
  private static final String FOLDER_STYLE_ATTR = "folderStyle";
  private static final String LEAF_STYLE_ATTR = "leafStyle";
  private static final String LABEL_ATTR = "lbl";

  /**
   * Client function that receives the tree JSON; the attribute names around it are the keys each
   * node object in that JSON uses.
   */
  private static final String CREATE_TREE_JS = "TreeView.createTree";
  private static final String CAN_CLICK_ATTR = "canClick";
  private static final String IS_CURRENT_ATTR = "current";
  private static final String FOLDER_OPEN_ATTR = "open";
  private static final String CHILDREN_ATTR = "items";

  /**
   * Handle events for the treeview.  Two things could have happened.  The first
   * thing is that one or more folders could get opened and the second thing is
   * that a leaf could get clicked.  In the case of a leaf click, the action
   * should get fired.
   */
  @Override
  public void updateValue( ValueUpdateContext context, Widget widget, Boolean parentEditable )
  {
    String eventSource = context.getHttpEventInfo().getEventSource();
    String renderId = widget.getRenderId( null );

    // The hidden field holds comma-separated path ids of toggled folders, and each id becomes one
    // "folder"-prefixed event that TreeViewWidget treats as a toggle; for example, "0:1,0:3"
    // queues "folder0:1" and "folder0:3".
    String foldersToggled = getFoldersToggled( context, renderId );
    if (!StringUtils.isEmpty(foldersToggled))
    {
      boolean bShiftKey = context.getHttpEventInfo().isShiftKey();
      for( String folderId : foldersToggled.split(",") )
      {
        context.queueEvent( new ActionEvent( widget, bShiftKey, "folder" + folderId ) );
      }
    }

    // A leaf click is recognized when the event source is the tree's own id, a cheat-sheet link
    // id, or, under Ext, an "act" event for this widget; in each case the event parameter carries
    // the node's path id.
    if( renderId.equals( eventSource ) ||
        isMatchCheatSheetId( eventSource, renderId ) ||
        (ExtRenderUtil.isUseExt() && EventRenderUtil.checkForEvent(context, widget, "act")))
    {
      // Fire the Event
      String eventParam = context.getHttpEventInfo().getEventParam();
      context.queueEvent( new ActionEvent( widget, context.getHttpEventInfo().isShiftKey(), eventParam ) );
    }
  }

  /**
   * Collects the keys of expanded folders, descending only through expanded folders, so an
   * expanded node under a collapsed one is not collected. Rendering later reopens closed nodes
   * whose data key is in this set.
   */
  protected void getExpandedNodes( TreeNode node, Set expandedNodeSet )
  {
    if( node.isExpanded() && !node.isLeaf() )
    {
      expandedNodeSet.add( getKeyForNodeData( node.getData() ) );
      for( TreeNode tn : node.getChildren() )
      {
        getExpandedNodes( tn, expandedNodeSet );
      }
    }
  }

  /**
   * Key meant to identify node data across renders: a bean gives its public id followed by its
   * intrinsic type, the unassigned-users group node gives a fixed name, and anything else gives
   * its string form, which is "null" for null data.
   */
  private String getKeyForNodeData( Object nodeData )
  {
    if( nodeData instanceof KeyableBean )
    {
      KeyableBean bean = (KeyableBean) nodeData;
      return bean.getPublicID() + bean.getIntrinsicType();
    }
    else if( nodeData instanceof UnassignedUsersGroupNode )
    {
      return "UnassignedUsersGroup";
    }

    return "" + nodeData;
  }

  @Override
  protected void renderExtBegin( RenderContext context, Widget widget )
  {
    TreeViewWidget treeWidget = (TreeViewWidget)widget;
    String renderId = widget.getRenderId(context);
    context.startExtScope();
    ExtRenderUtil.xType( context, ExtXType.treepanel );
    ExtRenderUtil.writeId( context, renderId );
    // The root gets path id "0" and a fresh key set that renderNodeExt fills as it walks the tree.
    renderNodeExt( context, treeWidget, treeWidget.getRootNode(), "0", new HashSet(), true );
    // see if there's a custom height set in the pcf
    Integer height = treeWidget.getHeight();
    // Only a MenuTreeWidget parent supplies a height, so for other parents no height is written.
    if (height != null)
    {
      ExtRenderUtil.height( context, height );
    }
    context.endExtScope();
  }

  /**
   * Reads the hidden field that renderBegin writes, named renderId + "_toggle"; a null or empty
   * value means no folder was toggled.
   */
  public static String getFoldersToggled( ValueUpdateContext context, String renderId )
  {
    return context.getParameterValue(renderId + FOLDERS_TOGGLED_ID);
  }

  private void renderChildNodesExt( RenderContext context, TreeViewWidget treeWidget, TreeNode node, String nodeId, String childScopeId, Set<String> expandedNodes )
  {
    // Handle expanded nodes when viewing the root (from a form)
    if( node.getData() instanceof KeyableBean )
    {
      // A bean node whose key was collected as expanded but which is now closed is toggled open,
      // so its open state is kept on the node.
      KeyableBean kb = (KeyableBean) node.getData();
      if(   expandedNodes.contains( kb.getPublicID() + kb.getIntrinsicType() )
         && !node.isExpanded() )
      {
        node.toggle();
      }
    }

    // Children of non-root nodes go under "children"; renderNodeExt passes "data" for the root and
    // renderAsViewRootExt passes the render id.
    if( StringUtils.isEmpty(childScopeId) )
    {
      childScopeId = "children";
    }

    context.overrideExtKeyForChildArray( childScopeId );
    List<? extends TreeNode> children = node.getChildren();
    for( int i=0; i<children.size(); i++ )
    {
      TreeNode child = children.get(i);
      // For example, child 2 of node "0:1" gets the id "0:1:2".
      renderNodeExt( context, treeWidget, child, nodeId + ':' + i, expandedNodes, false );
    }

  }

  private void renderNodeExt( RenderContext context, TreeViewWidget treeWidget, TreeNode node, String nodeId, Set<String> expandedNodes, boolean bRoot )
  {
    // Adds the expanded keys of this subtree to the shared set before the node's own data is
    // swapped and checked against it.
    getExpandedNodes(node, expandedNodes);

    // The root uses a named "root" scope and its children are written after that scope closes,
    // under "data"; every other node nests its children inside its own scope.
    if( bRoot )
    {
      context.startNamedExtScope( "root" );
    }
    else
    {
      context.startExtScope();
    }

    // Runs before the label, click and expanded checks, so they see the bundle copy of the data
    // and any reopened state.
    Object nodeData = getNodeDataAndAddToLocationBundle( treeWidget, node, expandedNodes );
    String nodeLabel = treeWidget.getElementLabel(nodeData);
    boolean bClickable = treeWidget.isElementClickable(nodeData);
    boolean bLastClicked = treeWidget.isLastElementClicked(nodeId, nodeData);
    boolean bFolder = !node.isLeaf();
    boolean bExpanded = bFolder && node.isExpanded();
    boolean bRenderChildren = treeWidget.isEntireTreeAtClient() || node.isExpanded();

    ExtRenderUtil.writeText( context, nodeLabel );
    ExtRenderUtil.writeId( context, nodeId );

    if( bExpanded )
    {
      ExtRenderUtil.expanded( context );
    }
    ExtRenderUtil.leaf( context, !bFolder );

    if (!bClickable)
    {
      // A node that is not clickable is written as disabled rather than left out.
      ExtRenderUtil.disable( context );
    }

    if (bLastClicked)
    {
      ExtRenderUtil.selected( context );
    }

    // Render the children of the node if the node is expanded, or if the entire tree should be downloaded
    if( !bRoot && bRenderChildren )
    {
      renderChildNodesExt( context, treeWidget, node, nodeId, null, expandedNodes );
    }

    context.endExtScope();

    if( bRoot && bRenderChildren )
    {
      renderChildNodesExt( context, treeWidget, node, nodeId, "data", expandedNodes );
    }

  }

  @Override
  public void renderAsViewRootExt( RenderContext context, Widget widget, JSONObject requestInfo )
  {
    TreeViewWidget treeWidget = (TreeViewWidget)widget;
    // Answers an Ext request to open one folder: the path id arrives in "node", the folder is
    // toggled open and its children are sent inside an updateData command.
    String nodeId = requestInfo.getString("node");
    TreeNode node = treeWidget.findTreeNodeById(nodeId);
    // Java assertions are off unless enabled, so without them toggle runs whatever the node's
    // state.
    assert (!node.isLeaf() && !node.isExpanded());
    node.toggle();

    context.startExtScope();
    ExtRenderUtil.command( context, ExtCommand.updateData );
    ExtRenderUtil.startDataScope( context );
    // Children are keyed by the render id, and an empty key set means no other folder is reopened
    // here.
    renderChildNodesExt( context, treeWidget, node, nodeId, widget.getRenderId(context), new HashSet() );
    // The two closing calls pair with startExtScope and startDataScope above.
    context.endExtScope();
    context.endExtScope();
  }

  @Override
  protected void renderBegin( RenderContext context, Widget widget )
  {
    Writer out = context.getOut();
    TreeViewWidget treeWidget = (TreeViewWidget) widget;
    String renderId = widget.getRenderId(context);
    // Keys of the folders expanded when rendering starts; while the JSON is built, nodes whose
    // data matches one of these keys are reopened.
    Set expandedNodes = new HashSet();
    getExpandedNodes(treeWidget.getRootNode(), expandedNodes);

    // render out the root div for the treeviewpanel to attach to

    HTMLRenderUtil.openDiv(out, renderId, "treeview");
    HTMLRenderUtil.closeDiv(out);

    // render out a hidden field for keeping track of folders opened

    String hiddenId = renderId + FOLDERS_TOGGLED_ID;
    // Its value is posted back and read by getFoldersToggled when the next request is handled.
    HTMLRenderUtil.printStartTag(out, "input", "type", "hidden", "name", hiddenId, "id", hiddenId);

    // render out the script for creating the treeviewpanel

    JSONObject treeInfo = new JSONObject();
    treeInfo.put(ID_ATTR, treeWidget.getRenderId(context));
    // The style names depend on whether the tree sits inside a TreeViewPanelWidget.
    treeInfo.put(FOLDER_STYLE_ATTR, treeWidget.getParent() instanceof TreeViewPanelWidget ? "treeViewPanelFolder" : "treeViewFolder");
    treeInfo.put(LEAF_STYLE_ATTR, treeWidget.getParent() instanceof TreeViewPanelWidget ? "treeViewPanelItem" : "treeViewItem");

    // The root is written with id "0" as the only entry of the top-level "items" array.
    getNodeAndChildrenInfoAsJSON(context, treeWidget, treeWidget.getRootNode(), "0", getOrCreateChildrenInfo(treeInfo), expandedNodes);

    // Emits TreeView.createTree({...}); with the JSON indented as AJAXResponseUtil specifies,
    // through the context's delayed output.
    context.writeDelayed(CREATE_TREE_JS + '('
        + treeInfo.toString(
        AJAXResponseUtil.getJSONIndent()) + ");\n");
  }

  /**
   * Called by TreeViewWidget.renderAJAXResponse after it has toggled the folder open; the reply is
   * a JSON array of the folder's children, built with an empty key set.
   */
  void renderFolderContentAJAX( RenderContext context, TreeViewWidget treeWidget, TreeNode folder, String folderId ) throws IOException
  {
    JSONArray contents = new JSONArray();
    getChildInfoAsJsonIfNeeded(context, treeWidget, folder, folderId, contents);
    AJAXResponseUtil.renderReturnValue(context, contents);
  }

  /**
   * Appends one node object to siblingInfo and recurses into its children when they are to be
   * sent; a null node adds nothing.
   */
  private void getNodeAndChildrenInfoAsJSON( RenderContext context, TreeViewWidget treeWidget, TreeNode treeNode, String nodeId, JSONArray siblingInfo, Set expandedNodes )
  {
    if (treeNode != null)
    {
      Object nodeData = getNodeDataAndAddToLocationBundle( treeWidget, treeNode, expandedNodes );
      String nodeLabel = treeWidget.getElementLabel(nodeData);
      boolean bClickable = treeWidget.isElementClickable(nodeData);
      boolean bLastClicked = treeWidget.isLastElementClicked(nodeId, nodeData);
      boolean bFolder = !treeNode.isLeaf();
      boolean bExpanded = bFolder && treeNode.isExpanded();

      // Link descriptions are registered for every node written, whether or not its children are
      // sent.
      buildTreeViewElementDescription(context, treeWidget, bFolder, bExpanded, nodeId, nodeLabel, bClickable);

      JSONObject nodeInfo = new JSONObject();
      // The object is added to the array before it is filled, and the array holds the same object,
      // so the puts below still show up in the output.
      siblingInfo.put(nodeInfo);

      nodeInfo.put(ID_ATTR, nodeId);
      // The label is HTML-escaped, and each flag is written only when true, so a missing key
      // stands for false.
      nodeInfo.put(LABEL_ATTR, HTMLRenderUtil.escape(nodeLabel));
      if (bClickable)
      {
        nodeInfo.put(CAN_CLICK_ATTR, true);
      }
      if (bLastClicked)
      {
        nodeInfo.put(IS_CURRENT_ATTR, true);
      }

      if( bFolder )
      {
        if (bExpanded)
        {
          nodeInfo.put(FOLDER_OPEN_ATTR, true);
        }

        // Each folder gets an "items" array, which stays empty when the folder is collapsed and
        // children load on demand.
        JSONArray childrenInfo = getOrCreateChildrenInfo(nodeInfo);
        getChildInfoAsJsonIfNeeded(context, treeWidget, treeNode, nodeId, childrenInfo, expandedNodes);
      }
    }
  }

  /**
   * Overload used for AJAX folder loads, where there are no expanded keys to restore.
   */
  private void getChildInfoAsJsonIfNeeded( RenderContext context, TreeViewWidget treeWidget, TreeNode treeNode, String nodeId, JSONArray childrenInfo )
  {
    getChildInfoAsJsonIfNeeded(context, treeWidget, treeNode, nodeId, childrenInfo, new HashSet());
  }

  private void getChildInfoAsJsonIfNeeded( RenderContext context, TreeViewWidget treeWidget, TreeNode treeNode, String nodeId, JSONArray childrenInfo, Set expandedNodes )
  {
    // Handle expanded nodes when viewing the root (from a form)
    if (treeNode.getData() instanceof KeyableBean) {
      KeyableBean kb = (KeyableBean) treeNode.getData();
      if(expandedNodes.contains(kb.getPublicID() + kb.getIntrinsicType())
        && !treeNode.isExpanded()) {
        treeNode.toggle();
      }
    }

    // Render the children of the node if the node is expanded, or if the entire tree should be downloaded
    if( treeWidget.isEntireTreeAtClient() || treeNode.isExpanded() )
    {
      List<? extends TreeNode> children = treeNode.getChildren();
      for( int i=0; i< children.size(); i++ )
      {
        TreeNode child = children.get(i);
        getNodeAndChildrenInfoAsJSON(context, treeWidget, child, nodeId + ':' + i, childrenInfo, expandedNodes );
      }
    }
  }

  /**
   * Returns the node's "items" array, creating and attaching an empty one on first use so that
   * repeated calls share a single array.
   */
  private JSONArray getOrCreateChildrenInfo(JSONObject nodeInfo)
  {
    JSONArray children;

    if( nodeInfo.has(CHILDREN_ATTR) )
    {
      children = (JSONArray) nodeInfo.get(CHILDREN_ATTR);
    }
    else
    {
      children = new JSONArray();
      nodeInfo.put(CHILDREN_ATTR, children);
    }
    return children;
  }

  /**
   * Writes back into the node the instance that the widget location's bundle returns, so the node
   * and later renders use that instance, then reopens the node if its data key is collected and
   * the node is closed.
   */
  private Object getNodeDataAndAddToLocationBundle( TreeViewWidget treeWidget, TreeNode treeNode, Set expandedNodes )
  {
    Object nodeData = treeNode.getData();
    Object dataInLocationBundle = treeWidget.getLocation().addBeanToBundle(nodeData);
    // This is a reference comparison, so data is written back only when the bundle returns a
    // different instance.
    if( dataInLocationBundle != nodeData )
    {
      //noinspection unchecked
      treeNode.setData( dataInLocationBundle );
      nodeData = dataInLocationBundle;
    }
    if( expandedNodes.contains( getKeyForNodeData( treeNode.getData() ) ) && !treeNode.isExpanded() )
    {
      treeNode.toggle();
    }
    return nodeData;
  }

  private boolean isMatchCheatSheetId(String eventSource, String renderId)
  {
    // Matches the cheat-sheet ids built in buildTreeViewElementDescription followed by "_act".
    // With render id "tv", "tv:0:2_act" and "tv_folder_tv:0:2_act" match, but "tv_act" does not,
    // because at least one ':'-prefixed index is required.
    return (eventSource != null) && eventSource.matches("(tv_folder_)?" + renderId + ":[0-9]+[0-9|:]*_" + "act");
  }

  private void buildTreeViewElementDescription( RenderContext context, TreeViewWidget treeWidget, boolean bFolder, boolean bExpanded, String nodeId, String nodeLabel, boolean bClickable )
  {
    String renderId = treeWidget.getRenderId(context);
    // Each node gets a link with id renderId:nodeId, its path id as event parameter and the "act"
    // action, disabled when the node is not clickable.
    WebLinkDescription elementLink = new WebLinkDescription(renderId + ':' + nodeId, null);
    elementLink.setUserValue(nodeLabel);
    elementLink.setEventParam(nodeId);
    elementLink.setDisabled(!bClickable);
    elementLink.setAction("act");
    
    context.addElementDescription(elementLink);

    // Folder toggle links are added only when children load on demand; their "folder"-prefixed
    // parameter routes to a toggle in TreeViewWidget.
    if (bFolder && !treeWidget.isEntireTreeAtClient())
    {
      WebTreeFolderLinkDescription toggleFolderLink = new WebTreeFolderLinkDescription("tv_folder_" + renderId + ':' + nodeId, "act", bExpanded);
      elementLink.setUserValue(nodeLabel);
      toggleFolderLink.setEventParam(TreeViewWidget.FOLDER_EVENT_PARAM_PREFIX + nodeId);
      context.addElementDescription(toggleFolderLink);
    }
  }
}
