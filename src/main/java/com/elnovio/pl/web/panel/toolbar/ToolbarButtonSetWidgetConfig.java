/*
 * Compile-time config for a shared toolbar button set. It moves referenced-iterator child elements
 * into its own ordered list instead of the normal child list, and it verifies that the set's id
 * ends with the ToolbarButtonSet suffix.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.symbol.ReferencedWidgetElementConfig;

import java.util.ArrayList;
import java.util.List;

public class ToolbarButtonSetWidgetConfig extends SectionWidgetConfig
{
  private ArrayList<ReferencedWidgetElementConfig> _referencedIterators = new ArrayList<ReferencedWidgetElementConfig>();

  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );
    verifyIdSuffix( "ToolbarButtonSet" );
  }

  protected String getIdSuffix()
  {
    return "ToolbarButtonSet";
  }

  public void addChild( Object child )
  {
    if( child instanceof ReferencedWidgetElementConfig )
    {
      // Insertion order matters because the runtime widget matches these entries by index against
      // the iterators passed in by the reference.
      _referencedIterators.add( (ReferencedWidgetElementConfig) child );
    }
    else
    {
      super.addChild( child );
    }
  }

  public List<ReferencedWidgetElementConfig> getReferencedIterators() {
    return _referencedIterators;
  }

  /**
   * Linear scan by name that returns the first match, so later entries with a duplicate name are
   * never returned; returns null when nothing matches.
   */
  public ReferencedWidgetElementConfig getReferencedIterator(String iterator)
  {
    for (ReferencedWidgetElementConfig cfg : _referencedIterators)
    {
      if (cfg.getName().equals(iterator))
      {
        return cfg;
      }
    }
    return null;
  }
}
