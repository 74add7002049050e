/*
 * Typed accessors for a DBPerfReport entity. Each method resolves a property constant from
 * DBPerfReportStubI with get() and delegates to field access inherited from
 * AbstractKeyableBeanProxy. The two String properties, Description and ErrorMessages, use the
 * ForCodegen pair; the dates, Status and the PerfDownload blob use getFieldValue and
 * setFieldValue.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.lang.Blob;

import java.util.Date;

public abstract class DBPerfReportStub
  extends AbstractKeyableBeanProxy
  implements DBPerfReportInternalStubI
{
  public String getDescription()
  {
    return (String) getFieldValueForCodegen( DBPerfReportStubI.DESCRIPTION_PROP.get() );
  }

  public void setDescription(String value)
  {
    setFieldValueForCodegen( DBPerfReportStubI.DESCRIPTION_PROP.get(), value );
  }

  public Date getStartTime()
  {
    return (Date) getFieldValue( DBPerfReportStubI.STARTTIME_PROP.get() );
  }

  public void setStartTime(Date value)
  {
    setFieldValue( DBPerfReportStubI.STARTTIME_PROP.get(), value );
  }

  public Date getEndTime()
  {
    return (Date) getFieldValue( DBPerfReportStubI.ENDTIME_PROP.get() );
  }

  public void setEndTime(Date value)
  {
    setFieldValue( DBPerfReportStubI.ENDTIME_PROP.get(), value );
  }

  public Integer getStatus()
  {
    // Status is a plain Integer rather than a typekey, and this class gives its values no meaning.
    return (Integer) getFieldValue( DBPerfReportStubI.STATUS_PROP.get() );
  }

  public void setStatus(Integer value)
  {
    setFieldValue( DBPerfReportStubI.STATUS_PROP.get(), value );
  }

  public Blob getPerfDownload()
  {
    // Returns the stored Blob object cast from the field value; reading its content is left to the
    // caller.
    return (Blob) getFieldValue( DBPerfReportStubI.PERFDOWNLOAD_PROP.get() );
  }

  public void setPerfDownload(Blob value)
  {
    setFieldValue( DBPerfReportStubI.PERFDOWNLOAD_PROP.get(), value );
  }

  public String getErrorMessages()
  {
    return (String) getFieldValueForCodegen( DBPerfReportStubI.ERRORMESSAGES_PROP.get() );
  }

  public void setErrorMessages(String value)
  {
    setFieldValueForCodegen( DBPerfReportStubI.ERRORMESSAGES_PROP.get(), value );
  }
}
