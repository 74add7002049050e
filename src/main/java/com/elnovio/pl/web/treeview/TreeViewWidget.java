/*
 * Holds the server-side state and behavior of a tree widget configured by TreeViewWidgetConfig.
 * The config expressions read the current element through a variable backed by
 * _elementStorageValue, so each per-node query first sets that value to the node's data and then
 * evaluates its expression. Action events from the renderer carry a node path id, sometimes with a
 * "folder" prefix: prefixed events toggle the folder, and the others record the click and run the
 * onClickElement action. Path ids are resolved by walking child indexes down from the root node
 * that the value expression returns.
 */
package com.elnovio.pl.web.treeview;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.menus.MenuTreeWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.api.tree.TreeNode;

import java.io.IOException;

import org.json.JSONObject;

public class TreeViewWidget extends Widget
{
  static final String FOLDER_EVENT_PARAM_PREFIX = "folder";

  /**
   * Path id of the last clicked leaf; once it is set, selection follows it instead of
   * selectElementOnEnter.
   */
  private String _lastClickedElementId;
  /**
   * Current element value that config expressions see, read and written through the generated
   * variable's accessor.
   */
  private Object _elementStorageValue;

  public TreeViewWidget( TreeViewWidgetConfig config )
  {
    super( config );
  }

  @Override
  public void widgetEvent_internal( WidgetEvent event )
  {
    if( event instanceof ActionEvent )
    {
      ActionEvent actionEvent = (ActionEvent) event;
      String id;
      boolean bFolderAction;

      String parameter = actionEvent.getParameter();
      // For example, "folder0:2" toggles node "0:2", while "0:2" is a click on that node.
      if (parameter.startsWith(FOLDER_EVENT_PARAM_PREFIX))
      {
        bFolderAction = true;
        id = parameter.substring(FOLDER_EVENT_PARAM_PREFIX.length());
      }
      else
      {
        bFolderAction = false;
        id = parameter;
      }

      TreeNode treeNode = findTreeNodeById(id);
      if (bFolderAction)
      {
        toggleFolder( treeNode );
      }
      else
      {
        // Stored before the action runs, so isLastElementClicked marks this node on the next
        // render.
        _lastClickedElementId = id;
        //noinspection unchecked
        handleElementClick( treeNode.getData(), event );
      }
    }
  }

  @Override
  public void renderAJAXResponse( RenderContext context, JSONObject viewRootInfo ) throws IOException
  {
    // The folder's path id comes from the AJAX request; the folder is opened here and only its
    // children are sent back.
    String nodeId = (String)viewRootInfo.get( "folderId" );
    TreeNode node = findTreeNodeById(nodeId);
    assert (!node.isLeaf() && !node.isExpanded());
    node.toggle();
    TreeViewRenderer renderer = (TreeViewRenderer) getRenderer();
    renderer.renderFolderContentAJAX( context, this, node, nodeId );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public boolean isLastElementClicked( String uniqueId, Object nodeData )
  {
    if( _lastClickedElementId != null )
    {
      // Only check if there's a preference
      return uniqueId != null && uniqueId.equals(_lastClickedElementId);
    }
    // Until something is clicked, selection depends on the selectElementOnEnter expression for
    // this node's data, and is false when that expression is absent.
    return isSelectElementOnEnter( nodeData );
  }

  TreeNode getRootNode()
  {
    BaseMethodCall expression = getConfig().getValue();
    // Null when no value expression is configured; otherwise the expression's result cast to
    // TreeNode.
    return (TreeNode) (expression == null ? null : expression.invoke(this));
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public boolean isElementClickable( Object modelData )
  {
    ActionListener actionListener = getConfig().getOnClickElement();
    if( actionListener != null )
    {
      // The element value must be set before canClick is evaluated, since the expression reads it.
      // With no onClickElement nothing is clickable, and a missing canClickElement counts as true.
      setElementValue( modelData );
      BaseMethodCall canClick = getConfig().getCanClickElement();
      return (canClick == null || Boolean.TRUE.equals(canClick.invoke(this))) &&
              actionListener.isPermitted(this);
    }
    return false;
  }

  private boolean isSelectElementOnEnter( Object modelData )
  {
    BaseMethodCall handler = getConfig().getSelectElementOnEnter();
    if( handler != null )
    {
      setElementValue( modelData );
      return Boolean.TRUE.equals(handler.invoke(this));
    }
    return false;
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public String getElementLabel( Object modelData )
  {
    setElementValue( modelData );
    return ExpressionUtil.asStringOrNull( getConfig().getElementLabel(), this );
  }

  public boolean isEntireTreeAtClient()
  {
    return getConfig().isEntireTreeAtClient();
  }

  private void setElementValue( Object modelData )
  {
    BaseMethodCall handler = getConfig().getElementValueSetter();
    // Invokes the compiled setter, which assigns modelData to the element variable, cast to the
    // element type when one is set.
    handler.invoke( this, modelData );
  }

  private void handleElementClick( Object modelData, WidgetEvent event )
  {
    ActionListener actionListener = getConfig().getOnClickElement();
    setElementValue( modelData );
    actionListener.action(this, event);
  }

  TreeNode findTreeNodeById( String uniqueId )
  {
    TreeNode treeNode = getRootNode();
    // For example, "0:2:1" skips "0" and returns root.getChild(2).getChild(1); a non-numeric token
    // throws NumberFormatException from parseInt.
    String[] tokens = uniqueId.split(":");
    for (int i=0; i<tokens.length; i++)
    {
      if (i != 0) // ignore the first token, which is the root id
      {
        String token = tokens[i];
        treeNode = treeNode.getChild( Integer.parseInt( token ) );
      }
    }
    return treeNode;
  }

  private void toggleFolder( TreeNode treeNode )
  {
    treeNode.toggle();
    // restore the client-side scroll position when the page is reloaded
    RequestAttributeUtil.setRestoreClientScrollPosition();
  }

  private TreeViewWidgetConfig getConfig()
  {
    return (TreeViewWidgetConfig)getCompiledElement();
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Object getElementStorageValue()
  {
    return _elementStorageValue;
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setElementStorageValue( Object elementStorageValue )
  {
    _elementStorageValue = elementStorageValue;
  }

  public Integer getHeight()
  {
    Integer height = null;
    PCFElement parent = getParent();
    // Only a MenuTreeWidget parent supplies a height; otherwise the result is null and the
    // renderer writes none.
    if (parent instanceof MenuTreeWidget)
    {
      height = ((MenuTreeWidget) parent).getHeight();
    }
    return height;
  }

}
