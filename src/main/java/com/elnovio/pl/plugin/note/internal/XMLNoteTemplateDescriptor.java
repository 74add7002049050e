/*
 * Holds one note template's name, topic, type, lob codes, keywords, required symbols, subject and
 * body, plus a locale and file name set from outside. read fills these from XML attributes and
 * write emits the same attributes, so the two must change together. Java externalization also goes
 * through XMLCodec. List values are stored as one ", "-joined attribute and split again on read,
 * and descriptors order by name.
 */
package com.elnovio.pl.plugin.note.internal;

import gw.i18n.ILocale;
import gw.pl.util.xml.IXMLSerializable;
import gw.pl.util.xml.XMLCodec;
import gw.plugin.note.INoteTemplateDescriptor;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.apache.commons.lang.StringUtils;

/**
 * A data object that contains properties of a note template.
 * <p/>
 * This object can be compared, in which case it compares names.
 */
public class XMLNoteTemplateDescriptor
    implements
    INoteTemplateDescriptor,
    IXMLSerializable,
    Comparable,
    Externalizable
{
  /**
   * The serializer passes this type when reading, and getXSIType returns it.
   */
  public static final String XSI_TYPE = "notetemplate-descriptor";
  /**
   * These attribute names are shared by read and write; renaming one changes the stored format.
   */
  public static final String TAG_NAME = "name";
  public static final String TAG_TOPIC = "topic";
  public static final String TAG_TYPE = "type";
  public static final String TAG_LOB = "lob";
  public static final String TAG_KEYWORDS = "keywords";
  public static final String TAG_SUBJECT = "subject";
  public static final String TAG_BODY = "body";
  public static final String TAG_REQUIRED_SYMBOLS = "requiredsymbols";

  private String _strName;
  private String _strTopic;
  private String _strType;
  /**
   * Returned by getLobTypes and stored under the lob attribute.
   */
  private String[] _astrLobCodes;
  private String[] _astrKeywords;
  private String _strSubject;
  private String _strBody;
  /**
   * The locale and the file name are not part of the XML attributes; both come only from their
   * setters.
   */
  private ILocale _locale;
  // required symbols are the symbols the template expects to be supplied
  private String[] _astrRequiredSymbols;
  private String _strFileName;

  public XMLNoteTemplateDescriptor() {}

  public String getName()
  {
    return _strName;
  }

  public String getTopic()
  {
    return _strTopic;
  }

  public String getType()
  {
    return _strType;
  }

  public String[] getLobTypes()
  {
    // Returns the stored array, which is null when the lob attribute was absent.
    return _astrLobCodes;
  }

  public String[] getKeywords()
  {
    return _astrKeywords;
  }

  public String[] getRequiredSymbols()
  {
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

  public String getFilename() {
    return _strFileName;
  }

  public void setFilename(String s) {
    _strFileName = s;
  }


  /**
   * Returns -1 for any object that is not a note template descriptor; otherwise uses lexicographic
   * name order.
   */
  public int compareTo(Object o)
  {
    if (!(o instanceof INoteTemplateDescriptor))
    {
      return -1;
    }
    INoteTemplateDescriptor temp = (INoteTemplateDescriptor) o;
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


  public ILocale getLocale()
  {
    return _locale;
  }

  public void setLocale(ILocale locale)
  {
    _locale = locale;
  }

  public Object read(XMLCodec inxmlcodec) throws IOException
  {
    // A missing name, topic, type, subject or body becomes an empty string rather than null.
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
    _strType = inxmlcodec.readStringAttribute(TAG_TYPE);
    if (_strType == null)
    {
      _strType = "";
    }
    // Splits on each of ',' and ' ' and drops empty tokens, so "auto, home" gives [auto, home]; a
    // missing attribute gives null.
    _astrLobCodes = StringUtils.split(inxmlcodec.readStringAttribute(TAG_LOB), ", ");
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
    // Returns this instance as the object that was read.
    return this;
  }

  public void write(XMLCodec outxmlcodec, Object obj) throws IOException
  {
    outxmlcodec.writeStringAttribute(TAG_NAME, _strName);
    outxmlcodec.writeStringAttribute(TAG_TOPIC, _strTopic);
    outxmlcodec.writeStringAttribute(TAG_TYPE, _strType);
    // Joining with ", " mirrors the split in read, so a code containing a comma or space would not
    // survive a round trip.
    outxmlcodec.writeStringAttribute(TAG_LOB, StringUtils.join(_astrLobCodes, ", "));
    outxmlcodec.writeStringAttribute(TAG_KEYWORDS, StringUtils.join(_astrKeywords, ", "));
    outxmlcodec.writeStringAttribute(TAG_REQUIRED_SYMBOLS, StringUtils.join(_astrRequiredSymbols, ", "));
    outxmlcodec.writeStringAttribute(TAG_SUBJECT, _strSubject);
    // The file name and locale are not written.
    outxmlcodec.writeStringAttribute(TAG_BODY, _strBody);
  }

}
