/*
 * A clickable menu item widget that passes a picker listener down to its child elements and can
 * replace or suppress its action listener. It also reports which kind of container renders it and
 * verifies that on-demand submenus do not sit directly inside a flattened menu container. The
 * picker listener is copied both when it is set and when a child is added later, so the order of
 * those calls does not matter. A null listener is never copied, and children that already carry
 * their own listener keep it.
 */
package com.elnovio.pl.web.menus;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.action.ActionWidget;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementFlag;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.PickerListener;
import com.elnovio.pl.web.navigation.PickerListenerDelegate;
import com.elnovio.pl.web.widget.MenuContainer;

/**
 * A PCF link widget.
 */
public class MenuItemWidget extends ActionWidget implements PickerListenerDelegate
{
  private PickerListener _pickerListener;
  private ActionListener _customActionListener;
  private boolean _disableActionListener = false;

  public MenuItemWidget(MenuItemWidgetConfig config) {
    super(config);
  }

  public PickerListener getPickerListener()
  {
    return _pickerListener;
  }

  public void setPickerListener(PickerListener pickerListener)
  {
    _pickerListener = pickerListener;
    // Pushes the new listener to every existing child; children added afterwards get it through
    // addToChildren.
    for (int i = 0; i < getNumChildren(); i++) {
      PCFElement element = getChild(i);
      copyPickerListenerToChild(element);
    }
  }

  protected void addToChildren(PCFElement element, int index)
  {
    super.addToChildren(element, index);
    copyPickerListenerToChild(element);
  }

  private void copyPickerListenerToChild(PCFElement element)
  {
    if (_pickerListener != null)
    {
      if (element instanceof PickerListenerDelegate)
      {
        PickerListenerDelegate pickerListenerDelegate = (PickerListenerDelegate) element;
        if ( pickerListenerDelegate.getPickerListener() == null )
        {
          pickerListenerDelegate.setPickerListener( _pickerListener );
        }
      }
    }
  }

  public ActionListener getActionListener()
  {
    // The disable flag wins over everything, so a custom action set later still yields null.
    // Otherwise a custom listener takes precedence over the configured one.
    if (getFlag(PCFElementFlag.DISABLE_ACTION_LISTENER))
    {
      return null;
    }
    else if (_customActionListener != null)
    {
      return _customActionListener;
    }
    else
    {
      return super.getActionListener();
    }
  }

  public void disableActionListener()
  {
    setFlag(PCFElementFlag.DISABLE_ACTION_LISTENER, true);
  }

  public MenuItemWidgetConfig getConfig() {
    return (MenuItemWidgetConfig) getCompiledElement();
  }

  public boolean isUsingMenuTabRenderer()
  {
    return isTopActionWidgetUnder(TabBarWidget.class);
  }

 public boolean isUsingAcceleratedMenuActionRenderer() 
  {    
    // Any ancestor matched by the accelerated-menu-actions criteria counts here; unlike the tab
    // check, this test does not stop at intervening action widgets.
    return PCFElementFindUtil.findAncestor(this, PCFElementByClassCriteria.ACCELERATED_MENU_ACTIONS_WIDGET) != null;
  }
  
  public boolean isUsingMenuLinkRender()
  {
    return PCFElementFindUtil.findAncestor(this, PCFElementByClassCriteria.MENU_LINKS_WIDGET) != null;
  }
  
  /**
   * Walks up the parent chain and stops at the first ancestor that is either the requested class
   * or an ActionWidget. For example, an item inside a submenu item inside a tab bar returns false,
   * because the submenu item is reached first.
   */
  private boolean isTopActionWidgetUnder(Class containingClass)
  {
    for (PCFElement parent = this.getParent(); parent != null; parent = parent.getParent())
    {
      if (containingClass.isInstance(parent))
      {
        return true;
      }
      else if ( parent instanceof ActionWidget )
      {
        return false; //short circuit if we find an action widget closer to us
      }
    }
    return false;
  }

  public void setCustomAction(ActionListener actionListener)
  {
    _customActionListener = actionListener;
  }
  
  /**
   * @return Whether this menu item is a menu header item or not
   */
  public boolean isHeader()
  {
    return false;
  }
  
  public void secondPassVerify( PCFVerificationContext ctx )
  {
    super.secondPassVerify( ctx );

    // The error is added only when the nearest action widget or menu container above this item is
    // itself a flattened MenuContainer, that is, when the deferred submenu sits directly in the
    // flattened container.
    if( isDeferGeneratingChildren() ) {
      // check if the parent menucontainer has flatten property set to true and also check this MenuItemWidget belongs to the deferred elements by PCFElementFindUtil.findAncestor(Widget, criteria)
      MenuContainer container = PCFElementFindUtil.findAncestor( this, MenuContainer.class );
      if( (container != null) && container.isFlatten() &&
              ( PCFElementFindUtil.findAncestor( this, CRITERIA_MENU_ITEM_OR_CONTAINER ) == container ) ) {
        ctx.addError( this, PLDisplayKeys.Java_Web_PCFVerification_MenuItemWidget_IllegalSubMenuOnDemand );
      }
    }
  }

  /**
   * Matches either kind of element, so findAncestor returns whichever is closest. This lets the
   * check tell a direct child of the container from one nested under another menu item.
   */
  private static final PCFElementFindCriteria CRITERIA_MENU_ITEM_OR_CONTAINER =
      new PCFElementFindCriteria()
      {
        public boolean isMatch( PCFElement pcfElement )
        {
          return (pcfElement instanceof ActionWidget) ||
              (pcfElement instanceof MenuContainer);
        }
      };

  public boolean isChecked() {
    BaseMethodCall checked = getConfig().getChecked();
    // Any result other than Boolean.TRUE, including null or a missing expression, counts as
    // unchecked.
    return checked != null && Boolean.TRUE.equals(checked.invoke(this));
  }
}
