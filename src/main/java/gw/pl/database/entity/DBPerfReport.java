package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.DBPerfReportStubI;

import gw.lang.PublishInGosu;

/**
 * Entity to hold reports from DB extract Tool
 */
@PublishInGosu
public interface DBPerfReport extends DBPerfReportStubI{

}
