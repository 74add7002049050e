/*
 * Holds the tree button settings for an expand button and a collapse button: visibility, labels,
 * shortcuts and the target iterator id. At precompile it turns them into two child button configs.
 * Each child gets a fixed implicit id, this config as parent, the shared iterator id and this
 * config's hide-if-read-only flag. A missing label falls back to a standard display key. The
 * children are exposed through their getters and through getCustomChildConfigs, and both are null
 * until onPrecompile runs.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;

import java.util.List;

public class TreeButtonsWidgetConfig extends AbstractToolbarButtonsWidgetConfig
{
  /**
   * Ids given to the generated expand and collapse children; every tree buttons config uses the
   * same two.
   */
  static final String EXPAND_BTN_ID = "Expand";
  static final String COLLAPSE_BTN_ID = "Collapse";

  /**
   * Visibility is kept as raw text. The text "false", in any case, keeps the button from being
   * built, and the text is also passed on as the child's visible setting.
   */
  private String _expandVisible;
  private String _collapseVisible;

  private String _expandShortcut;
  private String _collapseShortcut;

  /**
   * Labels are stored as string expressions bound to this config under their attribute names; the
   * getters return the compiled call, which onPrecompile checks for null.
   */
  private NoArgExpression _expandLabel = new NoArgExpressionAsString( this, "expandLabel" );
  private NoArgExpression _collapseLabel = new NoArgExpressionAsString( this, "collapseLabel" );

  private TreeExpandButtonWidgetConfig _expandConfig;
  private TreeCollapseButtonWidgetConfig _collapseConfig;

  /**
   * Id of the iterator both buttons act on, copied to each child at precompile.
   */
  private String _iterator;

  public BaseMethodCall getExpandLabel()
  {
    return _expandLabel.get();
  }

  public void setExpandLabel( String expandLabel )
  {
    _expandLabel.set( expandLabel );
  }

  public String getExpandShortcut()
  {
    return _expandShortcut;
  }

  public void setExpandShortcut( String expandShortcut )
  {
    _expandShortcut = expandShortcut;
  }

  public String getExpandVisible()
  {
    return _expandVisible;
  }

  public void setExpandVisible( String expandVisible )
  {
    _expandVisible = expandVisible;
  }

  public BaseMethodCall getCollapseLabel()
  {
    return _collapseLabel.get();
  }

  public void setCollapseLabel( String collapseLabel )
  {
    _collapseLabel.set( collapseLabel );
  }

  public String getCollapseShortcut()
  {
    return _collapseShortcut;
  }

  public void setCollapseShortcut( String collapseShortcut )
  {
    _collapseShortcut = collapseShortcut;
  }

  public String getCollapseVisible()
  {
    return _collapseVisible;
  }

  public void setCollapseVisible( String collapseVisible )
  {
    _collapseVisible = collapseVisible;
  }

  public String getIterator()
  {
    return _iterator;
  }

  public void setIterator( String iterator )
  {
    _iterator = iterator;
  }

  @Override
  protected void onPrecompile()
  {
    super.onPrecompile();

    // Each call builds fresh children, replacing any built earlier.
    _expandConfig = new TreeExpandButtonWidgetConfig();
    _expandConfig.setHideIfReadOnly( isHideIfReadOnly() );
    _expandConfig.setId( EXPAND_BTN_ID );
    _expandConfig.markImplicitId();
    _expandConfig.setVisible( getExpandVisible() );
    BaseMethodCall addLabel = getExpandLabel();
    // A null label falls back to the standard expand display key.
    if ( addLabel == null )
    {
      _expandConfig.setLabel( PLDisplayKeys.Button_Expand );
    }
    else
    {
      _expandConfig.setLabel( addLabel );
    }
    _expandConfig.setShortcut( getExpandShortcut() );
    _expandConfig.setElementClass( TreeExpandButtonWidget.class );
    _expandConfig.setParent( this );
    _expandConfig.setIterator( getIterator() );

    // The collapse child receives the same settings as the expand child, taken from the collapse
    // fields, with its own fallback label key.
    _collapseConfig = new TreeCollapseButtonWidgetConfig();
    _collapseConfig.setHideIfReadOnly( isHideIfReadOnly() );
    _collapseConfig.setVisible( getCollapseVisible() );
    BaseMethodCall removeLabel = getCollapseLabel();
    if ( removeLabel == null )
    {
      _collapseConfig.setLabel( PLDisplayKeys.Button_Collapse );
    }
    else
    {
      _collapseConfig.setLabel( removeLabel );
    }
    _collapseConfig.setShortcut( getCollapseShortcut() );
    _collapseConfig.setId( COLLAPSE_BTN_ID );
    _collapseConfig.markImplicitId();
    _collapseConfig.setElementClass( TreeCollapseButtonWidget.class );
    _collapseConfig.setParent( this );
    _collapseConfig.setIterator( getIterator() );
  }

  public TreeExpandButtonWidgetConfig getExpandConfig()
  {
    return _expandConfig;
  }

  public TreeCollapseButtonWidgetConfig getCollapseConfig()
  {
    return _collapseConfig;
  }

  /**
   * Call only after onPrecompile: before that, both fields are null and would be added as null
   * entries after the inherited configs.
   */
  public List<PCFElementConfig> getCustomChildConfigs()
  {
    List<PCFElementConfig> configs = super.getCustomChildConfigs();
    configs.add( _expandConfig );
    configs.add( _collapseConfig );
    return configs;
  }
}
