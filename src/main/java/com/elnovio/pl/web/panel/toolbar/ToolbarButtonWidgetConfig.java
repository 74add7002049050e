/*
 * Configures a toolbar button that can be bound to an iterator and carries flag restrictions that
 * control its visibility. The flags string is normalized when it is set and checked once the
 * definition compiles. onVerifyAfterDefnCompile first resolves and caches the iterator definition,
 * then verifyFlags parses the restrictions and reports any flag the iterator does not define. The
 * static verifyRestrictions and verifyFlags helpers hold the parsing and set-difference logic and
 * need no instance.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ButtonWidgetConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.find.PCFIteratorConfigUtil;
import com.elnovio.pl.web.schema.current.HasIterator;
import com.elnovio.pl.web.widget.MenuContainer;

import gw.pl.util.StringUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ToolbarButtonWidgetConfig extends ButtonWidgetConfig implements MenuContainer
{
  /**
   * Comma-delimited restrictions such as "one Foo, no Bar", stored with runs of spaces already
   * collapsed to one space.
   */
  private String _flags;
  private String _iterator;
  /**
   * Together with _flatten, this is returned through the MenuContainer overrides below; the two
   * stay at 0 and false until set.
   */
  private int _numEntriesPerColumn;
  private boolean _flatten;

  public ToolbarButtonWidgetConfig() {}

  /**
   * Keywords accepted as the first word of each restriction by verifyRestrictions; this order is
   * also the order listed in its error message.
   */
  public static final List LEGAL_FLAG_TYPES = Arrays.asList( "one", "two", "any", "no", "all", "exists" );

  /**
   * Builds a button whose id is marked implicit after it is set, with ToolbarButtonWidget bound as
   * its element class.
   */
  public ToolbarButtonWidgetConfig( String id, DisplayKey label, String shortcut, boolean isDefault )
  {
    setLabel( label );
    setShortcut( shortcut );
    setDefault( isDefault );
    setId( id );
    markImplicitId();
    setElementClass( ToolbarButtonWidget.class );
  }

  public String getFlags()
  {
    return _flags;
  }

  /**
   * Configures any flagged-based visibility choices.  This should be a single line of comma-delimited flags,
   * using the following vocabulary:
   * <ul><li>one {flag}</li>
   * <li>two {flag}</li>
   * <li>any {flag}</li>
   * <li>no {flag}</li>
   * <li>all {flag}</li>
   * <li>exists {flag}</li></ul>.
   * <p>
   * Example usages:
   * "one Foo, no Bar"
   * "exists Baz, no Foo"
   *
   * @param flags
   *          the flags
   */
  public void setFlags( String flags )
  {
    // Allow freeform use of spaces, normalizing runs of spaces to the single space used in the matching code.
    if( flags != null )
    {
      // Each pass replaces non-overlapping pairs, so a run of three spaces becomes two and then
      // one; looping until no pair remains handles runs of any length.
      while( flags.indexOf( "  " ) > -1 )
      {
        flags = StringUtils.replace( flags, "  ", " " );
      }
    }
    _flags = flags;
  }

  @Override
  public boolean isFlatten()
  {
    return _flatten;
  }

  public void setFlatten( boolean flatten )
  {
    _flatten = flatten;
  }

  @Override
  public int getNumEntriesPerColumn()
  {
    return _numEntriesPerColumn;
  }

  public void setNumEntriesPerColumn( int numEntriesPerColumn )
  {
    _numEntriesPerColumn = numEntriesPerColumn;
  }

  public String getIterator()
  {
    return _iterator;
  }

  public void setIterator( String iterator )
  {
    _iterator = iterator;
  }

  /**
   * Cached iterator definition, filled lazily by getIteratorConfig and read directly by
   * verifyFlags, so it stays null unless the iterator was resolved first.
   */
  protected HasIterator _iteratorDef = null;
  protected HasIterator getIteratorConfig() {
    PCFElementConfig boundary = getBoundaryConfig();
    // The lookup runs only while the cache is null, so a lookup that returned null is tried again
    // on the next call.
    if (_iteratorDef == null) {
      _iteratorDef = PCFIteratorConfigUtil.verifyIteratorExists(boundary, this, getIterator() );
    }
    return _iteratorDef;

  }

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );

    // Resolving first matters because verifyFlags reads _iteratorDef directly and would otherwise
    // find no resolved iterator.
    if (doVerifyIterator()) {
      getIteratorConfig();
    }
    verifyFlags( context );
  }

  protected void verifyFlags( PCFVerificationContextImpl context )
  {
    String flags = getFlags();
    if( !StringUtils.isEmpty( flags ) )
    {
      // With a resolved iterator, the restrictions are parsed into the set of flag names they
      // mention, and any name the iterator does not define is reported.
      if( _iteratorDef != null )
      {
        HashSet<String> requiredFlags = new HashSet<String>();
        String flagsError = verifyRestrictions( requiredFlags );
        if( flagsError != null )
        {
          context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ToolbarButtonWidget_InvalidFlags, flagsError );
        }
        else
        {
          // Leaves in requiredFlags only the names missing from the iterator; if the iterator's
          // flag set is null, nothing is removed and every name is reported.
          verifyFlags( requiredFlags, _iteratorDef.getFlags() );
          if( !requiredFlags.isEmpty() )
          {
            context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ToolbarButtonWidget_FlagsNotFoundOnIterator, StringUtils.join( requiredFlags.iterator(), "," ), getIterator() );
          }
        }
      }
      // Flags without any iterator to check them against are an error
      else if( getIterator() == null )
      {
        // Reached only when no iterator is named at all; a named iterator that did not resolve
        // reports nothing here.
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ToolbarButtonWidget_NoIteratorButHasFlags, flags );
      }
    }
  }

  /**
   * Subclasses can override this to skip iterator resolution; by default it runs whenever an
   * iterator name is set.
   */
  protected boolean doVerifyIterator() {
    return getIterator() != null;
  }
  /**
   * Removes from requiredFlags every flag that is also contained in definedFlags.
   */
  public static void verifyFlags( HashSet<String> requiredFlags, HashSet<String> definedFlags )
  {
    // If either set is null, requiredFlags is left unchanged.
    if( definedFlags != null && requiredFlags != null )
    {
      Iterator<String> i = requiredFlags.iterator();
      while( i.hasNext() )
      {
        String flag = i.next();
        if( definedFlags.contains( flag ) )
        {
          // Removing through the iterator keeps the in-place scan valid while the set shrinks.
          i.remove();
        }
      }
    }
  }

  String verifyRestrictions( HashSet<String> requiredFlags )
  {
    return verifyRestrictions( getFlags(), requiredFlags );
  }

  /**
   * @return an error string for errors discovered, or null if there are none
   */
  public static String verifyRestrictions( String flags, HashSet<String> requiredFlags )
  {
    // Example: "one Foo, no Bar" gives the tokens "one Foo" and " no Bar"; trimmed and split on a
    // space, they give type and flag pairs, so requiredFlags gains Foo and Bar and null is
    // returned.
    String[] restrictions = StringUtil.tokenize( flags, ',' );
    for( int i = 0; i < restrictions.length; i++ )
    {
      String restriction = restrictions[i];
      restriction = restriction.trim();
      if( StringUtils.isEmpty( restriction ) )
      {
        return "must be a comma-delimited list of restrictions, as in \"one Foo\"";
      }
      String[] parts = StringUtil.tokenize( restriction, ' ' );
      // Splitting on a single space relies on setFlags having collapsed runs of spaces; "one Foo
      // Bar" has three parts and is rejected.
      if( parts.length != 2 )
      {
        return "invalid restriction \"" + restriction + "\"";
      }

      if( !LEGAL_FLAG_TYPES.contains( parts[0] ) )
      {
        return "invalid restriction type \"" + parts[0] + "\"; available types are (" + StringUtils.join( LEGAL_FLAG_TYPES.iterator(), ", " ) + ")";
      }
      // Flags from restrictions before a later invalid one are still added, but the caller ignores
      // the set once an error string comes back.
      requiredFlags.add( parts[1] );
    }
    return null;
  }

  protected boolean hasRefedIterator()
  {
    return PCFIteratorConfigUtil.isRefedId( getIterator() );
  }
}
