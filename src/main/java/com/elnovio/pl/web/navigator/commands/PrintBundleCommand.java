/*
 * Lists the beans held in a persistence bundle in four groups: inserted, removed, updated and,
 * optionally, all beans. Each group is sorted by entity type name and then by ID. The
 * five-argument evaluate passes this command to PrintBundleCommandHelper. The bundle overload
 * reads the switches, optionally filters out beans that cannot be persisted, and writes each group
 * through writeBeans and writeNonEmptyBeans as text indented with COMMAND_INDENT.
 */
package com.elnovio.pl.web.navigator.commands;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.PrintBundleCommandHelper;

import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.ArrayUtils;

public class PrintBundleCommand extends SuCommand
{
  public PrintBundleCommand( String displayName )
  {
    super( displayName );
  }

  public void evaluate( final String commandText, final String[] args, final Navigator navigator, final Location topLocation, final Writer out )
  {
    // Choosing the bundle is left to PrintBundleCommandHelper; this method prints nothing itself.
    PrintBundleCommandHelper.evaluate( this, commandText, args, navigator, topLocation, out );
  }

  public void evaluate( final String commandText, final String[] args, final Navigator navigator, final Location topLocation, final Writer out, final Bundle bundle )
  {
    boolean iSwitch = ArrayUtils.contains( args, "-i" );
    boolean rSwitch = ArrayUtils.contains( args, "-r" );
    boolean uSwitch = ArrayUtils.contains( args, "-u" );
    boolean aSwitch = ArrayUtils.contains( args, "-a" );
    boolean npeSwitch = ArrayUtils.contains( args, "-npe" );

    // If none of -i, -r or -u is given, all three groups print. -a only adds the All Beans group,
    // so "-a" alone prints four groups.
    if ( !iSwitch && !rSwitch && !uSwitch )
    {
      iSwitch = rSwitch = uSwitch = true;
    }

    if ( iSwitch )
    {
      // The -npe filter affects only the inserted and all-beans groups; removed and updated beans
      // are always listed unfiltered.
      writeBeans( "Beans to Insert", filterNPEs( bundle.getInsertedBeans(), npeSwitch ), out );
    }

    if ( rSwitch )
    {
      writeBeans( "Beans to Remove", bundle.getRemovedBeans(), out );
    }

    if ( uSwitch )
    {
      writeBeans( "Beans to Update", bundle.getUpdatedBeans(), out );
    }

    if ( aSwitch )
    {
      writeBeans( "All Beans", filterNPEs( InternalMethods.asBundleInternal( bundle ).getBeansInBundle(), npeSwitch ), out );
    }
  }

  private Collection filterNPEs( final Collection beans, final boolean npeSwitch )
  {
    // With -npe the collection is returned as is. Without it, only beans whose
    // canPersistToDatabase is true are kept, so non-persistable beans are hidden by default.
    if ( npeSwitch )
    {
      return beans;
    }

    final Collection res = new ArrayList( beans.size() );

    for ( final Iterator it = beans.iterator(); it.hasNext(); )
    {
      // Every element must be a KeyableBean, or the cast fails.
      final KeyableBean keyable = (KeyableBean) it.next();
      if ( InternalMethods.asKeyableBeanInternal( keyable ).canPersistToDatabase())
      {
        res.add( keyable );
      }
    }

    return res;
  }

  private void writeBeans( final String message, final Collection beans, final Writer out )
  {
    write( out, message );
    write( out, " ("  );
    // The count is taken from the collection passed in, that is, after filtering and before the
    // sorted set removes any equal keys.
    write( out, Integer.toString( beans.size() ) );
    write( out,  "):\n" );
    if ( beans.isEmpty() )
    {
      write( out, COMMAND_INDENT );
      write( out, "None!\n" );
    }
    else
    {
      writeNonEmptyBeans( beans, out );
    }
  }

  /**
   * Beans are ordered by the relative name of their entity type and then by numeric key value.
   */
  private static final Comparator KEY_COMPARATOR = new Comparator()
  {
    public int compare(Object o1, Object o2) {
      Key k1 = ((Keyable) o1).getID();
      Key k2 = ((Keyable) o2).getID();
      String name1 = k1.getType().getRelativeName();
      String name2 = k2.getType().getRelativeName();
      int res = name1.compareTo( name2 );
      if ( res == 0 )
      {
        long diff = k1.getValue() - k2.getValue();
        // The long difference is reduced to -1, 0 or 1 rather than cast to int, which would drop
        // its high bits.
        res = ( diff < 0L ) ? -1 : ( (diff == 0L) ? 0 : 1 );
      }
      return res;
    }
  };

  private void writeNonEmptyBeans( final Collection beans, final Writer out )
  {
    // The set keeps one entry per comparator-equal pair, so two beans with the same type name and
    // key value are printed once.
    final Set orderedBeans = new TreeSet( KEY_COMPARATOR );
    orderedBeans.addAll( beans );

    for ( Iterator iterator = orderedBeans.iterator(); iterator.hasNext(); )
    {
      final Keyable keyable = (Keyable) iterator.next();
      final Key key = keyable.getID();

      // Each line looks like "&nbsp;&nbsp;[Address:42]", giving the type's relative name and the
      // key value.
      write( out, COMMAND_INDENT );
      write( out, "[" );
      write( out, key.getType().getRelativeName() );
      write( out, ":" );
      write( out, Long.toString( key.getValue() ) );
      write( out, "]" );

      write( out, "\n" );
    }
  }
}
