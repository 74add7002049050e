/*
 * Link widget with two extra pieces: a spacer flag that LinkRenderer reads when writing HTML, and
 * a picker listener pushed down to child elements that accept one. The listener reaches children
 * both when it is set and when a child is added later, and it never replaces a listener a child
 * already has. The nested printer writes the link for print output.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.navigation.PickerListener;
import com.elnovio.pl.web.navigation.PickerListenerDelegate;
import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PdfPrintContext;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.print.render.FOPRenderer;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

public class LinkWidget extends ActionWidget implements PickerListenerDelegate {

  /**
   * With an icon in a PDF context, only the image is printed and the label is left out; with an
   * icon in any other context, or with no icon, the label is printed. A null label prints nothing.
   */
  public static class LinkPrinter extends DefaultWidgetPrinter {
    protected void printBegin( PrintContext pc, Widget widget ) throws IOException {
      super.printBegin( pc, widget );

      LinkWidget link = (LinkWidget) widget;
      WebImage icon = link.getIcon();
      String label = link.getLabel();
      if( icon != null ) {
        if( pc instanceof PdfPrintContext ) {
          ((FOPRenderer) pc.getPrintRenderer()).printImage( icon );
        }
        else {
          outputLabel( pc, label );
        }
      }
      else {
        outputLabel( pc, label );
      }
    }

    private void outputLabel( PrintContext pc, String label ) throws IOException {
      if( label != null ) {
        pc.getPrintRenderer().print( label );
      }
    }

  }

  /**
   * Defaults to false; when true, LinkRenderer appends a small spacer image after the link.
   */
  private boolean _appendSpacer = false;
  private PickerListener _pickerListener;

  public LinkWidget( LinkWidgetConfig config ) {
    super( config );
  }

  public boolean isAppendSpacer() {
    return _appendSpacer;
  }

  public void setAppendSpacer( boolean appendSpacer ) {
    _appendSpacer = appendSpacer;
  }

  public PickerListener getPickerListener() {
    return _pickerListener;
  }

  // Passed on from parent to children
  public void setPickerListener( PickerListener pickerListener ) {
    _pickerListener = pickerListener;
    for( int i = 0; i < getNumChildren(); i++ ) {
      PCFElement child = getChild( i );
      copyPickerListenerToChild( child );
    }
  }

  /**
   * Covers children added after the listener is set; children added earlier were handled by
   * setPickerListener.
   */
  protected void addToChildren( PCFElement child, int index ) {
    super.addToChildren( child, index );
    copyPickerListenerToChild( child );
  }

  private void copyPickerListenerToChild( PCFElement child ) {
    if( _pickerListener != null ) {
      if( child instanceof PickerListenerDelegate ) {
        PickerListenerDelegate listenerDelegate = (PickerListenerDelegate) child;
        if( listenerDelegate.getPickerListener() == null ) {
          listenerDelegate.setPickerListener( _pickerListener );
        }
      }
    }
  }

}
