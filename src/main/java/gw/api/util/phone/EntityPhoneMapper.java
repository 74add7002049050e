package gw.api.util.phone;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.List;

/**
 * Names the phone columns of an entity type that the phone normalizer works on.
 */
public class EntityPhoneMapper {
  private final IEntityType _entityType;
  private final List<PhoneColumnProperties> _columnList = new ArrayList<PhoneColumnProperties>();

  public EntityPhoneMapper(IEntityType entityType) {
    _entityType = entityType;
  }

  /**
   * Adds the columns and returns this, so calls can be chained. Adding the same columns twice
   * keeps both entries.
   */
  public EntityPhoneMapper withColumns(PhoneColumnProperties columns) {
    _columnList.add(columns);
    return this;
  }

  public IEntityType getEntityType() {
    return _entityType;
  }

  public List<PhoneColumnProperties> getColumnList() {
    // Returns the live list, not a copy, so changes made through it change this mapper.
    return _columnList;
  }
}
