package unnamed;

import java.util.Map;

/**
 * The view info inserted into a widget's remote views: the id of its main view, of its complex
 * view, and the ids of the children placed in each view. Equal when all three are.
 */
public final class ViewWrapper {
   public final int mainViewId;
   public final int complexViewId;
   public final Map<Integer, ?> children;

   public ViewWrapper(int mainViewId, int complexViewId, Map<Integer, ?> children) {
      this.mainViewId = mainViewId;
      this.complexViewId = complexViewId;
      this.children = children;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof ViewWrapper)) {
         return false;
      }
      ViewWrapper other = (ViewWrapper) o;
      return mainViewId == other.mainViewId && complexViewId == other.complexViewId && children.equals(other.children);
   }

   @Override
   public int hashCode() {
      return (mainViewId * 31 + complexViewId) * 31 + children.hashCode();
   }

   @Override
   public String toString() {
      return "ViewWrapper(mainViewId=" + mainViewId + ", complexViewId=" + complexViewId + ", children=" + children + ")";
   }
}
