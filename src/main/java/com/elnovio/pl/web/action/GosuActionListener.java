/*
 * Wraps a Gosu statement as an action listener and, when the statement's whole text is a
 * navigation call on a PCF location, derives extra behaviour from it. The constructor parses the
 * statement and builds a companion expression that calls the location's createDestination with the
 * same arguments. It also records whether every argument is simple; isPermitted later uses the
 * destination to check whether it can be visited. secondPassVerify checks drilldown calls against
 * their enclosing iterator. All parsing of the action text goes through one shared regular
 * expression, whose groups are read by the small static getters at the end.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.WebImmediate;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.GosuMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgStatement;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.schema.current.ForwardNode;
import com.elnovio.pl.web.schema.current.LocationGroupNode;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.lang.parser.IParsedElement;
import gw.lang.parser.statements.IBeanMethodCallStatement;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.PLXMLNode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * GosuActionListeners use Gosu expressions to produce actions.
 */
public class GosuActionListener implements ActionListener {
  /**
   * Parsed action statement; left unset when the constructor gets null or the text "null", in
   * which case onAction does nothing and getActionString returns "null".
   */
  protected NoArgStatement _expression;
  /**
   * Expression that builds the target Destination; stays null unless the action text is a
   * navigation call on a location found in the PCF node map.
   */
  private NoArgExpression _destination;
  /**
   * Cached result of isImmediate; null means not yet computed.
   */
  private Boolean _immediate;
  /**
   * Set to false once any argument of the navigation call contains a parenthesis, which makes
   * isPermitted skip evaluating the destination.
   */
  private boolean _simpleArgsOnly = true;
  /**
   * Shared by every instance and built once from LocationConfig.NAV_METHOD_NAMES.
   */
  private static final Pattern _navMethodPattern;

  static {
    // Builds (pcf.)?(\w*)\.[ ]*(name1|name2|...)[ ]*(\([^;]*\)): group 2 is the location id, group
    // 3 the navigation method and group 4 the parenthesized arguments with no semicolon inside.
    // For example, with drilldown among the names, Foo.drilldown(a, b) gives Foo, drilldown and
    // (a, b).
    String regexp = "(pcf.)?(\\w*)\\.[ ]*(";
    for( int i=0; i<LocationConfig.NAV_METHOD_NAMES.length; i++ ) {
      String navMethodName = LocationConfig.NAV_METHOD_NAMES[i];
      // The separator goes before every name but the first, so the alternation has no leading or
      // trailing empty branch.
      if( i != 0 ) {
        regexp+="|";
      }
      regexp += navMethodName;
    }
    regexp += ")[ ]*(\\([^;]*\\))";

    _navMethodPattern = Pattern.compile(regexp);
  }

  public GosuActionListener( final PCFElementConfig config, String expression, String attribute ) {
    _expression = new NoArgStatement( config, attribute );
    // The literal text "null" is treated like a missing expression.
    if( expression != null && !expression.equals( "null" ) ) {
      _expression.set( expression );
    }

    // This must follow setting _expression, since the lookup reads the action text back through
    // getActionString.
    String destinationConstructor = getDestinationConstructorFromNavAction( this );
    if( destinationConstructor != null ) {
      // The generated destination code opts out of refactoring and error reporting; its text looks
      // like <PCF prefix>.Foo.createDestination(a, b).
      _destination = new NoArgExpression( config, attribute + "Destination", Destination.class.getName(), attribute ) {
        @Override
        public boolean shouldParticipateInRefactorOrAddErrors() {
          return false;
        }
      };
      _destination.set( destinationConstructor );
    }

    Matcher methodRegexp = getNavMethodRegexp( this );
    // matches() requires the whole action text to be the navigation call; otherwise
    // _simpleArgsOnly stays true.
    if( methodRegexp == null || !methodRegexp.matches() ) {
      return;
    }
    
    String locationArgs = getLocationArgsFromRegexp( methodRegexp );
    // Strips the outer parentheses and splits on commas: an argument list (bar(), x) yields the
    // pieces bar() and x, so the first piece clears the flag, while () gives one empty piece and
    // keeps it true.
    for( String arg : locationArgs.substring( 1, locationArgs.length() -1 ).split( "," ) ) {
      if( arg.contains( "(" ) ) {
        _simpleArgsOnly = false;
        return;
      }
    }
    return;
  }

  public String getActionString() {
    // "null" can never match the navigation pattern, which needs a dot.
    if( _expression.get() == null ) {
      return "null";
    }
    return _expression.get().getCodeString();
  }

  public BaseMethodCall getExpression() {
    return _expression.get();
  }
  
  public void onAction( SymbolProviderElement eventSource ) {
    if( _expression.get() != null ) {
      _expression.get().invoke( eventSource );
    }
  }

  @Override
  public boolean isPermitted( final SymbolProviderElement eventSource )
  {
    // Only evaluate the destination when no argument is itself a call.
    if(  _simpleArgsOnly ) {
      // getDestination returns null when there is no destination expression, and
      // canVisitDestination treats null as permitted.
      final Destination dest = getDestination( eventSource );
      return canVisitDestination( dest );
    }
    else {
      // When an argument is itself a call, the destination is not evaluated and the action is
      // always allowed.
      return true;
    }
  }

  @Override
  public void secondPassVerify( final PCFVerificationContext context, final SymbolProviderElement eventSource ) {
    Matcher methodRegexp = getNavMethodRegexp( this );
    // Only drilldown navigation calls, matched case-insensitively, are verified; any other action
    // passes with no error.
    if( methodRegexp == null || !methodRegexp.matches() || !"drilldown".equalsIgnoreCase( getNavMethodFromRegexp( methodRegexp ) ) ) {
      return;
    }

    // A drilldown must sit inside an iterator and pass that iterator's element variable as one of
    // its arguments.
    IteratorWidget iterator = PCFElementFindUtil.findAncestor( eventSource, IteratorWidget.class );
    if( iterator != null ) {
      String elementName = iterator.getElementName();

      boolean passingVar = false;
      String locationArgs = getLocationArgsFromRegexp( methodRegexp );
      for( String arg : locationArgs.substring( 1, locationArgs.length() -1 ).split( "," ) ) {
        // Arguments are compared trimmed and case-insensitively, so for (claim, 2) inside an
        // iterator whose element is Claim, the first argument matches.
        if( StringUtils.equalsIgnoreCase( ( arg.trim() ), elementName ) ) {
          passingVar = true;
        }
      }

      if( !passingVar ) {
        context.addError( eventSource, PLDisplayKeys.Java_Web_PCFVerification_GosuActionListener_DrilldownDoesntPassIteratorElement, elementName );
      }
    }
    else {
      context.addError( eventSource, PLDisplayKeys.Java_Web_PCFVerification_GosuActionListener_DrilldownOutsideIterator );
    }
  }


  /**
   * Returns true for a null destination and when any of its variables are lazily loaded, without
   * calling canVisit in either case; otherwise the result of canVisit decides.
   */
  boolean canVisitDestination( final Destination dest ) {
    if( dest != null ) {
      if( dest.areAnyVarsLazyLoaded() ) {
        return true;
      }
      else {
        return dest.canVisit();
      }
    }
    return true;
  }

  @Override
  public void action( SymbolProviderElement eventSource, WidgetEvent event ) {
    // Records whether a source was already set, so a nested call keeps the outer source and only
    // the call that set it clears it in finally.
    boolean eventSourceIsNull = _eventSource.get() == null;
    try {
      _event.set( event );

      if( eventSourceIsNull ) {
        _eventSource.set( eventSource );
      }

      onAction( eventSource );
    }
    finally {
      // The event is cleared even when the statement throws.
      _event.set( null );
      if( eventSourceIsNull ) {
        _eventSource.set( null );
      }
    }
  }

  @Override
  public boolean isImmediate() {
    // Computed once: true only when the statement is a single bean method call whose method
    // carries the WebImmediate annotation; any other form caches false.
    if( _immediate == null ) {
      IMethodInfo exp = getMethodCallExpression();
      if( exp != null ) {
        _immediate = exp.hasAnnotation( TypeSystem.get( WebImmediate.class ) );
      }
      else {
        _immediate = false;
      }
    }
    return _immediate;
  }

  @Override
  public Destination getDestination( SymbolProviderElement eventSource ) {
    if( _destination != null ) {
      // Runs the createDestination expression against the event source on every call; no result is
      // cached.
      return (Destination)_destination.get().invoke( eventSource );
    }
    return null;
  }

  /**
   * Unwraps the statement's method pointer and returns the called method only when it is an
   * AnonymousMethod holding a single expression that is a bean method call, such as
   * someBean.doThing(); anything else gives null.
   */
  private IMethodInfo getMethodCallExpression(){
    if( _expression.get() != null ) {
      assert _expression.get().hasGSCode():"this is a gosu action listener so it better be a gosu statement handler";
      IMethodCallHandler callHandler = ((GosuMethodCall)_expression.get()).getMethodPtr();
      if( callHandler instanceof AnonymousMethod ) {
        if( ((AnonymousMethod)callHandler).isExpression() ) {
          IParsedElement statement = ((AnonymousMethod)callHandler).getExpression();
          if( statement instanceof IBeanMethodCallStatement ) {
            return ((IBeanMethodCallStatement)statement).getBeanMethodCall().getMethodDescriptor();
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns the location id of a navigation action, or null when the listener is not a
   * GosuActionListener, the text is not a full navigation call, the id is not in the PCF node map,
   * or the node fails the filter. onlyFindLocationGroup keeps only LocationGroupNode ids;
   * onlyFindContentLocation drops location groups and ForwardNode ids.
   */
  public static String getLocationIdFromNavAction( ActionListener actionListener, boolean onlyFindLocationGroup, boolean onlyFindContentLocation ) {
    if( onlyFindLocationGroup && onlyFindContentLocation ) {
      throw new IllegalArgumentException( "No location is both a LG and a content location" );
    }
    String locationID = null;
    Matcher matcher = getNavMethodRegexp( actionListener );
    if( matcher != null ) {
      List<String> locations = new ArrayList<String>();
      if( matcher.matches() ) {
        String locationId = getLocationIdFromRegexp( matcher );

        PLXMLNode locationNode = PLDependencies.getPCFService().getPCFNodeMap().getSingleNodeById( locationId );
        if( locationNode != null && (!onlyFindLocationGroup || locationNode instanceof LocationGroupNode) &&
            (!onlyFindContentLocation || !(locationNode instanceof LocationGroupNode) && !(locationNode instanceof ForwardNode)) ) {
          locations.add( locationId );
        }
      }
      // The list holds at most one id, so this yields that id or null.
      locationID = locations.size() == 1 ? locations.get( 0 ) : null;
    }
    return locationID;
  }

  /**
   * Builds the createDestination call text from the location id and the argument group, or returns
   * null under the same conditions as the unfiltered id lookup.
   */
  private static String getDestinationConstructorFromNavAction( ActionListener actionListener ) {
    String destinationConstructor = null;
    Matcher matcher = getNavMethodRegexp( actionListener );
    if( matcher != null ) {
      List<String> locations = new ArrayList<String>();
      String args = "()";
      if( matcher.matches() ) {
        String locationId = getLocationIdFromRegexp( matcher );
        args = getLocationArgsFromRegexp( matcher );

        PLXMLNode locationNode = PLDependencies.getPCFService().getPCFNodeMap().getSingleNodeById( locationId );
        if( locationNode != null ) {
          locations.add( locationId );
        }
      }
      if( locations.size() == 1 ) {
        destinationConstructor = PCF2TypeLoader.PCF_FQN_PREFIX+"."+locations.get( 0 ) + ".createDestination" + args;
      }
    }
    return destinationConstructor;
  }

  private static Matcher getNavMethodRegexp( ActionListener actionListener ) {
    Matcher matcher = null;
    // Any listener that is not a GosuActionListener yields null rather than a matcher; callers
    // must call matches() before reading groups.
    if( actionListener != null && actionListener instanceof GosuActionListener ) {
      String expression = ((GosuActionListener)actionListener).getActionString();
      matcher = _navMethodPattern.matcher( expression );
    }
    return matcher;
  }

  private static String getLocationIdFromRegexp( Matcher matcher ) {
    return matcher.group( 2 );
  }

  private static String getNavMethodFromRegexp( Matcher matcher ) {
    return matcher.group( 3 );
  }

  private static String getLocationArgsFromRegexp( Matcher matcher ) {
    return matcher.group( 4 );
  }
}
