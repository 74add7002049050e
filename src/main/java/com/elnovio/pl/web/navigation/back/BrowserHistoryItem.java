package com.elnovio.pl.web.navigation.back;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.navigation.wizard.WizardStep;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;

import org.apache.commons.lang.ObjectUtils;

/**
 * Snapshot of the current frame used to navigate back: stack depth, top destination, wizard step
 * and list-detail selection.
 */
class BrowserHistoryItem
{
  //region Fields
  protected int _navStackSize;
  protected Destination _topDestination;
  protected String _wizardStep;
  /**
   * -1 means no compound-screen index was recorded; it is never set from -1.
   */
  protected int _compoundScreenIndex = -1;
  protected Object _listDetailPanelRowSelection;
  /**
   * -1 means no card index was recorded.
   */
  protected int _listDetailPanelIndex = -1;
  //endregion

  //region Constructors
  static BrowserHistoryItem tryToRecord ()
  {
    Navigator navigator = PLDependencies.getNavigator();
    LocationStack currentFrame = navigator.getCurrentFrame();
    // Returns null for a missing or empty frame, since there is no top location to record.
    if (currentFrame != null && currentFrame.size() != 0)
    {
      return new BrowserHistoryItem(currentFrame);
    }
    return null;
  }

  private BrowserHistoryItem (LocationStack currentLocationStack)
  {
    // Depth excludes groups, matching the comparison made in restoreLocation.
    _navStackSize = currentLocationStack.sizeMinusGroups();
    Location topLocation = currentLocationStack.getTopLocation();
    _topDestination = topLocation.getDestinationForBrowserHistory();
    recordWizardInfo(topLocation);
    recordCompoundScreenInfo(topLocation);
    recordListDetailPanelInfo(topLocation);
  }
  //endregion

  //region Private Methods
  private void recordWizardInfo (Location topLocation)
  {
    if (topLocation instanceof Wizard)
    {
      _wizardStep = ((Wizard) topLocation).getCurrentStepId();
    }
  }

  private void recordCompoundScreenInfo (Location topLocation)
  {
  }

  private void recordListDetailPanelInfo (Location topLocation)
  {
    ListDetailPanelWidget listDetailPanel = findListDetailPanelInLocation(topLocation);
    if (listDetailPanel != null)
    {
      _listDetailPanelRowSelection = listDetailPanel.getCurrentSelection();
      _listDetailPanelIndex = listDetailPanel.getCurrentCardIndex();
    }
  }

  private ListDetailPanelWidget findListDetailPanelInLocation (Location topLocation)
  {
    ScreenWidget topScreenWidget = topLocation.getScreen();
    if (topScreenWidget != null)
    {
      return PCFElementFindUtil.findDescendent(topScreenWidget, ListDetailPanelWidget.class);
    }
    return null;
  }
  //endregion

  public boolean restore ()
  {
    // Null means no navigation happened, and the caller then clears all history.
    Location restoredLocation = restoreLocation();
    if (restoredLocation == null)
    {
      return false;
    }

    restoreWizardInfo(restoredLocation);
    restoreCompoundScreenInfo(restoredLocation);
    restoreListDetailPanelInfo(restoredLocation);
    return true;
  }

  //region Private Restore Methods
  private Location restoreLocation ()
  {
    Navigator navigator = PLDependencies.getNavigator();
    LocationStack currentFrame = navigator.getCurrentFrame();
    // Same depth as at record time: the top can simply be replaced by navigating to the saved
    // destination.
    if (currentFrame.sizeMinusGroups() == _navStackSize)
    {
      // If the top location has the same size as when this history item was recorded, navigate to
      // _topDestination.
      return navigator.go(_topDestination);
    }
    else if ((currentFrame.sizeMinusGroups() == _navStackSize + 1) && (currentFrame.get(currentFrame.size() - 2).getDestination().isEquivalentTo(_topDestination)))
    {
      // However, if there's been a new top location pushed on top of this history item, then initiate a cancel
      // on it and stay where we are.
      currentFrame.get(currentFrame.size() - 1).cancelChanges();
      // Returning null after a successful cancel still makes the caller clear all history.
      return null;
    }
    else
    {
      // This history entry is no longer legitimate. Keep the current location but clear all history.
      return null;
    }
  }

  private void restoreWizardInfo (Location restoredLocation)
  {
    if ((_wizardStep != null) && (restoredLocation instanceof Wizard))
    {
      Wizard wizard = (Wizard) restoredLocation;
      WizardStep step = wizard.getStep(_wizardStep);
      if (step != null)
      {
        // One step ahead of the saved step uses the wizard's own previous transition instead of a
        // direct jump.
        if (wizard.getCurrentStepIndex() == wizard.getStepIndex(step) + 1)
        {
          // If your previous wizard step was just before the one you're on, call onPrev to trigger
          // the correct transition that is defined in the wizard.
          wizard.onPrev();
        }
        else
        {
          // Otherwise, call go() just to jump to the requested step.
          wizard.go(step);
        }
      }
    }
  }

  private void restoreCompoundScreenInfo (Location restoredLocation)
  {
  }

  private void restoreListDetailPanelInfo (Location restoredLocation)
  {
    if (_listDetailPanelRowSelection != null)
    {
      ListDetailPanelWidget listDetailPanel = findListDetailPanelInLocation(restoredLocation);
      if (listDetailPanel != null)
      {
        // Add the object to the location's bundle, and then change the selection to it.
        _listDetailPanelRowSelection = listDetailPanel.getLocation().addBeanToBundle(_listDetailPanelRowSelection);
        listDetailPanel.changeSelection(_listDetailPanelRowSelection);

        // After changing the selection, apply the selected card to the current panel.
        if (_listDetailPanelIndex != -1)
        {
          // Applied after changeSelection so the selection change does not override the saved
          // card.
          listDetailPanel.setCurrentCardIndex(_listDetailPanelIndex);
        }
      }
    }
  }
  //endregion

  //region Misc
  public int hashCode ()
  {
    int result = _navStackSize;
    result = (31 * result) + (_topDestination != null ? _topDestination.hashCode() : 0);
    result = (31 * result) + (_wizardStep != null ? _wizardStep.hashCode() : 0);
    result = (31 * result) + _compoundScreenIndex;
    result = (31 * result) + (_listDetailPanelRowSelection != null ? _listDetailPanelRowSelection.hashCode() : 0);
    result = (31 * result) + _listDetailPanelIndex;
    return result;
  }

  public boolean equals (Object obj)
  {
    if (!(obj instanceof BrowserHistoryItem))
    {
      return false;
    }

    BrowserHistoryItem other = (BrowserHistoryItem) obj;
    // Assumes _topDestination is non-null here, though hashCode tolerates null.
    if (_topDestination.equals(other._topDestination) &&
        ObjectUtils.equals(_wizardStep, other._wizardStep) &&
        ObjectUtils.equals(_listDetailPanelRowSelection, other._listDetailPanelRowSelection) &&
        _compoundScreenIndex == other._compoundScreenIndex &&
        _listDetailPanelIndex == other._listDetailPanelIndex &&
        _navStackSize == other._navStackSize)
    {
      return true;
    }

    return false;
  }
  //endregion
}
