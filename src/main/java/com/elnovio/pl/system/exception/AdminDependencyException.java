/*
 * Graph validation failure raised when admin data depends on other tables; it keeps the offending
 * tables so they can be listed on request.
 */
package com.elnovio.pl.system.exception;

import com.elnovio.pl.domain.archiving.TableInfo;
import com.elnovio.pl.system.graph.GraphValidationException;

import java.util.Collection;

public class AdminDependencyException extends GraphValidationException {
  private Collection<TableInfo> _tablesAdminDependingOn;

  public AdminDependencyException(Collection<TableInfo> tablesAdminDependingOn) {
    super("Admin data is depending on other tables");
    _tablesAdminDependingOn = tablesAdminDependingOn;
  }

  @Override
  public String getDetailedMessage() {
    StringBuilder buffer = new StringBuilder();
    for (TableInfo table : _tablesAdminDependingOn) {
      buffer.append(table.getEntityName()).append("\n");
    }

    return buffer.toString();
  }
}
