package com.elnovio.pl.web.widget;

import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.util.Closure;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.Constructor;
import com.elnovio.pl.web.navigation.ConstructorConfig;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.FrameType;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.navigation.wizard.Wizard;
import com.elnovio.pl.web.navigation.wizard.WizardStep;
import com.elnovio.pl.web.navigation.workspace.WorksheetConfig;
import com.elnovio.pl.web.value.ValueWidget;

import gw.api.validation.FieldValidation;
import gw.api.validation.ValidationIssue;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;
import gw.pl.util.ExceptionUtil;
import gw.pl.validation.typekey.ValidationIssueType;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * An encapsulation of some message and the widget from which the message originated or to which it is most
 * relevant.
 * <p>
 * A WebMessage contains either a Throwable or a message, but not both; when only a Throwable is given, the message
 * is inherited from the Throwable.
 */
public final class WebMessage {

  /**
   * Distinguishes the level of severity for a WebMessage. Uses constant instances, ordered from the highest to the
   * lowest severity.
   */
  public static class Severity implements Comparable {

    /**
     * This must stay above the constants. Static initializers run in text order, so moving it
     * below them would reset the counter after they were numbered.
     */
    private static int _nextOrdinal = 0;

    /**
     * Constants are numbered in declaration order, so REQUEST_VALIDATION_ERROR gets 0 and INFO
     * gets 3. A lower ordinal means a higher severity. A new level must be declared in its rank
     * position.
     */
    public static final Severity REQUEST_VALIDATION_ERROR = new Severity();
    public static final Severity ERROR = new Severity();
    public static final Severity WARNING = new Severity();
    public static final Severity INFO = new Severity();

    /**
     * HIGHEST and LOWEST have no initializer on purpose. The constructor sets them while the
     * constants above are built, and an explicit "= null" here would run afterwards and wipe them.
     */
    private static Severity HIGHEST;
    private static Severity LOWEST;
    private final int _ordinal;

    public static Severity getHighest() {
      return HIGHEST;
    }

    public static Severity getLowest() {
      return LOWEST;
    }

    /**
     * The first instance built becomes HIGHEST and never changes. Each later instance overwrites
     * LOWEST, so LOWEST ends as the last constant declared.
     */
    private Severity() {
      _ordinal = _nextOrdinal++;
      if (HIGHEST == null) {
        HIGHEST = this;
      }
      LOWEST = this;
    }

    /**
     * A negative result means this severity is higher than the argument, so an ascending sort
     * lists the most severe first. For example, ERROR(1) compared with INFO(3) gives -2. Any
     * argument that is not a Severity fails the assertion.
     */
    public int compareTo(Object severity) {
      Assert.check(severity instanceof Severity ? null : "cannot compare to " + severity);
      return _ordinal - ((Severity) severity)._ordinal;
    }
  }

  private final Widget _source;
  private final Throwable _throwable;
  private String _message;
  private final Severity _severity;
  private final boolean _retiringAfterUse;
  private final SourceLookupInfo _sourceLookupInfo;
  private final ValidationIssue _validationIssue;
  private final ActionListener _actionListener;
  private String _originalContextId;
  private boolean _retired;
  private final String _actionTextAsSuffix;
  private boolean _duringRender = false;

  private boolean _enableSourceWidgetCaching;
  private boolean _useCachedSourceWidget;
  private Widget _cachedSourceWidget;

  public WebMessage(final ValidationIssue validationIssue) {
    this(null, getSeverity(validationIssue), null, getMessage(validationIssue), false, validationIssue, null, null,
        false);
  }

  /**
   * Creates a WebMessage specifying the throwable, but not the message text or the severity level.
   * @param location the location above which the exception was thrown
   * @param throwable the throwable associated with the WebMessage
   */
  public WebMessage(final Widget location, final Throwable throwable) {
    this(location, Severity.ERROR, throwable, null, false, null, null, null, false);
  }

  /**
   * Creates a WebMessage specifying the throwable, but not the message text or the severity level.
   * @param location the location above which the exception was thrown
   * @param throwable the throwable associated with the WebMessage
   * @param duringRender true, if the error occurred while the page was rendering.
   */
  public WebMessage(final Widget location, final Throwable throwable, final boolean duringRender) {
    this(location, Severity.ERROR, throwable, null, false, null, null, null, duringRender);
  }

  /**
   * Creates a WebMessage specifying the throwable and severity, but not the message text.
   * @param severity the severity of the WebMessage
   * @param throwable the throwable associated with the WebMessage
   */
  public WebMessage(final Widget location, final Severity severity, final Throwable throwable) {
    this(location, severity, throwable, null, false, null, null, null, false);
  }

  /**
   * Creates a WebMessage specifying throwable and severity, but not the message text. You may also specify whether
   * the WebMessage should be retired after use, or kept for a second visit.
   * @param severity the severity of the WebMessage
   * @param throwable the throwable associated with the WebMessage
   * @param retireAfterUse true if the WebMessage should be retired after being visited, false if it should be kept for
   * a second visit
   */
  public WebMessage(final Widget location, final Severity severity, final Throwable throwable, final boolean retireAfterUse) {
    this(location, severity, throwable, null, retireAfterUse, null, null, null, false);
  }

  /**
   * Creates a WebMessage specifying the message text and severity, but not the throwable.
   * @param severity the severity of the WebMessage
   * @param message the message text of the WebMessage
   */
  public WebMessage(final Widget location, final Severity severity, final String message) {
    this(location, severity, null, message, false, null, null, null, false);
  }

  /**
   * Creates a WebMessage specifying the message text and severity, but not the throwable.
   * @param widget the widget associated to the WebMessage
   * @param severity the severity of the WebMessage
   * @param message the message text of the WebMessage
   */
  public WebMessage(final Widget widget, final Severity severity, final String message, final ActionListener actionListener, final String actionText) {
    this(widget, severity, null, message, false, null, actionListener, actionText, false);
  }

  /**
   * Creates a WebMessage specifying the message text and severity, but not the throwable. You may also specify
   * whether the WebMessage should be retired after use, or kept for a second visit.
   * @param severity the severity of the WebMessage
   * @param message the message text of the WebMessage
   * @param retireAfterUse true if the WebMessage should be retired after being visited, false if it should be kept for
   * a second visit
   */
  public WebMessage(final Widget location, final Severity severity, final String message, final boolean retireAfterUse) {
    this(location, severity, null, message, retireAfterUse, null, null, null, false);
  }

  /**
   * The copy carries the immutable content only. The context id, retired flag, render flag and
   * source cache start at their defaults in the copy. Lookup info is shared, not rebuilt.
   */
  WebMessage(final WebMessage toClone) {
    _source = toClone._source;
    _throwable = toClone._throwable;
    _message = toClone._message;
    _severity = toClone._severity;
    _retiringAfterUse = toClone._retiringAfterUse;
    _sourceLookupInfo = toClone._sourceLookupInfo;
    _validationIssue = toClone._validationIssue;
    _actionListener = toClone._actionListener;
    _actionTextAsSuffix = toClone._actionTextAsSuffix;
  }

  /**
   * All public constructors funnel here. Exactly one of throwable and message must be given, where
   * an empty string counts as no message. A source widget and a validation issue are mutually
   * exclusive.
   */
  private WebMessage(Widget source,
                     final Severity severity,
                     final Throwable throwable,
                     final String message,
                     final boolean retiringAfterUse,
                     final ValidationIssue validationIssue,
                     ActionListener actionListener,
                     String actionTextAsSuffix,
                     final boolean duringRender) {
    ArgCheck.nonNull(severity, "severity");
    Assert.check(throwable == null && StringUtils.isEmpty(message) ?
        "Either a Throwable or a message text must be specified" :
        null);
    Assert.check(throwable != null && !StringUtils.isEmpty(message) ?
        "Can't specify both a Throwable and a message text" :
        null);
    Assert.check(source != null && validationIssue != null ?
        "Can't specify both a Source widght and Source bean info" :
        null);

    // Specifically handle ConcurrentDataChangeExceptions
    final Location topLocation;
    // For a concurrent data change, the top location fills in a missing action listener with its
    // link text and a missing source with its screen. Values the caller supplied are kept. With no
    // top location, nothing is filled in.
    if (throwable instanceof ConcurrentDataChangeException
        && (topLocation = PLDependencies.getNavigator().getTopLocation()) != null) {
      if (actionListener == null) {
        actionListener = topLocation.getConcurrentDataChangeMessageActionListener();
        actionTextAsSuffix = PLDisplayKeys.Java_Message_ConcurrentDataChange_Link.localize();
      }
      if (source == null) {
        source = topLocation.getScreen();
      }
    }

    _source = source;

    _throwable = throwable;
    // _message must be set before the SourceLookupInfo on the next lines is built. That
    // constructor may rewrite _message to wrap it in a rolled-back-bean text, and it needs the
    // original reason to be in place first.
    _message = message;
    _severity = severity;
    _retiringAfterUse = retiringAfterUse;
    // Only messages built from a validation issue get lookup info. For these the source widget is
    // found by searching the UI, not taken from _source.
    _sourceLookupInfo = validationIssue == null ? null : new SourceLookupInfo(validationIssue);
    _validationIssue = validationIssue;
    _actionListener = actionListener;
    _actionTextAsSuffix = actionTextAsSuffix;
    _duringRender = duringRender;
  }

  /**
   * Gets the destination text of this WebMessage, if any, otherwise returns null.
   * @return the destination text of this WebMessage
   */
  public String getSourceLookupDestinationText() {
    return _sourceLookupInfo == null ? null : _sourceLookupInfo._destinationText;
  }

  /**
   * Determines whether the current WebMessage has a destination to visit
   * to help fix the problem.
   */
  public boolean hasSourceLookupDestination() {
    return getSourceLookupDestinationId() != null && !isSourceLookupDestinationCurrent();
  }

  /**
   * Gets the destination id of this WebMessage, if any, otherwise returns null.
   * @return the destination id of this WebMessage
   */
  String getSourceLookupDestinationId() {
    return _sourceLookupInfo == null ? null : _sourceLookupInfo._destinationId;
  }

  public boolean hasActionListener() {
    return _actionListener != null;
  }

  private String getActionDestinationId() {
    return _actionListener == null ? null : getDestinationText(_actionListener.getDestination(getSource()));
  }

  private String getDestinationText(final Destination destination) {
    return destination.getTitle();
  }

  /**
   * Returns the source widget associated with the WebMessage, or null if none was specified.
   * @return the source widget associated with the WebMessage, or null if none was specified
   */
  public Widget getSource() {
    // Without a leaf field to match, the stored widget is returned as is. That stored widget is
    // null for validation-issue messages.
    if (_sourceLookupInfo == null || _sourceLookupInfo._leafFieldName == null) {
      return _source;
    } else {
      // A cached result is used only while caching stays enabled. The cached value may be null,
      // meaning an earlier search found nothing.
      if (_useCachedSourceWidget && _enableSourceWidgetCaching) {
        return _cachedSourceWidget;
      } else {
        //We need to match the bean to a field according to SourceLookupInfo..
        final Iterator iterator = PLDependencies.getNavigator().iterateTopLocations();
        while (iterator.hasNext()) {
          final Object next = iterator.next();
          if (!(next instanceof Location)) {
            continue;
          }
          final Location location = (Location) next;
          // Only editable locations tied to the lookup destination are searched. Top locations are
          // tried in iteration order, and the first matching widget wins.
          if (shouldLookupSourceInLocation(location) && location.canEdit()) {
            //noinspection RedundantCast
            final ValueWidget valueWidget = (ValueWidget) PCFElementFindUtil.findDescendent(location, new PCFElementFindCriteria() {
              public boolean isMatch(final PCFElement pcfElement) {
                return matchesSourceLookupInfo(pcfElement);
              }
            });
            if (valueWidget != null) {
              if (_enableSourceWidgetCaching) {
                _useCachedSourceWidget = true;
                _cachedSourceWidget = valueWidget;
              }
              return valueWidget;
            }
          }
        }
        // A failed search is cached as well, so later calls skip the UI walk until caching is
        // disabled.
        if (_enableSourceWidgetCaching) {
          _useCachedSourceWidget = true;
          _cachedSourceWidget = null;
        }
        return null;
      }
    }
  }

  /**
   * Determines whether the potentialAncestor Widget is an ancestor of the source Widget associated with this
   * WebMessage.  The definition of "ancestor" includes the following:
   * <ol>
   * <li>The source Widget is the same as the potentialAncestor Widget.
   * <li>The potentialAncestor Widget is the true (in other words, tree) parent of the source Widget.
   * <li>Some other ancestor of the source Widget is the same as the potentialAncestor
   * Widget.
   * </ol>
   * @param potentialAncestor the potential Widget ancestor to check for
   * @return true if the potentialAncestor Widget is an ancestor of the source Widget associated with this WebMessage, false otherwise
   */
  public boolean isSourceOrAncestor(final Widget potentialAncestor) {
    if (_sourceLookupInfo == null || _sourceLookupInfo._leafFieldName == null) {
      return PCFElementFindUtil.isSameAsOrAncestorOf(potentialAncestor, _source);
    } else {
      //We need to match the bean to a field according to SourceLookupInfo.
      final Location location = potentialAncestor.getLocation();
      if (shouldLookupSourceInLocation(location) && location.canEdit()) {
        //noinspection RedundantCast
        final ValueWidget valueWidget = (ValueWidget) PCFElementFindUtil.findDescendent(potentialAncestor, new PCFElementFindCriteria() {
          public boolean isMatch(final PCFElement pcfElement) {
            return matchesSourceLookupInfo(pcfElement);
          }
        });
        return valueWidget != null;
      } else {
        return false;
      }
    }
  }

  /**
   * Determines whether the potential Widget is the source of the WebMessage.
   * @param potentialSource the potential source Widget to check for
   * @return true if the potentialSource Widget is the source of the WebMessage, false otherwise
   */
  public boolean isSource(final Widget potentialSource) {
    if (_sourceLookupInfo == null || _sourceLookupInfo._leafFieldName == null) {
      return _source == potentialSource;
    } else {
      final Location location = potentialSource.getLocation();
      if (shouldLookupSourceInLocation(location) && location.canEdit()) {
        return matchesSourceLookupInfo(potentialSource);
      } else {
        return false;
      }
    }
  }

  private boolean matchesSourceLookupInfo(final PCFElement pcfElement) {
    // Only visible value widgets can match. If the visibility check throws, the widget is treated
    // as not matching rather than failing the lookup.
    if (pcfElement instanceof ValueWidget) {
      final ValueWidget valueWidget = (ValueWidget) pcfElement;
      final boolean visible;
      try {
        visible = valueWidget.isVisible();
      } catch (RuntimeException ignore) {
        return false;
      }
      if (visible) {
        //if bean is a bundle button, the matching widget is whole path, like aPolicyInAnOpenedBundle.security
        //bundle widget's value expression has the path. Only button widget has action.
        final BaseMethodCall valueExpression = valueWidget.getValueExpression();
        // A widget whose value is an entity and that is clickable or has children matches when
        // that entity is one of the non-leaf beans on the issue's path. Other widgets fall through
        // to the leaf field check.
        if (valueExpression != null &&
            (valueWidget.isActionEnabled() || valueWidget.getNumChildren() > 0) &&
            TypeSystem.get(KeyableBean.class).isAssignableFrom(valueWidget.getValueType())) {
          final Object value = valueExpression.invoke(valueWidget);
          if (value != null) {
            for (int i = 0; i < _sourceLookupInfo.__beansInPath.length; i++) {
              if (value.equals(_sourceLookupInfo.__beansInPath[i])) {
                return true;
              }
            }
          }
        }
        return valueWidget.doesMatchValidation(_sourceLookupInfo._leafBean, _sourceLookupInfo._leafFieldName);
      }
    }
    return false;
  }

  public ValidationIssue getValidationIssue() {
    return _validationIssue;
  }

  private boolean shouldLookupSourceInLocation(final Location location) {
    if (location == null) {
      return false;
    }
    
    // When the destination is a Destination, the location matches if it is that destination or its
    // window's frame holds it. When it is a wizard step, that step must be current and the
    // location must be the wizard or inside its frame. With no destination, every location
    // qualifies.
    if (_sourceLookupInfo.__destination instanceof Destination) {
      return location.getDestination().equals(_sourceLookupInfo.__destination) ||
          PLDependencies.getNavigator().getFrame(location.getWindow()).get((Destination) _sourceLookupInfo.__destination) != null;
    }
    
    //noinspection RedundantIfStatement
    if (_sourceLookupInfo.__destination instanceof WizardStep) {
      final WizardStep destinationStep = (WizardStep) _sourceLookupInfo.__destination;
      final Wizard wizard = destinationStep.getWizard();

      return wizard.getCurrentStep() == destinationStep && (location == wizard ||
          PLDependencies.getNavigator().getFrame(location.getWindow()).containsLocation(wizard));
    }

    return true;
  }

  /**
   * Returns the severity of the WebMessage.
   * @return the severity of the WebMessage
   */
  public Severity getSeverity() {
    return _severity;
  }

  /**
   * Gets the throwable of the WebMessage, or null if none was specified.
   * @return the throwable of the WebMessage, or null if none was specified.
   */
  public Throwable getThrowable() {
    return _throwable;
  }

  /**
   * If an explicit message was given to an object created by this class via its constructors, returned unchanged here.
   * Otherwise, uses ExceptionUtil to find the most low-level exception in the stack trace to describe this error.
   */
  public String getMessage() {
    // With no explicit message, the text comes from the cause that ExceptionUtil picks from the
    // throwable. A message always has one of the two, as the constructor enforces.
    return _message != null ? _message : ExceptionUtil.findExceptionCause(_throwable).getLocalizedMessage();
  }

  /**
   * Determines whether this WebMessage is equivalent to another. Compares the severities, messages, throwable classes,
   * destinations and sources of this WebMessage and the other WebMessage.  For example, two null Throwables will be
   * equal.
   * @param webMessage the WebMessage to compare against
   * @return true if this WebMessage is equivalent to the other, false otherwise
   */
  public boolean isEquivalent(final WebMessage webMessage) {
    return isEquivalent_impl(webMessage, false);
  }

  /**
   * Determines whether this WebMessage would display the same as another. Compares the sources of this WebMessage and
   * the other WebMessage only by their labels, but does compare their throwable classes.  For example, two null
   * Throwables will be equal.
   * @param webMessage the WebMessage to compare against
   * @return true if this WebMessage would display the same as another, false otherwise
   */
  public boolean isEquivalentForRendering(final WebMessage webMessage) {
    return isEquivalent_impl(webMessage, true);
  }

  /**
   * Severities are compared by identity, which holds because only the shared constants exist.
   * Throwables are compared by class, not instance, so two different exceptions of one type with
   * equal text count as equivalent.
   */
  private boolean isEquivalent_impl(final WebMessage webMessage, final boolean forRendering) {
    return getSeverity() == webMessage.getSeverity()
        && ObjectUtils.equals(getMessage(), webMessage.getMessage())
        && ObjectUtils.equals(getThrowableClass(), webMessage.getThrowableClass())
        && ObjectUtils.equals(getSourceLookupDestinationId(), webMessage.getSourceLookupDestinationId())
        && isSourceEquivalent(forRendering, webMessage);
  }

  /**
   * When rendering, sources are compared only by label, so distinct widgets with equal labels
   * match. Otherwise the stored widget identity is used, and lookup-based messages match on the
   * same leaf bean instance and field name.
   */
  private boolean isSourceEquivalent(final boolean forRendering, final WebMessage webMessage) {
    if (forRendering) {
      final Widget source = getSource();
      final Widget webMessageSource = webMessage.getSource();

      return ObjectUtils.equals(source == null ? null : source.getLabel(), webMessageSource == null ? null : webMessageSource.getLabel());
    }

    if (_source != null) {
      return _source == webMessage._source;
    } else {
      if (_sourceLookupInfo == webMessage._sourceLookupInfo) {
        return true;
      } else if (_sourceLookupInfo != null && webMessage._sourceLookupInfo != null) {
        return _sourceLookupInfo._leafBean == webMessage._sourceLookupInfo._leafBean &&
            ObjectUtils.equals(_sourceLookupInfo._leafFieldName, webMessage._sourceLookupInfo._leafFieldName);
      } else {
        return false;
      }
    }
  }

  @SuppressWarnings({"UnusedDeclaration"})
  private boolean hasSameSource(final WebMessage webMessage) {
    if (getSource() != null) {
      return getSource() == webMessage.getSource();
    } else if (webMessage.getSource() != null) {
      return false;
    }

    if (ObjectUtils.equals(_sourceLookupInfo, webMessage._sourceLookupInfo)) {
      return true;
    } else {
      return _sourceLookupInfo != null && webMessage._sourceLookupInfo != null
          && _sourceLookupInfo._leafBean == webMessage._sourceLookupInfo._leafBean
          && ObjectUtils.equals(_sourceLookupInfo._leafFieldName, webMessage._sourceLookupInfo._leafFieldName);
    }
  }

  private Class getThrowableClass() {
    return _throwable == null ? null : _throwable.getClass();
  }

  /**
   * Returns whether this WebMessage is retiring after use.
   * @return whether this WebMessage is retiring after use
   */
  public boolean isRetiringAfterUse() {
    return _retiringAfterUse;
  }

  /**
   * Sets the screen id in which this WebMessage was created.
   * @param contextId The screen id to remember
   */
  public void setOriginalContextId(final String contextId) {
    _originalContextId = contextId;
  }

  /**
   * Returns the screen id in which this WebMessage was created.
   * @return the original screen id
   */
  public String getOriginalContextId() {
    return _originalContextId;
  }

  /**
   * Returns whether this WebMessage is retired.
   * @return whether this WebMessage is retired
   */
  public boolean isRetired() {
    return _retired;
  }

  /**
   * Retires the WebMessage.
   * @param retired specifies the value of the flag; must be true
   */
  public void setRetired(final boolean retired) {
    // Retiring is one-way. Passing false is rejected, so a retired message cannot be revived.
    ArgCheck.isTrue(retired, "retired");
    _retired = retired;
  }

  /**
   * The action listener takes priority. Without one, this relies on the lookup info, so it is
   * meant for messages that have a listener or a lookup destination. A Destination opens in the
   * workspace frame if its config is a worksheet and in the main frame otherwise. A wizard step is
   * entered through the wizard's own window.
   */
  public void invokeMessage(final WidgetEvent event) {
    if (_actionListener != null) {
      _actionListener.action(_source, event);
    } else {
      if (_sourceLookupInfo.__destination instanceof Destination) {
        final Destination destination = (Destination) _sourceLookupInfo.__destination;
        final FrameType targetFrame = destination.getLocationConfig() instanceof WorksheetConfig
            ? FrameType.WORKSPACE
            : FrameType.MAIN;
        PLDependencies.getNavigator().go(targetFrame, destination);
      } else if (_sourceLookupInfo.__destination instanceof WizardStep) {
        final WizardStep wizardStep = (WizardStep) _sourceLookupInfo.__destination;
        final Wizard wizard = wizardStep.getWizard();
        PLDependencies.getNavigator().executeInFrame(wizard.getWindow(), new Closure() {
          public Object run() {
            wizard.go(wizardStep);
            return null;
          }
        });
      }
    }
  }

  //Source widget caching is off by default
  public void enableSourceCaching() {
    _enableSourceWidgetCaching = true;
  }

  /**
   * Turning caching off also drops any cached widget, so re-enabling it forces a fresh search.
   */
  public void disableSourceCaching() {
    _enableSourceWidgetCaching = false;
    _useCachedSourceWidget = false;
    _cachedSourceWidget = null;
  }

  /**
   * Only error and warning issue types map to a severity. Any other type, or a null type, makes
   * construction throw.
   */
  private static Severity getSeverity(final ValidationIssue validationIssue) {
    if(validationIssue.getType() != null && validationIssue.getType().equals(ValidationIssueType.TC_ERROR.get())){
      return Severity.ERROR;
    } if(validationIssue.getType() != null && validationIssue.getType().equals(ValidationIssueType.TC_WARNING.get())){
      return Severity.WARNING;
    } else {
      throw new IllegalStateException("Can't find error or warning from issue: " + validationIssue);
    }
  }

  /**
   * A validation issue without a reason is rejected, because the message constructor requires
   * text.
   */
  private static String getMessage(final ValidationIssue validationIssue) {
    final String message = validationIssue.getReason();
    if(message == null){
      throw new IllegalStateException("Can't find validation reason from validation issue: " + validationIssue);
    }
    return message;
  }

  /**
   * This is an inner class so that it can rewrite the enclosing message's _message while it is
   * being built.
   */
  private class SourceLookupInfo {

    private final KeyableBean _leafBean;
    private final String _leafFieldName;
    private final KeyableBean[] __beansInPath;
    private final Object __destination;
    private final String _destinationText;
    private final String _destinationId;

    private SourceLookupInfo(final ValidationIssue validationIssue) {
      final Key key = validationIssue.getRelatedBeanID();
      // Only field-level issues yield a bean path. For other issues, the leaf fields stay null and
      // the message falls back to its stored source.
      final BeanPath beanPath = validationIssue instanceof FieldValidation
          ? new BeanPath(key.getType(), ((FieldValidation) validationIssue).getFieldName())
          : null;

      final Location topLocation = PLDependencies.getNavigator().getFrame(FrameId.MAIN).getTopLocation();
      KeyableBean rootBean;
      // In a wizard, the bean is looked up only in the wizard's bundle. A temporary key that is
      // not found there means the bean was rolled back, and the message is prefixed to say so.
      if (topLocation instanceof Wizard){
        /*
          -possible the step not be submitted
          -first try to find the bean to_bundle
          -if not found, try to find the right step to go
         */
        final Wizard wizard = (Wizard) topLocation;
        rootBean = InternalMethods.asBundleInternal(wizard.getBundle()).getBeanInBundle(key);

        //do not use bundle prefix, if you have two beans of the same type, one in bundle, one out of bundle, this is wrong!
        if(rootBean == null && key.isTemporary()){
          _message = PLDisplayKeys.Java_Validation_Error_RolledBackBean.localize(
              key.getType().getRelativeName(), _message
          );
        }

        WizardStep wizardStep;
        // A wizard step is chosen only when the wizard has a parent message context and some
        // visitable step handles the issue. Otherwise the destination stays null.
        if(wizard.getKeyToAccessParentMessageContext() != null &&
            (wizardStep = findSourceLookupStep(wizard, rootBean, validationIssue))!=null){//try find best step
          __destination = wizardStep;
          _destinationText = wizardStep.getLabel();
        } else {//as wizard, if you want to clear message, you should push null.
          __destination = null;
          _destinationText = null;
        }
      } else {
        final Destination locationGroupDestination;
        if (topLocation != null
            && (locationGroupDestination = topLocation.getDestination().getRootGroupDestination()) != null) {
          // A persisted bean is loaded fresh from the entity source, and any load failure counts
          // as not found. The destinations already on the stack are tried before a new descendant
          // destination is created.
          if (!key.isTemporary()) {
            //cannot use entity source bundle connection, since bundles are set in current location with same key.
            try {
              rootBean = PLDependencies.getCommonDependencies().getEntitySource().loadBean(key);
            } catch (Throwable t) {
              rootBean = null;
            }
            Destination destination = null;
            if (rootBean != null) {
              destination = getDestinationByValidationParamOnStack(locationGroupDestination, rootBean);
              if (destination == null) {//try to find descendent not interrupt wizard transition.
                destination = getDescendentDestinationByValidationParam(locationGroupDestination,
                    locationGroupDestination.getLocationConfig(), rootBean);
              }
            }
            if (destination != null) {
              __destination = destination;
              _destinationText = getDestinationText(destination);
            } else {
              PLLoggerCategory.UI.debug("No child location in Location Group \"" +
                  locationGroupDestination.getLocationId() + "\" is associated with validation issue from entity \"" +
                  key.getType().getRelativeName() + "\".");
              __destination = null;
              _destinationText = null;
            }
          } else {
            // A temporary bean can exist only in the current location's bundle, so no destination
            // is sought for it. Only the rolled-back note may be added.
            rootBean = InternalMethods.asBundleInternal(topLocation.getBundle()).getBeanInBundle(key);
            //do not use bundle prefix, if you have two beans of the same type, one in bundle, one out-bundle-list, it causes wrong
            if(rootBean == null){
              _message = PLDisplayKeys.Java_Validation_Error_RolledBackBean.localize(
                  key.getType().getRelativeName(), _message
              );
            }
            __destination = null;
            _destinationText = null;
          }
        } else {
          rootBean = null;
          __destination = null;
          _destinationText = null;
        }
      }
      // The destination id is the destination's string form. It is used for equivalence and for
      // navigation lookups.
      _destinationId = __destination == null ? null : __destination.toString();
      if (rootBean != null && beanPath != null) {
        _leafBean = (KeyableBean) beanPath.getLeafBean(rootBean);
        _leafFieldName = beanPath.getLeafProperty().getName();
        __beansInPath = beanPath.getNonLeafBeansInPath(rootBean);
      } else {
        _leafBean = null;
        _leafFieldName = null;
        __beansInPath = null;
      }
    }
    
    /**
     * Steps are tried in wizard order, and the first one that handles the issue and is visitable
     * wins.
     */
    private WizardStep findSourceLookupStep(final Wizard wizard, final KeyableBean bean, final ValidationIssue validationIssue) {
      if (bean != null) {
        WizardStep step;
        final WizardStep[] wizardSteps = wizard.getWizardSteps();
        for (int i = 0; i < wizardSteps.length; i++) {
          step = wizardSteps[i];
          if(step.handlesValidationIssue(bean, validationIssue)
              && wizard.isStepVisitable(step)){
            return step;
          }
        }
        PLLoggerCategory.UI.debug("No available step in wizard \"" + wizard.getLocationKey() +
          "\" is associated with validation issue from entity \"" + bean.getIntrinsicType() + "\".");
      }
      return null;
    }
    
    /**
     * The search is depth-first. A child is tested before its own descendants, and the first
     * visitable destination that handles the issue is returned.
     */
    private Destination getDescendentDestinationByValidationParam(final Destination rootGroupDestination, final LocationConfig group, final KeyableBean bean) {
      if (bean != null) {
        final Collection<LocationConfig> children = group.getChildConfigs();
        if (children != null) {
          for (LocationConfig childLocationConfig : children) {
            childLocationConfig.getTypeReference().get().isValid();
            if (childLocationConfig.isValidationDestination()) {
              final Destination destination = createDestination(rootGroupDestination, childLocationConfig, bean);
              if (destination.handlesValidationIssue(bean) && destination.canVisit()) {
                return destination;
              }
            }
            final Destination destination = getDescendentDestinationByValidationParam(rootGroupDestination, childLocationConfig, bean);
            if (destination != null) {
              return destination;
            }
          }
        }
      }
      return null;
    }
  }

  /**
   * Parameter names are lowercased on both sides, so matching ignores case. Only the root group's
   * variables in the config's minimal parameter set are passed on, plus the bean under the
   * validation parameter when its type fits.
   */
  private static Destination createDestination(final Destination rootGroupDestination, final LocationConfig locationConfig, final KeyableBean bean) {
    final Map<String, Object> requiredSymbols = new HashMap<String, Object>();
    for (Map.Entry<String, Object> entry : rootGroupDestination.getVariableValues().entrySet()) {
      requiredSymbols.put(entry.getKey().toLowerCase(), entry.getValue());
    }
    final Set<String> minParams = new HashSet<String>();
    for (String p : locationConfig.getMinimalSetOfParameters()) {
      minParams.add(p.toLowerCase());
    }
    //only stay necessary parameters
    for (Iterator<Map.Entry<String, Object>> entryIterator = requiredSymbols.entrySet().iterator(); entryIterator.hasNext();) {
      final Map.Entry<String, Object> variable = entryIterator.next();
      if (!minParams.contains(variable.getKey())) {
        entryIterator.remove();
      }
    }

    final String validationParam = locationConfig.getValidationParameter();
    final IEntityType beanType = bean.getIntrinsicType();
    final IType validationParamType = locationConfig.getVariable(validationParam).getType();

    //explicitly set validation param.
    if (validationParamType.isAssignableFrom(beanType)) {
      requiredSymbols.put(validationParam.toLowerCase(), bean);
    }

    //find right constructor for this destination
    int numParamsMatching = -1;
    ConstructorConfig match = null;
    for (ConstructorConfig constructorInfo : locationConfig.getConstructors()) {
      final List<Constructor.Parameter> parameters = constructorInfo.getParameters();
      int numMatches = 0;
      //a little optimize.
      if (parameters.size() > numParamsMatching) {
        if (parameters.size() == 0){
          match = constructorInfo;
          numParamsMatching = numMatches;
        } else {
          for (Constructor.Parameter parameter : parameters) {
            if (requiredSymbols.get(parameter.getName().toLowerCase()) != null) {
              numMatches++;
            }
          }
          if (numMatches > numParamsMatching) {
            match = constructorInfo;
            numParamsMatching = numMatches;
          }
        }
      }
    }

    //assemble arguments
    final List<Constructor.Parameter> matchingParameters = match.getParameters();
    final Object[] argValues = new Object[matchingParameters.size()];
    for (int i = 0; i < matchingParameters.size(); i++) {
      final Constructor.Parameter matchingParameter = matchingParameters.get(i);
      argValues[i] = requiredSymbols.get(matchingParameter.getName().toLowerCase());
    }
    return new Destination(locationConfig, argValues, locationConfig.getConstructors().indexOf(match));
  }

  private Destination getDestinationByValidationParamOnStack(final Destination rootGroupDestination, final KeyableBean bean) {
    // Only locations on the current frame's stack under the same root group are considered,
    // checked from the stack iterator's first element onward.
    for (final Iterator locationsOnStack = PLDependencies.getNavigator().getCurrentFrame().iterator(); locationsOnStack.hasNext();) {
      final Destination destination = ((Location)locationsOnStack.next()).getDestination();
      final Destination grpDest = destination.getRootGroupDestination();
      if (grpDest != null && grpDest.equals(rootGroupDestination)) {
        if (destination.handlesValidationIssue(bean) && destination.canVisit()) {
          return destination;
        }
      }
    }
    return null;
  }

  private boolean isSourceLookupDestinationCurrent() {
    if (_sourceLookupInfo != null) {
      for (final Iterator i = PLDependencies.getNavigator().iterateTopLocations(); i.hasNext();) {
        final Object location = i.next();
        // For a wizard, its current step is compared. For any other location, its destination is
        // compared.
        if (location instanceof Wizard) {
          if (((Wizard) location).getCurrentStep().equals(_sourceLookupInfo.__destination)) {
            return true;
          }
        } else if (location instanceof Location) {
          if (((Location) location).getDestination().equals(_sourceLookupInfo.__destination)) {
           return true;
          }
        }
      }
    }
    return false;
  }

  public String getDestinationId() {
    final String lookupDestId = getSourceLookupDestinationId();
    // A lookup destination takes precedence. Otherwise the action's destination title is used.
    return lookupDestId != null ? lookupDestId : getActionDestinationId();
  }

  public String getMessageSuffixForAction() {
    return _actionTextAsSuffix;
  }

  public boolean isDuringRender() {
    return _duringRender;
  }
}
