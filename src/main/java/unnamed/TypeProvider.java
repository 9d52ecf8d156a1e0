/*
 * Lazily produces Kotlin KType values for the video and updates module definitions. Each shared
 * constant is a Function0 fixed to one index, and invoke maps that index to a type through
 * Reflection. Many constants yield equal types: indices 7, 13, 19, 22 to 25 and 27 all give
 * non-null VideoPlayer, and 8 and 10 to 12 give SurfaceVideoView. Nothing is cached here; every
 * invoke asks Reflection again.
 */
package unnamed;

import android.net.Uri;

import expo.modules.kotlin.types.Either;
import expo.modules.updates.UpdatesModule;
import expo.modules.updates.reloadscreen.ReloadScreenOptions;
import expo.modules.video.SurfaceVideoView;
import expo.modules.video.TextureVideoView;
import expo.modules.video.VideoThumbnail;
import expo.modules.video.player.VideoPlayer;
import expo.modules.video.records.AudioTrack;
import expo.modules.video.records.PlayerBuilderOptions;
import expo.modules.video.records.VideoSource;
import expo.modules.video.records.VideoThumbnailOptions;
import expo.modules.video.records.VideoTrack;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

public final class TypeProvider implements Function0 {
   /**
    * Constants are built once when the class loads and can be shared, since each holds only its
    * index.
    */
   public static final TypeProvider reloadScreenOptionsType = new TypeProvider(0);
   public static final TypeProvider stringType = new TypeProvider(2);
   /**
    * Index 1 is the non-null String; stringType at index 2 is the nullable one.
    */
   public static final TypeProvider nonNullStringType = new TypeProvider(1);
   public static final TypeProvider longPrimitiveType = new TypeProvider(3);
   public static final TypeProvider updatesOverrideParamType = new TypeProvider(4);
   public static final TypeProvider stringMapType = new TypeProvider(5);
   public static final TypeProvider longPrimitiveTypeAlt = new TypeProvider(6);
   public static final TypeProvider videoPlayerType = new TypeProvider(7);
   public static final TypeProvider surfaceVideoViewType = new TypeProvider(8);
   public static final TypeProvider textureVideoViewType = new TypeProvider(9);
   public static final TypeProvider surfaceVideoViewTypeAlt = new TypeProvider(10);
   public static final TypeProvider surfaceVideoViewTypeAltTwo = new TypeProvider(11);
   public static final TypeProvider surfaceVideoViewTypeAltThree = new TypeProvider(12);
   public static final TypeProvider videoPlayerTypeAlt = new TypeProvider(13);
   public static final TypeProvider eitherUriVideoSourceType = new TypeProvider(14);
   public static final TypeProvider videoThumbnailType = new TypeProvider(15);
   public static final TypeProvider videoSourceType = new TypeProvider(16);
   public static final TypeProvider booleanType = new TypeProvider(17);
   public static final TypeProvider playerBuilderOptionsType = new TypeProvider(18);
   public static final TypeProvider videoPlayerTypeAltTwo = new TypeProvider(19);
   public static final TypeProvider videoTrackListType = new TypeProvider(20);
   public static final TypeProvider videoThumbnailOptionsType = new TypeProvider(21);
   public static final TypeProvider videoPlayerTypeAltThree = new TypeProvider(22);
   public static final TypeProvider videoPlayerTypeAltFour = new TypeProvider(23);
   public static final TypeProvider videoPlayerTypeAltFive = new TypeProvider(24);
   public static final TypeProvider videoPlayerTypeAltSix = new TypeProvider(25);
   public static final TypeProvider eitherUriVideoSourceTypeAlt = new TypeProvider(26);
   public static final TypeProvider videoPlayerTypeAltSeven = new TypeProvider(27);
   public static final TypeProvider doublePrimitiveType = new TypeProvider(28);
   public static final TypeProvider audioTrackType = new TypeProvider(29);
   /**
    * Picks the switch branch in invoke and never changes after construction.
    */
   public final int index;

   /**
    * The index is not checked; any value outside 0 to 28 ends in the default branch.
    */
   public TypeProvider(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Constants whose names differ only in nullability are told apart solely by whether
      // Reflection.nullableTypeOf or Reflection.typeOf is called for the same class, as with 1 and 2, or 14 and 16 for VideoSource.
      switch(this.index) {
         case 0:
            return Reflection.nullableTypeOf(ReloadScreenOptions.class);
         case 1:
            return Reflection.typeOf(String.class);
         case 2:
            return Reflection.nullableTypeOf(String.class);
         case 3:
            // Long.TYPE gives the primitive long, not the boxed Long; index 6 gives the same type.
            return Reflection.typeOf(Long.TYPE);
         case 4:
            return Reflection.nullableTypeOf(UpdatesModule.UpdatesConfigurationOverrideParam.class);
         case 5:
            // Map with String keys and values, both invariant and non-null.
            return Reflection.typeOf(Map.class, KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)), KTypeProjection.Companion.invariant(Reflection.typeOf(String.class)));
         case 6:
            return Reflection.typeOf(Long.TYPE);
         case 7:
            return Reflection.typeOf(VideoPlayer.class);
         case 8:
            return Reflection.typeOf(SurfaceVideoView.class);
         case 9:
            return Reflection.typeOf(TextureVideoView.class);
         case 10:
            return Reflection.typeOf(SurfaceVideoView.class);
         case 11:
            return Reflection.typeOf(SurfaceVideoView.class);
         case 12:
            return Reflection.typeOf(SurfaceVideoView.class);
         case 13:
            return Reflection.typeOf(VideoPlayer.class);
         case 14:
            // An Either of Uri or VideoSource, each argument invariant and non-null; index 26
            // builds the same type.
            return Reflection.typeOf(Either.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Uri.class)), KTypeProjection.Companion.invariant(Reflection.typeOf(VideoSource.class)));
         case 15:
            return Reflection.typeOf(VideoThumbnail.class);
         case 16:
            return Reflection.nullableTypeOf(VideoSource.class);
         case 17:
            // Boolean is nullable here, unlike the primitive long and double types.
            return Reflection.nullableTypeOf(Boolean.class);
         case 18:
            return Reflection.nullableTypeOf(PlayerBuilderOptions.class);
         case 19:
            return Reflection.typeOf(VideoPlayer.class);
         case 20:
            // A non-null List whose VideoTrack elements are invariant and non-null.
            return Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(VideoTrack.class)));
         case 21:
            return Reflection.nullableTypeOf(VideoThumbnailOptions.class);
         case 22:
            return Reflection.typeOf(VideoPlayer.class);
         case 23:
            return Reflection.typeOf(VideoPlayer.class);
         case 24:
            return Reflection.typeOf(VideoPlayer.class);
         case 25:
            return Reflection.typeOf(VideoPlayer.class);
         case 26:
            return Reflection.typeOf(Either.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Uri.class)), KTypeProjection.Companion.invariant(Reflection.typeOf(VideoSource.class)));
         case 27:
            return Reflection.typeOf(VideoPlayer.class);
         case 28:
            // Primitive double, as with Long.TYPE above.
            return Reflection.typeOf(Double.TYPE);
         default:
            // Reached by index 29 and by any index outside the cases above.
            return Reflection.nullableTypeOf(AudioTrack.class);
      }
   }
}
