/*
 * Holds the arguments of one of three composable calls so Compose can run that call again when its
 * scope restarts. The constructor used sets id to 0, 1 or 2 and stores its parameters in the
 * generic slots in its own order. invoke reads id, casts each slot back to the type that
 * constructor stored, and calls NameMatcher.render, SourceContent.render or RequestContent.render
 * with those values and the current composer. Every field is final and set once, so each rerun
 * repeats the same inputs; only the composer differs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThreeWayInvoker implements Function2 {
   // Selects which composable this lambda calls again.
   public final int id;
   /**
    * firstArg through sixthArg are typed by id: for example, firstArg holds a Function0 for id 0,
    * a SourceModel for id 1 and a LoaderModel for id 2, and invoke casts by the same table.
    */
   public final Object firstArg;
   public final Modifier $interactionSource;
   public final boolean flag;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;
   public final Object fifthArg;
   public final ColorSpec $contentColor;
   public final Object sixthArg;
   public final kotlin.Function callback;
   /**
    * The change-flag words from the original call; invoke feeds them back on every rerun.
    */
   public final int $changed;
   public final int $changed1;

   /**
    * Constructor for id 0; only here is the callback a ContentLambda rather than a Function1 and
    * the sixth slot a ScrollState.
    */
   public ThreeWayInvoker(Function0 firstArg, Modifier interactionSource, boolean flag, JobModel secondArg, ContentConfig thirdArg, ContentStyle fourthArg, ContentActions fifthArg, ColorSpec contentColor, androidx.compose.foundation.ScrollState sixthArg, ContentLambda callback, int changed, int changed1) {
      this.id = 0;
      this.firstArg = firstArg;
      this.$interactionSource = interactionSource;
      this.flag = flag;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.$contentColor = contentColor;
      this.sixthArg = sixthArg;
      this.callback = callback;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   /**
    * Constructor for id 1; it takes the same model types as id 2 but stores them in other slots,
    * so the constructor chosen decides how invoke reads them.
    */
   public ThreeWayInvoker(SourceModel firstArg, Modifier interactionSource, LoaderModel secondArg, ColorSpec contentColor, HorizontalSpec thirdArg, VerticalSpec fourthArg, StatusSlot fifthArg, boolean flag, AlignmentSpec sixthArg, Function1 callback, int changed, int changed1) {
      this.id = 1;
      this.firstArg = firstArg;
      this.$interactionSource = interactionSource;
      this.secondArg = secondArg;
      this.$contentColor = contentColor;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.flag = flag;
      this.sixthArg = sixthArg;
      this.callback = callback;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   /**
    * Constructor for id 2; the Modifier comes first here, and firstArg holds a LoaderModel instead
    * of a SourceModel.
    */
   public ThreeWayInvoker(Modifier interactionSource, LoaderModel firstArg, RequestModel secondArg, ColorSpec contentColor, StatusSlot thirdArg, boolean flag, AlignmentSpec fourthArg, HorizontalSpec fifthArg, VerticalSpec sixthArg, Function1 callback, int changed, int changed1) {
      this.id = 2;
      this.$interactionSource = interactionSource;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.$contentColor = contentColor;
      this.thirdArg = thirdArg;
      this.flag = flag;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.sixthArg = sixthArg;
      this.callback = callback;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   @Override
   public Object invoke(Object composer, Object changedArg) {
      int id = this.id;
      int changed = this.$changed;
      switch(id) {
         case 0:
            {
               Function0 invokable = (Function0)this.firstArg;
               JobModel job = (JobModel)this.secondArg;
               ContentConfig config = (ContentConfig)this.thirdArg;
               ContentStyle style = (ContentStyle)this.fourthArg;
               ContentActions actions = (ContentActions)this.fifthArg;
               androidx.compose.foundation.ScrollState scrolling = (androidx.compose.foundation.ScrollState)this.sixthArg;
               ContentLambda content = (ContentLambda)this.callback;
               ComposerApi composer2 = (ComposerApi)composer;
               ((Integer)changedArg).getClass();
               // Setting bit 0 of the stored flags before normalizing them with updateChangedFlags
               // marks the rerun as forced, so the body runs instead of being skipped as
               // unchanged.
               int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
               // Arguments go back in the composable's own parameter order, which differs from the
               // field order; $changed1 is passed as stored.
               NameMatcher.render(invokable, this.$interactionSource, this.flag, job, config, style, actions, this.$contentColor, scrolling, content, composer2, flags, this.$changed1);
               return Unit.INSTANCE;
            }
         case 1:
            {
               SourceModel source = (SourceModel)this.firstArg;
               LoaderModel loader = (LoaderModel)this.secondArg;
               HorizontalSpec horizontal = (HorizontalSpec)this.thirdArg;
               VerticalSpec vertical = (VerticalSpec)this.fourthArg;
               StatusSlot status = (StatusSlot)this.fifthArg;
               AlignmentSpec alignment = (AlignmentSpec)this.sixthArg;
               Function1 function = (Function1)this.callback;
               ComposerApi composer2 = (ComposerApi)composer;
               ((Integer)changedArg).getClass();
               int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
               SourceContent.render(source, this.$interactionSource, loader, this.$contentColor, horizontal, vertical, status, this.flag, alignment, function, composer2, flags, this.$changed1);
               return Unit.INSTANCE;
            }
         // Reached for any id other than 0 or 1; of the three constructors, only the third sets
         // such an id.
         default:
            {
               LoaderModel loader = (LoaderModel)this.firstArg;
               RequestModel request = (RequestModel)this.secondArg;
               StatusSlot status = (StatusSlot)this.thirdArg;
               AlignmentSpec alignment = (AlignmentSpec)this.fourthArg;
               HorizontalSpec horizontal = (HorizontalSpec)this.fifthArg;
               VerticalSpec vertical = (VerticalSpec)this.sixthArg;
               Function1 function = (Function1)this.callback;
               ComposerApi composer2 = (ComposerApi)composer;
               ((Integer)changedArg).getClass();
               int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
               // Only this branch also normalizes $changed1 through updateChangedFlags; the id 0
               // and id 1 branches pass it as stored.
               int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
               RequestContent.render(this.$interactionSource, loader, request, this.$contentColor, status, this.flag, alignment, horizontal, vertical, function, composer2, flags, flags1);
               return Unit.INSTANCE;
            }
      }
   }
}
