package gw.api.quickjump;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.symbol.VariableElement;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IErrorType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWConfigurationException;

/**
 * A utility class for creating a quick jump command that goes to a specific location, using a symbol in the current
 * location as the argument.
 * <p/>
 * This class builds a target location argument from an argument from one of the variables of the current location.
 */
@PublishInGosu
public class ContextualNavigationCommand extends StaticNavigationCommand {

  /**
   * Set by the four-argument constructor or the setters; the one-argument constructor leaves both
   * fields null until the setters run.
   */
  private String _symbolName;
  private IType _symbolType;

  /**
   * Creates a new ContextualNavigationCommand.
   *
   * @param displayName the display name to show in the suggestion list.
   */
  public ContextualNavigationCommand(String displayName) {
    super(displayName);
  }

  /**
   * Creates a new ContextualNavigationCommand.
   *
   * @param displayName    the display name to show in the suggestion list.
   * @param targetLocation the target location to navigate to when executed
   * @param symbolName     the name of the current location symbol (variable) whose value is used to populate the
   *                       argument for the new location.
   * @param symbolType     the type of the location variable.
   */
  public ContextualNavigationCommand(String displayName, String targetLocation, String symbolName, IType symbolType) {
    super(displayName, targetLocation);
    _symbolName = symbolName;
    _symbolType = symbolType;
  }

  /**
   * Takes the named variable's value from the top location; canVisitDestination checks that
   * variable first, and calling this without that check can fail if there is no top location or no
   * such variable.
   */
  protected Object[] getLocationArguments() {
    return new Object[]{
            PLDependencies.getNavigator().getTopLocation().getVariable(_symbolName).getValue()
    };
  }

  protected IType[] getLocationArgumentTypes() {
    return new IType[]{_symbolType};
  }

  /**
   * Allowed only when a top location exists, it has the named variable, and that variable's type
   * fits the declared symbol type, as well as the superclass check.
   */
  boolean canVisitDestination() {
    Location location = PLDependencies.getNavigator().getTopLocation();
    if (location == null) {
      return false;
    }
    VariableElement var = location.getVariable(_symbolName);
    return (var != null && _symbolType.isAssignableFrom(var.getType()) && super.canVisitDestination());
  }

  @Override
  IType innerGetChainingInputType() {
    return _symbolType;
  }

  @Override
  public String getKey() {
    // The symbol type is added to the key so commands with the same base key but different symbol
    // types get different keys.
    return super.getKey() + _symbolType;
  }

  public void setSymbolName(String symbolName) {
    super.setSymbolName(symbolName);
    // A null name is passed on to the superclass but leaves the current local name in place.
    if (symbolName != null) {
      _symbolName = symbolName;
    }
  }

  public void setSymbolType(String symbolType) {
    super.setSymbolType(symbolType);
    if (symbolType != null) {
      // A type name that cannot be resolved is rejected at configuration time, so the command
      // never keeps an error type.
      IType type = TypeSystem.getByFullName(symbolType);
      if (type instanceof IErrorType) {
        throw new GWConfigurationException("QuickJump command " + getDisplayName() + " specifies an invalid symbol type " + symbolType, ((IErrorType) type).getError());
      }
      _symbolType = type;
    }
  }
}
