/*
 * Holds the attributes of an iterator button bar and turns them into two child button configs, Add
 * and Remove, during precompile. The widget later builds its buttons from these children. Missing
 * labels fall back to standard display keys. The iterator, refresh target and read-only hiding are
 * copied to both children, which are exposed through getCustomChildConfigs. Until onPrecompile
 * runs, the child config getters return null.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;

import java.util.List;

public class IteratorButtonsWidgetConfig extends AbstractToolbarButtonsWidgetConfig
{
  /**
   * Fixed ids for the generated children, so every bar names its buttons the same way.
   */
  static final String ADD_BTN_ID = "Add";
  static final String REMOVE_BTN_ID = "Remove";

  /**
   * Confirm messages and labels are expressions evaluated to strings. Their getters may return
   * null when the attribute is unset, which onPrecompile checks for labels.
   */
  private NoArgExpression _addConfirmMessage =
          new NoArgExpressionAsString( this, "addConfirmMessage" );
  private NoArgExpression _removeConfirmMessage =
          new NoArgExpressionAsString( this, "removeConfirmMessage" );
  /**
   * These raw strings are passed to the children unchanged. The widget hides a button only when
   * addVisible or removeVisible is "false".
   */
  private String _showAddConfirmMessage;
  private String _showRemoveConfirmMessage;
  private String _addVisible;
  private String _removeVisible;
  private String _addShortcut;
  private String _removeShortcut;
  private NoArgExpression _addLabel =
          new NoArgExpressionAsString( this, "addLabel" );
  private NoArgExpression _removeLabel =
          new NoArgExpressionAsString( this, "removeLabel" );
  private String _removeFlags;

  /**
   * Both children are created fresh on each onPrecompile call and are null before it.
   */
  private IteratorAddButtonWidgetConfig _addConfig;
  private IteratorRemoveButtonWidgetConfig _removeConfig;
  /**
   * Reaches the children only through onPrecompile, so setIterator must be called before it.
   */
  private String _iterator;
  private String _refreshTarget;

  public BaseMethodCall getAddConfirmMessage()
  {
    return _addConfirmMessage.get();
  }

  public void setAddConfirmMessage( String addConfirmMessage )
  {
    _addConfirmMessage.set( addConfirmMessage );
  }

  public BaseMethodCall getAddLabel()
  {
    return _addLabel.get();
  }

  public void setAddLabel( String addLabel )
  {
    _addLabel.set( addLabel );
  }

  public String getAddShortcut()
  {
    return _addShortcut;
  }

  public void setAddShortcut( String addShortcut )
  {
    _addShortcut = addShortcut;
  }

  public String getAddVisible()
  {
    return _addVisible;
  }

  public void setAddVisible( String addVisible )
  {
    _addVisible = addVisible;
  }

  public BaseMethodCall getRemoveConfirmMessage()
  {
    return _removeConfirmMessage.get();
  }

  public void setRemoveConfirmMessage( String removeConfirmMessage )
  {
    _removeConfirmMessage.set( removeConfirmMessage );
  }

  public String getRemoveFlags()
  {
    return _removeFlags;
  }

  public void setRemoveFlags( String removeFlags )
  {
    _removeFlags = removeFlags;
  }

  public BaseMethodCall getRemoveLabel()
  {
    return _removeLabel.get();
  }

  public void setRemoveLabel( String removeLabel )
  {
    _removeLabel.set( removeLabel );
  }

  public String getRemoveShortcut()
  {
    return _removeShortcut;
  }

  public void setRemoveShortcut( String removeShortcut )
  {
    _removeShortcut = removeShortcut;
  }

  public String getRemoveVisible()
  {
    return _removeVisible;
  }

  public void setRemoveVisible( String removeVisible )
  {
    _removeVisible = removeVisible;
  }

  public String getShowAddConfirmMessage()
  {
    return _showAddConfirmMessage;
  }

  public void setShowAddConfirmMessage( String showAddConfirmMessage )
  {
    _showAddConfirmMessage = showAddConfirmMessage;
  }

  public String getShowRemoveConfirmMessage()
  {
    return _showRemoveConfirmMessage;
  }

  public void setShowRemoveConfirmMessage( String showRemoveConfirmMessage )
  {
    _showRemoveConfirmMessage = showRemoveConfirmMessage;
  }

  public String getRefreshTarget()
  {
    return _refreshTarget;
  }

  public void setRefreshTarget( String refreshTarget )
  {
    _refreshTarget = refreshTarget;
  }

  @Override
  protected void onPrecompile()
  {
    super.onPrecompile();
    _addConfig = new IteratorAddButtonWidgetConfig();
    // The bar's own read-only hiding is copied to each child before being cleared on the bar at
    // the end of this method. This leaves read-only hiding to the individual buttons.
    _addConfig.setHideIfReadOnly(isHideIfReadOnly());
    _addConfig.setId( ADD_BTN_ID );
    _addConfig.markImplicitId();
    _addConfig.setVisible( getAddVisible(), "addVisible" );
    BaseMethodCall addLabel = getAddLabel();
    // Without an addLabel attribute, the standard Add display key is used. Otherwise, the
    // expression is passed along with its attribute name.
    if ( addLabel == null )
    {
      _addConfig.setLabel( PLDisplayKeys.Button_Add );
    }
    else
    {
      _addConfig.setLabel( addLabel, "addLabel" );
    }
    _addConfig.setShortcut( getAddShortcut() );
    _addConfig.setRefreshTarget( _refreshTarget );
    // Passed even when null; the attribute name accompanies the value.
    _addConfig.setConfirmMessage( getAddConfirmMessage(), "addConfirmMessage" );
    _addConfig.setShowConfirmMessage( getShowAddConfirmMessage(),  "showAddConfirmMessage");
    _addConfig.setElementClass( IteratorAddButtonWidget.class );
    // The parent link lets the child resolve against this bar.
    _addConfig.setParent( this );
    _addConfig.setIterator( _iterator);

    // Remove is built the same way and additionally receives the flags string. Its action listener
    // comes from its own constructor.
    _removeConfig = new IteratorRemoveButtonWidgetConfig();
    _removeConfig.setHideIfReadOnly(isHideIfReadOnly());
    _removeConfig.setFlags( getRemoveFlags() );
    _removeConfig.setVisible( getRemoveVisible(), "removeVisible" );
    _removeConfig.setIterator( _iterator);
    BaseMethodCall removeLabel = getRemoveLabel();
    // Same fallback as Add, using the standard Remove display key.
    if ( removeLabel == null )
    {
      _removeConfig.setLabel( PLDisplayKeys.Button_Remove );
    }
    else
    {
      _removeConfig.setLabel( removeLabel, "removeLabel" );
    }
    _removeConfig.setShortcut( getRemoveShortcut() );
    _removeConfig.setRefreshTarget( _refreshTarget );
    _removeConfig.setConfirmMessage( getRemoveConfirmMessage(), "removeConfirmMessage" );
    _removeConfig.setShowConfirmMessage( getShowRemoveConfirmMessage(), "showRemoveConfirmMessage");
    _removeConfig.setId(REMOVE_BTN_ID);
    _removeConfig.markImplicitId();
    _removeConfig.setElementClass(IteratorRemoveButtonWidget.class);
    _removeConfig.setParent(this);

    // Cleared last, after both children have read the original value.
    setHideIfReadOnly(false);
  }

  public IteratorAddButtonWidgetConfig getAddConfig()
  {
    return _addConfig;
  }

  public IteratorRemoveButtonWidgetConfig getRemoveConfig()
  {
    return _removeConfig;
  }

  @Override
  public List<PCFElementConfig> getCustomChildConfigs() {
    // Appends both generated children to the inherited list. If onPrecompile has not run, two null
    // entries are added.
    List<PCFElementConfig> configs = super.getCustomChildConfigs();
    configs.add(_addConfig);
    configs.add(_removeConfig);
    return configs;
  }

  public void setIterator(String iterator)
  {
    _iterator = iterator;
  }
}
