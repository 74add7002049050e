package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.web.action.ButtonWidget;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementByIdCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.find.PCFExposeElementUtil;
import com.elnovio.pl.web.config.find.PCFIteratorConfigUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.widget.MenuContainer;

import gw.pl.exception.GWConfigurationException;

import java.util.List;

public class ToolbarButtonWidget extends ButtonWidget implements MenuContainer
{
  /**
   * Matches an iterator entry only when its owning iterator is a row or input iterator.
   */
  private static final PCFElementFindCriteria ENTRY_OF_ROW_OR_INPUT_ITERATOR = new PCFElementFindCriteria(){
    public boolean isMatch( PCFElement pcfElement )
    {
      return PCFElementByClassCriteria.ITERATOR_ENTRY_WIDGET.isMatch( pcfElement ) &&
             PCFElementByClassCriteria.ROW_OR_INPUT_ITERATOR_WIDGET.isMatch(((IteratorEntryWidget) pcfElement).getIteratorWidget());
    }
  };

  public static final String ANY_FLAG = "any";

  private IteratorWidget _iteratorWidget;

  public ToolbarButtonWidget( ToolbarButtonWidgetConfig config )
  {
     super(config);
  }

  public String getFlags(RenderContext context)
  {
    return getConfig().getFlags();
  }

  public String getTooltip()
  {
    return ExpressionUtil.asStringOrNull( getConfig().getTooltip(), this );
  }

  private ToolbarButtonWidgetConfig getConfig()
  {
    return (ToolbarButtonWidgetConfig) getCompiledElement();
  }

  protected final IteratorWidget getIteratorWidget()
  {
    // Re-resolves when nothing is cached or the cached iterator has had leave called, so a stale
    // iterator is never returned.
    if( _iteratorWidget == null || _iteratorWidget.isLeaveCalled() )
    {
      if( getConfig().getIterator() != null )
      {
        setIteratorWidget( findIterator( this, getConfig().getIterator() ) );
      }
      else
      {
        populateImplicitIterator();
      }
    }
    return _iteratorWidget;
  }

  private void populateImplicitIterator()
  {
    // If the Iterator attribute is not set, it means that the toolbar button is being used in
    // the ToolbarFilter menu or under a Row/InputIterator and it is implied that it applies to the
    // nearest Row/InputIterator.  However, we have to be careful here as well.  The following pcf
    // intentionally shows that the MenuItem button is not in the context of the div, and therefore
    // doesn't apply to the div's iterators.
    //
    //    <TableFilter... />
    //    <Div>
    //      <InputIterator...>
    //         :
    //      </InputIterator>
    //      <RowIterator...>
    //         :
    //         <Entry>
    //            <MenuItem...>
    //               <ToolbarButton/>
    //            </MenuItem>
    //         </Entry>
    //      </RowIterator>
    //    </Div>

    // So find the closest containing Row/InputIterator
    setIteratorWidget( (IteratorWidget)PCFElementFindUtil.findAfter( this, PCFElementByClassCriteria.ROW_OR_INPUT_ITERATOR_WIDGET ) );
    if( _iteratorWidget != null )
    {
      // and if we're in a containing entry, make sure its the same as the containing Row/InputIterator
      // We assume this is the case if the ToolbarButton is contained under the MenuItem
      final PCFElement containingEntry = PCFElementFindUtil.findAncestor( this, ENTRY_OF_ROW_OR_INPUT_ITERATOR );
      if( containingEntry != null )
      {
        if( PCFElementFindUtil.findAncestor( _iteratorWidget, new PCFElementFindCriteria() {
                    public boolean isMatch( PCFElement pcfElement )
                    {
                      return pcfElement == containingEntry;
                    }
                  } ) == null )
        {
          // stop the madness, we found an enclosing entry but the containing Row/InputIterator is not the parent iterator
          setIteratorWidget( null );
        }
      }
    }
  }

  /**
   * Keeps registration one-to-one: the button is unregistered from the old iterator before
   * registering with the new one.
   */
  private void setIteratorWidget( IteratorWidget it )
  {
    if( _iteratorWidget != null )
    {
      _iteratorWidget.removeFlagged( this );
    }

    _iteratorWidget = it;

    if( _iteratorWidget != null )
    {
      _iteratorWidget.addFlagged( this );
    }
  }

  public int getNumEntriesPerColumn()
  {
    return getConfig().getNumEntriesPerColumn();
  }

  public boolean isFlatten()
  {
    return getConfig().isFlatten();
  }

  public static IteratorWidget findIterator( PCFElement eventSource, String iteratorName )
  {
    // if this ToolbarButtonWidget is inside a RefSelectMenu, ToolbarLink, or LinkSelectMenu, it might require this iterator which is in a ToolbarButtonSetRefWidget
    // parse those passed in iterators
    // for each one of those which match up with the ToolbarButtonSetWidget we have a match
    // if not found check local iterators
    PCFElementConfig cfg = eventSource.getCompiledElement();

    // Only buttons defined inside a shared set try the caller-passed iterators first.
    if (cfg.getRoot() instanceof ToolbarButtonSetWidgetConfig) {
      PCFElement element = eventSource;
      // The walk ends on the break once a ref is found, or at the root when a set has no
      // enclosing ref.
      while (element.getParent() != null) {
        element = element.getParent();
        if (element instanceof ToolbarButtonSetRefWidget) {
          ToolbarButtonSetRefWidget refWidget = (ToolbarButtonSetRefWidget) element;
          ToolbarButtonSetWidget toolbarSet = (ToolbarButtonSetWidget)refWidget.getReferencedChild();
          IteratorWidget iteratorWidget = toolbarSet.findIteratorWidget(iteratorName);
          if (iteratorWidget != null) {
            return iteratorWidget;
          }
          // Only the nearest enclosing ref is consulted; if it does not map the name, local lookup
          // follows.
          break;
        }
      }
    }


    PCFElement root = eventSource.getBoundaryElementForIterator();

    // A ref id names an exposed element; if that is a container, it must hold exactly one
    // non-nested iterator.
    if( PCFIteratorConfigUtil.isRefedId( iteratorName ) )
    {
      String[] refParts = PCFIteratorConfigUtil.parseRefId( iteratorName );
      PCFElement widget = PCFExposeElementUtil.findExposedElement( root, refParts[0], refParts[1] );

      if( widget != null && !(widget instanceof IteratorWidget) )
      {
        List<IteratorWidget> widgets = PCFElementFindUtil.findNonNestedDescendents( widget, PCFElementByClassCriteria.ITERATOR_WIDGET );
        if( widgets.size() == 1 )
        {
          widget = widgets.get( 0 );
        }
        else if( widgets.size() > 1 )
        {
          // Two or more iterators make the choice ambiguous, so this is a configuration error;
          // none returns the container and fails the cast.
          throw new GWConfigurationException( "Found multiple child iterators in LV " + widget );
        }
      }
      return (IteratorWidget) widget;
    }
    else
    {
      PCFElement widget = PCFElementFindUtil.findAfter( eventSource, new PCFElementByIdCriteria( iteratorName ) );
      if( widget != null && !(widget instanceof IteratorWidget) )
      {
        // A non-iterator id match resolves to its first descendant iterator, or null.
        widget = PCFElementFindUtil.findDescendent( widget, PCFElementByClassCriteria.ITERATOR_WIDGET );
      }
      return (IteratorWidget) widget;
    }
  }

  public boolean hasIteratorDefined()
  {
    return ((ToolbarButtonWidgetConfig)getCompiledElement()).getIterator() != null;
  }

}
