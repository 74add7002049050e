/*
 * Holds shared criteria that select PCF elements by runtime type, sometimes narrowed by a property
 * of the matched element. Most constants test with instanceof in an anonymous implementation. The
 * last three subclass this class, whose isMatch applies Class.isInstance with the stored class,
 * and they add their own check after super.isMatch. Since instanceof and isInstance are both false
 * for null, each criterion rejects a null element before any cast or call on it.
 */
package com.elnovio.pl.web.config.find;

import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.detailview.InputColumnWidget;
import com.elnovio.pl.web.iterator.IteratorEntryWidget;
import com.elnovio.pl.web.iterator.IteratorHeaderAndFooterWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.listview.RowWidget;
import com.elnovio.pl.web.menus.AcceleratedMenuActionsWidget;
import com.elnovio.pl.web.menus.MenuItemWidget;
import com.elnovio.pl.web.menus.MenuLinksWidget;
import com.elnovio.pl.web.menus.TabBarLinkWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.wizard.IWizardStep;
import com.elnovio.pl.web.navigation.wizard.IWizardStepSet;
import com.elnovio.pl.web.navigation.wizard.WizardMenuLinkWidget;
import com.elnovio.pl.web.panel.card.CardViewWidget;
import com.elnovio.pl.web.panel.card.CardWidget;
import com.elnovio.pl.web.panel.title.TitleBarWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarFilterWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidget;
import com.elnovio.pl.web.widget.RefWidget;
import com.elnovio.pl.web.widget.Widget;

public class PCFElementByClassCriteria implements PCFElementFindCriteria
{
  /**
   * Matches any element whose runtime type is Widget or a subtype of it.
   */
  public static final PCFElementFindCriteria WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof Widget;
    }
  };
  public static final PCFElementFindCriteria ROW_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof RowWidget;
    }
  };
  public static final PCFElementFindCriteria LOCATION = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof Location;
    }
  };
  public static final PCFElementFindCriteria ROW_ITERATOR_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof RowIteratorWidget;
    }
  };
  public static final PCFElementFindCriteria ACCELERATED_MENU_ACTIONS_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof AcceleratedMenuActionsWidget;
    }
  };
  public static final PCFElementFindCriteria MENU_LINKS_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof MenuLinksWidget;
    }
  };
  /**
   * Matches every iterator entry, blank or not. NON_BLANK_ITERATOR_ENTRY_WIDGET below narrows this
   * set.
   */
  public static final PCFElementFindCriteria ITERATOR_ENTRY_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof IteratorEntryWidget;
    }
  };
  /**
   * Excludes blank entries. The instanceof test comes first, so the cast cannot fail.
   */
  public static final PCFElementFindCriteria NON_BLANK_ITERATOR_ENTRY_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof IteratorEntryWidget && !( (IteratorEntryWidget) pcfElement ).isBlankEntry();
    }
  };
  /**
   * Matches only menu items drawn with the menu tab renderer, so other MenuItemWidget instances
   * fail.
   */
  public static final PCFElementFindCriteria TAB_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof MenuItemWidget && ( (MenuItemWidget) pcfElement ).isUsingMenuTabRenderer();
    }
  };
  public static final PCFElementFindCriteria ITERATOR_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof IteratorWidget;
    }
  };
  /**
   * Accepts an iterator widget when it is a row iterator or when its compiled element is named
   * InputIterator. It rejects any other iterator, and any element that is not an IteratorWidget.
   */
  public static final PCFElementFindCriteria ROW_OR_INPUT_ITERATOR_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      if( !( pcfElement instanceof IteratorWidget ) )
      {
        return false;
      }
      // Row iterators pass without reading the compiled element.
      if( pcfElement instanceof RowIteratorWidget )
      {
        return true;
      }
      // Comparing from the literal side means a null element name gives false instead of throwing.
      String elemName = pcfElement.getCompiledElement().getElementName();
      if( "InputIterator".equals( elemName ) )
      {
        return true;
      }
      return false;
    }
  };
  /**
   * Union of the ROW_WIDGET and ROW_ITERATOR_WIDGET tests.
   */
  public static final PCFElementFindCriteria ROW_OR_ROW_ITERATOR_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof RowWidget || pcfElement instanceof RowIteratorWidget;
    }
  };
  public static final PCFElementFindCriteria ITERATOR_FACET_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof IteratorHeaderAndFooterWidget;
    }
  };
  /**
   * Matches any menu item regardless of renderer, the wider form of TAB_WIDGET.
   */
  public static final PCFElementFindCriteria MENU_ITEM_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof MenuItemWidget;
    }
  };
  public static final PCFElementFindCriteria WIZARD_MENU_LINK_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof WizardMenuLinkWidget;
    }
  };
  public static final PCFElementFindCriteria TOOLBAR_FILTER_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof ToolbarFilterWidget;
    }
  };
  public static final PCFElementFindCriteria TOOLBAR_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof ToolbarWidget;
    }
  };
  public static final PCFElementFindCriteria TITLE_BAR_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof TitleBarWidget;
    }
  };
  /**
   * Interface test: any element implementing IWizardStepSet matches, whatever its concrete class.
   */
  public static final PCFElementFindCriteria WIZARD_STEP_SET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof IWizardStepSet;
    }
  };
  public static final PCFElementFindCriteria WIZARD_STEP = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof IWizardStep;
    }
  };
  public static final PCFElementFindCriteria TOOLBAR_BUTTON_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof ToolbarButtonWidget;
    }
  };
  public static final PCFElementFindCriteria CARD_VIEW_WIDGET = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof CardViewWidget;
    }
  };
  /**
   * Accepts an element that is an ActionWidget or a RefWidget.
   */
  public static final PCFElementFindCriteria ACTION_WIDGET_OR_REF = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof ActionWidget || pcfElement instanceof RefWidget;
    }
  };
  /**
   * The inherited class test guards the cast, so leadsToCurrentLocation is asked only of
   * ActionWidget instances.
   */
  public static final PCFElementByClassCriteria ACTION_WIDGET_LEADS_TO_CURRENT_LOCATION = new PCFElementByClassCriteria( ActionWidget.class )
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return super.isMatch( pcfElement ) && ( (ActionWidget) pcfElement ).leadsToCurrentLocation();
    }
  };
  /**
   * TABBAR_LINK_IN_MENU and TABBAR_LINK_ON_PAGE test the same isInMenu flag, one negated. So each
   * TabBarLinkWidget matches exactly one of them, and non-links match neither.
   */
  public static final PCFElementByClassCriteria TABBAR_LINK_IN_MENU = new PCFElementByClassCriteria( TabBarLinkWidget.class )
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return super.isMatch( pcfElement ) && ( (TabBarLinkWidget) pcfElement ).isInMenu();
    }
  };
  /**
   * The complement of TABBAR_LINK_IN_MENU within TabBarLinkWidget: links whose isInMenu is false.
   */
  public static final PCFElementByClassCriteria TABBAR_LINK_ON_PAGE = new PCFElementByClassCriteria( TabBarLinkWidget.class )
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return super.isMatch( pcfElement ) && !( (TabBarLinkWidget) pcfElement ).isInMenu();
    }
  };
  /**
   * Because && binds tighter than ||, iterator entries and cards match unconditionally, while a
   * section matches only when isTopLevel returns true.
   */
  public static final PCFElementFindCriteria REFLECTION_BOUNDARY = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof IteratorEntryWidget || pcfElement instanceof CardWidget
             || pcfElement instanceof SectionWidget && ( (SectionWidget) pcfElement ).isTopLevel();
    }
  };
  public static final PCFElementFindCriteria INPUT_COLUMN = new PCFElementFindCriteria()
  {
    public boolean isMatch( PCFElement pcfElement )
    {
      return pcfElement instanceof InputColumnWidget;
    }
  };

  /**
   * Raw class read by isMatch. A null value here makes isMatch throw NullPointerException.
   */
  private Class _class;

  /**
   * The class is stored as given, and subclasses reuse it through super.isMatch.
   */
  public PCFElementByClassCriteria( Class aClass )
  {
    _class = aClass;
  }

  /**
   * Class.isInstance also accepts subclasses and implementers, so a base class or interface
   * matches its whole hierarchy. A null element gives false.
   */
  public boolean isMatch( PCFElement pcfElement )
  {
    return _class.isInstance( pcfElement );
  }
}
