/*
 * Presents the team hierarchy as a lazily loaded tree. The public constructor wraps the root team
 * model from the factory and starts expanded. Each folder node builds one collapsed child node per
 * sub-model only when its children are loaded.
 */
package gw.api.web.team;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.team.TeamModel;
import gw.api.tree.AbstractLazyLoadingTreeNode;
import gw.api.tree.TreeNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamTreeNode extends AbstractLazyLoadingTreeNode {

   private TeamModel _team;
   
   public TeamTreeNode()    {
       this( PLDependencies.getTeamModelFactory().createRootTeamModel(), true);
   }      
   
   private TeamTreeNode(TeamModel data, boolean expanded) {
       super(data, expanded);
       _team = data;
   }
   
   /**
    * Reads the sub-model count directly, so the count is known before loadChildren builds any
    * nodes; a non-folder reports zero.
    */
   public int getNumChildren() {
       return _team.isFolder() ? _team.getSubModels().length : 0;
   }

   protected List<TreeNode> loadChildren() {
       if( _team.isFolder() ) {
           List<TreeNode> children = new ArrayList<TreeNode>();
           TeamModel[] subDatas = _team.getSubModels();
           for (TeamModel subData : subDatas) {
               children.add(new TeamTreeNode(subData, false));
           }

           return children;
       } else {
           return Collections.<TreeNode>emptyList();
       }
   }
}
