package com.elnovio.pl.web.detailview.inputs;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.value.BooleanCheckboxValueWidgetConfig;
import com.elnovio.pl.web.widget.WidgetConfig;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Configuration of an InputGroup. The contents of a group are configured as
 * direct children of the group; on precompile they are moved into a generated
 * InputSet, and a generated checkbox controls their visibility.
 */
public class InputGroupWidgetConfig extends WidgetConfig
{
  /**
   * The InputSet and checkbox are built here from the group's configured attributes, so every
   * setter must run before precompile for its value to be picked up.
   */
  @Override
  @SuppressWarnings({"RawUseOfParameterizedType"})
  protected void onPrecompile()
  {
    super.onPrecompile();

    // move the child widgets of the group into a generated input set
    List<WidgetConfig> childWidgetConfigs = getChildren( WidgetConfig.class);

    // remove the child widgets
    for( WidgetConfig child : childWidgetConfigs)
    {
      this.removeChild( child);
    }

    InputSetWidgetConfig inputSet = new InputSetWidgetConfig();
    inputSet.setElementClass( InputSetWidget.class);
    // The InputSet's visibility and the checkbox value share the same childrenVisible expression,
    // so the contents show exactly when the box is checked.
    inputSet.setVisible( _childrenVisible);
    addChild( inputSet);
    for( PCFElementConfig child : childWidgetConfigs)
    {
      inputSet.addChild( child);
    }

    // add the checkbox widget to this group.  This checkbox widget is used to
    // toggle the visibility of the contained inputs.
    _checkbox = new BooleanCheckboxValueWidgetConfig();
    _checkbox.setElementClass( InputGroupCheckboxValueWidget.class );
    // The fixed id "_checkbox" is marked implicit, so it does not count as an explicit id and is
    // not held to explicit-id rules such as the suffix check.
    _checkbox.setId( "_checkbox" );
    _checkbox.markImplicitId();
    _checkbox.setValue( _childrenVisible );
    _checkbox.setSetter( _onToggle );
    _checkbox.setLabel( this.getLabel() );
    // The checkbox is always editable; whether the user can toggle it is governed by allowToggle
    // through its availability, and it is hidden in read-only mode.
    _checkbox.setEditable( "true" );
    _checkbox.setHideIfReadOnly( true );
    _checkbox.setAvailable( _allowToggle );
    _checkbox.setConfirmMessage(_confirmMessage);
    _checkbox.setShowConfirmMessage(_showConfirmMessage);
    addChild( _checkbox );
  }

  /**
   * Maps the InputGroup attributes that are delegated to the generated
   * checkbox onto the corresponding methods of the checkbox.
   */
  public BaseMethod getMethod( String attrName)
  {
    if( "childrenVisible".equals( attrName))
      return _checkbox.getMethod( "value");
    else if( "onToggle".equals( attrName))
      return _checkbox.getMethod( "setter");
    else if("allowToggle".equals( attrName))
      return _checkbox.getMethod( "available");
    else if("confirmMessage".equals( attrName))
      return _checkbox.getMethod( "confirmMessage");
    else if("showConfirmMessage".equals( attrName))
      return _checkbox.getMethod( "showConfirmMessage");
    else
      return super.getMethod( attrName);
  }

  /**
   * The group's id must end with "InputGroup", the same suffix getIdSuffix returns.
   */
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl location)
  {
    super.onVerifyAfterDefnCompile( location);
    verifyIdSuffix( "InputGroup");
  }

  protected String getIdSuffix()
  {
    return "InputGroup";
  }

  public BaseMethodCall getLabel()
  {
    return _label.get();
  }

  public void setLabel( String label)
  {
    _label.set( label);
  }

  public void setChildrenVisible( String visible)
  {
    _childrenVisible = visible;
  }

  public void setAllowToggle( String allowToggle)
  {
    _allowToggle = allowToggle;
  }

  public void setOnToggle( String onToggle)
  {
    _onToggle = onToggle;
  }

  public BaseMethodCall getCompressIfSingleChild()
  {
    return _compressIfSingleChild.get();
  }

  public void setCompressIfSingleChild( String compressIfSingleChild)
  {
    _compressIfSingleChild.set( compressIfSingleChild);
  }

  public BaseMethodCall getIcon()
  {
    return _icon.get() ;
  }

  public void setIcon( String icon)
  {
    _icon.set( icon);
  }

  public void setConfirmMessage( String confirmMessage)
  {
    _confirmMessage = confirmMessage;
  }

  public void setShowConfirmMessage( String showConfirmMessage)
  {
    _showConfirmMessage = showConfirmMessage;
  }

  /**
   * Only a group with a non-empty id forms a naming scope for its children.
   */
  public boolean isNamingContainer( PCFElement elt)
  {
    // only a group with an explicit id is a naming container
    return !StringUtils.isEmpty( getId());
  }


  private final NoArgExpression _label = new NoArgExpression( this, "label", "Object" ) ;
  private String _childrenVisible;
  private String _allowToggle;
  private String _onToggle;
  private final NoArgExpression _compressIfSingleChild = new NoArgExpressionAsBoolean( this, "compressIfSingleChild" ) ;
  private final NoArgExpression _icon = new NoArgExpressionAsString( this, "icon" ) ;
  private String _confirmMessage;
  private String _showConfirmMessage;
  // contains the generated checkboxwidget
  private BooleanCheckboxValueWidgetConfig _checkbox;
}
