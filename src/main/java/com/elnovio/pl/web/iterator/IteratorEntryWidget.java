/*
 * Represents one row of an iterator and holds that row's value. After creation it builds its
 * children from the config's child configs, and it indexes VariableElement children by name so it
 * can serve property reads and writes alongside the entry name. It tracks whether the row is still
 * blank, finds checkbox state by searching its descendants, and compares its value with a
 * list-detail panel's selection. Variables are initialized on enter, or on pre-render when no
 * enter happened since the last render or value change. On the first render after setNewlyCreated,
 * it focuses the first editable, focusable value widget.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFElementFlag;
import com.elnovio.pl.web.config.PCFNativePropertyProvider;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.listview.RowIteratorWidgetConfig;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.symbol.VariableElement;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IteratorEntryWidget extends Widget implements PCFNativePropertyProvider
{
  /**
   * May be null; isSelected then always reports false and isBlankEntry skips the detail-card
   * check.
   */
  private ListDetailPanelWidget _listDetailPanel;
  private Object _value;
  /**
   * Mirrors the VariableElement children by name: addToChildren fills it and clearChildren empties
   * it, and a duplicate name replaces the earlier entry.
   */
  private Map<String, PCFElement> _variables = new HashMap<String, PCFElement>();
  private boolean _newlyCreated;
  /**
   * Chooses the focus target for a newly created row; the entry checkbox is excluded, so focus
   * lands on a data field rather than the selection box.
   */
  private static final PCFElementFindCriteria EDITABLE_VALUE_WIDGET_CRITERIA = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof ValueWidget &&
             !(pcfElement instanceof IteratorEntryCheckBoxWidget) &&
             ((ValueWidget)pcfElement).isEditable( null ) &&
             ((Widget)pcfElement).allowsRenderId() &&
             ((ValueWidget)pcfElement).isFocusable();
    }
  };

  /**
   * @param value -- the row in the row iterator, list detail or two level list detail panels
   */
  public IteratorEntryWidget( IteratorEntryWidgetConfig config, Object value, boolean blank, ListDetailPanelWidget listDetailPanel )
  {
    super( config );
    // The blank flag starts as given and is only ever cleared, through markEntryChanged.
    setFlag( PCFElementFlag.ITERATOR_ENTRY_BLANK, blank );
    _listDetailPanel = listDetailPanel;
    _value = value;
  }

  protected void addToChildren( PCFElement element, int index )
  {
    super.addToChildren( element, index );
    if( element instanceof VariableElement )
    {
      _variables.put( ((VariableElement)element).getName(), element );
    }
  }

  protected void clearChildren()
  {
    super.clearChildren();
    _variables.clear();
  }

  protected void onPostCreate( PCFVerificationContext context )
  {
    super.onPostCreate( context );
    // Children are generated only after the superclass post-create step has finished.
    generateChildElements();
  }

  protected void generateChildElements()
  {
    List childConfigs = getConfig().getChildConfigs();
    for( Object childConfig : childConfigs )
    {
      PCFElementConfig config = (PCFElementConfig)childConfig;
      // Each child config yields one element, and elements are added in config order.
      PCFElement element = config.generatePCFElements();
      add( element );
    }
  }

  public IteratorWidget getIteratorWidget()
  {
    return PCFElementFindUtil.findAncestor( this, IteratorWidget.class );
  }

  public Object removeValue()
  {
    Object deletedValue = getValue();
    BaseMethodCall toRemove = getConfig().getIteratorConfig().getToRemove();
    if( toRemove != null )
    {
      // The toRemove expression receives the iterator widget and the row value; the value is then
      // dropped from the iterator data of the direct parent, which must be an IteratorWidget for
      // the cast to succeed.
      toRemove.invoke( getIteratorWidget(), _value );
      IteratorWidget iteratorWidget = (IteratorWidget)getParent();
      iteratorWidget.getIteratorData().removeEntry( deletedValue );
      return deletedValue;
    }
    else
    {
      // Without a toRemove expression nothing is removed and the call fails.
      throw new IllegalStateException( "No toRemove expression found on " + this );
    }
  }

  /**
   * @return the value for the current row in the iterator.
   */
  public Object getValue()
  {
    return _value;
  }

  public void setValue( Object entryValue )
  {
    _value = entryValue;
    // Clearing this flag makes the next onPreRender re-run initVars, so variables reflect the new
    // row value.
    setFlag( PCFElementFlag.VARIABLES_WERE_INITIALIZED_ON_ENTER, false );
  }

  public boolean isChecked()
  {
    return isChecked( this );
  }

  /**
   * Succeeds if the element itself is a visible, checked entry checkbox, or if any descendant is;
   * nested IteratorEntryWidget children are not searched, so checkboxes in inner rows do not count
   * for this row.
   */
  private boolean isChecked( PCFElement element )
  {
     if( element instanceof IteratorEntryCheckBoxWidget &&
         ((IteratorEntryCheckBoxWidget)element).isVisible())
     {
       IteratorEntryCheckBoxWidget checkBox = (IteratorEntryCheckBoxWidget)element;
       if( checkBox.isChecked() )
       {
         return true;
       }
     }
    Iterator iterator = element.iterateChildren();
    while( iterator.hasNext() )
    {
      PCFElement child = (PCFElement)iterator.next();
      if(!(child instanceof IteratorEntryWidget) && isChecked( child ))
      {
        return true;
      }
    }
    return false;
  }

  public void setChecked( boolean checked )
  {
    // Only the first checkbox found is changed; a row with no checkbox is left as is.
    IteratorEntryCheckBoxWidget checkBox = PCFElementFindUtil.findDescendent( this, IteratorEntryCheckBoxWidget.class );
    if( checkBox != null )
    {
      checkBox.setChecked( checked );
    }
  }

  public boolean isSelected()
  {
    if( _listDetailPanel != null )
    {
      Object currentSelection = _listDetailPanel.getCurrentSelection();
      // A row is selected when the panel's current selection equals the row value; a null
      // selection never matches.
      return currentSelection != null && currentSelection.equals( _value );
    }
    return false;
  }

  /**
   * @return Whether or not this entry is considered "blank". If any of its child ValueWidgets or
   * the childValueWidgets of its detail panel are changed, it will no longer be blank. A row entry is defined
   * as having been changed when it contains a valuewidget that is changed
   */
  public boolean isBlankEntry()
  {
    // Once the flag is cleared it stays cleared, because the first operand then short-circuits.
    // For example, a blank row whose field was edited, or a selected row whose detail card has a
    // changed field, returns false from now on.
    if( getFlag( PCFElementFlag.ITERATOR_ENTRY_BLANK ) &&
        (ValueWidget.anyValueWidgetChanged( this ) ||
         isSelected() && ValueWidget.anyValueWidgetChanged( _listDetailPanel.getCardView().getCurrentCard() )) )
    {
      markEntryChanged();
    }
    return getFlag( PCFElementFlag.ITERATOR_ENTRY_BLANK );
  }

  public void markEntryChanged()
  {
    setFlag( PCFElementFlag.ITERATOR_ENTRY_BLANK, false );
  }

  protected boolean onValidateModel()
  {
    // Blank rows count as valid without running the superclass validation.
    return isBlankEntry() || super.onValidateModel();
  }

  ListDetailPanelWidget getListDetailPanel()
  {
    return _listDetailPanel;
  }

  public IteratorEntryWidgetConfig getConfig()
  {
    return (IteratorEntryWidgetConfig)getCompiledElement();
  }

  public Object getPropertyValue( String name )
  {
    // The entry name maps to the row value; any other name must be a registered variable, and an
    // unknown name reaches getValue on a null map result.
    if( name.equals( getConfig().getEntryName() ) )
    {
      return _value;
    }
    return ((VariableElement)_variables.get( name )).getValue();
  }

  public void setPropertyValue( String name, Object value )
  {
    if( name.equals( getConfig().getEntryName() ) )
    {
      // The row value can be replaced only through setValue, never as a property.
      throw new IllegalStateException( "Cannot set the value of an iterator entry widget" );
    }
    ((VariableElement)_variables.get( name )).setValue( value );
  }

  protected void onEnter()
  {
    getConfig().initVars( this );
    // Setting the flag lets the next onPreRender skip a second initialization.
    setFlag( PCFElementFlag.VARIABLES_WERE_INITIALIZED_ON_ENTER, true );
    super.onEnter();
  }

  public void secondPassVerify( PCFVerificationContext context )
  {
    super.secondPassVerify( context );
    BaseMethodCall canPick = getConfig().getCanPickMethod();
    // When a canPick expression exists, the pick-value return-type check is skipped entirely.
    if( canPick != null )
    {
      return;
    }
    BaseMethodCall pickValueHandler = getConfig().getPickValue();
    if( pickValueHandler != null )
    {
      Location location = getLocation();
      if( location != null )
      {
        location.verifyPickValueTypeMatchesReturnType( context, pickValueHandler.getRealReturnType(), this, true );
      }
    }
  }

  protected boolean onPreRender( RenderContext context, boolean visible )
  {
    // The flag is consumed here: after an onEnter the variables are not initialized twice, and
    // otherwise they are re-initialized on every render.
    if( !getFlag( PCFElementFlag.VARIABLES_WERE_INITIALIZED_ON_ENTER ) )
    {
      getConfig().initVars( this );
    }
    else
    {
      setFlag( PCFElementFlag.VARIABLES_WERE_INITIALIZED_ON_ENTER, false );
    }
    // The auto id is cleared before rendering so it is regenerated from the row's current
    // position.
    clearAutoId();
    boolean rtn = super.onPreRender( context, visible );
    if( _newlyCreated )
    {
      // If no editable widget is found directly, each panel ref is pre-rendered in turn and the
      // whole entry is searched again, stopping at the first match.
      ValueWidget valueWidget = (ValueWidget)PCFElementFindUtil.findDescendent( this, EDITABLE_VALUE_WIDGET_CRITERIA );
      if( valueWidget == null )
      {
        List refs = PCFElementFindUtil.findDescendents( this, PanelRefWidget.class );
        for( Iterator it = refs.iterator(); valueWidget == null && it.hasNext(); )
        {
          PanelRefWidget ref = (PanelRefWidget)it.next();
          ref.preRender( context, null );
          valueWidget = (ValueWidget)PCFElementFindUtil.findDescendent( this, EDITABLE_VALUE_WIDGET_CRITERIA );
        }
      }
      if( valueWidget != null )
      {
        valueWidget.focus();
      }
      // The focus attempt happens once; the flag is reset even when no widget was found.
      _newlyCreated = false;
    }
    return rtn;
  }

  public Boolean startChecked()
  {
    IteratorWidget iterator = getIteratorWidget();
    // The start-checked expression belongs to the enclosing iterator's config, which must be a
    // RowIteratorWidgetConfig; without an expression, rows start unchecked.
    BaseMethodCall startCheckedExpression = ((RowIteratorWidgetConfig)iterator.getConfig()).getStartChecked();
    if( startCheckedExpression == null )
    {
      return Boolean.FALSE;
    }
    else
    {
      return (Boolean)startCheckedExpression.invoke( iterator, getValue() );
    }
  }

  public Boolean isCheckboxVisible()
  {
    // Missing expressions have defaults: the checkbox is visible, picking is allowed, and the
    // select label is null.
    return getConfig().getCheckBoxVisibleExpression() == null
           ? Boolean.TRUE : (Boolean)getConfig().getCheckBoxVisibleExpression().invoke( this );
  }

  public Boolean canPick()
  {
    return getConfig().getCanPickMethod() == null
           ? Boolean.TRUE : (Boolean)getConfig().getCanPickMethod().invoke( this );
  }

  public String getSelectLabel()
  {
    return getConfig().getSelectLabelMethod() == null
           ? null : (String)getConfig().getSelectLabelMethod().invoke( this );
  }

  public void setNewlyCreated()
  {
    _newlyCreated = true;
  }

  protected String generateAutoId()
  {
    // Assign the auto-ID to this entry based on the entry's ordinal position.  Note, this method is not ideal because
    // if an earlier entry is deleted then any subsequent entries will have new auto-IDs (different from what they were
    // previously).
    List entries = getParent().getChildren( IteratorEntryWidget.class );
    // Entries are matched by identity; for example, the third entry under its parent gets "2". The
    // call fails if this entry is not among its parent's entry children.
    for( int i = 0; i < entries.size(); i++ )
    {
      if( entries.get( i ) == this )
      {
        return String.valueOf( i );
      }
    }
    throw new IllegalStateException();
  }
}
