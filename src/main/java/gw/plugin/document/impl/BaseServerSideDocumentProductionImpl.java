package gw.plugin.document.impl;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.document.DocumentContentsInfo;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.TypeSystem;
import gw.plugin.document.IDocumentTemplateDescriptor;

import java.util.Map;

/**

This impl is meant to run on the server only.
 
All document creation goes through this class
allowing individual plugin relations to implement the performDocumentCreation method
 */
public abstract class BaseServerSideDocumentProductionImpl extends BaseDocumentProductionImpl
{
  /**
   * Performs the document creation without need of a symbol table
   * @param templateDescriptor the template to create the document from
   * @param formFieldNames the names of the form fields
   * @param formFieldValues the values of the form fields, in the same order as the names
   * @return the contents of the created document
   */
  protected abstract DocumentContentsInfo performDocumentCreation(
      IDocumentTemplateDescriptor templateDescriptor,
      String[] formFieldNames,
      String[] formFieldValues);

  public DocumentContentsInfo createDocumentSynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters) 
  {
    // Stays null if getting the table throws, so the finally block skips popScope.
    ISymbolTable symbolTable = null;
    
    try 
    {
      symbolTable = TypeSystem.getCompiledGosuClassSymbolTable();
      symbolTable.pushScope();
      addSymbolsToSymbolTable(symbolTable, templateDescriptor, parameters);
      String[] formFieldNames = templateDescriptor.getFormFieldNames(); 
      // Values come back in the same order as the names, which performDocumentCreation depends on.
      String[] formFieldValues = getFormFieldValues(symbolTable, templateDescriptor, formFieldNames);
      return performDocumentCreation(templateDescriptor, formFieldNames, formFieldValues);
    }
    catch (Exception e)
    {
      // Every failure is logged with the template name and then rethrown as a user-displayable
      // error, so callers never see the raw exception type.
      PLLoggerCategory.PLUGIN.error("A document could not be created based on template: " + templateDescriptor.getName(null), e);
      throw new UserDisplayableException(PLDisplayKeys.Java_Document_Creation_Exception, e);
    }
    finally
    {
      if (symbolTable != null)
      {
        symbolTable.popScope();  
      }
    } 
  }
  
  public String createDocumentAsynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters)
  {
    // Returns null at once; creation runs later as a background task.
    createAynchronousDocumentCreationTask(this, templateDescriptor, parameters, null);
    return null;
  }

  public String createDocumentAsynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters, Map formfieldValues)
  {
    createAynchronousDocumentCreationTask(this, templateDescriptor, parameters, formfieldValues);
    return null;
  }

}
