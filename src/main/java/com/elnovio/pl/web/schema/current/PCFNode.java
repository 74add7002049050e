/*
 * Models the root "PCF" element of a file. Its children are top-level elements, and schema
 * validation rejects a root that has no children. It keeps a lazily created set of property-change
 * listeners that fireTreeChanged notifies. Removing or firing before any listener was added
 * returns at once and does nothing.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.SchemaValidationResults;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLParseError;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"UnusedDeclaration"})
public class PCFNode extends AbstractPCFXMLNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLChildListDeclaration<AbstractTopElementNode> ABSTRACT_TOP_ELEMENTS =
      PCFXMLNodeMetadataBuilder.childList( "AbstractTopElement", AbstractTopElementNode.class ).build();

  // Stays null until the first add. Being a HashSet, it registers a listener added twice only
  // once, and it notifies listeners in no fixed order.
  private Set<PropertyChangeListener> pcfChangeListeners = null;

  public static String getClassDescription()
  {
    return "Top-level element of all PCF files.";
  }

  public String getDefaultElementName()
  {
    return "PCF";
  }

  public List<AbstractTopElementNode> getTopElements()
  {
    return getChildList( ABSTRACT_TOP_ELEMENTS );
  }

  protected void onValidateSchema( SchemaValidationResults results )
  {
    super.onValidateSchema( results );

    // Runs after the inherited validation, so this error is added to any errors found there rather
    // than replacing them.
    if( getChildren().isEmpty() )
    {
      results.addError( new XMLParseError( this, PLDisplayKeys.Java_Web_PCFVerification_Base_PCFFileCannotBeEmpty ) );
    }
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void addModelChangeListener( PropertyChangeListener l )
  {
    if( pcfChangeListeners == null )
    {
      pcfChangeListeners = new HashSet<PropertyChangeListener>();
    }
    pcfChangeListeners.add( l );
  }

  public void removeModelChangeListener( PropertyChangeListener l )
  {
    if( pcfChangeListeners == null )
    {
      return;
    }
    pcfChangeListeners.remove( l );
  }

  public void fireTreeChanged( PropertyChangeEvent event )
  {
    if( pcfChangeListeners == null )
    {
      return;
    }

    // Iterates a snapshot array, so a listener that adds or removes listeners while handling the
    // event cannot cause a ConcurrentModificationException on the set.
    for( PropertyChangeListener l : pcfChangeListeners.toArray( new PropertyChangeListener[0] ) )
    {
      l.propertyChange( event );
    }
  }

  /**
   * A deep copy of this file's node tree, detached and without change listeners.
   */
  @Override
  public PCFNode clone()
  {
    return (PCFNode) copyNode( this );
  }
}
