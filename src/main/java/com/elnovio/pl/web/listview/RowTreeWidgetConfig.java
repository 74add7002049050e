/*
 * Holds the settings of a tree row widget: a container label expression and a container action
 * statement whose argument is named after the entry and typed by the container type when one is
 * set, a label colspan, and lazily resolved content and container types. The constructor fixes
 * page size at 0 and gives the label a default expression returning an empty string, so only
 * setContainerLabel marks the label as set. Verification after compile rejects query-typed values,
 * a missing or unresolvable content type, row children other than five cell element kinds, and any
 * page size above 0.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.commons.entity.type2.IQueryType;
import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.codegen.method.OneArgStatement;
import com.elnovio.pl.web.iterator.IteratorEntryWidgetConfig;
import com.elnovio.pl.web.schema.current.RowNode;

import gw.api.database.IQueryBeanResult;
import gw.api.tree.TreeNode;
import gw.lang.reflect.IErrorType;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.lang.reflect.TypeSystem;
import gw.xml.parser2.PLXMLNode;

import java.util.List;

public class RowTreeWidgetConfig extends RowIteratorWidgetConfig
{
  // Config-read values
  private OneArgExpression _containerLabel = new OneArgExpression( this, "entry_containerLabel", "String", "foo", "Object", "containerLabel" )
  {
    // Runs before compile so the argument takes the entry name; the argument type is replaced only
    // when a container type is configured, otherwise the type given at construction stays.
    public void beforeDefnCompile()
    {
      super.beforeDefnCompile();
      this.setArgName( RowTreeWidgetConfig.this.getEntryName() );
      if( RowTreeWidgetConfig.this.getContainerType() != null )
      {
        this.setArgType( RowTreeWidgetConfig.this.getContainerType().getName() );
      }
    }
  };
  /**
   * Same argument setup as the label expression, applied to the action statement.
   */
  private OneArgStatement _containerAction = new OneArgStatement( this, "entry_containerAction", "String", "foo", "containerAction" )
  {
    public void beforeDefnCompile()
    {
      super.beforeDefnCompile();
      this.setArgName( RowTreeWidgetConfig.this.getEntryName() );
      if( RowTreeWidgetConfig.this.getContainerType() != null )
      {
        this.setArgType( RowTreeWidgetConfig.this.getContainerType().getName() );
      }
    }
  };
  /**
   * True only after setContainerLabel, since the constructor sets the default through the field
   * directly.
   */
  private boolean _containerLabelSet = false;

  /**
   * Defaults to 1; the setter ignores values below 1.
   */
  private int _containerLabelColspan = 1;
    
  // config-read values
  private LazyType _contentType;
  private LazyType _containerType;
  
  public RowTreeWidgetConfig()
  {
    super();
    _pageSize = 0;
    _containerLabel.set( "return \"\"" );
  }
  
  public BaseMethodCall getChildrenExpression()
  {
    return null;
  }

  public BaseMethodCall getContainerLabel()
  {
    return _containerLabel.get();
  }

  public OneArgExpression getContainerLabelExpression()
  {
    return _containerLabel;
  }
  
  public void setContainerLabel( final String containerLabel )
  {
    _containerLabel.set( containerLabel );
    _containerLabelSet = true;
  }

  public BaseMethodCall getContainerAction()
  {
    return _containerAction.get();
  }
  
  public OneArgStatement getContainerActionExpression()
  {
    return _containerAction;
  }
  
  public void setContainerAction( final String containerAction )
  {
    _containerAction.set( containerAction );
  }

  public boolean isContainerLabelSet()
  {
    return _containerLabelSet;
  }

  public int getContainerLabelColspan()
  {
    return _containerLabelColspan;
  }

  /**
   * True only for 2 or more, so the default of 1 counts as no span.
   */
  public boolean hasContainerLabelColspan()
  {
    return getContainerLabelColspan() > 1;
  }

  /**
   * Values below 1 are dropped, e.g. 0 leaves the colspan at its previous value.
   */
  public void setContainerLabelColspan( int containerLabelColspan )
  {
    if ( containerLabelColspan >= 1 )
    {
      _containerLabelColspan = containerLabelColspan;
    }
  }

  public IteratorEntryWidgetConfig createEntryConfig()
  {
    return new RowTreeEntryWidgetConfig();
  }
  
  /**
   * Null when no container type was configured.
   */
  public IType getContainerType()
  {
    return _containerType == null ? null : _containerType.get();
  }

  public void setContainerType( final String containerType )
  {
    _containerType = PebblesIntrinsicTypeReference.create(containerType);
  }
  
  /**
   * Returns the error type when unset, which the verification methods use to tell a missing
   * content type (field null) from one that did not resolve (field set).
   */
  public IType getContentType()
  {
    return _contentType == null ? TypeSystem.getErrorType() : _contentType.get();
  }

  public void setContentType( final String contentType )
  {
    _contentType = PebblesIntrinsicTypeReference.create(contentType);
  }

  /**
   * Cells are typed by the content type, while computeEntryType returns the error type.
   */
  public IType getEntryTypeForCells()
  {
    return getContentType();
  }

  protected IType computeEntryType()
  {
    return TypeSystem.getErrorType();
  }

  /**
   * A value of query type, or a parameterized IQueryBeanResult, is rejected, and the content type
   * is checked here only when a value exists.
   */
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );
    // Verify that value isn't a query object.
    BaseMethodCall valueRef = getValue();
    if ( valueRef != null )
    {
      IType type = valueRef.getRealReturnType();
      if ( type instanceof IQueryType || (TypeSystem.get(IQueryBeanResult.class) .isAssignableFrom(type) && type.isParameterizedType() ) )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_RowTreeWidget_CantUseQuery );
      }
      if ( getContentType() instanceof IErrorType )
      {
        if(_contentType == null)
        {
          context.addError( this, "contentType", PLDisplayKeys.Java_Web_PCFVerification_RowTreeWidget_NoContentSpecified);
        }
        else
        {
          context.addError( this, "contentType", PLDisplayKeys.Java_Web_PCFVerification_RowTreeWidget_InvalidContentType, _contentType.getName() );
        }

      }
    }
    // Cell kinds are checked only when there is exactly one Row child; each of its children must
    // be a name accepted by isValidType, and each bad one gets its own error naming the element.
    List<RowNode> rowNodeList = getXMLNode().getChildList( RowNode.class );
    if(rowNodeList.size() == 1)
    {
      RowNode rowNode = rowNodeList.get(0);
      List<PLXMLNode> children = rowNode.getChildren();
      for ( int i1 = 0; i1 < children.size(); i1++ )
      {
        if ( !isValidType( children.get(i1) ) )
        {
          context.addError( children.get(i1), PLDisplayKeys.Java_Web_PCFVerification_RowTreeWidget_InvalidCellType, children.get(i1).getElementName() );
        }
      }
    }

    // Any page size above the constructor's 0 is reported as unsupported.
    if ( getPageSize() > 0 )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_RowTreeWidget_NoPageSizeSupport );
    }
  }

  /**
   * The value's return type must be assignable to TreeNode; the content type check repeats the one
   * done after compile, with the same two errors.
   */
  protected void verifyValueType( PCFVerificationContextImpl context )
  {
    IType type = getValue().getRealReturnType();
    if ( ! TypeSystem.get(TreeNode.class).isAssignableFrom(type) )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_RowTreeWidget_ValueMustBeOfType, TreeNode.class.getName() );
    }
    if ( getContentType() instanceof IErrorType )
    {
      if(_contentType == null)
      {
        context.addError( this, "contentType", PLDisplayKeys.Java_Web_PCFVerification_RowTreeWidget_NoContentSpecified);
      }
      else
      {
        context.addError( this, "contentType", PLDisplayKeys.Java_Web_PCFVerification_RowTreeWidget_InvalidContentType, _contentType.getName() );
      }
    }
  }
  
  public RowTreeEntryWidgetConfig getEntryConfig()
  {
    return (RowTreeEntryWidgetConfig)super.getEntryConfig();
  }


  /**
   * Accepts only Cell, DateCell, LinkCell, TextCell and TypeKeyCell; a node without an element
   * name is rejected.
   */
  private boolean isValidType( PLXMLNode node )
  {
    String elementName = node.getElementName();
    if ( elementName == null ) return false;
    switch ( elementName )
    {
    case "Cell":
    case "DateCell":
    case "LinkCell":
    case "TextCell":
    case "TypeKeyCell":
      return true;
    }
    return false;
  }
}
