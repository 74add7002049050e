/*
 * Holds a widget whose element body is a template: initNode keeps the body text aside, and the
 * precompile step and deserialization both call initTemplate to build the template generator and
 * set the symbol gatherer expression. Verification compiles a separate copy of the body against a
 * symbol table. That table holds the gatherer method's declaration-time symbols, one String symbol
 * per referenced widget child, and the __renderContext and __valueProvider symbols. Each parse
 * issue becomes a verification error. The referenced-widget list is filled through addChild, so
 * children must be added before verification runs.
 */
package com.elnovio.pl.web.widget;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.GosuMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.template.RenderTemplateValueProvider;
import com.elnovio.pl.web.render.template.StaticTemplateValueProvider;
import com.elnovio.pl.web.symbol.ReferencedWidgetElementConfig;

import gw.lang.GosuShop;
import gw.lang.parser.IParseIssue;
import gw.lang.parser.ISymbol;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.StandardSymbolTable;
import gw.lang.parser.template.ITemplateGenerator;
import gw.lang.parser.template.TemplateParseException;
import gw.lang.reflect.TypeSystem;
import gw.xml.FileNameAndLineNumber;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class TemplateWidgetConfig extends WidgetConfig
{
  /**
   * Stays null when the body is blank; being transient, it is rebuilt from _bodyText by
   * initTemplate after deserialization.
   */
  private transient ITemplateGenerator _template = null;

  /**
   * The gatherer's method is used for its declaration-time symbol table, which verifyTemplate
   * copies as the base scope of the template.
   */
  private NoArgExpression _symbolGatherer = new NoArgExpression( this, "symbolGatherer", "String" );

  protected String _bodyText;

  /**
   * Filled by addChild; verifyTemplate turns each entry's name into a template symbol.
   */
  private List<ReferencedWidgetElementConfig> _referencedWidgetElementConfigs = new ArrayList<ReferencedWidgetElementConfig>();

  public ITemplateGenerator getTemplate()
  {
    return _template;
  }

  public String getBodyText()
  {
    return _bodyText;
  }

  public void addChild( Object child )
  {
    super.addChild( child );
    if( child instanceof ReferencedWidgetElementConfig )
    {
      _referencedWidgetElementConfigs.add( (ReferencedWidgetElementConfig)child );
    }
  }

  public void initNode( String elementName, FileNameAndLineNumber location, Map<String, String> attributes, String nodeValue )
  {
    // The base class receives an empty node value, and the real body goes to _bodyText; a null
    // body later makes verifyTemplate report the widget as empty.
    super.initNode( elementName, location, attributes, "" );
    _bodyText = nodeValue;
  }

  protected void onPrecompile()
  {
    super.onPrecompile();
    this.initTemplate();
  }

  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );
    this.verifyTemplate( context );
  }

  private void verifyTemplate( PCFVerificationContextImpl context )
  {
    // Only null counts as empty here, so a blank body still goes on to compilation, although
    // initTemplate skips building _template for it.
    if( this.getBodyText() == null )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_TemplateWidget_IsEmpty );
    }
    else
    {
      try
      {
        ISymbolTable symbolTable = this.getSymbolGathererMethod().getDeclCompileSymbolTable();
        // Symbols are copied into a fresh table so the names added below never change the symbol
        // gatherer's own table.
        StandardSymbolTable tempSymbolTable = new StandardSymbolTable();

        for( Object o : symbolTable.getSymbols().values() )
        {
          tempSymbolTable.putSymbol( (ISymbol)o );
        }

        for( ReferencedWidgetElementConfig referencedWidgetElementConfig : _referencedWidgetElementConfigs )
        {
          String referencedWidget = referencedWidgetElementConfig.getName();
          // Each referenced widget is bound as a String whose value is its own name, e.g. a child
          // named "total" gives a symbol total with value "total".
          tempSymbolTable.putSymbol( GosuShop.createSymbol(
                  referencedWidget,
                  TypeSystem.get( String.class ),
                  referencedWidget ) );
        }
        tempSymbolTable.putSymbol( GosuShop.createSymbol(
                "__renderContext",
                TypeSystem.get( RenderContext.class ),
                context ) );
        tempSymbolTable.putSymbol( GosuShop.createSymbol( "__valueProvider",
                                                          TypeSystem.get( RenderTemplateValueProvider.class ),
                                                          StaticTemplateValueProvider.getInstance() ) );

        // A new generator is compiled here and then discarded; only the parse errors it raises
        // matter.
        ITemplateGenerator template = GosuShop.createTemplateHost().getTemplate( new StringReader( this.getBodyText() ) );

        template.compile( tempSymbolTable );
      }
      catch( TemplateParseException e )
      {
        // If the exception carries no parse exception, no error is added.
        if( e.getParseException() != null )
        {
          List<IParseIssue> issues = e.getParseException().getParseExceptions();
          for( IParseIssue issue : issues )
          {
            context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_TemplateWidget_CompilationError, issue.getUIMessage() );
          }
        }
      }
    }
  }

  void initTemplate()
  {
    String body = this.getBodyText();

    // A null, empty or whitespace-only body leaves _template unchanged.
    if( !StringUtils.isBlank(body) )
    {
      _template = GosuShop.createTemplateHost().getTemplate(new StringReader(body));
    }

    // The literal only gives the gatherer a valid body; its method supplies the symbol table read
    // in verifyTemplate.
    _symbolGatherer.set( "\"should never get called\"" );
  }

  public AnonymousMethod getSymbolGathererMethod()
  {
    return (AnonymousMethod)((GosuMethodCall)_symbolGatherer.get()).getMethodPtr();
  }

  private void readObject(final ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
  // Default deserialization restores _bodyText first, which initTemplate needs in order to rebuild
  // the transient _template.
  in.defaultReadObject();
  this.initTemplate();
  }
}
