/*
 * Generates the source of a Gosu enhancement for a pcftest type, adding members for page elements
 * that the type does not already expose. buildNotableElements hands a visitor to the tree walker,
 * which records list views, toolbar buttons, cards and inputs as info objects. addHead, addMiddle
 * and addTail then append the header, the grouped members and the closing brace to one buffer, in
 * that order, before it is written and flushed. printDataSetAndEnhancements first writes a data
 * set, then places the snippet that step returns into the enhancement.
 */
package com.elnovio.pl.web.tools.smoketest;

import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;
import com.elnovio.pl.web.listview.ListViewWidgetConfig;
import com.elnovio.pl.web.panel.card.CardWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarButtonWidgetConfig;
import com.elnovio.pl.web.tools.PCFConfigTreeWalker;
import com.elnovio.pl.web.tools.PCFElementConfigVisitor;
import com.elnovio.pl.web.tools.PCFElementConfigWrapper;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class SmokeTestEnhancementGenerator
{
  public static void printDataSetAndEnhancements( String configID, String dataSetName, Writer out ) throws IOException {
    // The data set reaches out first. Its returned snippet goes inside the enhancement body, after
    // a separator line, and no package line is written.
    StringBuilder dsEnhancements = DataSetGenerator.printDataSetAndReturnEnhancements( configID, dataSetName, out );
    out.write( "\n***** ===== ***** ===== ***** ===== ***** ===== ***** ===== ***** ===== ***** ===== *****\n\n" );
    printEnhancements( configID, dsEnhancements, out, null );
  }

  public static void printEnhancements( String configID, Writer out ) throws IOException {
    printEnhancements( configID, null, out, null );
  }

  public static void printEnhancements( String configID, StringBuilder dsEnhancements, Writer out, String packageName ) throws IOException
  {
    // The whole text is assembled in sb and written once, so if collecting or building throws,
    // nothing reaches out.
    List<PCFElementInfo> notableElements = buildNotableElements( configID );

    StringBuilder sb = new StringBuilder();

    addHead( configID, sb, packageName );

    addMiddle( notableElements, sb );

    // The data-set snippet must come before addTail, because the tail closes the brace that
    // addHead opened.
    if( dsEnhancements != null ) {
      sb.append( "\n  // bulk set and verify using data set\n" ).append( dsEnhancements );
    }

    addTail( sb );

    out.write( sb.toString() );
    out.flush();
  }

  private static List<PCFElementInfo> buildNotableElements( String configID )
  {
    final List<PCFElementInfo> notableElements = new ArrayList<PCFElementInfo>();
    PCFElementConfigVisitor visitor = new PCFElementConfigVisitor() {
      @Override
      public void visit( PCFElementConfig root, PCFElementConfig config, List<PCFElementConfigWrapper> ancestors ) {

        String className = root.getGosuClassName();
        // Strips the PCF prefix plus the one separator character after it, so a page class ending
        // in "Foo" is matched against the type "pcftest.Foo".
        String baseName = className.substring( PCF2TypeLoader.PCF_FQN_PREFIX.length() + 1 );
        IType type = TypeSystem.getByFullName("pcftest." + baseName );
        List<? extends IPropertyInfo> propertyInfos = type.getTypeInfo().getProperties();
        boolean alreadyExists = false;
        // A config is skipped when the pcftest type already has a property named like its id,
        // ignoring case; for example, id "saveBtn" matches property "SaveBtn".
        for ( IPropertyInfo propertyInfo: propertyInfos ) {

          if ( propertyInfo.getName().equalsIgnoreCase( config.getId() ) ) {
            alreadyExists = true;
            break;
          }

        }
        if ( !alreadyExists ) {


          // Only the first matching branch applies, and configs of any other kind are not
          // recorded. Cards get a plain PCFElementInfo.
          if( config instanceof ListViewWidgetConfig ) {
            notableElements.add( new ListViewWidgetInfo( (ListViewWidgetConfig) config, ancestors ) );
          }
          else if( config instanceof ToolbarButtonWidgetConfig ) {
            notableElements.add( new ToolbarButtonWidgetInfo( (ToolbarButtonWidgetConfig) config, ancestors ) );
          }
          else if( config instanceof CardWidgetConfig ) {
            notableElements.add( new PCFElementInfo<PCFElementConfig>( config, ancestors ) );
          }
          else if( config instanceof InputWidgetConfig ) {
            notableElements.add( new InputWidgetInfo( (InputWidgetConfig) config, ancestors ) );
          }
        }
      }
    };

    PCFConfigTreeWalker.walkTree( configID, visitor );

    return notableElements;
  }

  private static void addHead( String configID, StringBuilder sb, String packageName )
  {
    if(packageName != null) {
      sb.append( "package " + packageName + "\n" );
    }

    // For configID "Foo" this opens "enhancement FooEnhancement : pcftest.Foo {".
    sb.append( "uses gw.test.pl.util.BulkVerifier;\n\n" )
      .append( "enhancement " ).append( configID ).append( "Enhancement : pcftest." ).append( configID ).append( " {\n" );
  }

  private static void addMiddle( List<PCFElementInfo> notableElements, StringBuilder sb )
  {
    // Three passes over the same list emit list views, then buttons, then inputs. Each section
    // keeps the order in which the visitor added the elements.
    sb.append( "\n  // list views\n\n" );
    for( PCFElementInfo element: notableElements ) {
      if( element instanceof ListViewWidgetInfo ) {
        ((ListViewWidgetInfo) element).writeProperties( sb );
      }
    }
    sb.append( "// buttons\n\n" );
    for( PCFElementInfo element: notableElements ) {
      if( element instanceof ToolbarButtonWidgetInfo ) {
        ((ToolbarButtonWidgetInfo) element).writeMethods( sb );
        sb.append( "\n" );
      }
    }

    sb.append( "// fields\n\n" );
    for( PCFElementInfo element: notableElements ) {
      if( element instanceof InputWidgetInfo ) {
        ((InputWidgetInfo) element).writeProperty( sb );
        sb.append( "\n" );
      }
    }
    sb.append( "\n" );
  }

  private static void addTail( StringBuilder sb ) {
    sb.append( "}\n" );
  }
}
