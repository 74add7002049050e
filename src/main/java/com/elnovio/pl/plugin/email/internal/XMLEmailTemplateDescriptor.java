/*
 * Holds one email template's name, topic, keywords, required symbols, subject, body and content
 * prompt, plus a file name and locale set from outside. read fills these from XML attributes and
 * write emits the same attributes, so the two must change together. Java externalization also goes
 * through XMLCodec. List values are stored as one ", "-joined attribute and split again on read.
 * Descriptors order by name, and isHtml depends on the file name, so setFilename must be called
 * before isHtml.
 */
package com.elnovio.pl.plugin.email.internal;

import gw.i18n.ILocale;
import gw.pl.util.xml.IXMLSerializable;
import gw.pl.util.xml.XMLCodec;
import gw.plugin.email.IEmailTemplateDescriptor;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.apache.commons.lang.StringUtils;

/**
 * A data object that contains the contents of an email template.
 * <p/>
 * The properties of the template are stored as attributes; the template
 * content can be plain or HTML text.
 * This object can be compared, in which case it compares names.
 */
public class XMLEmailTemplateDescriptor
    implements
    IEmailTemplateDescriptor,
    IXMLSerializable,
    Comparable,
    Externalizable
{
  /**
   * Returned by getXSIType as the XML type of this descriptor.
   */
  public static final String XSI_TYPE = "emailtemplate-descriptor";
  /**
   * These attribute names are shared by read and write; renaming one changes the stored format.
   */
  public static final String TAG_NAME = "name";
  public static final String TAG_TOPIC = "topic";
  public static final String TAG_KEYWORDS = "keywords";
  public static final String TAG_SUBJECT = "subject";
  public static final String TAG_BODY = "body";
  public static final String TAG_CONTENT = "content";
  public static final String TAG_REQUIRED_SYMBOLS = "requiredsymbols";

  private String _strName;
  private String _strTopic;
  private String[] _astrKeywords;
  private String _strSubject;
  private String _strBody;
  private String _strContent;
  /** The file name of this template. */
  private String _strFilename;
  /**
   * Neither the locale nor the file name is part of the XML attributes; both come only from their
   * setters.
   */
  private ILocale _locale;
  // required symbols are the symbols the template expects to be supplied
  private String[] _astrRequiredSymbols;

  public XMLEmailTemplateDescriptor() {}

  public String getName()
  {
    return _strName;
  }

  public String getTopic()
  {
    return _strTopic;
  }

  public String[] getKeywords()
  {
    // Returns the stored array; it is null when the keywords attribute was absent, since
    // StringUtils.split returns null for null input.
    return _astrKeywords;
  }

  public String[] getRequiredSymbols() {
    return _astrRequiredSymbols;
  }

  public String getSubject()
  {
    return _strSubject;
  }

  public String getBody()
  {
    return _strBody;
  }

  public void setBody(String strBody)
  {
    _strBody = strBody;
  }

  public String getFilename()
  {
    return _strFilename;
  }

  public void setFilename(String strFilename)
  {
    _strFilename = strFilename;
  }

  public ILocale getLocale()
  {
    return _locale;
  }

  public void setLocale(ILocale locale)
  {
    _locale = locale;
  }

  public boolean isHtml()
  {
    // Needs a file name. "welcome.htm" counts as HTML and "welcome.txt" does not, and the test is
    // case-sensitive.
    return _strFilename.endsWith(".html") || _strFilename.endsWith(".htm");
  }

  public String getContentPrompt()
  {
    return _strContent;
  }

  public void setContentPrompt(String strContent)
  {
    _strContent = strContent;
  }

  /**
   * Returns -1 for any object that is not a template descriptor; otherwise uses lexicographic name
   * order, so "Alpha" comes before "Beta".
   */
  public int compareTo(Object o)
  {
    if (!(o instanceof IEmailTemplateDescriptor))
    {
      return -1;
    }
    IEmailTemplateDescriptor temp = (IEmailTemplateDescriptor) o;
    // Needs _strName to be non-null, which read ensures by turning a missing name into "".
    return _strName.compareTo(temp.getName());
  }

  public void readExternal(ObjectInput objinput) throws IOException
  {
    XMLCodec.readExternal(objinput, this);
  }

  public void writeExternal(ObjectOutput objoutput) throws IOException
  {
    XMLCodec.writeExternal(objoutput, this);
  }

  public String getXSIType()
  {
    return XSI_TYPE;
  }

  public Object read(XMLCodec inxmlcodec) throws IOException
  {
    // A missing name, topic, subject or body becomes an empty string, while a missing content
    // prompt stays null.
    _strName = inxmlcodec.readStringAttribute(TAG_NAME);
    if (_strName == null)
    {
      _strName = "";
    }
    
    _strTopic = inxmlcodec.readStringAttribute(TAG_TOPIC);
    if (_strTopic == null)
    {
      _strTopic = "";
    }
    // split treats each character of ", " as a separator and drops empty tokens, so "billing,
    // urgent,late" gives [billing, urgent, late].
    _astrKeywords = StringUtils.split(inxmlcodec.readStringAttribute(TAG_KEYWORDS), ", ");

    _astrRequiredSymbols = StringUtils.split(inxmlcodec.readStringAttribute(TAG_REQUIRED_SYMBOLS), ", ");

    _strSubject = inxmlcodec.readStringAttribute(TAG_SUBJECT);
    if (_strSubject == null)
    {
      _strSubject = "";
    }
    
    _strBody = inxmlcodec.readStringAttribute(TAG_BODY);
    if (_strBody == null)
    {
      _strBody = "";
    }
    _strContent = inxmlcodec.readStringAttribute(TAG_CONTENT);
    // Returns this instance as the object that was read.
    return this;
  }

  public void write(XMLCodec outxmlcodec, Object obj) throws IOException
  {
    outxmlcodec.writeStringAttribute(TAG_NAME, _strName);
    outxmlcodec.writeStringAttribute(TAG_TOPIC, _strTopic);
    // Joining with ", " mirrors the split in read, so a keyword containing a comma or space would
    // come back as several keywords.
    outxmlcodec.writeStringAttribute(TAG_KEYWORDS, StringUtils.join(_astrKeywords, ", "));
    outxmlcodec.writeStringAttribute(TAG_REQUIRED_SYMBOLS, StringUtils.join(_astrRequiredSymbols, ", "));
    outxmlcodec.writeStringAttribute(TAG_SUBJECT, _strSubject);
    outxmlcodec.writeStringAttribute(TAG_BODY, _strBody);
    // The file name and locale are not written.
    outxmlcodec.writeStringAttribute(TAG_CONTENT, _strContent);
  }

  public String toString()
  {
    return "EmailTemplate: " + _strFilename + " in " + _locale;
  }

}
