package gw.api.quickjump;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.FrameType;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.page.PopupConfig;
import com.elnovio.pl.web.navigation.workspace.WorksheetConfig;
import com.elnovio.pl.web.navigator.commands.ChainableQuickjumpCommand;
import com.elnovio.pl.web.navigator.commands.QuickjumpCommand;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.exception.GWConfigurationException;

import java.io.Writer;

/**
 * Represents a command that takes the user to a predefined location in the application. Once
 * instantiated, this command should be handed to a QuickJump command parser for interactive use.
 */
@PublishInGosu
public class StaticNavigationCommand extends QuickjumpCommand implements ChainableQuickjumpCommand {

  /**
   * Set only through setTarget, which also resolves the config, so a non-null value names a page
   * the PCF service found and that is not a non-worksheet popup.
   */
  String _targetLocation;
  /**
   * Null until setArgs receives a non-null string; the argument getters then return empty arrays,
   * so the destination is built with no arguments.
   */
  String[] _targetArgs;

  /**
   * Constructs a QuickJump command that needs to be configured with
   * {@link QuickjumpCommand#setTarget} and optionally {@link QuickjumpCommand#setArgs}.
   *
   * @param displayName The name to show to use in the command list.
   */
  public StaticNavigationCommand(String displayName) {
    super(displayName);
  }

  /**
   * Constructs a QuickJump command that will navigate to the given page config, optionally with the
   * given arguments.
   *
   * @param displayName The name of the command to use in the command list
   * @param targetLocation The PCF location to navigate to if the command is executed
   */
  public StaticNavigationCommand(String displayName, String targetLocation) {
    super(displayName);
    // Resolves the config now, so a missing target or a disallowed popup fails with
    // GWConfigurationException at construction rather than when the command runs.
    setTarget(targetLocation);
  }

  /**
   * Performs the navigation to the target location.
   *
   * @param commandText The full text of the command performed.
   * @param args An array of user-entered arguments that comes from the command text.
   * @param navigator The Navigator object to use for retrieving the current location's config or
   * for performing location changes.
   * @param topLocation The active location. Note: If the active location is a modal location, this field references the
   * current page or worksheet. The navigator argument references the Navigator object that contains the modal location.
   * Your QuickJump commands will be included inside modal locations.
   * @param out Any output that should be returned to the user.
   */
  public final void evaluate(String commandText, String[] args, Navigator navigator, Location topLocation, Writer out) {
    // The user-entered args are ignored; the destination uses only the static arguments from
    // setArgs, or those computed by an override.
    Object[] arguments = getLocationArguments();
    IType[] argumentTypes = getLocationArgumentTypes();

    evaluateWithArguments(navigator, argumentTypes, arguments);
  }

  @Override
  public void evaluateWithChainedArgument(
      Navigator _navigator, IType argType, Object argument) {
    // A chained value always becomes the single destination argument, replacing any static
    // arguments entirely.
    evaluateWithArguments(_navigator, new IType[] { argType }, new Object[] { argument });
  }

  /**
   * Navigates to the destination described by the static location and the arguments.
   * @param navigator The navigator
   * @param argumentTypes The types of the destination arguments
   * @param arguments The values of the destination arguments
   */
  protected final void evaluateWithArguments(Navigator navigator, IType[] argumentTypes, Object[] arguments) {
    // The target config is looked up again on every navigation rather than cached, so each call
    // goes back to the PCF service.
    Destination destination = getDestination(arguments, argumentTypes);

    // Worksheet destinations open in the workspace frame; every other destination replaces the
    // current location.
    if (isWorksheet()) {
      navigator.go(FrameType.WORKSPACE, destination);
    } else {
      navigator.go(destination);
    }
  }

  private Destination getDestination(Object[] locationArguments, IType[] locationArgumentTypes) {
    PCFElementConfig targetConfig = getTargetConfig();

    // The cast assumes every config reachable from the PCF prefix is a LocationConfig; one that is
    // not fails here with ClassCastException.
    return new Destination((LocationConfig) targetConfig, locationArguments);
  }

  private PCFElementConfig getTargetConfig() {
    // The lookup key is the PCF prefix, a dot, then the bare location name. With no target set,
    // the text "null" is looked up and the exception below is thrown.
    PCFElementConfig targetConfig = PLDependencies.getPCFService().getConfig(PCF2TypeLoader.PCF_FQN_PREFIX + "." + _targetLocation);
    if (targetConfig == null) {
      throw new GWConfigurationException("Could not find config for " + _targetLocation);
    }
    return targetConfig;
  }


  /**
   * Comma-separated static arguments that are passed to the _targetLocation PCF.
   */
  @Override
  public void setArgs(String commandArgs) {
    super.setArgs(commandArgs);

    if (commandArgs != null) {
      // A plain split with no trimming: "a, b" gives "a" and " b". A trailing empty entry is
      // dropped, so "a," gives one argument. A null string leaves any earlier arguments in place.
      _targetArgs = commandArgs.split(",");
    }
  }

  /**
   * The location this quick jump command navigates to, specified by the name of the page. Navigating to a Popup
   * that is not a worksheet is not allowed.
   *
   * @param commandTarget The URI of the PCF that is the target of this command.
   */
  @Override
  public void setTarget(String commandTarget) {
    super.setTarget(commandTarget);

    // A null target leaves the previous _targetLocation unchanged, although it is still passed on
    // to the superclass.
    if (commandTarget != null) {
      // Assigned before validation, so a target rejected below still stays stored after the
      // exception is thrown.
      _targetLocation = commandTarget;
      PCFElementConfig targetConfig = getTargetConfig();
      if (targetConfig instanceof PopupConfig && !(targetConfig instanceof WorksheetConfig)) {
        throw new GWConfigurationException("QuickJump command " + getDisplayName() + " attempts to navigate to a Popup, which is not allowed.");
      }
    }
  }

  /**
   * Method for overriding the argument types that should be used for the destination. Defaults to 'String' for every
   * argument.
   *
   * This method should be used when static arguments should be passed to a location that take something other than a
   * String.
   *
   * @return the types of the arguments to the location specified with _targetArgs
   */
  protected IType[] getLocationArgumentTypes() {
    if (_targetArgs != null) {
      // One String type per static argument, so types and values stay the same length. Subclasses
      // that override either getter must keep that pairing.
      IType[] argTypes = new IType[_targetArgs.length];
      for (int i = 0; i < _targetArgs.length; i++) {
        argTypes[i] = JavaTypes.STRING();
      }
      return argTypes;
    } else return new IType[0];
  }

  /**
   * Performs the conversion from the Strings specified in _targetArgs to the arguments passed to the location. Default
   * implementation just returns the String values corresponding to {@link StaticNavigationCommand#getLocationArgumentTypes()}.
   *
   * Override this method to provide QuickJump commands to Locations that take non-String arguments, or else compute
   * arguments in more complex ways.
   *
   * @return The arguments that should be passed to the location specified with _targetArgs.
   */
  protected Object[] getLocationArguments() {
    if (_targetArgs != null) {
      // Returns the split array itself, not a copy.
      return _targetArgs;
    } else return new Object[0];
  }

  /**
   * Returns the availability of the static navigation command
   * @return If the command is available
   */
  public boolean isPermitted() {
    // Builds a destination on each check, so a target that can no longer be resolved throws
    // instead of returning false.
    return canVisitDestination();
  }

  boolean canVisitDestination() {
    return getDestination(getLocationArguments(), getLocationArgumentTypes()).canVisit();
  }

  /**
   * Returns whether the static navigation command performed by the QuickJump should result in a worksheet destination.
   * @return Whether the command should result in a worksheet destination
   */
  protected boolean isWorksheet() {
    return false;
  }

  /**
   * Returns the chaining input type (if any) expected by this chainable quickjump command object.
   * @return The type of the chaining input expected by this command object.
   */
  public final IType getChainingInputType() {
    return innerGetChainingInputType();
  }

  /**
   * Returns the configuration name of the location targeted by the QuickJump command.
   * @return the location targeted by the QuickJump, or null if no target has been set
   */
  public String getTarget() {
    return _targetLocation;
  }

  /**
   * Null means the command accepts no chained input; subclasses in this package may override it.
   */
  IType innerGetChainingInputType() {
    return null;
  }
}
