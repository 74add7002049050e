package gw.plugin.document.impl;

import com.elnovio.commons.util.ExposedByteArrayOutputStream;
import com.elnovio.pl.document.DocumentContentsInfoAccessor;
import com.elnovio.pl.document.DocumentsUtilBaseInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;

import gw.document.DocumentContentsInfo;
import gw.i18n.ILocale;
import gw.lang.parser.ISymbolTable;
import gw.lang.reflect.TypeSystem;
import gw.plugin.document.IDocumentTemplateDescriptor;
import gw.plugin.document.IDocumentTemplateSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The base class for an implementation of document production that uses MailMerge.
 */
public abstract class BaseMailMergeDocumentProductionImpl extends BaseDocumentProductionImpl {

    protected static String RECORD_DELIMITER = "\r\n";  //CRLF

    /**
     * Returns the names of the script resources appended after the template and merge data.
     */
    protected abstract String[] getMergeScriptResourceNames ();

    /**
     * Return the mime type of the document this class creates.
     *
     * @return A mime type.
     */
    protected abstract String getCreatedDocumentMimeType ();


    /**
     * This type of Document Production does not support asynchronous document creation.
     */
    public boolean asynchronousCreationSupported( IDocumentTemplateDescriptor templateDescriptor )
    {
      // Asynchronous Document Creation is not supported by the MailMerge-based creation mechanism
      return false;
    }

    /**
     * Asynchronous Document Creation is not supported by the MailMerge-based creation mechanism.
     */
    public String createDocumentAsynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters)
    {
      // Calling this always fails; asynchronousCreationSupported returns false so callers can
      // check before calling.
      throw new UnsupportedOperationException("Asynchronous Document Creation is not supported by the MailMerge-based creation mechanism");
    }


  public DocumentContentsInfo createDocumentSynchronously(IDocumentTemplateDescriptor templateDescriptor, Map parameters)
  {
    StringBuilder strbScript = getScript(templateDescriptor, parameters);

    return new DocumentContentsInfo(
        DocumentContentsInfoAccessor.FRIEND_ACCESSOR.access().getScriptContentResponseType(),
        strbScript.toString(), getCreatedDocumentMimeType());
  }

  protected StringBuilder getScript(IDocumentTemplateDescriptor templateDescriptor, Map parameters)
  {
    StringBuilder strbTemplateFile;
    StringBuilder strbMappingFile;

    strbTemplateFile = processTemplateFile(templateDescriptor.getTemplateId(), templateDescriptor.getLocale());
    strbMappingFile = processMappingFile(templateDescriptor, parameters);
    loadScript( strbTemplateFile, strbMappingFile, templateDescriptor);
    return strbTemplateFile;
  }

  /**
   * Loads the template file from the template source as a string in Java Script
   *
   * @param  strTemplateId  the template ID of the document template to use for this document
   * @param  locale         the locale to use for the merge file
   *
   * @return StringBuilder  containing the template
   * @throws RuntimeException  if any unexpected errors occur
   */
  protected StringBuilder processTemplateFile( String strTemplateId, ILocale locale )
  {
    try
    {
      IDocumentTemplateSource dts = (IDocumentTemplateSource)
            PLDependencies.getPluginConfig().getPlugin("IDocumentTemplateSource");
      InputStream is = dts.getTemplateAsStream(strTemplateId,locale);
      return JavaScriptRenderUtil.encodeContentsAsJavaScriptString(is);
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Processes the mapping file and streams it out as a string
   * Containing data in JS format
   */
  protected StringBuilder processMappingFile( IDocumentTemplateDescriptor templateDescriptor, Map parameters )
  {
    ISymbolTable symbolTable = null;

    try {
      symbolTable = TypeSystem.getCompiledGosuClassSymbolTable();
      symbolTable.pushScope();
      addSymbolsToSymbolTable(symbolTable, templateDescriptor, parameters);

      ExposedByteArrayOutputStream writer = new ExposedByteArrayOutputStream(2048);

      writeMergeFileToStream(writer, templateDescriptor, symbolTable);

      writer.close();
      int iSize = writer.size();

      // Room for four characters per byte of merge data, e.g. 100 bytes reserves 400 chars.
      final StringBuilder sbData = new StringBuilder( iSize * 4 );
      JavaScriptRenderUtil.getJScriptStringFromBytes(sbData, writer.getByteArray(), iSize);
      return sbData;
    }
    catch (Exception e)
    {
      // Runtime exceptions are rethrown as they are so callers see the original type; checked ones
      // are wrapped.
      if(e instanceof RuntimeException)
      {
        throw (RuntimeException) e;
      }
      throw new RuntimeException(e);
    }
    finally
    {
      // Null here means getting the symbol table failed, so no scope was pushed and none must be
      // popped.
      if (symbolTable != null)
      {
        symbolTable.popScope();
      }
    }
  }

  protected void writeMergeFileToStream( ExposedByteArrayOutputStream writer, IDocumentTemplateDescriptor templateDescriptor, ISymbolTable symbolTable )
      throws IOException
  {
    String[] fieldNames = templateDescriptor.getFormFieldNames();

    // With no form fields nothing is written, and the mapping data ends up empty.
    if ( fieldNames.length > 0 ) {

      StringBuilder sb = new StringBuilder();

      for (int i=0; i<fieldNames.length; i++) {
        String fieldName = fieldNames[i];
        sb.append( fieldName );
        if (i<fieldNames.length-1) {
          sb.append(",");
        }
      }

      // The merge file is a two-record CSV: a header of field names, then one record of values,
      // each ending in CRLF. For fields a and b with values 1 and 2 it is "a,b\r\n1,2\r\n".
      sb.append(RECORD_DELIMITER);

      String strValues = "";

      for (int i=0; i<fieldNames.length; i++) {
        String fieldName = fieldNames[i];

        // Each value is expected to be escaped by makeStringFrom so embedded commas do not split
        // the record.
        strValues += getFieldValue( symbolTable, templateDescriptor, fieldName );

        if (i<fieldNames.length-1) {
          strValues += ",";
        }
      }

      sb.append(strValues);
      sb.append(RECORD_DELIMITER);

      // The UTF-16 encoder writes a byte order mark first, then two bytes per char.
      ByteBuffer byteBuffer = Charset.forName("UTF-16").encode(sb.toString());

      while (byteBuffer.hasRemaining()) {
        writer.write(byteBuffer.get());
      }

    }

  }

  /**
   * Builds the merge script: wraps the encoded template and merge data in JavaScript
   * variables, adds the mail merge type, the custom metadata properties and the
   * template password, then appends the script resources.
   *
   * @param  strbTemplateFile  the StringBuilder which contains the encoded template file (js stuff will be appended to this)
   * @param  strbMappingFile   the StringBuilder which contains the data in Java Script format
   *
   * @throws RuntimeException  if any errors occur
   */
  protected void loadScript( StringBuilder strbTemplateFile, StringBuilder strbMappingFile, IDocumentTemplateDescriptor templateDescriptor )
  {
    try
    {
      // Add scripts and template to string.
      if( strbTemplateFile.length() != 0 )
      {
        // The template is wrapped in a string literal only when non-empty, so an empty template
        // gets no _arg1 variable at all.
        strbTemplateFile.insert(0, "var _arg1 = \"");
        strbTemplateFile.append("\"; ");
      }
      // Null mapping data leaves _arg2 undeclared; empty data still declares it as an empty
      // string.
      if( strbMappingFile != null )
      {
        strbTemplateFile.append("var _arg2 = \"");
        strbTemplateFile.append(strbMappingFile);
        strbTemplateFile.append("\";");
      }

      // Any mailmergetype other than "catalog" (ignoring case), including a missing one, gives an
      // empty _mailmergetype.
      strbTemplateFile.append("var _mailmergetype = \"").append("catalog".equalsIgnoreCase(
              (String) templateDescriptor.getMetadataPropertyValue("mailmergetype")) ? "catalog" : "").append("\";");

      for (String property : templateDescriptor.getMetadataPropertyNames())
      {
        // Standard names are compared in lower case, and only names made of letters, digits, '_'
        // or '$' become variable names, so a property cannot inject script text; values are
        // escaped as string literals.
        if (!IDocumentTemplateDescriptor.STANDARD_METADATA_NAMES.contains(property.toLowerCase())
            && isScriptIdentifierPart(property))
        {
          strbTemplateFile.append("var _").append(property).append(" = \"").append(StringEscapeUtils.escapeJavaScript(
              String.valueOf(templateDescriptor.getMetadataPropertyValue(property)))).append("\";");
        }
      }

      // A null password becomes "" so the variable is always declared.
      strbTemplateFile.append("var _strTemplatePassword = \"").append(templateDescriptor.getPassword() == null ? "" : StringEscapeUtils.escapeJavaScript(templateDescriptor.getPassword())).append("\";");

      // Resources go last, so the script they contain can read every variable declared above.
      DocumentsUtilBaseInternal.writeScriptResources(getMergeScriptResourceNames(), strbTemplateFile);
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  private static boolean isScriptIdentifierPart(String name)
  {
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      // An empty name passes this check.
      if (!(Character.isLetterOrDigit(c) || c == '_' || c == '$'))
      {
        return false;
      }
    }
    return true;
  }

    /**
      Takes the incoming string and performs appropriate escaping around characters for use in a CSV record.
     */
    protected String makeStringFrom(Object obj)
    {
        String str = super.makeStringFrom(obj);

        if (str != null)
        {
            //replace all " with ""
            str = StringUtils.replace(str, "\"", "\"\"");
            // Quotes are always doubled, but the value is wrapped in quotes only when it has a
            // comma or a newline: a"b stays a""b, while a,b becomes "a,b".
            if (str.indexOf(',') > -1
                    || str.indexOf('\n') > -1)
                str = "\"" + str + "\"";
        }

        return str;
    }

}
