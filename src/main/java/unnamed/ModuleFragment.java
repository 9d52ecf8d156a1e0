/*
 * Passes its source to the base class and adds no behavior.
 */
package unnamed;

public final class ModuleFragment extends ModuleFragmentBase implements ModuleFragmentType {
   public ModuleFragment(ModuleSource source) {
      super(source);
   }
}
