package com.elnovio.pl.web.symbol;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.navigation.EditLifecycleListener;
import com.elnovio.pl.web.navigation.Location;

import gw.lang.reflect.IType;

/**
 * This is a variable defined at run time on a page, screen, wizard, edit form,
 * or detail card.  The statement "a screen is a function" is useful to keep in
 * mind when working with variables.
 *
 * The lifecycle of a variable is the same as the lifecycle of its parent.  The
 * type of the value is either the declared type or else the type of the value assigned,
 * if it was not given explicitly.  The declared type is useful for comparing
 * variables in a type safe manner.
 */
public class VariableElement extends PCFElement implements EditLifecycleListener
{
  private VersionedValue _value = new VersionedValue();
  /**
   * -1 means editing never started, so a cancel has no version to roll back to.
   */
  private int _editVersion = -1;

  /**
   * Constructor for Variable.
   *
   * @param config the compiled config object for this variable
   */
  public VariableElement( VariableElementConfig config )
  {
    super( config );
  }

  protected void onEnter()
  {
    super.onEnter();

    Location location = getLocation();
    if( location != null )
    {
      // Registers for edit start, commit and cancel only while the element is entered; onLeave
      // removes it again.
      location.addEditLifecycleListener( this );
    }
  }

  protected void onLeave()
  {
    super.onLeave();

    Location location = getLocation();
    if( location != null )
    {
      location.removeEditLifecycleListener( this );
    }
  }

  public void setValue( Object newValue )
  {
    setValue( newValue, false );
  }

  /**
   * With a location, the value passes through the parent's edit controller first, reloaded from
   * the database or added to the bundle, and the result is what gets stored.
   */
  public void setValue( Object newValue, boolean reloadFromDB )
  {
    // Assumes the parent is a PCFElement; any other parent fails with a cast error.
    Location location = getParent().getLocation();
    if( location != null )
    {
      if( reloadFromDB )
        newValue = location.getEditController().newLoadBeanFromBundle( newValue );
      else
        newValue = location.getEditController().newAddBeanToBundle( newValue );
    }

    _value.setValue( newValue );
  }

  public final Object getValue()
  {
    return _value.getValue();
  }

  public void startEditing()
  {
    // Remembers the version that was current before editing, so a cancel restores the value held
    // then.
    _editVersion = _value.pushVersion();
  }

  public void beforeCommit()
  {
  }

  public void afterCommit()
  {
    // Collapses all versions into the current value, which becomes the new base.
    _value.commit();
  }

  public void beforeCancel()
  {
  }

  public void afterCancel()
  {
    if( _editVersion != -1 )
    {
      _value.rollbackVersion( _editVersion );
    }
  }

  public void refreshValue()
  {
  }

  public String getName()
  {
    return getVariableConfig().getName();
  }

  public IType getType()
  {
    return getVariableConfig().getType();
  }

  private VariableElementConfig getVariableConfig()
  {
    return (VariableElementConfig)getCompiledElement();
  }
}
