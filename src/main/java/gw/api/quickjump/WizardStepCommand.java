package gw.api.quickjump;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.find.PCFElementByIdAndClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.navigation.wizard.WizardStep;
import com.elnovio.pl.web.navigator.commands.QuickjumpCommand;

import gw.lang.PublishInGosu;
import gw.pl.exception.GWConfigurationException;

import java.io.Writer;

import org.apache.commons.lang.ArrayUtils;

/**
 * A QuickJump command that will navigate the user back to an existing step in a wizard should the current location be a wizard and that step is both visitable and has been visited.
 */
@PublishInGosu
public class WizardStepCommand extends QuickjumpCommand {

  /**
   * Holds several wizard ids; the single-wizard constructor wraps its one name in a one-element
   * array so that isInWizard can always test membership.
   */
  private String[] _wizard;
  private String _step;

  /**
   * Protected constructor for the single-wizard version of this command.
   *
   * @param displayName The name of the command to use in the command list.
   * @param wizard The name of the wizard config
   * @param step The name of the step configuration to use within the wizard config.
   */
  protected WizardStepCommand(String displayName, String wizard, String step) {
    super(displayName);

    _wizard = new String[] { wizard };
    _step = step;
  }

  /**
   * Constructs a QuickJump command that will navigate to the given wizard step, if the current location is part
   * of at least one of the wizards listed.
   *
   * @param displayName The name of the command to use in the command list.
   * @param wizards An array of wizard config names
   * @param step The name of the step configuration to use.
   */
  public WizardStepCommand(String displayName, String[] wizards, String step) {
    super(displayName);

    // The array is stored as given, not copied. A null array makes ArrayUtils.contains return
    // false, so the command is never active.
    _wizard = wizards;
    _step = step;
  }

  /**
   * The function to execute when this QuickJump command is performed.
   * @param commandText Text entered into the QuickJump combobox, including the command definition.
   * @param args An array of user-entered arguments that comes from the command text.
   * @param navigator The Navigator object to use for retrieving the current location's config or for performing location changes.
   * @param topLocation The active location. Note: If the active location is a modal location, this field references the current page or worksheet.
   *  The navigator argument references the Navigator object that contains the modal location. Your QuickJump commands will be included inside modal locations.
   * @param out Any output that should be returned to the user.
   */
  public final void evaluate(String commandText, String[] args, Navigator navigator, Location topLocation, Writer out) {
    // Does nothing when the top location is not one of the listed wizards, although isPermitted
    // normally keeps such commands from being offered.
    if (isInWizard(topLocation)) {
      WizardStep step = getStep(topLocation);
      if (step == null) {
        // Unlike isPermitted, which returns false for a missing step, running the command treats a
        // missing step as a configuration error.
        throw new GWConfigurationException("QuickJump command " + getClass().getName() + " failed; no " + _step + " step exists on " +  topLocation.getId());
      }
      ((Wizard) topLocation).go(step);
    }
  }

  /**
   * Determines whether wizard step QuickJump command is permitted
   * @return The availability of the wizard step QuickJump command
   */
  public boolean isPermitted() {
    // Uses the global navigator's top location, not one passed in, so the answer depends on the
    // current request's navigation state.
    Location topLocation = PLDependencies.getNavigator().getTopLocation();
    if (!isInWizard(topLocation)) {
      return false;
    }
    Wizard wizard = (Wizard) topLocation;

    WizardStep step = getStep(topLocation);
    if (step == null) {
      return false;
    }

    // Both checks must pass: a step the user has not reached yet is never offered, even if it
    // could be visited.
    return wizard.isStepVisitable(step) && wizard.hasStepBeenVisited(step);
  }

  private boolean isInWizard(Location topLocation) {
    // The instanceof test comes first, so a non-wizard location is rejected before its id is
    // compared. Ids are compared exactly, including case.
    return (topLocation instanceof Wizard) && ArrayUtils.contains(_wizard, topLocation.getId());
  }

  /**
   * Returns the WizardStep corresponding to the step id in the wizard.
   * @param topLocation The wizard to check for step
   * @return The corresponding WizardStep object, or null if there is no corresponding object in the wizard
   */
  private WizardStep getStep(Location topLocation) {
    // Searches every descendant of the wizard for an element with this id that is a WizardStep. If
    // none is found it returns null rather than throwing.
    return (WizardStep) PCFElementFindUtil.findDescendent(topLocation, new PCFElementByIdAndClassCriteria(_step, WizardStep.class));
  }


}
